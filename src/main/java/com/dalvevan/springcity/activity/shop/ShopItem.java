/*
 * Shows one shop's detail screen. onCreate stores the activity in AppConfig and, if the network
 * check passes, runs a BlockingTask with ShopItemLoader. That loader calls loadShopDetail in the
 * background and showDetail afterwards. loadShopDetail builds the request from the intent extras,
 * parses the reply into shopDetail and copies the id, area, city and name into AppConfig.
 * showDetail reads only shopDetail, so it must run after the load; if the load failed or the
 * status is not "1", the screen stays unfilled.
 */
package com.dalvevan.springcity.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvevan.springcity.activity.comment.ShopApraise;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.model.shop.Shop_detail;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.DetailBase;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ShopItem extends DetailBase {
	
	private Shop_detail shopDetail;
	
	/**
	 * 显示商品详情
	 */
	public final void showDetail(){
		// Only status "1" counts as a usable reply; shopDetail is null when loading threw before
		// the parse or never ran.
		if(shopDetail!=null && "1".equals(shopDetail.getStatus())){
			showTitleImage(shopDetail.getData().getName(), shopDetail.getData().getDef_pic());
			List<String> infos = new ArrayList<String>();
			infos.add("价格："+shopDetail.getData().getPrice());
			infos.add("电话："+shopDetail.getData().getTel());
			infos.add("网址："+shopDetail.getData().getWebsite());
			infos.add("地址："+shopDetail.getData().getAddress());
			showInfoList(infos);
			setIntroduction(shopDetail.getData().getMemo());
			
			Intent intent = new Intent(this, ShopApraise.class);
			// These shared values are set before setCommentIntent, so anything that reads
			// AppConfig sees type "5" and page 1.
			AppConfig.currentItemType = "5";
			AppConfig.currentPage = 1;
			setCommentIntent(intent, this);
		}
	}
	
	
	public final void loadShopDetail(){
		try{
			Intent intent = getIntent();
	    	String cid = intent.getStringExtra("cid");
			// itemId is kept on the base class and is also written to AppConfig.currentItemId below.
			itemId = intent.getStringExtra("id");
			String cname= intent.getStringExtra("cname");
	    	String type = intent.getStringExtra("type");
			// Only cname is URL-encoded (UTF-8), so "a b" becomes "a+b"; cid, id and type are
			// inserted as given.
			String url = UrlConfig.mallsInfoUrl+
					UrlConfig.cidParam+cid+ "&"+
					UrlConfig.idParam+itemId+ "&"+
					UrlConfig.typeParam+type+ "&"+
					UrlConfig.cnameParam+ URLEncoder.encode(cname,"utf-8");
			System.out.println("url--0>"+url);
			String result = HttpUtils.fetchContent(url);
			shopDetail = JsonUtils.fromJson(result, Shop_detail.class);
			// These writes are reached only if building the URL, the fetch and the parse did not
			// throw.
			AppConfig.currentItemId = itemId;
			AppConfig.defaultAreaId=cid;
			AppConfig.defaultCity = cname;
			AppConfig.currentName = shopDetail.getData().getName();

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppConfig.shopItem = this;
		((TextView) findViewById(R.id.title)).setText("购物");
		
		if (NetworkUtils.checkNetwork(this)) {
	    	// 启动后台任务加载数据
			new BlockingTask(this, new ShopItemLoader(this)).execute();
	    }
		
	}

}
