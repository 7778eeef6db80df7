package com.dalvevan.springcity.activity.mycenter;

import android.widget.TextView;

/**
 * 
 * @ClassName: PingLunHolder
 * @Description: 我的评论专用缓存
 */
final class PingLunHolder {

	TextView contentText;// 评论内容
	TextView titleText;// 游记标题
}
