/*
 * Shows the user's comments on a two-page ViewPager with a tab label for each page. onCreate
 * builds the comment list, creates both pages through CommentViewFactory and attaches a
 * PageChangeListener that calls back into setTabColors and setListBackground. Tab clicks in
 * onClick and page swipes in the listener apply the same color and background pairs, keeping the
 * highlighted tab and container background in step with the page. Index 0 pairs with the
 * travel-note tab and album_left, index 1 with the other tab and album_right.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.springcity.adapter.ViewPagerAdapter;
import com.dalvevan.springcity.model.mycenter.MyPingLun;
import com.dalvevan.springcity.slidmenu.BaseActivity;
import com.dalvevan.springcity.util.AccountDialogs;
import com.galvalin.R;
import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;

/**
 * 
 * @ClassName: MyPingLunActivity
 * @Description: 我的评论实现类
 */
public class MyPingLunActivity extends BaseActivity implements OnClickListener {

	/**
	 * 构造函数
	 */
	public MyPingLunActivity() {
		super(R.string.app_name);
	}
	
	/** 顶部左标题按钮 */
	private Button leftButton;
	/** 顶部标题按钮 */
	private TextView titleText;
	/** 顶部右标题按钮 */
	private Button rightButton;
	/** 列表容器 */
	private LinearLayout listingContainer;
	/** 游记评论按钮 */
	private TextView youJiTab;
	/** 有彩评论 */
	private TextView ucaiTab;
	/**选中时的颜色*/
	int selectedColor;
	/**页容器*/
    private ViewPager pager;
    /**评论数据*/
    private ArrayList<MyPingLun> comments;
	
	// 处理页面样式色彩
	public final void setListBackground(int resId) {
		// Called from both onClick and PageChangeListener, so listingContainer must be looked up
		// in onCreate before either can fire.
		listingContainer.setBackgroundResource(resId);
	}

	/**
	 * youJiColor colors the travel-note tab and ucaiColor the other tab; the selected tab gets
	 * selectedColor and the other gray.
	 */
	public final void setTabColors(int youJiColor, int ucaiColor) {
		youJiTab.setTextColor(youJiColor);
		ucaiTab.setTextColor(ucaiColor);
	}
	
	/**顶部按钮及标签事件处理*/
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.left_btn) {
			this.getSlidingMenu().toggle();
		} else if (id == R.id.right_btn) {
			AccountDialogs.showLogoutConfirm(this);
		} else if (id == R.id.pinglunyouji) {
			setTabColors(selectedColor, Color.GRAY);
            // Index 0 is the page built by createCommentView, because it is added to pages first.
            pager.setCurrentItem(0);
            setListBackground(R.drawable.album_left);
		} else if (id == R.id.pinglunucai) {
			setTabColors(Color.GRAY, selectedColor);
            pager.setCurrentItem(1);
            setListBackground(R.drawable.album_right);
		}
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mypinlun);
        
        Resources res = getResources();
        getSlidingMenu().setMode(SlidingMenu.LEFT);
        // selectedColor is package-private so PageChangeListener reads the same value; it must be
        // set before setTabColors is first called below.
        selectedColor = res.getColor(R.color.backblue);
        
        leftButton = (Button) findViewById(R.id.left_btn);
		leftButton.setBackgroundResource(R.drawable.list_left);

		titleText = (TextView) findViewById(R.id.title);

		rightButton = (Button) findViewById(R.id.right_btn);
		rightButton.setBackgroundResource(R.drawable.my_05);

		titleText.setText("我的评论");
		rightButton.setVisibility(View.VISIBLE);
		
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		
		youJiTab = (TextView) findViewById(R.id.pinglunyouji);
        ucaiTab = (TextView) findViewById(R.id.pinglunucai);
        listingContainer = (LinearLayout) findViewById(R.id.listing_container);
        
        youJiTab.setOnClickListener(this);
        ucaiTab.setOnClickListener(this);
        
        // Init Pager
        pager = (ViewPager) findViewById(R.id.myPager);
        // The pager starts on page 0 and the travel-note tab is highlighted to match. The
        // container background stays as the layout set it until the first tab click or page
        // change.
        pager.setCurrentItem(0);
        setTabColors(selectedColor, Color.GRAY);
        
        //模拟评论数据
        comments = new ArrayList<MyPingLun>();
        ArrayList<MyPingLun> list = new ArrayList<MyPingLun>();
        MyPingLun lun = new MyPingLun();
        lun.setContent("北京就是太堵车了，不是很好玩");
        lun.setTitle("【游客甲】游记《北京三日游》");
        // The same MyPingLun instance is added six times, so each page lists six identical rows.
        list.add(lun);
        list.add(lun);
        list.add(lun);
        list.add(lun);
        list.add(lun);
        list.add(lun);
        comments = list;
        
        // The listener holds this activity so it can restyle the tabs and background when the user
        // swipes between pages.
        pager.setOnPageChangeListener(new PageChangeListener(this));
        // Set View for Pager
        ArrayList<View> pages = new ArrayList<View>();
        // Both pages receive the same comments list, and a new factory is created for each page.
        pages.add(new CommentViewFactory().createCommentView(MyPingLunActivity.this, comments));
        pages.add(new CommentViewFactory().createCommentPanel(MyPingLunActivity.this, comments));
        // Page order in pages decides which tab index maps to which page.
        pager.setAdapter(new ViewPagerAdapter(pages));
      
        //初始化
        init();
    }
}
