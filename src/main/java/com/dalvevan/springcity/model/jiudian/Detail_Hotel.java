/*
 * Extends Detail_parent and carries one JiuDianOne as its data, which in turn holds a HotelIndo
 * and a RoomInfo list.
 */
package com.dalvevan.springcity.model.jiudian;

import com.dalvevan.springcity.model.parent.Detail_parent;

/**
 * 
 * 　@目的: 酒店详情Model
 */
public class Detail_Hotel extends Detail_parent {
	private JiuDianOne data;

	public JiuDianOne getData() {
		return data;
	}

	public void setData(JiuDianOne data) {
		this.data = data;
	}
}
