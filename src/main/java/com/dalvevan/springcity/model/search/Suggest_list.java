/*
 * Wraps a status string and a list of Suggest_data; the list passed to setData is stored as is,
 * not copied.
 */
package com.dalvevan.springcity.model.search;

import java.util.List;

public class Suggest_list {
    private List<Suggest_data> data;
    private String status;

    public Suggest_list() {
    }

    public List<Suggest_data> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<Suggest_data> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
