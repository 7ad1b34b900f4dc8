/*
 * Path constants for the settings endpoints: uploads, nickname, screenshot upload, address
 * management, phone binding and feedback.
 */
package com.business.cd1236.net.api.setting;

public interface SettingApi {
    /**
     * UPLOAD_IMG and REVISE_NICK_NAME have the same values as LoginApi.UPLOAD and LoginApi.MEMBER,
     * so both interfaces name the same two paths.
     */
    public static final String UPLOAD_IMG = "upload";
    public static final String REVISE_NICK_NAME = "member";
    public static final String screenshots_upload = "screenshots_upload";
    //    增加地址
    public static final String ADD_ADDRESS = "add_title";
    //    获取地址列表
    public final static String GET_ADDRESS = "addr";
    //    设置默认地址
    public final static String SET_ADDRESS_DEF = "addr_default";
    //    删除地址
    public final static String DELETE_ADDRESS = "addr_delete";
    public static final String IS_BIND = "is_bind";
    public static final String BIND_PHONE = "bind_phone";
    public static final String FEEDBACK = "feedback";
}
