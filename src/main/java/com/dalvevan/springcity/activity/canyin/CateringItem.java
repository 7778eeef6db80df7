/*
 * Loads and shows the details of one dining place. When the network check passes, onCreate starts
 * a BlockingTask with CateringItemCallback. The callback calls requestDetail in the background and
 * then showDetail. requestDetail builds a query from the launching intent's cid, id, type and
 * cname extras, fetches the JSON and parses it into detail, and records the current item and area
 * in AppConfig. showDetail draws the title image, the info rows, the introduction and the comment
 * link, but only when detail was parsed and its status is "1".
 */
package com.dalvevan.springcity.activity.canyin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvevan.springcity.activity.comment.DiniingApraise;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.canying.CanYinInfo;
import com.dalvevan.springcity.model.canying.Detail_Catering;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;
import com.dalvevan.springcity.util.NetworkUtils;
import com.dalvevan.springcity.youhua.task.BlockingTask;
import com.dalvevan.springcity.youhua.ui.DetailBase;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 餐饮详情类
 * 
 * 查看具体的餐饮店的信息，图片
 * 
 */
public class CateringItem extends DetailBase {
	/**
	 * Parsed response. It stays null when the request or parse fails, and showDetail then draws
	 * nothing.
	 */
	private Detail_Catering detail;
	private CanYinInfo info;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// Publishes this instance through a static AppConfig field so other code can reach the
		// open detail screen.
		AppConfig.cateringItem = this;

		((TextView) this.findViewById(R.id.title)).setText("餐饮");
		// With no network no task runs, so neither requestDetail nor showDetail is called and only
		// the title is shown.
		if (NetworkUtils.checkNetwork(this)) {
			new BlockingTask(this, new CateringItemCallback(this)).execute();
		}
	}

	/**
	 * Read from the intent in requestDetail and sent as the type query parameter.
	 */
	private String type;

	public final void requestDetail() {
		// 请求服务器数据，进行封装
		try {
			// Any failure is caught below and leaves detail null: a missing cname extra
			// (URLEncoder.encode rejects null), a network error or a parse error.
			Intent intent = this.getIntent();
			String cid = intent.getStringExtra("cid");
			// itemId is also written to AppConfig.currentItemId after a successful parse.
			itemId = intent.getStringExtra("id");
			String cname = intent.getStringExtra("cname");
			type = intent.getStringExtra("type");
			// 汉字编码
			String url = UrlConfig.diningInfoUrl + UrlConfig.cidParam + cid
					+ "&" + UrlConfig.idParam + this.itemId + "&"
					+ UrlConfig.typeParam + this.type + "&"
					+ UrlConfig.cnameParam
					+ URLEncoder.encode(cname, "utf-8");
			System.out.println("url--0>" + url);
			// 请求服务器数据
			String content = HttpUtils.fetchContent(url);
			// 解析JSON
			this.detail = JsonUtils.fromJson(content, Detail_Catering.class);
			AppConfig.currentItemType = "3";
			AppConfig.currentItemId = this.itemId;
			// The intent's area id and city name become the app-wide defaults that
			// CateringListActivity reads when it builds its list URLs.
			AppConfig.defaultAreaId = cid;
			AppConfig.defaultCity = cname;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void showDetail() {
		if (this.detail != null) {
			// Only status "1" is rendered; any other status leaves the screen without details.
			if ("1".equals(this.detail.getStatus())) {
				info = this.detail.getData();
				AppConfig.currentName = info.getName();
				// 名称，图片路径
				this.showTitleImage(info.getName(), info.getDef_pic());
				// 要添加的简介属性名称+值
				List<String> tempList = new ArrayList<String>();
				tempList.add("价格：" + info.getPrice());
				tempList.add("电话：" + info.getTel());
				tempList.add("网址：" + info.getWebsite());
				tempList.add("地址：" + info.getAddress());
				this.showInfoList(tempList);
				this.setIntroduction(info.getMemo());

				Intent intent = new Intent(this, DiniingApraise.class);
				// Resets the comment page to the first page before the comment screen intent is
				// attached.
				AppConfig.currentPage = 1;
				// 顶层方法
				this.setCommentIntent(intent, this);
			}
		}
	}
}
