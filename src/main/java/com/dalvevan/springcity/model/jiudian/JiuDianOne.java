/*
 * Groups one HotelIndo with a list of RoomInfo entries as the data of Detail_Hotel; both stay null
 * until set.
 */
package com.dalvevan.springcity.model.jiudian;

import java.util.List;

/**
 * 
 * 　@目的: 酒店详情Model里的data
 */
public class JiuDianOne {
	private HotelIndo hotelindo;
	private List<RoomInfo> roominfo;
	public HotelIndo getHotelindo() {
		return hotelindo;
	}
	public List<RoomInfo> getRoominfo() {
		return roominfo;
	}
	public void setHotelindo(HotelIndo hotelindo) {
		this.hotelindo = hotelindo;
	}
	public void setRoominfo(List<RoomInfo> roominfo) {
		this.roominfo = roominfo;
	}

	
}
