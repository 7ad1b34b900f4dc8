package com.business.cd1236.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One saved delivery address.
 */
public class AddAddressBean {
    public String realname;
    public String mobile;
    public String province;
    public String city;
    public String area;
    public String address;
    /**
     * "default" is a Java keyword, so it maps to defaultX.
     */
    @SerializedName("default")
    public String defaultX;
}
