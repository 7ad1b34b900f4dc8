/*
 * Holds the type trees a merchant picks from when adding goods, the shop type that decides the
 * extra wholesale fields, and, when editing, the goods being edited. Every value stays a string as
 * the reply gives it.
 */
package com.business.cd1236.bean;

import java.util.List;

/**
 * Goods types for the add-goods screen; BusinessAddGoodsContract.View.getGoodsTypesSucc carries it.
 */
public class BusinessGoodsShowBean {
    /**
     * "1" 的店铺另填批发价、起批量、批发单位和库存
     */
    public String shop_type;
    /**
     * 平台商品类型, 两级
     */
    public List<TypeBean> category;
    public List<TypeBean> shop_category;
    /**
     * 编辑时的商品
     */
    public GoodsBean goods;

    public static class TypeBean {
        public String id;
        public String name;
        /**
         * Child types use this same class, so a tree nests as deep as the reply does.
         */
        public List<TypeBean> son;
    }

    public static class GoodsBean {
        public String id;
        public String category;
        public String shop_category;
        public String title;
        public String thumb;
        public List<String> images;
        public String costprice;
        public String marketprice;
        public String agent_marketprice;
        public String weight;
        public String unit;
        public String agent_weight;
        public String agent_unit;
        public String stock;
        public String agent_stock;
        public String brand;
        public String standard_number;
        public String bar_code;
        public String spec;
    }
}
