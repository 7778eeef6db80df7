/*
 * Shows the user's trip records as a list, each with an address route and go and back dates.
 * onCreate styles the title bar, builds the records and binds them to the ListView through a
 * MyZuJiAdapter. The title buttons route to onClick, which toggles the sliding menu or asks for
 * logout confirmation.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevan.springcity.model.mycenter.MyZuJi;
import com.dalvevan.springcity.slidmenu.BaseActivity;
import com.dalvevan.springcity.util.AccountDialogs;
import com.galvalin.R;
import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

/**
 * 
 * @ClassName: MyZuJiActivity
 * @Description: 我的足迹实现类
 * 
 */
public class MyZuJiActivity extends BaseActivity implements OnClickListener {

	/**
	 * 构造函数
	 */
	public MyZuJiActivity() {
		// Passes a string resource id up to BaseActivity.
		super(R.string.app_name);
	}

	/** 顶部左标题按钮 */
	private Button leftButton;
	/** 顶部标题按钮 */
	private TextView titleText;
	/** 顶部右标题按钮 */
	private Button rightButton;
	/** 足迹列表 */
	private ListView zuJiList;
	/** 足迹适配器 */
	private MyZuJiAdapter zuJiAdapter;
	/** 足迹数据 */
	private ArrayList<MyZuJi> zuJis;

	@Override
	public void onCreate(Bundle savedinstancestate) {
		super.onCreate(savedinstancestate);
		setContentView(R.layout.myzuji);
		getSlidingMenu().setMode(SlidingMenu.LEFT);

		leftButton = (Button) findViewById(R.id.left_btn);
		leftButton.setBackgroundResource(R.drawable.list_left);

		titleText = (TextView) findViewById(R.id.title);

		rightButton = (Button) findViewById(R.id.right_btn);
		rightButton.setBackgroundResource(R.drawable.my_05);

		titleText.setText("我的足迹");
		rightButton.setVisibility(View.VISIBLE);

		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);

		// 模拟加载足迹数据
		zuJis = new ArrayList<MyZuJi>();
		ArrayList<MyZuJi> list = new ArrayList<MyZuJi>();
		MyZuJi zj = new MyZuJi();
		zj.setAddress("上海-成都-成都动物园-君豪大酒店-武侯祠");
		// Dates are stored as plain strings; nothing here parses, checks or orders them.
		zj.setGotime("2012-05-10");
		zj.setBacktime("2012-05-20");
		// One MyZuJi instance is added four times, so the list shows four identical rows, and
		// editing one changes every row.
		list.add(zj);
		list.add(zj);
		list.add(zj);
		list.add(zj);

		zuJis = list;
		zuJiList = (ListView) findViewById(R.id.myzujilist);
		// The adapter receives the shared list directly.
		zuJiAdapter = new MyZuJiAdapter(this, zuJis);
		zuJiList.setAdapter(zuJiAdapter);
		// 初始化
		init();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only the two title buttons are registered with this listener, so these are the only ids
		// that arrive here.
		if (id == R.id.left_btn) {
			this.getSlidingMenu().toggle();
		} else if (id == R.id.right_btn) {
			AccountDialogs.showLogoutConfirm(this);
		}
	}

}
