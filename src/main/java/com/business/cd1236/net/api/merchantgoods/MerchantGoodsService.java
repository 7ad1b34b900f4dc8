/*
 * Retrofit endpoints a merchant uses to manage goods, the store's own categories and their order,
 * and coupons. Each returns the raw ResponseBody as an RxJava Observable for the caller to parse.
 * Retrofit leaves any argument passed as null out of the request, which lets one method serve
 * several cases by sending only the fields that are set. Every parameter is a string except the
 * coupon page number.
 */
package com.business.cd1236.net.api.merchantgoods;

import com.business.cd1236.net.api.login.LoginApi;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 商户的商品、店铺分类、排序、卡劵
 */
public interface MerchantGoodsService {
    @GET("business_shop")
    Observable<ResponseBody> getBusinessInfo();

    /**
     * status and cateId filter the goods list; a null value drops that filter from the request.
     */
    @GET("business_goods")
    Observable<ResponseBody> getAllGoods(@Query("status") String status, @Query("cate_id") String cateId);

    /**
     * Changes a single field of one goods item. field names which property to set and value gives
     * its new value as a string, so small edits need no full editGoods call.
     */
    @GET("business_goods_quick")
    Observable<ResponseBody> goodsQuick(@Query("id") String id, @Query("field") String field, @Query("value") String value);

    @GET("business_goods_show")
    Observable<ResponseBody> getGoodsShow(@Query("id") String id);

    /**
     * Every goods property is a query parameter of this POST, so a null argument is left out of
     * the URL. The agent_ parameters carry the agent-tier price, weight, unit and stock next to
     * the regular marketprice, weight, unit and stock.
     */
    @POST("business_goods_edit")
    Observable<ResponseBody> editGoods(@Query("id") String id, @Query("category") String category, @Query("shop_category") String shopCategory,
                                       @Query("title") String title, @Query("thumb") String thumb, @Query("images") String images,
                                       @Query("costprice") String costPrice, @Query("marketprice") String marketPrice, @Query("agent_marketprice") String agentPrice,
                                       @Query("weight") String weight, @Query("unit") String unit, @Query("agent_weight") String agentWeight,
                                       @Query("agent_unit") String agentUnit, @Query("stock") String stock, @Query("agent_stock") String agentStock,
                                       @Query("brand") String brand, @Query("standard_number") String standardNumber,
                                       @Query("bar_code") String barCode, @Query("spec") String spec);

    @GET("business_goods_del")
    Observable<ResponseBody> deleteGoods(@Query("id") String id);

    /**
     * The new goods order is sent as the single ids value.
     */
    @GET("business_goods_sort")
    Observable<ResponseBody> sortGoods(@Query("ids") String ids);

    /**
     * This is the same LoginApi.UPLOAD path as LoginService.upload, with a single multipart file
     * part.
     */
    @Multipart
    @POST(LoginApi.UPLOAD)
    Observable<ResponseBody> uploadImg(@Part MultipartBody.Part file);

    @GET("business_category")
    Observable<ResponseBody> getCategory();

    /**
     * id, name and content are sent as query parameters of the POST.
     */
    @POST("business_category_edit")
    Observable<ResponseBody> editCategory(@Query("id") String id, @Query("name") String name, @Query("content") String content);

    /**
     * The new category order is sent as the single ids value, like sortGoods.
     */
    @GET("business_category_sort")
    Observable<ResponseBody> sortCategory(@Query("ids") String ids);

    @GET("business_coupon")
    Observable<ResponseBody> getCoupons(@Query("status") String status, @Query("page") int page);

    @GET("business_coupon_detail")
    Observable<ResponseBody> getCouponDetails(@Query("id") String id);

    /**
     * Coupon fields are query parameters. classId goes out as class, a name Java cannot use for a
     * parameter.
     */
    @POST("business_coupon_add")
    Observable<ResponseBody> addCoupon(@Query("price") String price, @Query("full") String full, @Query("send") String send, @Query("class") String classId,
                                       @Query("sales") String sales, @Query("push") String push, @Query("status") String status);

    /**
     * This takes the same fields as addCoupon plus the id of the coupon to change.
     */
    @POST("business_coupon_edit")
    Observable<ResponseBody> editCoupon(@Query("id") String id, @Query("price") String price, @Query("full") String full, @Query("send") String send,
                                        @Query("class") String classId, @Query("sales") String sales, @Query("push") String push, @Query("status") String status);

    /**
     * This switches only the coupon's status, without resending its other fields.
     */
    @GET("business_coupon_state")
    Observable<ResponseBody> setCouponState(@Query("id") String id, @Query("status") String status);

    @GET("business_coupon_del")
    Observable<ResponseBody> delCoupon(@Query("id") String id);
}
