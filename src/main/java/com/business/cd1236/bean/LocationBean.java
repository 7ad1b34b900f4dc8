package com.business.cd1236.bean;

/**
 * A location fix, also kept by DataHelper. state is 1 for a good fix, 0 otherwise.
 */
public class LocationBean {
    public int state;
    public double lng;
    public double lat;
    public String province;
    public String city;
    public String district;
    /**
     * The street part, without province, city and district.
     */
    public String address;
}
