/*
 * Adds a list of photo records to what Data_Parent holds; getData and setData hand over the list
 * reference itself, without copying.
 */
package com.dalvevan.springcity.model.album;

import com.dalvevan.springcity.model.parent.Data_Parent;

import java.io.Serializable;
import java.util.List;

public class CityPhoto extends Data_Parent implements Serializable {
	private static final long serialVersionUID = 7477998047907487978L;

	private List<AlbumDataInfo> data;

	public List<AlbumDataInfo> getData() {
		return data;
	}

	public void setData(List<AlbumDataInfo> data) {
		this.data = data;
	}

}
