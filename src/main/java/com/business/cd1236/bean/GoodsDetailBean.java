package com.business.cd1236.bean;

import java.util.List;

/**
 * Goods detail; good_ss lists more goods of the same store.
 */
public class GoodsDetailBean {

    public List<GoodSsBean> good_ss;

    public static class GoodSsBean {
        public String thumb;
        public String title;
        public String marketprice;
        public String agent_marketprice;
    }
}
