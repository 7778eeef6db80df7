/*
 * Loads the city list from a bundled asset. readAsset returns the whole asset as one string, and
 * parseCities turns that JSON text into City objects appended to a list the caller supplies.
 * Errors in either step are printed, not thrown, so callers can get partial or empty results.
 */
package com.dalvevan.springcity.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.dalvevan.springcity.model.City;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CityLoader {
    public static String readAsset(Context context, String assetName) {
        AssetManager assets = context.getAssets();
        StringBuffer sb = new StringBuffer();
        try {
            // The reader uses the platform default charset. On an IOException, the text read so
            // far (possibly empty) is returned and the reader is not closed.
            InputStream is = assets.open(assetName);
            InputStreamReader isr = new InputStreamReader(is);
            char[] buffer = new char[1024];
            int len = 0;
            while ((len = isr.read(buffer)) != -1) {
                sb.append(buffer, 0, len);
            }
            isr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    public static ArrayList<City> parseCities(String content, ArrayList<City> cityList) {
        try {
            // Expects {"city":[{"cityId":..,"cityCode":..,"cityName":..}]}. A missing key ends the
            // loop, but cities added before it stay in cityList, which is the same list object
            // returned.
            JSONObject jsonObject = new JSONObject(content);
            JSONArray jsonArray = jsonObject.getJSONArray("city");
            for (int i = 0; i < jsonArray.length(); i++) {
                City city = new City();
                JSONObject object = (JSONObject) jsonArray.get(i);
                city.setCityId(object.getString("cityId"));
                city.setCityCode(object.getString("cityCode"));
                city.setCityName(object.getString("cityName"));
                cityList.add(city);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cityList;
    }

}
