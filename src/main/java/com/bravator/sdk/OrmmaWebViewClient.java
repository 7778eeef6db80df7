/*
 * Web client for an AdContainer's WebView. When a page finishes loading, it records the URL,
 * initializes the JS bridge and marks the container loaded. On a load error it falls back from the
 * first client page to the second, and if the second also fails it notifies the WQAdView parent.
 * Any other failed valid URL hides the WebView. Either outcome calls the page-supplied
 * onloadCallback once, with true or false. Link clicks are sent to the dialer, mail, SMS, APK
 * download or a generic view intent.
 */
package com.bravator.sdk;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravator.sdk.bridge.CacheDownloader;

import java.net.URLDecoder;

final class OrmmaWebViewClient extends WebViewClient {
	/**
	 * The callbacks' WebView parameter is also named view and shadows this field, so the container
	 * is always reached through this.view.
	 */
	private AdContainer view;

	OrmmaWebViewClient(AdContainer view) {
		this.view = view;
	}

	@Override
	public final void onLoadResource(WebView view, String url) {
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Pages whose URL fails URLUtil.isValidUrl leave the container's state untouched.
		if (URLUtil.isValidUrl(url)) {
			this.view.setCurrentUrl(url);
			this.view.jsBridge.init(this.view.context, this.view.sdkSrc);
			this.view.setLoaded(true);
			if (this.view.scriptRunner != null
					&& this.view.onloadCallback != null
					&& !this.view.onloadCallback.equals("")) {
				// With onloadCallback "cb" this runs cb(true,{url:"<url>"}). Clearing the name
				// afterwards makes the callback fire only once per load request.
				String msgObj = "{url:\"" + url + "\"}";
				String jsCallback = this.view.onloadCallback + "(true," + msgObj
						+ ")";
				this.view.scriptRunner.injectJavaScript(jsCallback);
				this.view.onloadCallback = null;
			}
		}
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// fall back to the second client page, then report the failure to the ad view
		if (failingUrl.equals("http://sdk.mobileads.example/android/client.html")) {
			view.loadUrl("http://sdk2.mobileads.example/android/client.html");
		} else if (failingUrl
				.equals("http://sdk2.mobileads.example/android/client.html")) {
			// The failure is reported only when the container sits directly inside a WQAdView.
			if (this.view.getParent() instanceof WQAdView) {
				((WQAdView) this.view.getParent()).onLoadFailed();
			}
		} else if (URLUtil.isValidUrl(failingUrl)) {
			// The WebView that failed is hidden, and the callback gets false plus the details. For
			// example, error code -2 gives cb(false,{errorCode:"-2",url:"...",description:"..."}).
			view.setVisibility(View.GONE);
			if (this.view.scriptRunner != null
					&& this.view.onloadCallback != null
					&& !this.view.onloadCallback.equals("")) {
				String msgObj = "{errorCode:\"" + errorCode + "\",url:\""
						+ failingUrl + "\",description:\"" + description + "\"}";
				String jsCallback = this.view.onloadCallback + "(false,"
						+ msgObj + ")";
				this.view.scriptRunner.injectJavaScript(jsCallback);
				this.view.onloadCallback = null;
			}
		}
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// True tells the WebView not to load the URL itself. It becomes false only when both the
		// routed launch and the fallback launch throw.
		boolean ret = true;
		Uri uri = Uri.parse(url);
		try {
			// handleUrl is called only when a listener exists. If it returns true, no intent is
			// started.
			if (this.view.getListener() != null
					&& this.view.handleUrl(uri) == true) {
				this.view.getListener();
			} else if (url.startsWith("tel:")) {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
				// FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that may not be an
				// Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				this.view.getContext().startActivity(intent);
			} else if (url.startsWith("mailto:")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				this.view.getContext().startActivity(intent);
			} else if (url.startsWith("smsto:") || url.startsWith("sms:")) {
				if (url.contains("?body=")) {
					// "sms:123?body=Hi%20there" splits into target "sms:123" and body "Hi there".
					// The +6 skips the length of "?body=", and the body is URL-decoded as UTF-8.
					String phone = url.substring(0, url.indexOf("?body="));
					String content = url.substring(url.indexOf("?body=") + 6);
					content = URLDecoder.decode(content, "UTF-8");
					Intent intent = new Intent(Intent.ACTION_SENDTO,
							Uri.parse(phone));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("sms_body", content);
					this.view.getContext().startActivity(intent);
				} else {
					Intent intent = new Intent(Intent.ACTION_SENDTO,
							Uri.parse(url));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					this.view.getContext().startActivity(intent);
				}
			} else {
				// The query is dropped before the suffix test so that "app.apk?x=1" still counts
				// as an APK, but the full URL is passed to the downloader.
				String httpUrl = url.split("\\?")[0];
				if (httpUrl.endsWith(".apk")) {
					new CacheDownloader(this.view.getContext()).wqDownload(url);
				} else {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(uri);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					this.view.getContext().startActivity(intent);
				}
			}
		} catch (Exception e) {
			// Any exception, such as no activity able to handle the intent, triggers one plain
			// ACTION_VIEW attempt on the same URI.
			try {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(uri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				this.view.getContext().startActivity(intent);
			} catch (Exception e1) {
				ret = false;
			}
		}
		return ret;
	}
}
