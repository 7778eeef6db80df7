/*
 * Mutable travel-note entry with title, content and time, all kept as plain strings and filled
 * through setters.
 */
package com.dalvevan.springcity.model.mycenter;

/** 我的游记 */
public class MyYouJi {
	private String content;
	private String time;
	private String title;

	public String getContent() {
		return content;
	}
	public String getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
