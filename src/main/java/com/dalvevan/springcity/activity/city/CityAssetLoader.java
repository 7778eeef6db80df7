/*
 * Reads a text asset into a string, and separately parses a JSON object's "city" array into City
 * objects appended to a caller-supplied list.
 */
package com.dalvevan.springcity.activity.city;

import android.content.Context;
import android.content.res.AssetManager;

import com.dalvevan.springcity.model.travel.cityselect.City;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CityAssetLoader {
	/**
	 * Reads in 1024-char chunks using the platform default charset. On an IOException the stack
	 * trace is printed and whatever was read so far is returned, so a missing file yields an empty
	 * string rather than an exception.
	 */
	public static String readAssetFile(Context context, String fileName) {
		AssetManager am = context.getAssets();
		StringBuffer buf = new StringBuffer();
		try {
			InputStream is = am.open(fileName);
			InputStreamReader isr = new InputStreamReader(is);
			char[] buffer = new char[1024];
			while (true) {
				int len = isr.read(buffer);
				if (len != -1) {
					buf.append(buffer, 0, len);
				} else {
					break;					
				}
			}
			isr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return buf.toString();
	}
	
	/**
	 * Each array element needs string fields cityId, cityCode and cityName. Cities are added to
	 * the passed list, and that same list is returned. A JSONException stops parsing but keeps the
	 * cities added before the bad element.
	 */
	public static ArrayList<City> parseCityList(String jsonString,ArrayList<City> cityList){
		try {
			JSONObject object = new JSONObject(jsonString);  
	        JSONArray array = object.getJSONArray("city");  
	        for (int i = 0; i < array.length(); i++) {  
	        	 City city = new City();  
	        	 JSONObject json = (JSONObject) array.get(i);  
	             city.setCityId(json.getString("cityId"));
	             city.setCityCode(json.getString("cityCode"));  
	             city.setCityName(json.getString("cityName"));
	             cityList.add(city);  
	        } 	
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return cityList;
	}
}
