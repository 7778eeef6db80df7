/*
 * Flags an invalid EditText: it selects all its text, shows the error string from the given
 * resource on it, moves focus to it and hides the soft keyboard. The context must be an Activity,
 * because it is cast to one to find the focused view; any other context throws ClassCastException.
 */
package com.dalvevan.springcity.util;

import android.app.Activity;
import android.content.Context;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class InputUtils {
    public static void showFieldError(Context context, EditText field, int errorResourceId) {
        Selection.selectAll(field.getText());
        field.setError(context.getResources().getString(errorResourceId));
        field.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
