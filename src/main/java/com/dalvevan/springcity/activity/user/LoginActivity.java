/*
 * Shows the login form, checks that the account and the password are filled in, and hands the
 * request to LoginTask. The typed values are copied into package-visible fields that LoginTask
 * reads on its background thread. The progress dialog created here is the one LoginTask dismisses
 * when it finishes, so it must exist before execute is called. The left title button closes the
 * screen and the right one opens RegisterActivity.
 */
package com.dalvevan.springcity.activity.user;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvevan.springcity.util.InputUtils;
import com.dalvevan.springcity.util.ObjectUtils;
import com.galvalin.R;

public class LoginActivity extends Activity implements View.OnClickListener {
    private final String TAG = "LoginActivity";
    private Button leftButton;
    private Button rightButton;
    private TextView titleView;
    /**
     * Package-visible so that LoginTask can reach it and close it in onPostExecute.
     */
    ProgressDialog progressDialog;

    private Button loginButton;
    private EditText accountInput;
    private EditText passwordInput;

    /**
     * Set from the inputs only on a submit tap and read later by LoginTask, so they always hold
     * the values of the last accepted submit.
     */
    String account;
    String password;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.right_btn) {
            Intent registerIntent = new Intent(LoginActivity
                    .this, RegisterActivity.class);
            startActivity(registerIntent);
        } else if (id == R.id.btn_login_submit) {
            // The account is checked before the password is read. An empty account stops here with
            // its own field error, so only one error is shown at a time.
            account = accountInput.getText().toString();
            if (ObjectUtils.isEmpty(account)) {
                InputUtils.showFieldError(this, accountInput, R.string.user_name_isnull);
            } else {
                password = passwordInput.getText().toString();
                if (ObjectUtils.isEmpty(password)) {
                    InputUtils.showFieldError(this, passwordInput, R.string.password_isnull);
                } else {
                    // A new dialog is made for each attempt. It cannot be cancelled while the task
                    // runs, and LoginTask cancels it when the result arrives.
                    progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("正在登录，请稍后...");
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                    // A fresh task is built on every tap because an AsyncTask instance can be
                    // executed only once.
                    new LoginTask(LoginActivity.this).execute(new String[0]);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login2);
        leftButton = (Button) findViewById(R.id.left_btn);
        rightButton = (Button) findViewById(R.id.right_btn);
        rightButton.setBackgroundResource(R.drawable.titless_01);
        rightButton.setText("注册");
        titleView = (TextView) findViewById(R.id.title);
        // 设置头部
        titleView.setText("登录");

        loginButton = (Button) findViewById(R.id.btn_login_submit);
        accountInput = (EditText) findViewById(R.id.et_login_account);
        passwordInput = (EditText) findViewById(R.id.et_login_passward);

        accountInput.setText("user@mail.example");
        passwordInput.setText("YOUR_PASSWORD");

        // All three buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }
}
