/*
 * Extends Data_Parent with a list of Travel_data records; setData stores the list as given, and it
 * is null until then.
 */
package com.dalvevan.springcity.model.travel;

import com.dalvevan.springcity.model.parent.Data_Parent;

import java.util.List;

public class Travel_List extends Data_Parent {

	private List<Travel_data> data;

	public List<Travel_data> getData() {
		return data;
	}

	public void setData(List<Travel_data> data) {
		this.data = data;
	}
	
	
	
}
