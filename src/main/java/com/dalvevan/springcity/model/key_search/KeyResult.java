package com.dalvevan.springcity.model.key_search;

import java.util.List;

/**
 * Holds a list of KeyItem and a status string; both stay null until their setters run.
 */
public class KeyResult {
    private List<KeyItem> data;
    private String status;

    public KeyResult() {
    }

    public List<KeyItem> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<KeyItem> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
