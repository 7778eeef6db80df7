/*
 * Replaces the WebView's default JavaScript alert, confirm and prompt handling with native
 * AlertDialogs titled "BravaTor", and raises the HTML5 application cache quota when it runs out.
 * Console messages are dropped. Each dialog callback returns true, which tells WebView the dialog
 * is handled here and leaves settling the JsResult to this class.
 */
package com.bravator.sdk.cache.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.EditText;

public class DialogChromeClient extends WebChromeClient {
	@Override
	public void onConsoleMessage(String message, int lineNumber, String sourceID) {
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
		AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
		b.setTitle("BravaTor").setMessage(message).setPositiveButton("Ok", null);
		b.setCancelable(false);
		AlertDialog dialog = b.create();
		dialog.show();
		// The alert is confirmed at once rather than from the Ok button, so the script resumes
		// while the dialog is still on screen; Ok only dismisses it.
		result.confirm();
		return true;
	}

	@Override
	public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
		AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
		b.setTitle("BravaTor").setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result.confirm();
			}
		}).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result.cancel();
			}
		});
		// A back press or other cancel must also settle the result, or the page's confirm() would
		// stay blocked with no answer.
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				result.cancel();
			}
		});
		AlertDialog dialog = b.create();
		dialog.show();
		return true;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
		AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
		b.setTitle("BravaTor").setMessage(message);
		final EditText input = new EditText(view.getContext());
		input.setSingleLine();
		input.setText(defaultValue);
		b.setView(input).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Returns whatever text is in the field, which starts as defaultValue.
				result.confirm(input.getText().toString());
			}
		}).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result.cancel();
			}
		});
		b.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				result.cancel();
			}
		});
		AlertDialog dialog = b.create();
		dialog.show();
		return true;
	}
	
	//Html 5 应用缓存空间不足时候处理
	public void onReachedMaxAppCacheSize(
			long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// Grants twice the space asked for, e.g. 5 MB needed gives a 10 MB quota, leaving headroom
		// before the next overflow.
		quotaUpdater.updateQuota(spaceNeeded * 2);
	}
}
