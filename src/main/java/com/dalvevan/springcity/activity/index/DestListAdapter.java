/*
 * Binds each recommended destination to a reused list row and fills that row's weather text and
 * thumbnail asynchronously. getView writes the prices, tag and name straight from DestInfo, builds
 * a weather URL and an image URL, and checks the activity's soft-reference caches before starting
 * a WeatherTask or an ImageDownloadTask. Every async result compares its row position with the
 * position stored in the thumbnail's tag. A result whose view has meanwhile been recycled for
 * another row is dropped.
 */
package com.dalvevan.springcity.activity.index;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvevan.springcity.config.UrlConfig;
import com.dalvevan.springcity.model.dest.DestInfo;
import com.dalvevan.springcity.model.dest.WeatherInfo;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.ImageDownloadTask;
import com.dalvevan.springcity.util.ImageLoadCallback;
import com.galvalin.R;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.util.List;

/**
 * Holds no caches of its own and reads and writes the owning DestActivity's caches and weatherUrl.
 */
final  class DestListAdapter extends BaseAdapter {
		private List<DestInfo> destList;
		
		
		/**
		 * destList is a raw List used as a list of DestInfo; DestActivity passes its own destList
		 * here.
		 */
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
			// The row position doubles as the item id.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final DestViewHolder holder; View myview;
			// A view is inflated only when none is offered for recycling. A recycled view gets its
			// holder back from the tag set at inflation.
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
			// The name is shown with two leading spaces.
			holder.addressView.setText("  "+dest.getName());
			// weatherUrl is a single shared activity field that this call overwrites for each row;
			// the weather task takes its own copy when it is made.
			destActivity.weatherUrl = UrlConfig.weatherByCidUrl+ dest.getId() + "&cname="
					+ URLEncoder.encode(dest.getName())
					+ "&sdate=" + destActivity.intentExtras.getString("start_date");
			Log.e(destActivity.logTag, "天气查询URL="
					+ destActivity.weatherUrl);
			// Records which position this view now shows. Both async callbacks compare against
			// this tag before they touch the row.
			holder.thumbnail.setTag(position);	
			
			//获取图片地址
			String	imgpath = dest.getDef_pic();
			Log.e("imgpath", "图片地址" + imgpath);
				// 对图片名称进行编码
			String	extra = "";
				try {
					extra = 
						URLEncoder.encode(imgpath.substring(imgpath.lastIndexOf("/") + 1,
														imgpath.length()), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					// UTF-8 is a charset every Java platform must support, so this branch is not
					// reached in practice. If it were, extra would stay "" and thumb would be just
					// the directory prefix.
					e.printStackTrace();
				}
				// thumb is both the download URL and the bitmapCache key, so lookups and stores
				// agree.
				final String thumb =  imgpath.substring(0, imgpath.lastIndexOf("/") + 1) + extra;
				//设置天气信息
				if (destActivity.weatherCache.containsKey(destActivity.weatherUrl)) {
					// A key that is present but whose soft reference has been cleared is treated
					// like a miss and fetched again.
					SoftReference<String> data = destActivity.weatherCache.get(destActivity.weatherUrl);
					if (data != null && data.get() != null) {
						holder.weatherView.setText(data.get());
						Log.e(destActivity.logTag, "使用缓存图片");
					} else {
						// The weather fetch is started before the thumbnail check, because a
						// thumbnail cache hit returns early below.
						new WeatherTask(this, position, holder).execute(new String[0]);
			}
				}else{					
					new WeatherTask(this, position, holder).execute(new String[0]);
				}
					
				// A cached bitmap is shown at once and the method returns without creating a
				// download task.
				if (destActivity.bitmapCache.containsKey(thumb)) {
					SoftReference<Bitmap> data = destActivity.bitmapCache.get(thumb);
					if (data != null && data.get() != null) {
						holder.thumbnail.setImageBitmap(data.get());
						Log.e(destActivity.logTag, "使用缓存图片");
						return myview;
					}
				}

				ImageDownloadTask task = new ImageDownloadTask(
						new ThumbnailCallback(this, position, holder, thumb));

				// thumb is "" only when the image path is empty: lastIndexOf gives -1, the prefix
				// is substring(0, 0) and the encoded name is "". In that case the placeholder is
				// shown instead of downloading.
				if (!"".equals(thumb)) {
					task.execute(thumb);
				} else {
					holder.thumbnail.setImageResource(R.drawable.last_04);
				}

				return myview;
			
		}
			
			final DestActivity destActivity;

		/**
		 * Fetches weather for a single row and writes it into that row's holder, provided the view
		 * still shows the same position.
		 */
		static final class WeatherTask extends AsyncTask {

			WeatherTask(DestListAdapter destlistadapter, int position, DestViewHolder holder) {
				super();
				adapter = destlistadapter;
				this.holder = holder;
				this.position = position;
				// This copy serves both as the request URL and as the weatherCache key when the
				// result is stored.
				weatherUrl = destlistadapter.destActivity.weatherUrl;
			}

