/*
 * A coupon entry whose JSON key "class" is a Java keyword and so maps onto classId. isSelected is
 * not part of the sample response.
 */
package com.business.cd1236.bean;

import com.google.gson.annotations.SerializedName;

public class CouponBean {
    /**
     * id : 1
     * push : 10
     * name : 满23123张减435张
     * sales : 10
     * send : 2
     * price : 23.0
     * full : 23.0
     */
    public boolean isSelected;

    public String id;
    public String push;
    public String name;
    public String sales;
    public String send;
    public String price;
    public  String full;
    @SerializedName("class")
    public String classId;

}
