/*
 * Leisure list reply: the Data_Parent fields plus one list of free.Data rows.
 */
package com.dalvevan.springcity.model.free;

import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.parent.Data_Parent;

import java.util.List;

/** 休闲列表Model */
public class FreeInfo extends Data_Parent implements ModelBase {
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}
}
