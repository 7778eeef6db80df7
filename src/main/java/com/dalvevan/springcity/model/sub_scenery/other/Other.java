/*
 * Wraps a list of OtherData records; the list stays null until setData is called.
 */
package com.dalvevan.springcity.model.sub_scenery.other;

import java.util.List;

public class Other {
	private List<OtherData> data;	

	public List<OtherData> getData() {
		return data;
	}

	public void setData(List<OtherData> data) {
		this.data = data;
	}
	
}
