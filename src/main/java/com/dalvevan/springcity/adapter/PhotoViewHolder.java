/*
 * Holds the image and title views of one photo-wall row for PhotoWallAdapter.
 */
package com.dalvevan.springcity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 
 * 类功能名字 相册集adapter的内部类--封装相册集的控件 
 *
 */
final class PhotoViewHolder {

	ImageView image; //显示图片
	TextView title;  // 图片名称
}
