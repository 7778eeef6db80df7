package com.dalvevan.springcity.model.key_search;

import com.dalvevan.springcity.model.search.Search_data;

import java.util.List;

/**
 * Holds a list of Search_data and a status string; both stay null until their setters run.
 */
public class KeyResult {
    private List<Search_data> data;
    private String status;

    public KeyResult() {
    }

    public List<Search_data> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<Search_data> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
