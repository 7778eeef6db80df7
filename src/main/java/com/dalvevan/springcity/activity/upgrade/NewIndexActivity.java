package com.dalvevan.springcity.activity.upgrade;

import android.app.Activity;
import android.os.Bundle;

/**
 * Starts with no layout of its own; only the base setup runs.
 */
public class NewIndexActivity extends Activity  {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
