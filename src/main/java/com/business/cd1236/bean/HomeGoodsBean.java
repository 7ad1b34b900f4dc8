/*
 * Home page goods list; each item has id, thumb, title, sales, and a retail and an agent price as
 * strings.
 */
package com.business.cd1236.bean;

import java.util.List;

/**
 * 首页商品
 */
public class HomeGoodsBean {

    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String thumb;
        public String title;
        public String marketprice;
        public String agent_marketprice;
        public String sales;
    }
}
