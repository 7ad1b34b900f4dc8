/*
 * Order detail reply with store contact, consignee, times, courier and goods. Its GoodsBean is
 * also the goods type of MyOrderBean, and MyOrderAdapter prints each goods item as title,
 * formatted price and quantity.
 */
package com.business.cd1236.bean;

import java.util.List;

/**
 * Order detail with its goods.
 */
public class MyOrderDetailBean {
    public String id;
    public String ordersn;
    /**
     * "0" 待付款, "1" 待发货, "2" 已发货, "3" 已完成, "-1" 已取消.
     */
    public String status;
    public String business_name;
    public String telephone;//店铺电话
    public String realname;
    public String mobile;
    public String address;
    public String money;
    public String createtime;
    public String paytime;
    public String hairtime;
    public String complete_time;
    public String express_name;
    public String express_mobile;
    public String company_name;//发票抬头
    public String business_license;
    public String screenshots;

    public List<GoodsBean> goods;

    public static class GoodsBean {
        public String title;
        public String total;//数量
        public String price;
    }
}
