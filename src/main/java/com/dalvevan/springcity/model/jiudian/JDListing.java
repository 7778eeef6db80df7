/*
 * Extends Data_Parent and implements ModelBase and Serializable, holding a list of JDListingInfo
 * entries.
 */
package com.dalvevan.springcity.model.jiudian;

import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.parent.Data_Parent;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 　@目的: 酒店列表Model
 */
public class JDListing extends Data_Parent implements ModelBase,Serializable {
	private static final long serialVersionUID = 1L;
	private List<JDListingInfo> data;

	/**
	 * Static accessor that returns the serialVersionUID constant and reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public List<JDListingInfo> getData() {
		return data;
	}

	public void setData(List<JDListingInfo> data) {
		this.data = data;
	}

}
