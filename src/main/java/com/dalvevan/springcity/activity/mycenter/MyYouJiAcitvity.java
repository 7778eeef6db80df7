/*
 * Shows the user's travel notes as a list. onCreate styles the title bar, builds a list of notes
 * and binds it to the note ListView through a YouJiAdapter. The title buttons route to onClick,
 * which toggles the sliding menu or asks for logout confirmation.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevan.springcity.model.mycenter.MyYouJi;
import com.dalvevan.springcity.slidmenu.BaseActivity;
import com.dalvevan.springcity.util.AccountDialogs;
import com.galvalin.R;
import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

/**
 * 
 * @ClassName: MyYouJiAcitvity
 * @Description: 我的游记实现类
 * 
 */
public class MyYouJiAcitvity extends BaseActivity implements OnClickListener {

	/**
	 * 构造函数
	 */
	public MyYouJiAcitvity() {
		// Passes a string resource id up to BaseActivity; the visible title text is set in
		// onCreate.
		super(R.string.app_name);
	}

	/** 顶部左标题按钮 */
	private Button leftButton;
	/** 顶部标题按钮 */
	private TextView titleText;
	/** 顶部右标题按钮 */
	private Button rightButton;
	/** 游记 */
	private ListView youJiList;
	/** 游记适配器 */
	private YouJiAdapter youJiAdapter;
	/** 缓存数据 */
	private ArrayList<MyYouJi> youJis;

	@Override
	public void onCreate(Bundle savedinstancestate) {
		super.onCreate(savedinstancestate);
		setContentView(R.layout.myyouji);
		getSlidingMenu().setMode(SlidingMenu.LEFT);

		leftButton = (Button) findViewById(R.id.left_btn);
		leftButton.setBackgroundResource(R.drawable.list_left);

		titleText = (TextView) findViewById(R.id.title);

		rightButton = (Button) findViewById(R.id.right_btn);
		rightButton.setBackgroundResource(R.drawable.my_05);

		titleText.setText("我的游记");
		rightButton.setVisibility(View.VISIBLE);

		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);

		// 模拟加载游记信息
		youJis = new ArrayList<MyYouJi>();

		ArrayList<MyYouJi> list = new ArrayList<MyYouJi>();
		MyYouJi modYouJi = new MyYouJi();
		modYouJi.setContent("2012年10月8号,又逢周六，天气阴，我决定从河北省我决定从河北省我决定从河北省我决定从河北省我决定从河北省.....");
		modYouJi.setTime("2012年10月8号");
		modYouJi.setTitle("彩云之南的流水记忆");

		// One MyYouJi instance is added three times, so the list shows three identical rows.
		list.add(modYouJi);
		list.add(modYouJi);
		list.add(modYouJi);

		youJis = list;

		youJiList = (ListView) findViewById(R.id.myyoujilist);
		// A divider height of 0 hides the ListView divider between rows.
		youJiList.setDividerHeight(0);
		// The adapter keeps a reference to youJis, so later edits to that list show after
		// notifyDataSetChanged.
		youJiAdapter = new YouJiAdapter(this, youJis);
		youJiList.setAdapter(youJiAdapter);
		// 初始化
		init();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.left_btn) {
			this.getSlidingMenu().toggle();
		} else if (id == R.id.right_btn) {
			AccountDialogs.showLogoutConfirm(this);
		}
	}

}
