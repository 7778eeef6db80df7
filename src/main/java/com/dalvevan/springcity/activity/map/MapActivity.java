package com.dalvevan.springcity.activity.map;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.dalvevan.springcity.config.ApiEndpoints;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.slidmenu.BaseRightActivity;
import com.galvalin.R;

/**
 * Shows a web map page in a WebView for either the current city or the current item, using the
 * user's stored coordinates. onCreate builds the page URL from AppConfig values, configures the
 * WebView with JavaScript and zoom, loads the page and sets up the sliding menu. The left button
 * closes the screen and the right one opens the sliding menu.
 */
public class MapActivity extends BaseRightActivity implements View.OnClickListener {
    private Button leftButton;
    String mapUrl;
    private Button rightButton;
    private TextView titleView;
    private WebView webView;

    public MapActivity() {
        // Passes the application name string resource to the base sliding-menu activity.
        super(R.string.app_name);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_btn:
                finish();
                return;
            case R.id.right_btn:
                getSlidingMenu().showMenu();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.baidu_map001);
        this.rightButton = (Button) findViewById(R.id.right_btn);
        this.leftButton = (Button) findViewById(R.id.left_btn);
        this.titleView = (TextView) findViewById(R.id.title);
        // In the loading-more branch below this title is replaced by the city name.
        this.titleView.setText(AppConfig.currentName);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        String cityName = AppConfig.defaultCity;
        // The flag is consumed here and reset, so the next opening of the map takes the item
        // branch unless it is set again.
        if (AppConfig.isLoadingMore) {
            this.titleView.setText(cityName);
            AppConfig.isLoadingMore = false;
            // Coordinates go through Float.parseFloat, so longitude "116.40" is written as
            // "116.4", and a missing or non-numeric value throws. With longitude 116.4, latitude
            // 39.9 and city A, dnames becomes ["116.4|39.9","A_A"] before encoding.
            this.mapUrl = new StringBuilder(String.valueOf(UrlConfig.publicUrl)).append("footprint_p.html?").append("dnames=[\"").append(Float.parseFloat(AppConfig.userLongitude)).append("|").append(Float.parseFloat(AppConfig.userLatitude)).append("\",").append("\"").append(encodeName(cityName)).append("_").append(encodeName(cityName)).append("\"]&").append(ApiEndpoints.authQuery).toString();
        } else {
            String itemName = AppConfig.currentName;
            // Same layout as the other branch, but the second name is the current item, giving for
            // city A and item B the entry "A_B".
            this.mapUrl = new StringBuilder(String.valueOf(UrlConfig.publicUrl)).append("footprint_p.html?").append("dnames=[\"").append(Float.parseFloat(AppConfig.userLongitude)).append("|").append(Float.parseFloat(AppConfig.userLatitude)).append("\",").append("\"").append(encodeName(cityName)).append("_").append(encodeName(itemName)).append("\"]&").append(ApiEndpoints.authQuery).toString();
        }
        this.webView = (WebView) findViewById(R.id.webView1);
        this.webView.setHorizontalScrollBarEnabled(true);
        this.webView.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = this.webView.getSettings();
        // JavaScript must be on for the map page to run, and the bridge added below relies on it
        // as well.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Below API 17 page script reaches every public method of a bridged object, and through
        // reflection any class, so the bridge is added only where just annotated methods are open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            this.webView.addJavascriptInterface(this, "android");
        Log.e("map==url==", this.mapUrl);
        this.webView.loadUrl(this.mapUrl);
        this.webView.requestFocus();
        initSlidingMenu();
    }

    /**
     * Escapes backslashes first and then double quotes, so the name stays inside its quoted entry,
     * and then percent-encodes the result. For example a"b becomes a\"b and then a%5C%22b. A null
     * name becomes the text "null".
     */
    private static String encodeName(String name) {
        String escaped = String.valueOf(name).replace("\\", "\\\\").replace("\"", "\\\"");
        return Uri.encode(escaped);
    }
}
