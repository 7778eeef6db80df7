/*
 * One shop record with location text, contact and opening details, a price and several
 * identifiers. Every value is a String that stays null until its setter runs, and nothing is
 * validated or parsed. Detail_Free and Shop_detail each hold one instance.
 */
package com.dalvevan.springcity.model.shop;

public class ShopDetail {
    private String address;
    private String bname;
    private String bus;
    private String city;
    /**
     * city and city_id are separate fields and nothing keeps them consistent; setting one leaves
     * the other unchanged.
     */
    private String city_id;
    private String def_pic;
    /**
     * Stored as given; no path or URL is built from it here.
     */
    private String district;
    private String id;
    private String ids;
    private String memo;
    private String name;
    private String nearby;
    /**
     * Opening time kept as free text, with no parsing into a time type.
     */
    private String open_time;
    /**
     * Price is text, so numeric comparison needs parsing first; as strings, "100" sorts before
     * "20".
     */
    private String price;
    private String refid;
    /**
     * shop_code, shop_id, refid, id and ids are independent identifiers; the class never derives
     * one from another.
     */
    private String shop_code;
    private String shop_id;
    /**
     * A per-shop status string, independent of any status field on objects that contain this
     * record.
     */
    private String status;
    private String tel;
    /**
     * Unparsed text like the other fields; a caller that needs a number must parse it and handle
     * null.
     */
    private String tpoint;
    /**
     * Stored verbatim, with no URL format check.
     */
    private String website;

    public ShopDetail() {
    }

    public String getAddress() {
        return address;
    }

    public String getBname() {
        return bname;
    }

    public String getBus() {
        return bus;
    }

    public String getCity() {
        return city;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDef_pic() {
        return def_pic;
    }

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public String getIds() {
        return ids;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    public String getNearby() {
        return nearby;
    }

    public String getOpen_time() {
        return open_time;
    }

    public String getPrice() {
        return price;
    }

    public String getRefid() {
        return refid;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public String getTpoint() {
        return tpoint;
    }

    public String getWebsite() {
        return website;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setBus(String bus) {
        this.bus = bus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setDef_pic(String def_pic) {
        this.def_pic = def_pic;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNearby(String nearby) {
        this.nearby = nearby;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTpoint(String tpoint) {
        this.tpoint = tpoint;
    }

    public void setWebsite(String website) {
        this.website = website;
    }
}
