package com.dalvevan.springcity.activity.index;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvevan.springcity.model.dest.DestInfo;
import com.galvalin.R;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the destinations recommended for the trip parameters passed in the intent extras, fetched
 * from the search URL in the background.
 */
public class DestActivity extends Activity {
	String weatherUrl;
	private TextView cityNameView, dayCountView, budgetView, travelTypeView,startDateView,backDateView;		 
	private Button backButton,rightButton;
	private TextView titleView;
	String logTag;
	
	/**
	 * Both caches hold soft references, so the garbage collector may drop entries under memory
	 * pressure; readers must check get() for null.
	 */
	Map<String, SoftReference<Bitmap>> bitmapCache;
	Map<String, SoftReference<String>> weatherCache;
	
	String searchUrl; String searchResponse;
	List<DestInfo> destList;
	ListView resultList;
	RelativeLayout emptyLayout;
	Bundle intentExtras;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dest);
		// The extras bundle is kept in a field because the list adapter later reads start_date
		// from it.
		intentExtras=getIntent().getExtras();
		searchUrl= intentExtras.getString("search_url");
		bitmapCache=new HashMap<String, SoftReference<Bitmap>>();
		weatherCache=new HashMap<String, SoftReference<String>>();
		
		cityNameView = ((TextView) findViewById(R.id.tv_row12));
		 cityNameView.setText(intentExtras.getString("cname"));
		dayCountView = ((TextView) findViewById(R.id.tv_row14));
		dayCountView.setText(intentExtras.getString("betwenn")+"天");
		 budgetView = ((TextView) findViewById(R.id.tv_row22));
		 budgetView.setText(intentExtras.getString("budget"));
		travelTypeView = ((TextView) findViewById(R.id.tv_row24));
		resultList=(ListView)findViewById(R.id.lv_dest);
		// Travel type "1" and "2" map to their own labels; any other value, including a missing
		// one, falls through to the last label.
		String travtype=intentExtras.getString("travtype");
		if ("1".equals(travtype)) {
			travelTypeView.setText("节俭");
		} else if ("2".equals(travtype)) {
			travelTypeView.setText("中档");
		} else {
			travelTypeView.setText("高档");
		}
		startDateView= ((TextView) findViewById(R.id.tv_row32));
		startDateView.setText(intentExtras.getString("start_date"));
		backDateView= ((TextView) findViewById(R.id.tv_row34));
		backDateView.setText(intentExtras.getString("back_date"));
		emptyLayout=(RelativeLayout)findViewById(R.id.search_result);
		//标题栏信息初始化
		 backButton = ((Button) findViewById(R.id.left_btn));
		 backButton.setBackgroundResource(R.drawable.back);
		 titleView = (TextView) findViewById(R.id.title);
		 titleView.setText("推荐目的地");
		 rightButton = ((Button) findViewById(R.id.right_btn));
		 rightButton.setVisibility(View.GONE);
		 //标题按钮的处理
		 backButton.setOnClickListener(new DestActivity$2(this));
		 //从后台获取推荐目的地
		 new DestActivity$3(this).execute(new String[0]);
		 
		 //点击目的地列表的某一项
		 resultList.setOnItemClickListener(new DestActivity$1(this));
	}
}
