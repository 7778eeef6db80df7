/*
 * Fetches one page of city photos for the current selection and parses the JSON reply into a
 * CityPhoto. The query is built from shared AppConfig state: the current item id, or the default
 * area id when no item is set.
 */
package com.dalvevan.springcity.album;

import android.util.Log;

import com.dalvevan.springcity.config.ApiEndpoints;
import com.dalvevan.springcity.config.AppConfig;
import com.dalvevan.springcity.model.album.CityPhoto;
import com.dalvevan.springcity.util.HttpUtils;
import com.dalvevan.springcity.util.JsonUtils;

public final class CityPhotoLoader {
	
	/**
	 * Sent as the "s" query parameter, so each call asks for at most this many photos.
	 */
	private static int pageSize = 10;

	public static CityPhoto loadPage (int page) {
		
		String urlStr = null;
		// A non-empty current item id wins as dest_id, and the default area id becomes the
		// fallback. If both are null or empty, urlStr is still null when it is passed to
		// fetchContent.
		if(AppConfig.currentItemId != null && !AppConfig.currentItemId.equals(""))
			urlStr = ApiEndpoints.photosByDestUrl + "&s=" + pageSize + "&p=" + page + "&dest_id=" + AppConfig.currentItemId + "&dest_type=" + AppConfig.currentItemType + "&d_city_id=" + AppConfig.defaultAreaId;
		else if(AppConfig.defaultAreaId != null && !AppConfig.defaultAreaId.equals(""))
			urlStr = ApiEndpoints.photosByDestUrl + "&dest_id=" + AppConfig.defaultAreaId + "&s=" + pageSize + "&p=" + page + "&dest_type=" + AppConfig.currentItemType + "&d_city_id=" + AppConfig.defaultAreaId;
		String buffer = HttpUtils.fetchContent(urlStr);
		Log.e("ALBUM_LIST", "" + buffer);
		return JsonUtils.fromJson(buffer, CityPhoto.class);
		
	}
	
}
