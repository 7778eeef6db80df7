/*
 * Collects an email, a user name, a password and its confirmation, and validates them in that
 * order. RegisterTask starts only when every check passes. Each failing check puts an error on its
 * own field through InputUtils and stops, so the user sees one error at a time. The accepted
 * values stay in package-visible fields that RegisterTask reads in the background, and
 * RegisterTask also creates and dismisses the progress dialog declared here.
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

import java.util.regex.Pattern;

public class RegisterActivity extends Activity implements View.OnClickListener {

    private final String TAG = "RegisterActivity";
    ProgressDialog progressDialog;
    private Button leftButton;
    private Button rightButton;
    private TextView titleView;
    private EditText nameInput;
    private EditText passwordInput;
    private EditText confirmInput;
    private EditText emailInput;

    private Button registerButton;
    /**
     * Must match the whole string: 3 to 10 characters drawn from CJK ideographs U+4E00 to U+9FA5,
     * ASCII letters, digits, underscore or hyphen. For example, "ab_c" passes and "ab c" fails on
     * the space.
     */
    private final String namePattern = "^[\u4e00-\u9fa5a-zA-Z0-9_-]{3,10}$";
    /**
     * This pattern has no anchors, but Pattern.matches requires the entire input to match. So it
     * still means 6 to 16 letters, digits, underscores or hyphens.
     */
    private final String passwordPattern = "[a-zA-Z0-9_-]{6,16}";
    private final String emailPattern = "^([a-z0-9_\\.-]+)@([\\da-z\\.-]+)\\.([a-z\\.]{2,6})$";

    String name;
    String password;
    String email;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_btn) {
            finish();
        } else if (id == R.id.right_btn) {
            Intent loginIntent = new Intent(RegisterActivity.this, LoginActivity.class);
            startActivity(loginIntent);
            // Finishing here swaps the register screen for login instead of leaving both on the
            // back stack.
            finish();
        } else if (id == R.id.regist_go) {
            /*
             * 转向注册按钮
             */
            email = emailInput.getText().toString();
            if (ObjectUtils.isEmpty(email)) {
                InputUtils.showFieldError(this, emailInput, R.string.reg_email_isnull);
            } else if (!Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE).matcher(email).matches()) {
                InputUtils.showFieldError(this, emailInput, R.string.reg_email_iserror);
            } else {
                name = nameInput.getText().toString();
                int len = name.length();
                if (ObjectUtils.isEmpty(name)) {
                    InputUtils.showFieldError(this, nameInput, R.string.reg_name_isnull);
                } else if (len < 3 || len > 10) {
                    InputUtils.showFieldError(this, nameInput, R.string.reg_name_iserror);
                } else if (!Pattern.matches(namePattern, name)) {
                    InputUtils.showFieldError(this, nameInput, R.string.reg_name_guize);
                } else {
                    password = passwordInput.getText().toString();
                    len = password.length();
                    // The confirmation is read up front but is only checked after the password
                    // passes all three of its own tests.
                    String confirmPassword = confirmInput.getText().toString();
                    if (ObjectUtils.isEmpty(password)) {
                        InputUtils.showFieldError(this, passwordInput, R.string.reg_password_isnull);
                    } else if (len < 6 || len > 16) {
                        InputUtils.showFieldError(this, passwordInput, R.string.password_iserror);
                    } else if (!Pattern.matches(passwordPattern, password)) {
                        InputUtils.showFieldError(this, passwordInput, R.string.reg_name_guize);
                    } else if (ObjectUtils.isEmpty(confirmPassword)) {
                        InputUtils.showFieldError(this, confirmInput, R.string.comfirm_password_isnull);
                    } else if (!confirmPassword.equals(password)) {
                        InputUtils.showFieldError(this, confirmInput, R.string.comfirm_password_iserror);
                    } else {
                        // No dialog is created here, because RegisterTask builds it in
                        // onPreExecute.
                        new RegisterTask(RegisterActivity.this).execute(new String[0]);
                    }
                }

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register2);
        leftButton = (Button) findViewById(R.id.left_btn);
        rightButton = (Button) findViewById(R.id.right_btn);
        rightButton.setBackgroundResource(R.drawable.titless_01);
        rightButton.setText("登录");
        titleView = (TextView) findViewById(R.id.title);

        titleView.setText("注册");

        registerButton = (Button) findViewById(R.id.regist_go);
        nameInput = (EditText) findViewById(R.id.et_regist_item0);
        passwordInput = (EditText) findViewById(R.id.et_regist_item1);
        confirmInput = (EditText) findViewById(R.id.et_regist_item2);
        emailInput = (EditText) findViewById(R.id.et_regist_item3);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }
}
