/*
 * Abstract two-tab screen over a ViewPager. onCreate inflates the layout, styles both buttons,
 * paints the left tab as selected, hooks click listeners on both tabs and a page-change listener
 * on the pager, then calls init(). Tab taps recolour the tabs and move the pager. Page changes
 * recolour the tabs and swap the index strip background through setTabColors and
 * setIndexBackground.
 */
package com.dalvevan.springcity.youhua.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.springcity.activity.TopTitleCenterMenu;
import com.dalvevan.springcity.model.ModelBase;
import com.galvalin.R;

import java.util.HashMap;
import java.util.List;

public abstract class BaseListActivity extends TopTitleCenterMenu {
	Button leftButton,rightButton;
	private TextView leftTab, rightTab;
	public ViewPager viewPager;
	private LinearLayout indexContainer;

	public final void setIndexBackground(int resId) {
		indexContainer.setBackgroundResource(resId);
	}

	public final void setTabColors(int leftcolor, int rightcolor) {
		leftTab.setTextColor(leftcolor);
		rightTab.setTextColor(rightcolor);
	}

	/**
	 * Same look as page 0 in the page-change listener, without moving the pager.
	 */
	public final void selectLeftTab() {
		setTabColors(Color.BLUE, Color.GRAY);
		setIndexBackground(R.drawable.album_left);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		this.setContentView(R.layout.yh_struts); 
		leftButton=(Button) findViewById(R.id.left_btn);
		leftButton.setBackgroundResource(R.drawable.list_left);
		rightButton=(Button) findViewById(R.id.right_btn);
		rightButton.setBackgroundResource(R.drawable.list_right);
		leftTab = (TextView) findViewById(R.id.left);
		rightTab = (TextView) findViewById(R.id.right);

		viewPager = (ViewPager) findViewById(R.id.vPager);
		indexContainer = (LinearLayout) findViewById(R.id.index_container);
		// Start state matches page 0; the index background is not set here.
		setTabColors(Color.BLUE, Color.GRAY);
		leftTab.setOnClickListener(new BaseListClickListener(this));
		rightTab.setOnClickListener(new BaseListClickListener(this));
		viewPager.setOnPageChangeListener(new BaseListPageChangeListener(this));
		init();
	}

	@Override
	public  List<HashMap<String, Object>> parse(ModelBase model) {
		return null;
	}

	

	
}
