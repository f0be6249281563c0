/*
 * One row of a mixed BaseQuickAdapter list. getItemType returns GOODS (1) or SHOP (2), and the row
 * carries a store from CollectShopApi or a goods entry from CollectGoodsListApi.
 */
package com.lc.ydl.area.yangquan.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lc.ydl.area.yangquan.http.CollectGoodsListApi;
import com.lc.ydl.area.yangquan.http.CollectShopApi;

public class MultShoucangBean implements MultiItemEntity {

    /**
     * Stays 0, matching neither constant, until setItemType is called.
     */
    private int itemType;
    public static final int GOODS = 1;
    public static final int SHOP = 2;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public CollectShopApi.Data.Store store;
    public CollectGoodsListApi.Shop goods;
}
