package com.business.cd1236.bean;

/**
 * A coupon the user holds, with the store it belongs to.
 */
public class MyCouponBean {
    public String id;
    public String shop_id;
    public String status;
    public String logo;
    public String business_name;
    public String name;
    public String price;
    public String full;
    public String send;
    /**
     * canUse and isSelected are list UI state that the reply does not carry.
     */
    public boolean canUse;
    public boolean isSelected;
}
