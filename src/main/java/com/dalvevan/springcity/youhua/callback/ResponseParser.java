/*
 * Turns a parsed response model into rows of key-value maps, the shape the map adapter binds.
 */
package com.dalvevan.springcity.youhua.callback;

import com.dalvevan.springcity.model.ModelBase;

import java.util.HashMap;
import java.util.List;

public interface ResponseParser {
 
	List<HashMap<String, Object>> parse(ModelBase mb);
}
