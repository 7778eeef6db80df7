/*
 * Extends Data_Parent and implements ModelBase, adding only a list of JingDianData entries held
 * through getData and setData.
 */
package com.dalvevan.springcity.model.jingdian;

import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.parent.Data_Parent;

import java.util.List;

/**
 * 
 * 　@目的: 景点列表的Model
 */
public class JingDian extends Data_Parent implements ModelBase {
	private List<JingDianData> data;

	public List<JingDianData> getData() {
		return data;
	}

	public void setData(List<JingDianData> data) {
		this.data = data;
	}	
	
	
}
