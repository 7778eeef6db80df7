/*
 * Runs the login request off the UI thread and applies its result on the UI thread. doInBackground
 * posts the email and password taken from LoginActivity's fields as a UTF-8 form. When the parsed
 * reply has status 1, it also calls HttpUtils.login and keeps that result in deviceId.
 * onPostExecute then closes the activity's progress dialog and shows the server's description. On
 * status 1 it copies the ticket, name, id, email and password into SessionConfig, also puts the
 * ticket into AppConfig, and finishes the activity.
 */
package com.dalvevan.springcity.activity.user;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.SessionConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.model.LoginRespone;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public final class LoginTask extends AsyncTask {
    /**
     * Written on the background thread before the result is delivered. onPostExecute parses this
     * field again rather than the value it was handed.
     */
    private String responseJson;
    /**
     * Stays null unless the first reply had status 1 and the follow-up HttpUtils.login call
     * returned normally.
     */
    private String deviceId;
    final LoginActivity activity;

    public LoginTask(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Returns the raw reply text, or null when the task was already cancelled or any step threw.
     * The caller treats null as a network failure.
     */
    private String requestLogin() {
        String jsonData = null;

        if (isCancelled()) {
            return jsonData;
        }
        try {
			String url = UrlConfig.loginUrl;
            ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("email",
                    activity.account));
            nameValuePairs.add(new BasicNameValuePair("password",
                    activity.password));
            Log.e("LoginActivity",
                    "email=" + activity.account);
            // 设置编码方式
            responseJson = HttpUtils.postForm(url, nameValuePairs, "UTF-8");
            LoginRespone response = JsonUtils.fromJson(responseJson, LoginRespone.class);
            // 会话登录是网络请求, 在后台线程做
            if (response != null && response.getStatus() == 1)
                deviceId = HttpUtils.login(activity.account, activity.password);

        } catch (Exception e) {
            Log.e("LoginActivity", "error:" + e.getMessage());
            e.printStackTrace();
            // The exception path returns null even when responseJson was already set, for example
            // when the reply arrived but parsing or the follow-up login threw.
            return jsonData;
        }
        jsonData = responseJson;
        return jsonData;

    }

    @Override
    protected final Object doInBackground(Object... params) {
        return requestLogin();

    }

    @Override
    protected final void onPostExecute(Object result) {
        String jsonData = (String) result;
        // Skips all UI work if the activity is closing, so no toast or dialog call reaches a
        // screen that is going away.
        if (activity.isFinishing())
            return;
        if (activity.progressDialog != null) {
            activity.progressDialog.setCancelable(true);
            activity.progressDialog.cancel();
        }

        // Null arrives when requestLogin caught an exception or when the form post itself yielded
        // null.
        if (jsonData == null) {
            Toast.makeText(activity, "可能由于网络原因,登录失败.",
                    Toast.LENGTH_SHORT).show();
            return;

        }
        LoginRespone loginRespone = JsonUtils.fromJson(responseJson, LoginRespone.class);
        Toast.makeText(activity, loginRespone.getDescription(),
                Toast.LENGTH_SHORT).show();

        // Status 1 is the same success test requestLogin used before fetching deviceId, so
        // sessionId below gets that follow-up result.
        if (1 == loginRespone.getStatus()) {
            SessionConfig.isLoggedIn = true;
            AppConfig.userTicket = loginRespone.getTicket();
            SessionConfig.userTicket = loginRespone.getTicket();
            SessionConfig.userName = loginRespone.getUname();
            SessionConfig.userId = loginRespone.getUid();
            SessionConfig.userEmail = loginRespone.getEmail();
            SessionConfig.userPassword = loginRespone.getPassword();
            AppConfig.userTicket = loginRespone.getTicket();
            SessionConfig.sessionId = deviceId;
            activity.finish();
        }
        super.onPostExecute(jsonData);
    }

    @Override
    protected final void onPreExecute() {

        super.onPreExecute();
    }

    @Override
    protected final void onProgressUpdate(Object... values) {
        String[] text = (String[]) values;
        if (!isCancelled()) {
            super.onProgressUpdate(text);
        }
    }

}
