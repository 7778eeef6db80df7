/*
 * Caches one album cell's name and image views, so recycled cells skip repeated findViewById
 * lookups.
 */
package com.dalvevan.springcity.activity.mycenter;

import android.widget.ImageView;
import android.widget.TextView;

/***
 * 专用临时存储器
 * @ClassName: PhotoHolder 
 */
final class PhotoHolder {

	TextView name;
	ImageView image;
	
	PhotoHolder() {
	}
	
}
