/*
 * Backs a grid or list of tour_index_item rows from one of two models, chosen by type. Type 0 uses
 * the JingDian attractions, type 1 uses the HotCityData cities, and any other value shows no rows.
 * getCount, getItem and getView all branch on the same type. getView reuses a CityIndexViewHolder
 * per row view. For type 0 the image URL is imgserver plus the item's def_pic. For type 1 it is
 * imgcity plus "default/", the city name and ".jpg". bindItem percent-encodes the CJK characters
 * in that URL before ImageLoader fetches it.
 */
package com.dalvevan.springcity.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.springcity.model.index.HotCityData;
import com.dalvevan.springcity.model.jingdian.JingDian;
import com.dalvevan.springcity.model.jingdian.JingDianData;
import com.dalvevan.springcity.util.ImageLoader;
import com.galvalin.R;

import java.net.URLEncoder;
import java.util.List;

/**
 * 
 * 
 * @类功能名字： city_index页面的adapter---》根据参数，加载两种数据集合
 * 
 */
public final class CityIndexAdapter extends BaseAdapter {

	private Activity activity; // 顶层activity对象

	private JingDian jingdian; // 景点Model对象

	private HotCityData cityData; // 推荐城市Model对象

	/**
	 * The model that type selects must be non-null, otherwise getCount throws
	 * NullPointerException.
	 */
	private int type;

	public CityIndexAdapter(Activity activity, int type, HotCityData cityData,
			JingDian jingdian) {
		this.activity = activity;
		this.jingdian = jingdian;
		this.type = type;
		this.cityData = cityData;
	}

	@Override
	public int getCount() {

		if (type == 0) {
			return jingdian.getData().size();
		} else if (type == 1) {
			return cityData.getCitys().size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		if (type == 0) {
			return jingdian.getData().get(position);
		} else if (type == 1) {
			return cityData.getCitys().get(position);
 
		}
		return null;
	}

	@Override
	public long getItemId(int position) {

		// The row id is simply the position.
		return position;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		CityIndexViewHolder viewHolder;
		if (view == null) {
			viewHolder = new CityIndexViewHolder();
			// Inflated without a parent view; the holder is kept as the view's tag so recycled
			// rows skip the findViewById calls.
			view = activity.getLayoutInflater().inflate(R.layout.tour_index_item,
					null);
			viewHolder.image = (ImageView) view
					.findViewById(R.id.index_img);
			viewHolder.title = (TextView) view
					.findViewById(R.id.index_name);
			view.setTag(viewHolder);
		} else {
			viewHolder = (CityIndexViewHolder) view.getTag();
		}
		
		if (type == 0) { 
			
			List<JingDianData> beans = jingdian.getData();
			String url = jingdian.getImgserver() + beans.get(i).getDef_pic();
			bindItem(viewHolder, beans.get(i).getS_name(), url);
		} else if (type == 1) {
			String cname = cityData.getCitys().get(i).getCname();
			String iconUrl = cityData.getImgcity() + "default/" + cname + ".jpg";
			bindItem(viewHolder, cname, iconUrl);
		}

		return view;

	}

	private static void bindItem(CityIndexViewHolder viewHolder, String title,
			String url) {
		// Sets a minimum height of 300 pixels before the image arrives.
		viewHolder.image.setMinimumHeight(300);
		// Appending "" makes a null title display as the text "null".
		viewHolder.title.setText(title + "");
		System.out.println("name->" + title);
		String encodeUrl = "";
		// 当前为汉字,则进行编码
		for (int j = 0; j < url.length(); j++) {
			char ch = url.charAt(j); // 单字符即整个汉字
			String s = ch + "";
			if (ch >= '\u4e00' && ch <= 171941) {
				s = URLEncoder.encode(s);
			}
			encodeUrl += s;
		}
		// 显示图片
		new ImageLoader().loadImageSized(encodeUrl, viewHolder.image, 200, 200);

	}
}
