/*
 * Wrapper whose single list holds the PData cities.
 */
package com.dalvevan.springcity.model.index;

import java.util.List;

/** 省份下的城市列表 */
public class ProvinceUnderCity {
	private List<PData> data;

	public List<PData> getData() {
		return data;
	}
}
