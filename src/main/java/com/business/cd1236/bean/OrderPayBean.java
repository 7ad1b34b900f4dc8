package com.business.cd1236.bean;

/**
 * Amount of an order to pay; the getOrderMoneySucc callbacks carry it.
 */
public class OrderPayBean {
    public String id;
    public String order_code;
    public String money;
    public String status;
    public String screenshots;
}
