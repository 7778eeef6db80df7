/*
 * Restaurant list reply: the Data_Parent fields plus one list of canying.Data rows.
 */
package com.dalvevan.springcity.model.canying;

import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.parent.Data_Parent;

import java.util.List;

/** 餐饮列表Model */
public class CanyinData extends Data_Parent implements ModelBase {
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}
}
