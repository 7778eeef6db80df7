package com.dalvevan.springcity.model.sub_scenery.pic_list;

/** 子景点图片: pic 为相对 imgserver 的路径 */
public class Pic {
	/**
	 * A relative path; prefix it with the image server address before loading.
	 */
	private String pic;

	public String getPic() {
		return pic;
	}
}
