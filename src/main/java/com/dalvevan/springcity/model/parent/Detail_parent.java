package com.dalvevan.springcity.model.parent;

/** 详情接口的公共外层: status 为 "1" 时 data 有效 */
public class Detail_parent {
	/**
	 * Compared as the string "1", not as a number.
	 */
	private String status;

	public String getStatus() {
		return status;
	}
}
