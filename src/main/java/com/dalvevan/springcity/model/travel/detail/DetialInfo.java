package com.dalvevan.springcity.model.travel.detail;

import com.dalvevan.springcity.model.travel.list.DataInfo;

/**
 * Detail response, pairing a status String with one DataInfo. Both stay null until they are
 * set.
 */
public class DetialInfo {
	/**
	 * Kept as a String, so a success check must compare text, not a number.
	 */
	private String status;
	private DataInfo dataInfo;
	public DataInfo getDataInfo() {
		return dataInfo;
	}
	public String getStatus() {
		return status;
	}
	public void setDataInfo(DataInfo dataInfo) {
		this.dataInfo = dataInfo;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	
}
