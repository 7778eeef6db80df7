/*
 * Decides how links open inside WQBrowser: tel, mailto and sms links go to system activities, URLs
 * whose path ends in .apk go to CacheDownloader, and all other URLs load in the same WebView. It
 * also shows the page progress bar when a page starts and reveals the content view when the page
 * finishes.
 */
package com.bravator.sdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.net.URLDecoder;

import com.bravator.sdk.bridge.CacheDownloader;

final class BrowserWebViewClient extends WebViewClient {
	private WQBrowser browser;

	BrowserWebViewClient(WQBrowser browser) {
		super();
		this.browser = browser;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		try {
			if (url.startsWith("tel:")) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				browser.startActivity(intent);
			} else if (url.startsWith("mailto:")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				browser.startActivity(intent);
			} else if (url.startsWith("smsto:") || url.startsWith("sms:")) {
				Intent intent;
				// For example, sms:N?body=Hi%20there splits into the address sms:N and the decoded
				// body "Hi there", which is passed as the sms_body extra.
				if (url.contains("?body=")) {
					String address = url.substring(0, url.indexOf("?body="));
					String body = URLDecoder.decode(
							url.substring(url.indexOf("?body=") + 6), "UTF-8");
					intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(address));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("sms_body", body);
				} else {
					intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				browser.startActivity(intent);
			} else {
				// The query is dropped before the suffix test, so a URL ending in app.apk?v=2
				// still counts as an .apk download.
				if (url.split("\\?")[0].endsWith(".apk")) {
					new CacheDownloader(browser).wqDownload(url);
				} else {
					view.loadUrl(url);
				}
			}
		} catch (Exception e) {
			view.loadUrl(url);
		}
		// Always returns true, so the WebView never loads the URL on its own; every case is
		// handled in this method.
		return true;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String msg,
			String url) {
		Toast.makeText(browser, "WQBrowser:" + msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Shows the content view and hides the loading view and page progress bar once a page
		// finishes; onPageStarted shows the progress bar again for the next load.
		browser.contentView.setVisibility(View.VISIBLE);
		browser.loadingView.setVisibility(View.GONE);
		browser.pageProgressBar.setVisibility(View.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		browser.pageProgressBar.setVisibility(View.VISIBLE);
		super.onPageStarted(view, url, favicon);
	}
}
