/*
 * Pairs a list of FreeCommenData with whatever Data_Parent supplies. Unlike CYPingJia, it declares
 * no page or total fields itself.
 */
package com.dalvevan.springcity.model.common.freeCommen;

import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.parent.Data_Parent;

import java.util.List;

public class FreeCommonInfo extends Data_Parent implements ModelBase {
	private List<FreeCommenData> data;

	public List<FreeCommenData> getData() {
		return data;
	}

	public void setData(List<FreeCommenData> data) {
		this.data = data;
	}

	

}
