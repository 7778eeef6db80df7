/*
 * Copies WebView load progress into both of WQBrowser's progress bars each time the progress
 * changes.
 */
package com.bravator.sdk;

import android.webkit.WebView;

import com.bravator.sdk.cache.util.DialogChromeClient;

final class BrowserChromeClient extends DialogChromeClient {
	private WQBrowser browser;

	BrowserChromeClient(WQBrowser browser) {
		super();
		this.browser = browser;
	}

	@Override
	public final void onProgressChanged(WebView view, int progress) {
		browser.progressBar.setProgress(progress);
		browser.pageProgressBar.setProgress(progress);
	}
}
