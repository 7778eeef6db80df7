package com.baidu.mapapi;

// Stand-in for the map SDK's search service (SDK not served). Only reverse geocoding: the address is that
// of the nearest city in a small table of its own, "<province>省<city>市", posted to the main looper.

import android.os.Handler;
import android.os.Looper;

public class MKSearch {
	private static final String[][] CITIES = { // province, city, latitude, longitude
			{ "广东", "深圳", "22.5431", "114.0579" }, { "广东", "广州", "23.1291", "113.2644" },
			{ "浙江", "杭州", "30.2741", "120.1551" }, { "江苏", "南京", "32.0603", "118.7969" },
			{ "福建", "福州", "26.0745", "119.2965" }, { "山东", "济南", "36.6512", "117.1201" },
			{ "湖北", "武汉", "30.5928", "114.3055" }, { "湖南", "长沙", "28.2282", "112.9388" },
			{ "四川", "成都", "30.5728", "104.0668" }, { "贵州", "贵阳", "26.6470", "106.6302" },
			{ "云南", "昆明", "25.0389", "102.7183" }, { "陕西", "西安", "34.3416", "108.9398" },
			{ "河南", "郑州", "34.7466", "113.6253" } };
	private final Handler main = new Handler(Looper.getMainLooper());
	private MKSearchListener listener;

	public void init(BMapManager manager, MKSearchListener listener) { this.listener = listener; }

	public void reverseGeocode(final GeoPoint pt) {
		double lat = pt.getLatitudeE6() / 1e6, lon = pt.getLongitudeE6() / 1e6, best = Double.MAX_VALUE;
		String[] near = CITIES[0];
		for (String[] c : CITIES) {
			double dy = lat - Double.parseDouble(c[2]);
			double dx = (lon - Double.parseDouble(c[3])) * Math.cos(Math.toRadians(lat));
			if (dy * dy + dx * dx < best) { best = dy * dy + dx * dx; near = c; }
		}
		final MKAddrInfo info = new MKAddrInfo();
		info.geoPt = pt;
		info.strAddr = near[0] + "省" + near[1] + "市";
		final MKSearchListener l = listener;
		if (l != null) main.post(() -> l.onGetAddrResult(info, 0));
	}
}
