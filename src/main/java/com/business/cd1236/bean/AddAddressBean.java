package com.business.cd1236.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One saved delivery address.
 */
public class AddAddressBean {
    public String id;
    public String realname;
    public String mobile;
    public String province;
    public String city;
    public String area;
    public String address;
    public String lng;
    public String lat;
    /**
     * "default" is a Java keyword, so it maps to defaultX.
     */
    @SerializedName("default")
    public String defaultX;
}
