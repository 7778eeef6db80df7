/*
 * Finds the section letter for a row of the city chooser list.
 */
package com.dalvevan.springcity.util;

import com.dalvevan.springcity.model.travel.cityselect.CityInfos;
import com.dalvevan.springcity.util.cityselect.data.CityListUtils;

import java.util.ArrayList;

/** 取列表某行所在分组的字母, 热门城市分组为 "0" */
public final class LetterIndexer {
	public static String getLetter(ArrayList<CityInfos> cities, int position) {
		// Walks up from the row, clamped to the last index, to the nearest header. Example: for G,
		// 广州, H, 海口 and position 3, the result is "H". A 热门城市 header or an empty list gives "0".
		for (int i = Math.min(position, cities.size() - 1); i >= 0; i--) {
			String name = cities.get(i).getCityName();
			if (CityListUtils.isFlag(name)) {
				return name.length() == 1 ? name : "0";
			}
		}
		return "0";
	}
}
