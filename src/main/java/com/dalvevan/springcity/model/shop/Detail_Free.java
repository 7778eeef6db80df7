/*
 * Adds a single ShopDetail to Detail_parent, like Shop_detail.
 */
package com.dalvevan.springcity.model.shop;

import com.dalvevan.springcity.model.parent.Detail_parent;

public class Detail_Free extends Detail_parent {
    /**
     * Package-private, so same-package code can bypass the accessors.
     */
    ShopDetail data;


    public ShopDetail getData() {
        return data;
    }

    public void setData(ShopDetail data) {
        this.data = data;
    }
}
