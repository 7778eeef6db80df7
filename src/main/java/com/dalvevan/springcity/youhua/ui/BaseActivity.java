/*
 * Abstract plain Activity taking on ResponseParser, leaving its methods to subclasses.
 */
package com.dalvevan.springcity.youhua.ui;

import android.app.Activity;

import com.dalvevan.springcity.youhua.callback.ResponseParser;

public abstract class BaseActivity extends Activity implements ResponseParser {

}
