/*
 * Wraps the AMap location client as a per-application singleton that takes one high-accuracy fix
 * with its address. The result goes one of two ways. With a listener set, the LocationBean is
 * handed only to the listener, failures included. Without one, a good fix is saved to DataHelper
 * and announced with LOCATION_SUCCESS on EventBus. It also matches place names to coordinates from
 * PlaceList and converts GCJ-02 coordinates to BD-09.
 */
package com.business.cd1236.utils;

import android.content.Context;
import android.location.Address;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.PlaceList;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.LocationBean;
import com.business.cd1236.listener.LocationListener;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import project.com.arms.app.EventBusTags;

/**
 * 高德定位: 有 LocationListener 时定位结果只回调给它 (由页面决定是否采用), 否则存入 DataHelper 并发出 LOCATION_SUCCESS
 */
public class GdLocationUtils {
    private static GdLocationUtils instance;
    private final Context context;
    private final AMapLocationClient locationClient;
    private LocationListener locationListener;

    private GdLocationUtils(Context context) {
        // Only the application context is kept, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext();
        locationClient = new AMapLocationClient(this.context);
        // setOnceLocation(true) makes each startLocation deliver a single fix, so a new fix needs
        // another startLocation call.
        locationClient.setLocationOption(new AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocation(true)
                .setNeedAddress(true));
        locationClient.setLocationListener(this::onLocation);
    }

    public static synchronized GdLocationUtils getInstance(Context context) {
        // A new instance, and with it a new client, is built only when the application context
        // differs from the stored one. Otherwise every caller shares the same client and listener.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GdLocationUtils(context);
        }
        return instance;
    }

    public void setLocationListener(LocationListener listener) {
        locationListener = listener;
    }

    public void startLocation() {
        locationClient.startLocation();
    }

    public void stopLocation() {
        locationClient.stopLocation();
        // Clearing the listener here means later fixes take the DataHelper and EventBus path.
        locationListener = null;
    }

    /**
     * On a failed or null location the bean keeps state 0 and zero coordinates. Only a listener
     * ever sees such a bean, and DataHelper is left unchanged.
     */
    private void onLocation(AMapLocation location) {
        LocationBean bean = new LocationBean();
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            bean.state = 1;
            bean.lng = location.getLongitude();
            bean.lat = location.getLatitude();
            bean.province = location.getProvince();
            bean.city = location.getCity();
            bean.district = location.getDistrict();
            String address = location.getAddress();
            // Strips province, city and district in that order whenever each is a prefix of what
            // remains. For example, "四川省成都市武侯区某路1号" loses "四川省", then "成都市", then "武侯区", leaving
            // "某路1号". A part that is absent or not at the front is skipped.
            for (String part : new String[]{bean.province, bean.city, bean.district}) {
                if (StringUtils.checkString(part) && address.startsWith(part)) address = address.substring(part.length());
            }
            bean.address = address;
            // With a listener set, the fix is not stored, so the listener's page decides whether
            // to keep it.
            if (locationListener == null) {
                DataHelper.setLocationBean(bean);
                EventBus.getDefault().post(new EventBusBean(EventBusTags.LOCATION_SUCCESS));
            }
        }
        // The listener gets the bean whether the fix succeeded or not, and it must check state.
        if (locationListener != null) {
            locationListener.showNowLocation(bean);
        }
    }

    /**
     * 由地名(省市区可连写, 如 "四川省成都市武侯区" 或 "成都")找到其坐标, 找不到时为 null
     */
    public Address getAddressByCityName(String name) {
        // A name that StringUtils.checkString rejects gives null.
        if (!StringUtils.checkString(name)) return null;
        PlaceList.Place found = null;
        // A city match scores 2 and a district match 1, so the best is 3. The comparison is
        // strict, so on a tie the first place keeps its lead, and a place scoring 0 is never
        // chosen. For "四川省成都市武侯区", a place with city 成都市 and district 武侯区 scores 3 and beats a
        // place in another district of 成都市, which scores 2.
        int score = 0;
        for (PlaceList.Place p : PlaceList.all()) {
            int s = (matches(name, p.city) ? 2 : 0) + (matches(name, p.district) ? 1 : 0);
            if (s > score) {
                score = s;
                found = p;
            }
        }
        if (found == null) return null;
        // Only coordinates and the province, city and district names are filled in. Other Address
        // fields stay unset.
        Address address = new Address(Locale.CHINA);
        address.setLatitude(found.lat);
        address.setLongitude(found.lng);
        address.setAdminArea(found.province);
        address.setLocality(found.city);
        address.setSubLocality(found.district);
        return address;
    }

    private static boolean matches(String name, String area) {
        // Names longer than two characters also match without their last character, so "成都市"
        // matches the query "成都" and "武侯区" matches "武侯". Two-character names must match whole.
        String shortName = area.length() > 2 ? area.substring(0, area.length() - 1) : area;
        return name.contains(area) || name.contains(shortName);
    }

    /**
     * 高德(GCJ-02)坐标转百度(BD-09)坐标, 返回 {lng, lat}
     */
    public static double[] bd_encrypt(double lng, double lat) {
        // xPi is π·3000/180. The radius gets a small sine term of latitude and the angle a small
        // cosine term of longitude before the fixed 0.0065 and 0.006 offsets are added. At (0, 0),
        // z is 0 and theta is 0.000003, so the result is {0.0065, 0.006}.
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
