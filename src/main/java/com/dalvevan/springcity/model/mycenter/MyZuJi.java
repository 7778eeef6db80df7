/*
 * Mutable holder for an address and two time strings; a new instance has every field null until
 * its setter runs.
 */
package com.dalvevan.springcity.model.mycenter;

public class MyZuJi {
    private String address;
    /**
     * Stored as raw text, with no parsing and no ordering check against gotime.
     */
    private String backtime;
    private String gotime;

    public MyZuJi() {
    }

    public String getAddress() {
        return address;
    }

    public String getBacktime() {
        return backtime;
    }

    public String getGotime() {
        return gotime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBacktime(String backtime) {
        this.backtime = backtime;
    }

    public void setGotime(String gotime) {
        this.gotime = gotime;
    }
}
