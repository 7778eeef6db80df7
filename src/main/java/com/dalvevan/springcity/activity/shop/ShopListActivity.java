/*
 * Lists shops in two tabs whose requests differ only by status=1 or status=2. Each onResume picks
 * the base URL from the entry mode and rebuilds both page URLs from AppConfig. If the network
 * check passes, it starts ShopListLoader, which fills the package fields below and then passes
 * them to the base class's list setup. parse turns a ShopInfo reply into row maps for the lists.
 */
package com.dalvevan.springcity.activity.shop;

import android.os.Bundle;
import android.widget.TextView;

import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.shop.Data;
import com.dalvevan.springcity.model.shop.ShopInfo;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.ListViewActivity;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopListActivity extends ListViewActivity {
	
	/**
	 * Both URLs end in "page=" so the loader can append a page number; for example, hotPage 1
	 * gives "...&page=1".
	 */
	String statusOneUrl;
	String statusTwoUrl;
	/**
	 * Written by ShopListLoader in the background and read when it finishes.
	 */
	ShopInfo statusOneInfo;
	ShopInfo statusTwoInfo;
	List<HashMap<String, Object>> statusOneItems;
	List<HashMap<String, Object>> statusTwoItems;
	private ShopInfo shopInfo;
	
	/**解析购物信息*/
	@Override
	public final List<HashMap<String, Object>> parse(ModelBase modelBase) {
		// Stays null, not an empty list, when the model is null or has no data.
		List<HashMap<String, Object>> items = null;
		if(modelBase!=null){
			shopInfo = (ShopInfo) modelBase; 
			if(shopInfo!=null && shopInfo.getData()!=null && shopInfo.getData().size()>0){
				items = new ArrayList<HashMap<String, Object>>();
				for(int i = 0; i < shopInfo.getData().size(); i ++){
					HashMap<String, Object> item = new HashMap<String, Object>();
					Data data = shopInfo.getData().get(i);
					item.put("img_path", data.getDef_pic());
					item.put("name", data.getName());
					// For example, a price of 12 becomes "￥12".
					item.put("money", "￥"+data.getPrice());
					item.put("location", data.getAddress());
					item.put("score", data.getTpoint());
					item.put("id", data.getId());
					items.add(item);
				}
			}
		}
		return items;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((TextView) findViewById(R.id.title)).setText("购物");
		setTargetClasses(ShopInfo.class, ShopItem.class);
	}
	
	@Override
	protected void onResume() {
		// Any other entry mode uses the sight list URL and also clears isDataLoaded.
		if(AppConfig.cityEntryKey.equals(AppConfig.cityEntryTag)){
			listBaseUrl =(UrlConfig.mallsListUrl);
		}else{
			AppConfig.isDataLoaded = false;
			listBaseUrl =(UrlConfig.sightMallsUrl);
		}
		// The one-argument URLEncoder.encode uses the platform's default charset.
		statusOneUrl = listBaseUrl+"cid="+AppConfig.defaultAreaId+"&status=1&"+
				"sid="+AppConfig.defaultCityId+"&cname="+URLEncoder.encode(AppConfig.defaultCity)+"&"+
				"psize="+AppConfig.listPageSize+"&page=";
		statusTwoUrl = listBaseUrl+"cid="+AppConfig.defaultAreaId+"&status=2&"+
				"sid="+AppConfig.defaultCityId+"&cname="+URLEncoder.encode(AppConfig.defaultCity)+"&"+
				"psize="+AppConfig.listPageSize+"&page=";
		System.out.println("#####"+statusOneUrl);
		AppConfig.currentItemType = "5";
		
		if (NetworkUtils.checkNetwork(this)) {
	    	// 启动后台任务加载数据
			new BlockingTask(this, new ShopListLoader(this)).execute();
	    }
		// Set after the load task has started and before super.onResume.
		AppConfig.keepDefaultCityId = true;
		super.onResume();
	}

}
