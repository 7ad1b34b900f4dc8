package com.business.cd1236.bean;

/**
 * A courier's application and certification data.
 */
public class WlDistribution {
    public int id;
    public String realname;
    public String mobile;
    public String city;
    public String area;
    /**
     * uid of the chosen LogisticsEnterprise; 0 before one is chosen.
     */
    public int shop_uid;
    public String identity;//身份证正面
    public String identity_s;//身份证反面
    public String transport;
    public String circulation;
    public String road_transport;
}
