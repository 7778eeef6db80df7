/*
 * Pairs Data_Parent's image server, paging and status fields with a list of ShopCommentData; it
 * also declares ModelBase but defines no further methods.
 */
package com.dalvevan.springcity.model.shop.comment;

import com.dalvevan.springcity.model.ModelBase;
import com.dalvevan.springcity.model.parent.Data_Parent;

import java.util.List;

public class ShopCommentInfo extends Data_Parent implements ModelBase{

    private List<ShopCommentData> data;

    public ShopCommentInfo() {
    }

    public List<ShopCommentData> getData() {
        return data;
    }

    public void setData(List<ShopCommentData> data) {
        this.data = data;
    }
}
