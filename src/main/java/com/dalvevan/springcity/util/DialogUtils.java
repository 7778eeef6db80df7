/*
 * Builds and shows stock dialogs for an activity, each skipped when the activity is finishing. The
 * progress dialog is returned so the caller can dismiss it when its work ends. The message dialog
 * has one button that closes it.
 */
package com.dalvevan.springcity.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.galvalin.R;

public final class DialogUtils {
    /**
     * 获得一个 ProgressDialog 对象
     */
    public static ProgressDialog createProgressDialog(Activity activity) {
        // Stays null when the activity is finishing, so callers must check the result before
        // calling dismiss().
        ProgressDialog dialog = null;
        if (!activity.isFinishing()) {
            dialog = new ProgressDialog(activity);
            dialog.show();
            // The message is picked by the activity's simple class name: the two named screens get
            // their own upload and posting text, and any other activity gets the dialog_cont
            // string.
            if (activity.getClass().getSimpleName().equals("UploadImgsActivity")) {
                dialog.setMessage("上传中，请稍候……");
            } else if (activity.getClass().getSimpleName().equals("ReviewPostActivity")) {
                dialog.setMessage("发表中，请稍候……");
            } else {
                dialog.setMessage(activity.getResources().getString(R.string.dialog_cont));
            }
            dialog.setIndeterminate(true);
            // Cancelable, so the back key can close it before the caller's work finishes.
            dialog.setCancelable(true);
        }
        return dialog;
    }

    /**
     * 显示一个对话框
     */
    public static void showMessageDialog(Activity activity, String info) {
        if (!activity.isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(activity.getResources().getString(R.string.dialog_title));
            dialog.setMessage(info);
            dialog.setButton("确定", new OnClickListener() {
                @Override
                public void onClick(final DialogInterface di, final int which) {
                    dialog.cancel();
                }
            });
            dialog.show();
        }
    }
}
