/*
 * One suggestion entry with the same five String fields as Search_data, each null until set; the
 * types share no supertype, so converting between them means copying field by field.
 */
package com.dalvevan.springcity.model.search;

public class Suggest_data {
    private String cityid;
    private String cname;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String des_type;
    private String id;
    private String name;

    public Suggest_data() {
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
