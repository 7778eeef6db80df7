/*
 * Extends Data_Parent and implements ModelBase, adding a list of JiuDianPJData entries kept as the
 * reference passed to setData.
 */
package com.dalvevan.springcity.model.jiudian;

import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.parent.Data_Parent;

import java.util.List;

/**
 * 
 * 　@目的: 酒店详情之评价Model
 */
public class JiuDianPingjia extends Data_Parent implements ModelBase{
	private List<JiuDianPJData> data;

	public List<JiuDianPJData> getData() {
		return data;
	}

	public void setData(List<JiuDianPJData> data) {
		this.data = data;
	}
	
}
