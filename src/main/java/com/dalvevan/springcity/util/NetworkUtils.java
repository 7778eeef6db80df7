/*
 * Checks connectivity for an activity and, when none is found, shows a dialog offering the system
 * wireless settings. checkNetwork combines the two: it returns true when a network is available,
 * and otherwise shows the dialog and returns false, so callers can stop before sending a request.
 */
package com.dalvevan.springcity.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvalin.R;

public final class NetworkUtils {
    /**
     * 检查网络连接,断开显示无网络连接提示框
     */
    public static boolean checkNetwork(Activity activity) {
        if (!isNetworkAvailable(activity)) {
            showNoNetworkDialog(activity);
            return false;
        }
        return true;
    };

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable. Otherwise the result is
        // NetworkInfo.isAvailable(), which reports whether connecting is possible, not that a
        // connection is already up.
        return info != null ? info.isAvailable() : false;
    }


    /**
     * 网络未连接提示
     */
    public static void showNoNetworkDialog(final Activity activity) {
        // Nothing is shown while the activity is finishing, so in that case checkNetwork returns
        // false with no prompt.
        if (!activity.isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(activity.getResources().getString(R.string.dialog_title));
            dialog.setMessage(activity.getResources().getString(R.string.noInternetAbout));
            dialog.setButton(activity.getResources().getString(R.string.network_setting),
                    new OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface di, final int which) {
                            // Opens the wireless settings screen and then closes the dialog; this
                            // activity is not finished.
                            activity.startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                            dialog.cancel();
                        }
                    });
            // setButton2 fills the dialog's second button slot, which here only closes the dialog.
            dialog.setButton2(activity.getResources().getString(R.string.cancel),
                    new OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface di, final int which) {
                            dialog.cancel();
                        }
                    });
            dialog.show();
        }
    }
}
