/*
 * Scenery review list reply: the Data_Parent fields plus a list of pingjia Data rows.
 */
package com.dalvevan.springcity.model.pingjia;

import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.parent.Data_Parent;

import java.util.List;

/** 景点评论列表Model */
public class PingJia extends Data_Parent implements ModelBase {
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}
}
