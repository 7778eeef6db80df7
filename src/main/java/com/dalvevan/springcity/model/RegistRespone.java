package com.dalvevan.springcity.model;

/** 注册返回: status 为 "success" 表示成功 */
public class RegistRespone {
	/**
	 * A string compared with "success", not the numeric 1 used for login.
	 */
	private String status;
	private String description;

	public String getStatus() {
		return status;
	}
	public String getDescription() {
		return description;
	}
}
