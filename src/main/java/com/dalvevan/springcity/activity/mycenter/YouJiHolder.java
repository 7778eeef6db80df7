/*
 * Caches one note row's content, date and title views, so recycled rows skip findViewById.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.widget.TextView;

/***
 * 专用临时存储器
 * @ClassName: YouJiHolder 
 */
final class YouJiHolder {

	TextView contentText;
	TextView dateText;
	TextView titleText;
	
	YouJiHolder() {
	}
	
}
