/*
 * Plain field holder for one search reply: goods hits in search and courier delivery orders in
 * wl_orders, with every price in SearchBean kept as an unparsed string.
 */
package com.business.cd1236.bean;

import java.util.List;

/**
 * Goods search results.
 */
public class SearchResultBean {

    public String jud;
    public List<SearchBean> search;
    /**
     * Delivery orders found by WlSearchOrderActivity.
     */
    public List<WlOrderBean> wl_orders;

    public static class SearchBean {
        public String id;
        public String type;
        public String thumb;
        public String title;
        public String marketprice;
        public String agent_marketprice;
    }
}
