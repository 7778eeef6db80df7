/*
 * Network helpers for the app's server. login posts credentials and returns the session cookie.
 * fetchContent performs a GET and returns the body as trimmed UTF-8 text. postForm sends form
 * pairs through Apache HttpClient. login and fetchContent swallow errors and return null, while
 * postForm lets IOException reach the caller and returns null only for a non-200 status.
 */
package com.dalvevan.springcity.util;

import android.util.Log;

import com.dalvevan.springcity.config.ApiEndpoints;
import com.dalvevan.springcity.config.AppConfig;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * HTTP helpers. Every request URL gets ApiEndpoints.authQuery appended first.
 */
public final class HttpUtils {
    /**
     * 登录并返回 Set-Cookie 中的会话 ID, 失败时返回 null
     */
    public static String login(String email, String password) {
        // Set only once the Set-Cookie header is parsed. A later failure while reading the body
        // still returns it; any earlier failure returns null.
        String sessionId = null;
        try {
            String url = ApiEndpoints.loginUrl;
            // Both values are URL-encoded as UTF-8, so characters such as & or = in the password
            // cannot split the form body.
            String data = "email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8");
            url = appendParams(url);
            Log.e("NETWORT_TOOL-send->", "->" + url);
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // Enabling output makes HttpURLConnection send a POST, with data written below as its
            // body.
            conn.setDoOutput(true);
            conn.setRequestProperty("User-Agent", AppConfig.userAgent);
            OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream(),
                    "UTF-8");
            out.write(data);
            out.flush();
            out.close();
            String strSessionId = conn.getHeaderField("Set-Cookie");
            // Keeps the text before the first semicolon, e.g. "sid=abc; Path=/" gives "sid=abc". A
            // missing header or one without a semicolon throws here, and the method returns null.
            sessionId = strSessionId.substring(0, strSessionId.indexOf(";"));
            InputStream stream = conn.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(stream));
            StringBuilder sb = new StringBuilder();
            String temp;
            // The body is read to the end and then dropped; only the cookie is returned.
            while ((temp = br.readLine()) != null) {
                sb.append(temp);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sessionId;
    }

    /**
     * 发送一个http get请求, 获得UTF-8编码的内容
     */
    public static String fetchContent(String url) {
        url = appendParams(url);
        Log.e("NETWORT_TOOL-getHttpUrlConnData->", "->" + url);
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("accept", "*/*");
            conn.setRequestProperty("connection", "Keep-Alive");
            conn.setRequestProperty("user-agent", AppConfig.userAgent);
            // Output stays off: enabling it would turn the request into a POST.
            conn.setDoOutput(false);
            conn.setDoInput(true);
            // Each limit is 10 seconds; a timeout raises an IOException that ends in a null
            // result.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream stream = conn.getInputStream();
            int respInt = 0;
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // Reads one byte at a time and decodes only once the whole body is in memory, so
            // multi-byte UTF-8 characters are never split.
            while ((respInt = stream.read()) != -1) {
                outStream.write(respInt);
            }
            String resp = new String(outStream.toByteArray(), "UTF-8").trim();
            outStream.close();
            stream.close();
            conn.disconnect();
            return resp;
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String postForm(final String requestUrl,
                                  final ArrayList<BasicNameValuePair> postData,
                                  final String encoding) throws IOException {
        String url = requestUrl;
        url = appendParams(url);
        Log.e("NETWORT_TOOL-getEntity->", "->" + url);
        final BasicHttpParams httpParameters = new BasicHttpParams();
        // Connect and socket timeouts are 5 seconds each; a timeout reaches the caller as an
        // IOException.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
        HttpConnectionParams.setSoTimeout(httpParameters, 5000);
        final HttpClient client = new DefaultHttpClient(httpParameters);
        final StringBuilder stringBuilder = new StringBuilder(url);
        final HttpRequestBase httpRequest = new HttpPost(url);
        if (postData != null) {
            // Form pairs are always encoded as UTF-8; the encoding argument only controls how the
            // response is decoded. With null postData, the POST is sent with no body.
            final HttpEntity entity = new UrlEncodedFormEntity(postData, "utf-8");
            ((HttpPost) httpRequest).setEntity(entity);
        }
        final HttpResponse response = client.execute(httpRequest);
        response.getHeaders("content-length");
        final HttpEntity httpEntity = response.getStatusLine()
                .getStatusCode() == 200 ? response.getEntity() : null;
        try {
            return httpEntity == null ? null : EntityUtils.toString(httpEntity, encoding);
        } finally {
            // Runs whether decoding succeeds or throws, releasing the connection of the client
            // built for this call.
            client.getConnectionManager().shutdown();
        }
    }

    /**
     * 在 URL 后追加公共参数
     */
    private static String appendParams(String url) {
        if (url.indexOf("?") > 0) {
            url += "&" + ApiEndpoints.authQuery;
        } else {
            url += "?" + ApiEndpoints.authQuery;
        }
        return url;
    }
}
