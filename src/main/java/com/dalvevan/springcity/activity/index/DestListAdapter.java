package com.dalvevan.springcity.activity.index;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.dest.DestInfo;
import com.dalvevan.springcity.util.ImageDownloadTask;
import com.galvalin.R;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.util.List;

/**
 * Binds DestInfo rows using view holders and fetches weather and thumbnails on demand, keyed by
 * URL in the activity's caches.
 */
final  class DestListAdapter extends BaseAdapter {
		private List<DestInfo> destList;
		
		
		public DestListAdapter(DestActivity destActivity,List destList){
			super();
			this.destActivity=destActivity;
			this.destList=destList;
		}
		@Override
		public int getCount() {			 
			return destList.size();
		}

		@Override
		public Object getItem(int position) {			 
			return destList.get(position);
		}

		@Override
		public long getItemId(int position) {			 
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final DestViewHolder holder; View myview;
			if (convertView == null) {
				myview = View.inflate(destActivity, R.layout.lv_dest_item, null);
				holder=new DestViewHolder();
				holder.thumbnail=(ImageView)myview.findViewById(R.id.img);
				holder.ticketPriceView=(TextView)myview.findViewById(R.id.ticket_price);
				holder.hotelPriceView=(TextView)myview.findViewById(R.id.hotel_price);
				holder.dayCostView=(TextView)myview.findViewById(R.id.day_cost);
				holder.totalPriceView=(TextView)myview.findViewById(R.id.total_price);
				holder.weatherView=(TextView)myview.findViewById(R.id.weather);
				holder.featureView=(TextView)myview.findViewById(R.id.feature);
				holder.addressView=(TextView)myview.findViewById(R.id.address_name);
				myview.setTag(holder);
			}else{
				myview=convertView;
				holder=(DestViewHolder)convertView.getTag();
			}
			final DestInfo dest=destList.get(position);
			 
			holder.ticketPriceView.setText(dest.getFprice());
			holder.hotelPriceView.setText(dest.getHprice());
			holder.dayCostView.setText(dest.getCprice());
			holder.totalPriceView.setText(dest.getTotal_budget());
			holder.featureView.setText(dest.getTag());
			holder.addressView.setText("  "+dest.getName());
			// weatherUrl is a single shared activity field that this call overwrites for each row;
			// the weather task takes its own copy when it is made.
			destActivity.weatherUrl = UrlConfig.weatherByCidUrl+ dest.getId() + "&cname="
					+ URLEncoder.encode(dest.getName())
					+ "&sdate=" + destActivity.intentExtras.getString("start_date");
			Log.e(destActivity.logTag, "天气查询URL="
					+ destActivity.weatherUrl);
			// The position is stored as a tag so async callbacks can detect that a recycled view
			// now shows another row.
			holder.thumbnail.setTag(position);	
			
			//获取图片地址
			String	imgpath = dest.getDef_pic();
			Log.e("imgpath", "图片地址" + imgpath);
				// 对图片名称进行编码
			String	extra = "";
				try {
					// Only the file name after the last "/" is URL-encoded; for example, "a/b/c
					// d.jpg" becomes "a/b/c+d.jpg".
					extra = 
						URLEncoder.encode(imgpath.substring(imgpath.lastIndexOf("/") + 1,
														imgpath.length()), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				final String thumb =  imgpath.substring(0, imgpath.lastIndexOf("/") + 1) + extra;
				//设置天气信息
				if (destActivity.weatherCache.containsKey(destActivity.weatherUrl)) {
					SoftReference<String> data = destActivity.weatherCache.get(destActivity.weatherUrl);
					if (data != null && data.get() != null) {
						holder.weatherView.setText(data.get());
						Log.e(destActivity.logTag, "使用缓存图片");
					} else {
						new DestListAdapter$1(this, position, holder).execute(new String[0]);
			}
				}else{					
					new DestListAdapter$1(this, position, holder).execute(new String[0]);
				}
					
				if (destActivity.bitmapCache.containsKey(thumb)) {
					SoftReference<Bitmap> data = destActivity.bitmapCache.get(thumb);
					if (data != null && data.get() != null) {
						holder.thumbnail.setImageBitmap(data.get());
						Log.e(destActivity.logTag, "使用缓存图片");
						// Returns early on a cache hit, so no download task is made.
						return myview;
					}
				}

				ImageDownloadTask task = new ImageDownloadTask(
						new DestListAdapter$2(this, position, holder, thumb));

				if (!"".equals(thumb)) {
					task.execute(thumb);
				} else {
					holder.thumbnail.setImageResource(R.drawable.last_04);
				}

				return myview;
			
		}
			
			final DestActivity destActivity;

	}
