/*
 * Adapts a paged CityPhoto album to a photo wall and loads more pages as rows are shown. getView
 * binds each row's savepath image and name through a reused PhotoViewHolder. When the last row is
 * bound and the loading view is hidden, it advances the stored nowPage and shows the loading view.
 * It then loads that page with CityPhotoLoader on a new thread and sends message 18 to a Handler.
 * The handler appends the new entries, refreshes the list and hides the loading view. The loading
 * view's visibility keeps a second load from starting while one is running.
 */
package com.dalvevan.springcity.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.springcity.album.CityPhotoLoader;
import com.dalvevan.springcity.model.album.CityPhoto;
import com.dalvevan.springcity.util.ImageLoader;
import com.galvalin.R;

import java.net.URLEncoder;

/**
 * 
 * 类功能名字 图片墙Adapter
 * 
 * 
 */
public final class PhotoWallAdapter extends BaseAdapter {

	/**
	 * Changed in place: fetched entries are appended to its data list, and its page info is
	 * advanced.
	 */
	public CityPhoto photo;  // json实体Model对象 
	private Activity activity; // 顶层activity对象
	/**
	 * Created anew for each page load. getView runs on the UI thread, so the no-argument
	 * constructor ties the handler to the main looper and handleMessage can touch views.
	 */
	Handler handler;

	public PhotoWallAdapter(CityPhoto photo, Activity activity,
			LinearLayout loadingView) {
		super();
		this.photo = photo;
		this.activity = activity;
		this.loadingView = loadingView; // 底部正在加载。。。。
	}

	@Override
	public int getCount() {
		return photo.getData().size();
	}

	@Override
	public Object getItem(int position) {
		return photo.getData().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Written by the loader thread, then read in handleMessage after message 18 arrives.
	 */
	CityPhoto nextPage;
	LinearLayout loadingView;
	/**
	 * Incremented once per finished load, including loads that returned no entries.
	 */
	int loadedPages = 0;

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {

		// Reaching the last row, while no page is loading, triggers loading the next page.
		if (i + 1 == photo.getData().size() && loadingView.getVisibility() != View.VISIBLE) {
			// For example, with nowPage "2" and totalPage "3", 3 ≤ 3, so nowPage becomes "3" and
			// page 3 loads; at nowPage "3" the check fails and nothing loads.
			int nowPage = Integer.parseInt(photo.getPage().getNowPage());
			if (nowPage + 1 <= Integer
					.parseInt(photo.getPage().getTotalPage())) {
				// Advanced before the thread starts, so the loader reads the new page number.
				photo.getPage().setNowPage((nowPage + 1) + "");
				loadingView.setVisibility(View.VISIBLE);
				// 加载新的页面
				handler = new Handler() {
					public void handleMessage(Message msg) {
						switch (msg.what) {
						case 18:
							loadedPages++;
							if (nextPage != null && nextPage.getData() != null
									&& nextPage.getData().size() > 0) {
								photo.getData().addAll(nextPage.getData());
								notifyDataSetChanged();
							}
							// Hidden even when the page came back empty, which re-arms the
							// trigger; nowPage has already moved on, so that page is not requested
							// again.
							loadingView.setVisibility(View.GONE);
							break;
						}
					}
				};
				new Thread() {
					public void run() {
						CityPhotoLoader loader = new CityPhotoLoader();
						nextPage = loader.loadPage(Integer.parseInt(photo
								.getPage().getNowPage()));
						handler.sendEmptyMessage(18);
					}
				}.start();
			}
		}
		PhotoViewHolder viewHolder;
		if (view == null) {
			view = activity.getLayoutInflater().inflate(
					R.layout.travel_photowall_item, null);
			viewHolder = new PhotoViewHolder();
			viewHolder.image = (ImageView) view
					.findViewById(R.id.travel_images01);
			viewHolder.title = (TextView) view.findViewById(R.id.travel_tv01);
			view.setTag(viewHolder);
		} else {
			viewHolder = (PhotoViewHolder) view.getTag();
		}
		String url = photo.getData().get(i).getSavepath();
		String encodeUrl = "";
		// Uses the same per-char CJK percent-encoding as CityIndexAdapter.bindItem.
		for (int j = 0; j < url.length(); j++){
			char ch = url.charAt(j); // 单字符即整个汉字
			String s = ch + "";
			// 说明当前是汉字
			if(ch >= '\u4e00' && ch <= 171941){
				s = URLEncoder.encode(s);
			}
			encodeUrl += s;	
		}
		System.out.println("album url-->"+encodeUrl);
		// 具体图像的显示----顶层方法
		new ImageLoader().loadImageSized(encodeUrl, viewHolder.image, 130, 100);
		viewHolder.title.setText(photo.getData().get(i)
				.getName());
		return view;
	}

}
