/*
 * Holds two string arrays, adress and tels, each returned as the same array that was set.
 */
package com.dalvevan.springcity.model.init;

/**
 * 
 * 　@目的: 客户联系方式的第二个索引类
 * 
 */
public class SecondData {

	/**
	 * These two fields are package-private, so other classes in this package can read or replace
	 * them directly without the accessors.
	 */
	String[] adress;
	String[] tels;

	public String[] getAdress() {
		return adress;
	}

	public String[] getTels() {
		return tels;
	}

	public void setAdress(String[] adress) {
		this.adress = adress;
	}

	public void setTels(String[] tels) {
		this.tels = tels;
	}

}
