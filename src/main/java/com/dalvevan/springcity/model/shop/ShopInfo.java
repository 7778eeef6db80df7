/*
 * Shopping list reply: the Data_Parent fields plus a list of shop.Data rows.
 */
package com.dalvevan.springcity.model.shop;

import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.parent.Data_Parent;

import java.util.List;

/** 购物列表Model */
public class ShopInfo extends Data_Parent implements ModelBase {
	private List<Data> data;

	public List<Data> getData() {
		return data;
	}
}
