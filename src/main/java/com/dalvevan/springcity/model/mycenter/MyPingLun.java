/*
 * Mutable comment entry with a title and content, both filled through setters.
 */
package com.dalvevan.springcity.model.mycenter;

/** 我的评论 */
public class MyPingLun {
	private String content;
	private String title;

	public String getContent() {
		return content;
	}
	public String getTitle() {
		return title;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
