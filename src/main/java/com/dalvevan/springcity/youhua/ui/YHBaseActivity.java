/*
 * Abstract sliding-menu activity that passes the app name string to its base and leaves
 * ResponseParser's methods to subclasses.
 */
package com.dalvevan.springcity.youhua.ui;

import com.dalvevan.springcity.youhua.callback.ResponseParser;
import com.galvalin.R;

public abstract class YHBaseActivity extends com.dalvevan.springcity.slidmenu.BaseActivity  implements ResponseParser {

	public YHBaseActivity(){
		super(R.string.app_name);
	}
	 

 
}
