/*
 * Mutable photo entry pairing an int image value with a display name.
 */
package com.dalvevan.springcity.model.mycenter;

/** 我的相册: image 为图片资源id */
public class MyPhoto {
	private int image;
	private String name;

	public int getImage() {
		return image;
	}
	public String getName() {
		return name;
	}
	public void setImage(int image) {
		this.image = image;
	}
	public void setName(String name) {
		this.name = name;
	}
}
