/*
 * Goods detail reply: the goods itself, its store, the collect flag, the price flag jud, and a
 * list of other goods from that store. Prices stay strings, each with a retail value and an agent
 * value.
 */
package com.business.cd1236.bean;

import java.util.List;

/**
 * Goods detail; good_ss lists more goods of the same store.
 */
public class GoodsDetailBean {

    /**
     * "1": 入驻商家, 看出厂价; "0": 零售价
     */
    public String jud;
    /**
     * "1" 已收藏, "0" 未收藏
     */
    public String collect;
    public GoodsBean goods;
    public ShopBean shop;
    public List<GoodSsBean> good_ss;

    public static class GoodsBean {
        public String id;
        public String title;
        public String thumb;
        public List<String> images;
        public String marketprice;
        public String agent_marketprice;
        public String unit;
        public String agent_unit;
        public String sales;
        public String stock;
    }

    public static class ShopBean {
        public String id;
        public String type;
        public String business_name;
        public String logo;
    }

    /**
     * Other goods carry only what a small card needs: id, thumb, title and both prices.
     */
    public static class GoodSsBean {
        public String id;
        public String thumb;
        public String title;
        public String marketprice;
        public String agent_marketprice;
    }
}