			/**
			 * Returns null when the task is cancelled or when the fetch throws anything, and
			 * onPostExecute then shows the failure text.
			 */
			private String fetchWeather() {
				String weather = null;
				if (!isCancelled())
					try {
						String content = HttpUtils
								.fetchContent(weatherUrl);
						Log.e(adapter.destActivity.logTag, (new StringBuilder())
								.append("天气查询jsonData=").append(content).toString());
						weather = content;
					} catch (Exception exception) {
					}
				return weather;
			}

			protected final Object doInBackground(Object aobj[]) {
				return fetchWeather();
			}

			protected final void onPostExecute(Object obj) {
				String weather = (String) obj;
				// Stale check: if a task for row 2 finishes after the view was rebound to row 9,
				// the tag holds 9 and nothing is shown or cached.
				if (position == ((Integer) holder.thumbnail.getTag()).intValue()) {
					if (weather == null)
						holder.weatherView.setText("\u672A\u80FD\u83B7\u53D6\u5929\u6C14\u4FE1\u606F");
					else {
						if (weather != null) {
							Gson gson = new Gson();
							// The body is read as a JSON array of WeatherInfo, and only the first
							// element is used.
							List weatherList = (List) gson.fromJson(weather,
									new WeatherListType(this)
											.getType());
							if (weatherList != null && weatherList.size() > 0) {
								WeatherInfo info = (WeatherInfo) weatherList.get(0);
								// The text is the weather, a space, the low and high temperatures
								// joined by "~", and a unit suffix.
								holder.weatherView.setText((new StringBuilder(
										String.valueOf(info.getWeather()))).append(" ")
										.append(info.getTemp_lc()).append("~")
										.append(info.getTemp_hc()).append("\260C")
										.toString());

								// The same formatted text is cached under this task's own URL, so
								// a later getView for an identical query skips the network.
								adapter.destActivity.weatherCache
										.put(
												weatherUrl,
												new SoftReference(
														(new StringBuilder(
																String.valueOf(info
																		.getWeather())))
																.append(" ")
																.append(info
																		.getTemp_lc())
																.append("~")
																.append(info
																		.getTemp_hc())
																.append("\260C")
																.toString()));
								Log.e(adapter.destActivity.logTag,
										(new StringBuilder(
												"\u653E\u8FDB\u8F6F\u5F15\u7528\u7684\u5929\u6C14url="))
												.append(adapter.destActivity.weatherUrl)
												.append(" ")
												.append(info.getWeather())
												.append(" ").append(info.getTemp_lc())
												.append("~").append(info.getTemp_hc())
												.append("\260C").toString());
							} else {
								// An empty or unparseable array gets the same failure text as a
								// failed fetch.
								holder.weatherView.setText("\u672A\u80FD\u83B7\u53D6\u5929\u6C14\u4FE1\u606F");
							}
						}
						super.onPostExecute(obj);
					}
				}
			}

			protected final void onPreExecute() {
				super.onPreExecute();
			}

			private final DestViewHolder holder;
			int position;
			private final String weatherUrl;
			final DestListAdapter adapter;

			/**
			 * Subclassing TypeToken captures the generic type List<WeatherInfo>, so Gson builds
			 * WeatherInfo elements from the array.
			 */
			static final class WeatherListType extends TypeToken<List<WeatherInfo>> {

				WeatherListType(WeatherTask task) {
					super();
					weatherTask = task;
				}

				final WeatherTask weatherTask;
			}
		}

		/**
		 * Receives the progress of an ImageDownloadTask for one row and applies the bitmap only if
		 * the row has not been recycled.
		 */
		static final class ThumbnailCallback implements ImageLoadCallback {

			ThumbnailCallback(DestListAdapter destlistadapter, int position, DestViewHolder holder, String url) {
				adapter = destlistadapter;
				this.holder = holder;
				imageUrl = url;
				this.position = position;
			}

			public final void onLoadStart() {
				// The placeholder covers any bitmap left in a recycled view while the download
				// runs.
				holder.thumbnail.setImageResource(R.drawable.last_04);
			}

			public final void onBitmapLoaded(Bitmap bitmap) {
				// Same stale-row check as WeatherTask, which also keeps an outdated bitmap out of
				// the cache.
				if (position != ((Integer) holder.thumbnail.getTag()).intValue())
					return;
				if (bitmap != null) {
					holder.thumbnail.setImageBitmap(bitmap);
					// Cached under the same encoded URL that getView looks up.
					SoftReference softreference = new SoftReference(bitmap);
					adapter.destActivity.bitmapCache.put(imageUrl,
							softreference);
					Log.e(adapter.destActivity.logTag,
							"\u4ECE\u7F51\u7EDC\u4E0B\u8F7D\u56FE\u7247\u6210\u529F...");
				} else {
					// A failed download is not cached, so the next getView for this row tries
					// again.
					holder.thumbnail.setImageResource(R.drawable.last_04);
				}
			}

			private final DestViewHolder holder;
			private final String imageUrl;
			final DestListAdapter adapter;
			int position;
		}
	}
