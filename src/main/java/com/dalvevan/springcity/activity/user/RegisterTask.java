/*
 * Sends the registration form in the background and reacts to the reply on the UI thread.
 * onPreExecute shows a non-cancellable progress dialog stored on the activity. doInBackground
 * posts the user name, password and email read from RegisterActivity's fields. onPostExecute
 * dismisses the dialog and shows the server's description. When the status string is "success", it
 * also opens LoginActivity and finishes the register screen.
 */
package com.dalvevan.springcity.activity.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.model.RegistRespone;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public final class RegisterTask extends AsyncTask {
    private String responseJson;
    final RegisterActivity activity;

    public RegisterTask(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Returns the reply text, or null when the task was already cancelled or building or sending
     * the request threw.
     */
    private String requestRegister() {
        String jsonData = null;

        if (isCancelled()) {
            return jsonData;
        }
        try {
			String url = UrlConfig.registerUrl;
            ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("username",
                    activity.name.trim()));
            nameValuePairs.add(new BasicNameValuePair("password",
                    activity.password));
            nameValuePairs.add(new BasicNameValuePair("email", activity.email));

            responseJson = HttpUtils.postForm(url, nameValuePairs, "UTF-8");
            Log.e("RegisterActivity注册jsonData", ":" + responseJson);

        } catch (Exception e) {
            Log.e("RegisterActivity", "error:" + e.getMessage());
            e.printStackTrace();
            return jsonData;
        }
        jsonData = responseJson;
        return jsonData;

    }

    @Override
    protected final Object doInBackground(Object... params) {
        return requestRegister();

    }

    @Override
    protected final void onPostExecute(Object result) {
        String jsonData = (String) result;
        // Skips the dialog and toast entirely when the activity is already finishing.
        if (activity.isFinishing())
            return;
        if (activity.progressDialog != null) {
            activity.progressDialog.cancel();
        }

        if (jsonData == null) {
            Toast.makeText(activity, "可能由于网络原因,注册失败",
                    Toast.LENGTH_SHORT).show();
            return;
        }
        RegistRespone registRespone = JsonUtils.fromJson(jsonData,
                RegistRespone.class);
        Toast.makeText(activity, registRespone.getDescription(),
                Toast.LENGTH_SHORT).show();

        // Success here is the string "success", unlike the numeric status 1 that LoginTask checks.
        // Calling equals on the literal keeps a null status from throwing.
        if ("success".equals(registRespone.getStatus())) {
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            activity.startActivity(loginIntent);
            activity.finish();
        }
        super.onPostExecute(jsonData);
    }

    @Override
    protected final void onPreExecute() {
        // Runs on the UI thread before doInBackground starts, so the dialog is visible for the
        // whole request.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("正在注册，请稍后...");
        activity.progressDialog.show();
        activity.progressDialog.setCancelable(false);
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
