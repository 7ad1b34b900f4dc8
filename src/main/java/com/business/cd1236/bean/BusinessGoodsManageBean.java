package com.business.cd1236.bean;

import java.util.List;

/**
 * A merchant's goods categories and goods.
 */
public class BusinessGoodsManageBean {

    public List<CategoryBean> category;
    public List<GoodsBean> goods;

    public static class CategoryBean {
        public String id;
        public String name;
        /**
         * List UI state, not in the reply.
         */
        public boolean isChecked;
    }

    public static class GoodsBean {
        public String id;
        public String thumb;
        public String title;
        public String sales;
        public String total;//库存
        public String marketprice;
        public String unit;
        /**
         * "1" means on sale.
         */
        public String status;
    }
}
