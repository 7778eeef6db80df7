/*
 * Adds a private ShopDetail to Detail_parent; Detail_Free has the same shape but a package-private
 * field.
 */
package com.dalvevan.springcity.model.shop;

import com.dalvevan.springcity.model.parent.Detail_parent;

public class Shop_detail extends Detail_parent {
    private ShopDetail data;

    public Shop_detail() {
    }

    public ShopDetail getData() {
        return data;
    }

    public void setData(ShopDetail data) {
        this.data = data;
    }
}
