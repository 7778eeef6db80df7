/*
 * Tells section header rows from city rows: a header is exactly 热门城市 or one capital letter A–Z;
 * null is never a header.
 */
package com.dalvevan.springcity.util.cityselect.data;

/** 城市列表中的分组标题行: 单个字母 A-Z 或热门城市 */
public final class CityListUtils {
	public static final String HOT_FLAG = "热门城市";

	public static boolean isFlag(String text) {
		return text != null && (HOT_FLAG.equals(text)
				|| (text.length() == 1 && text.charAt(0) >= 'A' && text.charAt(0) <= 'Z'));
	}
}
