/*
 * Field holder for one store page reply: the store header in shop, goods as a flat list in good_ss
 * and per category in category_s, plus hot goods, videos and the user's cart lines. Only
 * CategorySBean.GoodsBean has a constructor, and it takes all twelve of its fields in a fixed
 * order.
 */
package com.business.cd1236.bean;

import java.util.List;

/**
 * A store with its goods (good_ss), goods by category (category_s), hot goods and the user's cart
 * entries in this store.
 */
public class StoreDetailBean {

    public String jud;
    public ShopBean shop;
    /**
     * HotBean keeps only id, thumb and title, with no price.
     */
    public List<HotBean> hot;
    public List<GoodSsBean> good_ss;
    public List<CategorySBean> category_s;
    /**
     * Cart lines are GoodsCarts, whose id is the cart id, so a cart line matches a goods entry by
     * goodsid and not by id.
     */
    public List<GoodsCarts> goods_cart;
    public List<VideoBean> video;

    /**
     * Every store fact here is a string, times and counts included; only certificate is a list.
     */
    public static class ShopBean {
        public String id;
        public String uid;
        /**
         * "1" or "2", the store type; Store2Activity and StoreActivity show them.
         */
        public String type;
        /**
         * "0" not followed, "1" followed.
         */
        public String jud;
        public String business_name;
        public String logo;
        public String sign_img;
        public String sales;
        public String browse;
        public String culture;//公告
        public String introduction;
        public String telephone;
        public String open_time;
        public String close_time;
        public String license;//营业执照
        public String production;//生产许可证
        public String wholesale;//经营许可证
        public List<String> certificate;//荣誉证书
    }

    public static class HotBean {
        public String id;
        public String thumb;
        public String title;
    }

    /**
     * Has the same twelve fields as CategorySBean.GoodsBean, but in a different order and with the
     * implicit no-argument constructor.
     */
    public static class GoodSsBean {
        public String id;
        public String type;
        public String category;
        public String title;
        public String marketprice;
        public String agent_marketprice;
        public String sales;
        public String weight;
        public String unit;
        public String agent_weight;
        public String agent_unit;
        public String thumb;
    }

    public static class CategorySBean {
        public String id;
        public String name;
        public List<GoodsBean> goods;

        public static class GoodsBean {
            public String type;
            public String category;
            public String title;
            public String marketprice;
            public String agent_marketprice;
            public String sales;
            /**
             * Minimum quantity as a whole number string; empty or "0" counts as 1.
             */
            public String weight;
            public String unit;
            public String agent_weight;
            public String agent_unit;
            public String thumb;
            public String id;

            /**
             * Parameters follow the field order, with id last. Every parameter is a String, so
             * swapping a pair such as weight and unit still compiles and silently stores the wrong
             * values.
             */
            public GoodsBean(String type, String category, String title, String marketprice, String agent_marketprice,
                             String sales, String weight, String unit, String agent_weight, String agent_unit,
                             String thumb, String id) {
                this.type = type;
                this.category = category;
                this.title = title;
                this.marketprice = marketprice;
                this.agent_marketprice = agent_marketprice;
                this.sales = sales;
                this.weight = weight;
                this.unit = unit;
                this.agent_weight = agent_weight;
                this.agent_unit = agent_unit;
                this.thumb = thumb;
                this.id = id;
            }
        }
    }

    /**
     * A cart entry: id is the cart id, goodsid the goods id.
     */
    public static class GoodsCarts {
        public String id;
        public String goodsid;
        public String title;
        public String thumb;
        public String marketprice;
        public String total;
    }
}
