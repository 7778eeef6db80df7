/*
 * Opens the detail screen for a tapped search result. The row position indexes
 * searchResult.getData() directly, which holds because buildResultList emits one row per data
 * item, in order. The item's id, type, city id and city name are copied into SearchActivity
 * fields. Unless the city id is the literal "cityid", they are also copied into AppConfig, whose
 * default city and area id later searches send as cname and cid. A destination type of malls,
 * sightdata, hotel, dinner or relax picks the screen; any other type starts nothing.
 */
package com.dalvevan.springcity.activity.search;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dalvevan.springcity.activity.free.FreeItem;
import com.dalvevan.springcity.activity.canyin.CateringItem;
import com.dalvevan.springcity.activity.jingdian.SceneryItem;
import com.dalvevan.springcity.activity.jiudian.HotItem;
import com.dalvevan.springcity.activity.shop.ShopItem;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.model.search.Search_data;

import android.content.Intent;


final class SearchItemClickListener implements AdapterView.OnItemClickListener{
	final SearchActivity activity;
	
	SearchItemClickListener(SearchActivity ctx) {
		activity = ctx;
	}
	
	public final void onItemClick(AdapterView<?> parent, View view, 
			int position, long id){
		//从适配器中取得要跳转的景点的信息
		Search_data d = activity.searchResult.getData().get(position);
		activity.destId = d.getId();
		activity.destType = d.getDes_type();
		activity.cityId = d.getCityid();
		activity.cityName = d.getCname();
		// The literal "cityid" marks a result without a real city id; the user gets a toast and no
		// state changes.
		if(activity.cityId.equals("cityid")){ //表示接口cid没有值
			Toast.makeText(activity, "接口cid没有值", 1000).show();
		}else{
			// The globals change only here, so a tap that only shows the toast keeps the default
			// city and destination.
			AppConfig.defaultAreaId = activity.cityId;
			AppConfig.defaultCity = activity.cityName;
			AppConfig.destId = activity.destId;
			AppConfig.destType = activity.destType;
			Log.e("---->", "Common.DEST_ID--->"+AppConfig.destId+"---Common.DEST_TYPE->"+AppConfig.destType);
			// Navigation happens only while resultItems holds rows; otherwise a toast explains
			// why.
			if (activity.resultItems.size() > 0) {
				Intent intent = new Intent();
				
				if ("malls".equals(activity.destType)) {//购物
					// Any earlier shop detail screen held in AppConfig.shopItem is finished before
					// the new one starts; the other branches do the same with their own AppConfig
					// slot.
					SearchActivity.finishSafely(AppConfig.shopItem);
					// Every branch passes the same four extras: cid, id, type and cname.
					intent.putExtra("cid", activity.cityId);
					intent.putExtra("id", activity.destId);
					intent.putExtra("type", activity.destType);
					intent.putExtra("cname", activity.cityName);
					intent.setClass(activity, ShopItem.class);
					activity.startActivity(intent);
				} else if ("sightdata".equals(activity.destType)) {//景点
					SearchActivity.finishSafely(AppConfig.sceneryItem);
					intent.putExtra("cid", activity.cityId);
					intent.putExtra("id", activity.destId);
					intent.putExtra("type", activity.destType);
					intent.putExtra("cname", activity.cityName);
					// Only the scenery branch clears AppConfig.keepDefaultCityId before starting
					// its screen.
					AppConfig.keepDefaultCityId = false;
					intent.setClass(activity, SceneryItem.class);
					activity.startActivity(intent);
				} else if ("hotel".equals(activity.destType)) {//酒店
					SearchActivity.finishSafely(AppConfig.hotItem);
					intent.putExtra("cid",activity.cityId);
					intent.putExtra("id",activity.destId);
					intent.putExtra("type",activity.destType);
					intent.putExtra("cname",activity.cityName);
					intent.setClass(activity, HotItem.class);
					activity.startActivity(intent);
				} else if ("dinner".equals(activity.destType)) {//餐饮
					SearchActivity.finishSafely(AppConfig.cateringItem);
					intent.putExtra("cid", activity.cityId);
					intent.putExtra("id", activity.destId);
					intent.putExtra("type", activity.destType);
					intent.putExtra("cname", activity.cityName);
					intent.setClass(activity, CateringItem.class);
					activity.startActivity(intent);
				} else if ("relax".equals(activity.destType)) {//休闲
					SearchActivity.finishSafely(AppConfig.freeItem);
					intent.putExtra("cid", activity.cityId);
					intent.putExtra("id", activity.destId);
					intent.putExtra("type", activity.destType);
					intent.putExtra("cname", activity.cityName);
					intent.setClass(activity, FreeItem.class);
					activity.startActivity(intent);
				} 
			} else {
				// These are the same two messages as the submit button in SearchActivity: an empty
				// keyword, or no match.
				if(activity.keyword.length()<=0){
					Toast.makeText(activity, "请输入搜索内容！", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(activity, "抱歉，没有匹配的内容！", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
