package com.business.cd1236.bean;

/**
 * A logistics (salt) company a courier can apply to.
 */
public class LogisticsEnterprise {
    public int uid;
    public String business_name;
}
