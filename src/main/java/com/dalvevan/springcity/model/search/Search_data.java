/*
 * One search entry identified by id and linked to a city through cityid; each field is a String
 * that stays null until its setter runs. Its fields are the same as Suggest_data's, yet the two
 * types are unrelated, so one cannot be assigned to the other without copying each field.
 */
package com.dalvevan.springcity.model.search;

public class Search_data {
    private String cityid;
    private String cname;
    private String des_type;
    private String id;
    private String name;

    public Search_data() {
    }

    public String getCityid() {
        return cityid;
    }

    public String getCname() {
        return cname;
    }

    public String getDes_type() {
        return des_type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setDes_type(String des_type) {
        this.des_type = des_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
