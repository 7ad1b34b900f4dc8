// Stand-in for AMap's AMapLocation (not served): an Android Location plus names from the place list and an error code.
package com.amap.api.location;

import android.location.Location;

/** Error code 0 is a fix; 12 means no location permission; 13 means no fix could be had. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    int errorCode;
    String errorInfo = "success";
    String province = "";
    String city = "";
    String district = "";
    String address = "";
    String adCode = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The full address: province, city, district and street. */
    public String getAddress() {
        return address;
    }

    public String getAdCode() {
        return adCode;
    }
}
