package com.business.cd1236.bean;

import java.util.List;

/**
 * An order of a merchant's store. status: "0" 待付款, "1" 待发货, "2" 已发货, "3" 已完成,
 * "-1" 已取消, "-2" 退款中, "-3" 已退款.
 */
public class StoreOrderBean {
    public String id;
    public String ordersn;
    public String status;
    public String realname;
    public String mobile;
    public String address;
    public String createtime;
    public String paytime;
    public String hairtime;//发货时间
    public String complete_time;
    /**
     * Payment screenshot URL, if the buyer uploaded one.
     */
    public String screenshots;
    public List<GoodsBean> goods;

    public static class GoodsBean {
        public String title;
        /**
         * May be "" (then left out of the order total).
         */
        public String price;
        public String total;
    }
}
