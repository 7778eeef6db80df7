/*
 * Extends Detail_parent with one CanYinInfo payload, which getData and setData store and return by
 * reference.
 */
package com.dalvevan.springcity.model.canying;

import com.dalvevan.springcity.model.parent.Detail_parent;

public class Detail_Catering extends Detail_parent{

	private CanYinInfo data;

	public CanYinInfo getData() {
		return data;
	}

	public void setData(CanYinInfo data) {
		this.data = data;
	}
	
	
}
