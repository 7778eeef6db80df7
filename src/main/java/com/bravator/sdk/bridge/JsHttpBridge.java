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
	
	final synchronized Object[] executeRequest(String type, String url) {
		Object[] ob = new Object[] {false,""};
		try {
			String res = "";
			if(type.equalsIgnoreCase("get")) {
				res = HttpFetcher.get(url);
			} else if(type.equalsIgnoreCase("post")) {
				// POST parameters are taken from the query part of the given url
				Map<String,String> data = new HashMap<String, String>();
				String[] str = url.split("\\?");
				String[] ss = str[1].split("&");
				for(String s:ss) {
					String[] kv = s.split("=");
					data.put(kv[0], kv[1]);
				}
				res = HttpFetcher.post(str[0], data);
			}
			ob[0] = true;
			ob[1] = res;
		} catch (Exception e) {
			ob[0] = false;
			ob[1] = e.getMessage();
		}
		return ob;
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
		Object[] ob = this.executeRequest(type, url);
		return "{success:"+ob[0]+",info:\""+escapeJs(ob[1])+"\"}";
	}
	
	@JavascriptInterface
	public final void doHttpRequest(final String type, final String url, final String callback) {
		new Thread(){
			public void run() {
				Object[] ob = executeRequest(type, url);
				boolean success = (Boolean)ob[0];
				String info = String.valueOf(ob[1]);
				final WebView _webView = webView;
				final String js = new StringBuilder(String.valueOf(callback)).append("("+success+",\""+escapeJs(info)+"\")").toString();
				if(_webView instanceof AdContainer) {
					((AdContainer)_webView).loadJavaScript(js);
				} else {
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
		boolean res = false;
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(new HttpHead(url));
			String code = String.valueOf(response.getStatusLine().getStatusCode());
			if(code.startsWith("4") || code.startsWith("5"))
				res = false;
			else
				res = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			client.getConnectionManager().shutdown();
		}
		return res;
	}
}
