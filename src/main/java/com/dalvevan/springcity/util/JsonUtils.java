/*
 * Deserializes a JSON string into the given class through one Gson instance shared by all calls.
 */
package com.dalvevan.springcity.util;

import com.google.gson.Gson;

public final class JsonUtils {

	private static Gson gson;
	static {
		gson = new Gson();
	}
	
	public static <T> T fromJson(final String jsonString, final Class<T> clazz){
		return gson.fromJson(jsonString, clazz);
	}

}
