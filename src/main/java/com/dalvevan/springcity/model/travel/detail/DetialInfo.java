package com.dalvevan.springcity.model.travel.detail;

/**
 * Detail response, pairing a status String with one DetialDataInfo. Both stay null until they are
 * set.
 */
public class DetialInfo {
	/**
	 * Kept as a String, so a success check must compare text, not a number.
	 */
	private String status;
	private DetialDataInfo dataInfo;
	public DetialDataInfo getDataInfo() {
		return dataInfo;
	}
	public String getStatus() {
		return status;
	}
	public void setDataInfo(DetialDataInfo dataInfo) {
		this.dataInfo = dataInfo;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	
}
