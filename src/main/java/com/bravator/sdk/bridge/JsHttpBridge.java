/*
 * Exposes HTTP GET and POST requests and a reachability check to JavaScript running in a WebView.
 * Both doHttpRequest overloads go through executeRequest and return its success flag and body or
 * error text, either as an object literal or through a named callback.
 */
package com.bravator.sdk.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.impl.client.DefaultHttpClient;

import com.bravator.common.net.http.HttpFetcher;
import com.bravator.sdk.AdContainer;

public final class JsHttpBridge extends BaseBridge {
	private Context context;

	WebView webView;

	public JsHttpBridge(Context context, WebView webView) {
		this.context = context;
		this.webView = webView;
	}
	
	/**
	 * Returns {success, body}, or {false, exception message} on failure. It is synchronized, so
	 * one request runs per bridge at a time. A type other than get or post still succeeds, with an
	 * empty body.
	 */
	final synchronized Object[] executeRequest(String type, String url) {
		Object[] result = new Object[] {false,""};
		try {
			String body = "";
			if(type.equalsIgnoreCase("get")) {
				body = HttpFetcher.get(url);
			} else if(type.equalsIgnoreCase("post")) {
				// POST parameters are taken from the query part of the given url
				Map<String,String> data = new HashMap<String, String>();
				String[] urlParts = url.split("\\?");
				String[] pairs = urlParts[1].split("&");
				for(String pair:pairs) {
					String[] kv = pair.split("=");
					data.put(kv[0], kv[1]);
				}
				body = HttpFetcher.post(urlParts[0], data);
			}
			result[0] = true;
			result[1] = body;
		} catch (Exception e) {
			result[0] = false;
			result[1] = e.getMessage();
		}
		return result;
	}

	// Escapes a value for use inside a double-quoted JavaScript string literal
	private static String escapeJs(Object value) {
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (char ch : s.toCharArray()) {
			switch (ch) {
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\'': sb.append("\\'"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default: sb.append(ch);
			}
		}
		return sb.toString();
	}

	@JavascriptInterface
	public final String doHttpRequest(String type, String url) {
		Object[] result = this.executeRequest(type, url);
		// Produces an object literal such as {success:true,info:"..."}, with the text escaped so
		// it stays inside the quotes.
		return "{success:"+result[0]+",info:\""+escapeJs(result[1])+"\"}";
	}
	
	@JavascriptInterface
	public final void doHttpRequest(final String type, final String url, final String callback) {
		// Runs the request off the calling thread, then invokes callback(success, "info") in the
		// page.
		new Thread(){
			public void run() {
				Object[] result = executeRequest(type, url);
				boolean success = (Boolean)result[0];
				String info = String.valueOf(result[1]);
				final WebView _webView = webView;
				final String js = new StringBuilder(String.valueOf(callback)).append("("+success+",\""+escapeJs(info)+"\")").toString();
				if(_webView instanceof AdContainer) {
					((AdContainer)_webView).loadJavaScript(js);
				} else {
					// Posting runs loadUrl on the WebView's own thread.
					_webView.post(new Runnable() {
						public void run() {
							 _webView.loadUrl("javascript:" + js);
						}
					});
				}
			}
		}.start();
	}
	
	@JavascriptInterface
	public final boolean isUrlReachable(String url) {
		boolean reachable = false;
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(new HttpHead(url));
			String code = String.valueOf(response.getStatusLine().getStatusCode());
			// A 4xx or 5xx status means unreachable; any exception also leaves the result false.
			if(code.startsWith("4") || code.startsWith("5"))
				reachable = false;
			else
				reachable = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on success and failure alike, closing the client's connections.
			client.getConnectionManager().shutdown();
		}
		return reachable;
	}
}
