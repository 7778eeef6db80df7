/*
 * Loads both shop tabs in one background step. It fetches the status-1 and status-2 pages in turn
 * and stores the parsed replies and row lists on ShopListActivity. On finish it selects the left
 * tab and builds the lists and pager from those fields.
 */
package com.dalvevan.springcity.activity.shop;

import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.model.shop.ShopInfo;
import com.dalvevan.springcity.youhua.callback.BackgroundWork;

final class ShopListLoader implements BackgroundWork{
	
	final ShopListActivity activity;
	
	ShopListLoader(ShopListActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onFinished() {
		activity.selectLeftTab();
		activity.setupLists(activity, activity.statusOneItems, 
				activity.statusTwoItems, activity.statusOneUrl, 
				activity.statusTwoUrl, activity.hotCount,  
				activity.recCount);
		activity.setupPager();
	}

	@Override
	public final void runInBackground() {
		String statusOneResultJson = HttpUtils.fetchContent
				(activity.statusOneUrl+activity.hotPage);
		activity.statusOneInfo = JsonUtils.fromJson
				(statusOneResultJson, ShopInfo.class);
		
		String statusTwoResultJson = HttpUtils.fetchContent
				(activity.statusTwoUrl+activity.recPage);
		activity.statusTwoInfo = JsonUtils.fromJson
				(statusTwoResultJson, ShopInfo.class);
		
		// A total is updated only when its reply has rows; otherwise hotCount or recCount keeps
		// its earlier value. totalRow must be numeric, or parseInt throws.
		if(activity.statusOneInfo!=null&&
				activity.statusOneInfo.getData()!=null&&
				activity.statusOneInfo.getData().size()>0){
			activity.hotCount = Integer.parseInt(activity.statusOneInfo.getPage().getTotalRow());
			
		}
		if(activity.statusTwoInfo != null&&
				activity.statusTwoInfo.getData()!=null&&
				activity.statusTwoInfo.getData().size()>0){
			activity.recCount = Integer.parseInt(activity.statusTwoInfo.getPage().getTotalRow());
		}
		
		// parse returns null for an empty or missing reply, so a tab can receive null rows.
		activity.statusOneItems = activity.parse(activity.statusOneInfo);
		activity.statusTwoItems = activity.parse(activity.statusTwoInfo);
	}

}
