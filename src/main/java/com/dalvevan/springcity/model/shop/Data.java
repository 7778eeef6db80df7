package com.dalvevan.springcity.model.shop;

/** 购物列表的一行: 字段同餐饮列表的一行 */
public class Data extends com.dalvevan.springcity.model.canying.Data {
}
