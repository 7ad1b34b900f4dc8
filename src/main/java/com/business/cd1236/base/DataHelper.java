/*
 * Persists app-wide objects as JSON strings in SharedPreferences through SPUtils, under the fixed
 * keys "WlUser", "PersonalInfo", "Setting", "LocationBean" and "HomeBannerBean", using the
 * application context MyApplication.mApp in every method. Each setter serializes its object with
 * GsonUtils and overwrites its key, and each getter reads the stored string with an empty default
 * and parses it back. getUserType derives a role number from both stored profiles. loginOut
 * removes those two profiles and wipes the separate "session" preferences file.
 */
package com.business.cd1236.base;

import android.text.TextUtils;

import com.business.cd1236.bean.HomeBannerBean;
import com.business.cd1236.bean.LocationBean;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.bean.Setting;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.SPUtils;

/**
 * SharePreferenceUtil的数据封装
 *
 */
public class DataHelper {


    public static WlUser getWlUser() {
        // An empty default covers a missing key, and the String cast relies on setWlUser having
        // stored the value as a JSON string.
        String userinfo = (String) SPUtils.get(MyApplication.mApp, "WlUser", "");
        return GsonUtils.parseJsonWithGson(userinfo, WlUser.class);
    }

    public static void setWlUser(WlUser wlUser){
        String user = GsonUtils.convertObjectToJsonStr(wlUser);
        SPUtils.put(MyApplication.mApp,"WlUser",user);
    }

    public static PersonInfoBean getPersonalInfo(){
        String userinfo = (String) SPUtils.get(MyApplication.mApp, "PersonalInfo", "");
        return GsonUtils.parseJsonWithGson(userinfo, PersonInfoBean.class);
    }


    /**
     * 已入驻时取资料中的 type，WlUser 的 status==1 时 0→3，1→4，2→5
     */
    public static int getUserType() {
        // Stays 0 when the profile is missing, when settled_in is not "1", or when type is empty.
        int type = 0;
        PersonInfoBean bean = getPersonalInfo();
        WlUser wlUser = getWlUser();
        // All mapping is nested under this check, so with no stored profile the result is 0 even
        // if a WlUser with status 1 exists.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.settled_in) && bean.settled_in.equals("1")) {
                if (!TextUtils.isEmpty(bean.type)) {
                    type = Integer.valueOf(bean.type);
                }
            }
            if (wlUser != null && wlUser.id > 0) {
                // Example: a settled profile with type "1" plus status 1 gives 4, and an unsettled
                // profile plus status 1 gives 3. A type outside 0 to 2, such as 7, is returned
                // unchanged.
                if (wlUser.status == 1) {
                    if (type == 0) {
                        type = 3;
                    } else if (type == 1) {
                        type = 4;
                    } else if (type == 2) {
                        type = 5;
                    }
                }
            }
        }
        return type;
    }


    public static void setPersonalInfo(PersonInfoBean bean){
        String personalInfoBean = GsonUtils.convertObjectToJsonStr(bean);
        SPUtils.put(MyApplication.mApp,"PersonalInfo",personalInfoBean);
    }

    /**
     * 退出登录: 清除保存的个人资料, 配送员信息和会话 cookie
     */
    public static void loginOut() {
        SPUtils.remove(MyApplication.mApp, "PersonalInfo");
        SPUtils.remove(MyApplication.mApp, "WlUser");
        // Clears every entry in the "session" file, not a single key, and apply writes the change
        // in the background.
        MyApplication.mApp.getSharedPreferences("session", android.content.Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static Setting  getSetting(){
        String setting = (String) SPUtils.get(MyApplication.mApp, "Setting", "");
        Setting bean = GsonUtils.parseJsonWithGson(setting, Setting.class);
       // Falls back to a new Setting when parsing gives null, so this getter never returns null.
       if (bean==null){
           bean=new Setting();
       }
        return bean;
    }

    public static void setSetting(Setting setting) {
        String setString = GsonUtils.convertObjectToJsonStr(setting);
        SPUtils.put(MyApplication.mApp,"Setting",setString);
    }

    public static LocationBean getLocationBean() {
        String locationBean = (String) SPUtils.get(MyApplication.mApp, "LocationBean", "");
        LocationBean bean = GsonUtils.parseJsonWithGson(locationBean, LocationBean.class);
        if (bean==null){
            bean=new LocationBean();
        }
        return bean;
    }

    public static void setLocationBean(LocationBean locationBean) {
        String setString = GsonUtils.convertObjectToJsonStr(locationBean);
        SPUtils.put(MyApplication.mApp,"LocationBean",setString);
    }

    public static HomeBannerBean getMainHomeBanner() {
        String bannerBean = (String) SPUtils.get(MyApplication.mApp, "HomeBannerBean", "");
        // Unlike getSetting, there is no fallback here, and the parse result is returned as is.
        return GsonUtils.parseJsonWithGson(bannerBean, HomeBannerBean.class);
    }

    public static void setMainHomeBanner(HomeBannerBean bean) {
        String setString = GsonUtils.convertObjectToJsonStr(bean);
        SPUtils.put(MyApplication.mApp,"HomeBannerBean",setString);
    }
}
