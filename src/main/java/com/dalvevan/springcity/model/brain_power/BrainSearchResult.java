/*
 * Pairs a textual status with a list of DestInfo results; both start null, and the list is stored
 * and returned by reference.
 */
package com.dalvevan.springcity.model.brain_power;

import com.dalvevan.springcity.model.dest.DestInfo;

import java.util.List;

public class BrainSearchResult {

	private String status;

	private List<DestInfo> data;

	public List<DestInfo> getData() {
		return data;
	}

	public String getStatus() {
		return status;
	}

	public void setData(List<DestInfo> data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
