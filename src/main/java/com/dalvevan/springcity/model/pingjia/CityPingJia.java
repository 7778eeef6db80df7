/*
 * Pairs the image server, paging and status fields inherited from Data_Parent with a list of
 * CityPJData records.
 */
package com.dalvevan.springcity.model.pingjia;

import com.dalvevan.springcity.model.parent.Data_Parent;

import java.util.List;

public class CityPingJia extends Data_Parent {
    private List<CityPJData> data;

    public CityPingJia() {
    }

    public List<CityPJData> getData() {
        return data;
    }

    public void setData(List<CityPJData> data) {
        this.data = data;
    }
}
