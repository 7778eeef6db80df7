/*
 * Wraps a status string and a list of Search_data; setData stores the caller's list reference, so
 * later changes to that list show through getData.
 */
package com.dalvevan.springcity.model.search;

import java.util.List;

public class Search_Result {
    private List<Search_data> data;
    private String status;

    public Search_Result() {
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
