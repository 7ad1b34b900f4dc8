/*
 * Retrofit endpoints for the shopping cart, saved delivery addresses, the user's coupons and
 * payment screenshot upload. Each method returns the raw ResponseBody as an RxJava Observable and
 * leaves parsing to the caller. The address paths come from SettingApi constants rather than
 * literals.
 */
package com.business.cd1236.net.api.buy;

import com.business.cd1236.net.api.setting.SettingApi;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 购物车, 收货地址, 我的优惠券
 */
public interface BuyService {
    @GET("shopping")
    Observable<ResponseBody> getShopping(@Query("page") int page);

    /**
     * num is the new quantity as a string, and id names the cart row.
     */
    @GET("shopping_edit")
    Observable<ResponseBody> editShopping(@Query("id") String id, @Query("num") String num);

    /**
     * ids packs several cart rows into a single query value.
     */
    @GET("shopping_del")
    Observable<ResponseBody> deleteShopping(@Query("ids") String ids);

    @GET("shopping_collect")
    Observable<ResponseBody> collectShopping(@Query("ids") String ids);

    @GET(SettingApi.GET_ADDRESS)
    Observable<ResponseBody> getAddress();

    /**
     * Although this is a POST, every field travels as a URL query parameter. Retrofit drops any
     * argument passed as null, such as id. The query name default matches the field that
     * AddAddressBean maps to defaultX.
     */
    @POST(SettingApi.ADD_ADDRESS)
    Observable<ResponseBody> addAddress(@Query("id") String id, @Query("realname") String realname, @Query("mobile") String mobile,
                                        @Query("province") String province, @Query("city") String city, @Query("area") String area,
                                        @Query("address") String address, @Query("lng") String lng, @Query("lat") String lat,
                                        @Query("default") String def);

    @GET(SettingApi.SET_ADDRESS_DEF)
    Observable<ResponseBody> setDefAddress(@Query("id") String id);

    @GET(SettingApi.DELETE_ADDRESS)
    Observable<ResponseBody> deleteAddress(@Query("id") String id);

    /**
     * Pages are counted by page and limit. shopId narrows the list to one store's coupons.
     */
    @GET("my_coupon")
    Observable<ResponseBody> getMyCoupon(@Query("page") int page, @Query("limit") int limit, @Query("shop_id") String shopId);

    /**
     * Sends one multipart file part and returns the server's reply unparsed.
     */
    @Multipart
    @POST(SettingApi.screenshots_upload)
    Observable<ResponseBody> uploadScreenshot(@Part MultipartBody.Part file);
}
