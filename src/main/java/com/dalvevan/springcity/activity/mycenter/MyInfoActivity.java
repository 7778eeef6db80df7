/*
 * Shows the signed-in user's profile screen. onCreate styles the title bar and fills the nickname
 * and email fields from static SessionConfig values. It also wires the two title buttons to
 * onClick, which toggles the sliding menu or asks for logout confirmation. The values are read
 * once at creation, so later changes in SessionConfig do not show until the activity is created
 * again.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.springcity.config.SessionConfig;
import com.dalvevan.springcity.slidmenu.BaseActivity;
import com.dalvevan.springcity.util.AccountDialogs;
import com.galvalin.R;
import com.slidingmenu.lib.SlidingMenu;

/**
 * 
 * @ClassName: MyInfoActivity
 * @Description: 个人资料实现类
 */
public class MyInfoActivity extends BaseActivity implements OnClickListener{

	/**
	 *  构造函数
	 */
	public MyInfoActivity() {
		super(R.string.app_name);
	}
	
	/**顶部左标题按钮*/
	private Button leftButton;
	/**顶部标题按钮*/
	private TextView titleText;
	/**顶部右标题按钮*/
	private Button rightButton;
	/** 头像 */
	private ImageView avatarImage;
	/**我的昵称*/
	private TextView nicknameText;
	/**我的邮箱*/
	private TextView emailText;
	/**我的注册时间*/
	private TextView regTimeText;
	
	@Override
	public void onCreate(Bundle savedinstancestate) {
		super.onCreate(savedinstancestate);
		setContentView(R.layout.myinfo);
		getSlidingMenu().setMode(SlidingMenu.LEFT);
		
		leftButton = (Button)findViewById(R.id.left_btn);
		leftButton.setBackgroundResource(R.drawable.list_left);
		
		titleText = (TextView)findViewById(R.id.title);
		
		rightButton = (Button)findViewById(R.id.right_btn);
		rightButton.setBackgroundResource(R.drawable.my_05);
		
		titleText.setText("我的资料");
		// The right button is made visible explicitly, so the logout action appears whatever
		// visibility the layout declares.
		rightButton.setVisibility(View.VISIBLE);
		
		nicknameText = (TextView)findViewById(R.id.mynicheng);
		emailText = (TextView)findViewById(R.id.myemail);
		regTimeText = (TextView)findViewById(R.id.myregtime);
		avatarImage = (ImageView)findViewById(R.id.myimage);
		
		// Reads the static session fields directly; a null value passed to setText leaves the
		// field showing empty text.
		nicknameText.setText(SessionConfig.userName);
		emailText.setText(SessionConfig.userEmail);
		
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		//初始化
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
