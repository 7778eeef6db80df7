/*
 * Two confirmation dialogs for the account session, each built on the given activity and shown at
 * once. The login prompt only opens LoginActivity on confirm. The logout dialog clears the login
 * flag and the session fields below, shows a short toast, then opens IndexActivity. Both negative
 * buttons just close the dialog and change no state.
 */
package com.dalvevan.springcity.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.widget.Toast;

import com.dalvevan.springcity.activity.index.IndexActivity;
import com.dalvevan.springcity.activity.user.LoginActivity;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.SessionConfig;
import com.galvalin.R;

public final class AccountDialogs {
    public static void showLoginPrompt(final Activity activity) {
        new AlertDialog.Builder(activity).setTitle("提     示")
                .setMessage(R.string.login_message)
                .setPositiveButton("确定", new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only starts the login screen; the dialog closes itself when the button
                        // is pressed, and no session state changes here.
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                    }
                }).setNegativeButton("取消", new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        dialog.dismiss();
                    }
                }).create().show();
    }

    public static void showLogoutConfirm(final Activity activity) {
        new AlertDialog.Builder(activity).setTitle("温馨提示")
                .setIcon(R.drawable.about)
                .setMessage("是否注销")
                .setPositiveButton("确定", new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout only resets these shared static fields. The ticket is nulled in
                        // both AppConfig and SessionConfig, so code reading either copy sees no
                        // logged-in user.
                        SessionConfig.isLoggedIn = false;
                        AppConfig.userTicket = null;

                        SessionConfig.userTicket = null;
                        SessionConfig.userName = null;
                        SessionConfig.userId = null;
                        SessionConfig.userEmail = null;
                        SessionConfig.userPassword = null;
                        SessionConfig.sessionId = null;

                        Toast.makeText(activity, "注销成功！", Toast.LENGTH_SHORT)
                                .show();
                        // The session fields are already cleared when this intent is sent, so
                        // IndexActivity starts with no user; the current activity is not finished
                        // here.
                        Intent intent = new Intent(activity, IndexActivity.class);
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        dialog.dismiss();
                    }
                }).create().show();
    }
}
