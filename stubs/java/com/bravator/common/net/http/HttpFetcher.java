// Stand-in for the ad SDK's HttpFetcher: GET/POST over HttpURLConnection returning the body; an error status throws.
package com.bravator.common.net.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public final class HttpFetcher {
	public static String get(String url) throws IOException {
		return fetch(url, null);
	}

	public static String post(String url, Map<String, String> data) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : data.entrySet())
			sb.append(sb.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8"))
					.append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
		return fetch(url, sb.toString());
	}

	private static String fetch(String url, String body) throws IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setConnectTimeout(15000);
		c.setReadTimeout(15000);
		try {
			if (body != null) {
				c.setDoOutput(true);
				c.setRequestMethod("POST");
				c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = c.getOutputStream();
				out.write(body.getBytes("UTF-8"));
				out.close();
			}
			int code = c.getResponseCode();
			if (code >= 400)
				throw new IOException("HTTP " + code);
			InputStream in = c.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;)
				buf.write(b, 0, n);
			in.close();
			return buf.toString("UTF-8");
		} finally {
			c.disconnect();
		}
	}
}
