/*
 * Loads city data from the app's assets. readAsset returns a file's full text, and parseCities
 * reads that text's "city" array into CityInfos objects, which it appends to a list the caller
 * supplies.
 */
package com.dalvevan.springcity.util.cityselect.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.dalvevan.springcity.model.travel.cityselect.CityInfos;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CityDataLoader {

	/**
	 * Decodes with the platform default charset. On an IOException it prints the trace and returns
	 * whatever was read so far, or "" if the open failed.
	 */
	public static String readAsset(final Context context,
			final String filename) {
		/**
		 * 获取可以操作assets目录的对象
		 */
		final AssetManager am = context.getAssets();
		final StringBuffer sb = new StringBuffer();
		InputStream is;
		try {
			is = am.open(filename);/** 打开assets目录下的文件 */
			final InputStreamReader isr = new InputStreamReader(is);
			final char[] input = new char[1024];/**
												 * 开辟一个字符数组，当做中转站
												 */
			int len = 0;
			// Reads in chunks of up to 1024 characters and appends only the count actually read.
			while ((len = isr.read(input)) != -1) {
				sb.append(input, 0, len);
			}
			isr.close();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	/**
	 * 解析城市列表json数据，添加到list并返回
	 */
	public static ArrayList<CityInfos> parseCities(final String data,
			ArrayList<CityInfos> list) {
		try {
			final JSONObject json = new JSONObject(data);
			final JSONArray jsonArray = json.getJSONArray("city");
			for (int i = 0; i < jsonArray.length(); i++) {
				final CityInfos info = new CityInfos();
				final JSONObject jsonObject = (JSONObject) jsonArray.get(i);
				info.setCityId(jsonObject.getString("cityId"));
				info.setCityName(jsonObject.getString("cityName"));
				info.setCityPinyin(jsonObject.getString("cityPinyin"));
				info.setToalScenicSpot(jsonObject.getString("toalScenicSpot"));
				list.add(info);
			}
			return list;
		} catch (final JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
}
