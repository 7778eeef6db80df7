/*
 * Turns one parsed response into list rows, with one HashMap of string fields per row.
 */
package com.dalvevan.springcity.activity.more;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * 描述：响应数据分析器的统一接口
 * 
 */
public interface ResultParser {
    /**
     * Callers treat a null or empty result as no rows.
     */
    public List<HashMap<String, String>> parse(ResponseData data);
}
