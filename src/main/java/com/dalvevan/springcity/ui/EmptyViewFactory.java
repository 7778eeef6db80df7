/*
 * Inflates the placeholder shown when a list or album has nothing to display, filling its alert
 * text with the no-content string from resources.
 */
package com.dalvevan.springcity.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galvalin.R;

public final class EmptyViewFactory {
	public static View createEmptyView(Activity activity) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View view = inflater.inflate(R.layout.null_data_layout, null);
		TextView textView = (TextView) view.findViewById(R.id.alertInfo);
		Resources resources = activity.getResources();
		// The message is indented by four leading spaces.
		String noContentMsg = (new StringBuilder("    "))
				.append(resources.getString(R.string.null_info)).toString();
		textView.setText(noContentMsg);
		return view;
	}
}
