package com.business.cd1236.bean;

import java.util.List;

/**
 * One of the user's orders; MyOrderAllContract and SearchOrderContract carry lists of them.
 */
public class MyOrderBean {
    public String id;
    public String ordersn;
    /**
     * "0" 待付款, "1" 待发货, "2" 已发货, "3" 已完成, "-1" 已取消.
     */
    public String status;
    public String shop_id;
    public String business_name;
    public String money;
    public List<MyOrderDetailBean.GoodsBean> goods;
}
