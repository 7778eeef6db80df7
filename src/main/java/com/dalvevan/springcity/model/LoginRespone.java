/*
 * Read-only holder for the login reply fields; it has no setters, so values arrive only through
 * field-level filling such as JSON parsing.
 */
package com.dalvevan.springcity.model;

/** 登录返回: status 为 1 表示成功 */
public class LoginRespone {
	private int status;
	private String description, ticket, uname, uid, email, password;

	public int getStatus() {
		return status;
	}
	public String getDescription() {
		return description;
	}
	public String getTicket() {
		return ticket;
	}
	public String getUname() {
		return uname;
	}
	public String getUid() {
		return uid;
	}
	public String getEmail() {
		return email;
	}
	public String getPassword() {
		return password;
	}
}
