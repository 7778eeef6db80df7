/*
 * Extends Detail_parent and carries one JingDianInfo as its data, stored and returned unchanged.
 */
package com.dalvevan.springcity.model.jingdian;

import com.dalvevan.springcity.model.parent.Detail_parent;

/**
 * 
 * 　@目的: 景点详情Model
 */
public class Scenery_detail extends Detail_parent {
	private JingDianInfo data;

	public JingDianInfo getData() {
		return data;
	}

	public void setData(JingDianInfo data) {
		this.data = data;
	}

}
