/*
 * Retrofit endpoints for confirming and creating orders, fetching amounts and payment data,
 * reporting payment results, attaching screenshots and printing. Each method returns an RxJava
 * Observable of the raw ResponseBody, so the subscriber parses the response itself, and the
 * request goes out only once that Observable is subscribed. Every argument, on the GET and POST
 * calls alike, is sent as a query parameter.
 */
package com.business.cd1236.net.api.order;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderService {
    /**
     * 商户已入驻收款成功
     */
    @GET(OrderApi.PAY_SUCCESS_INTO)
    Observable<ResponseBody> paySuccInto(@Query("id") String order_code);
    /**
     * The screenshots argument goes into the query string as text, so only a path or name is sent,
     * never the image bytes.
     */
    @GET("screenshots")
    Observable<ResponseBody> setPaySuccessImg(@Query("id") String id,@Query("screenshots") String filePath);

    @GET("order_print")
    Observable<ResponseBody> getPrintOrder(@Query("id") String id);

    @GET(OrderApi.ORDER_CHANGE)
    Observable<ResponseBody> orderStatusChange(@Query("id") String id, @Query("status") String status);

    /**
     * 商户未入驻支付成功参数
     */
    @GET(OrderApi.PAY_SUCCESSFUL)
    Observable<ResponseBody> paySucc(@Query("id") String id);

    /**
     * 用户购买券码
     */
    @GET(OrderApi.PAY_SUCCESS_COUPON)
    Observable<ResponseBody> payCouponSucc(@Query("id") String orderCode);

    @GET("order_confirm")
    Observable<ResponseBody> orderConfirm(@Query("cartIds") String cartIds);

    /**
     * Although this is a POST, there is no request body: every field, including the free-text
     * message, is URL-encoded into the query string.
     */
    @POST("order_add")
    Observable<ResponseBody> addOrder(@Query("cartIds") String cartIds, @Query("address_id") String addressId,
                                      @Query("coupon_id") String couponId, @Query("express") String express,
                                      @Query("message") String message, @Query("company_name") String companyName,
                                      @Query("business_license") String businessLicense);

    @GET("order_money")
    Observable<ResponseBody> getOrderMoney(@Query("id") String id, @Query("type") String type);

    @GET("order_alipay")
    Observable<ResponseBody> getAliPayInfo(@Query("id") String id, @Query("type") String type);

    @GET("store_bank")
    Observable<ResponseBody> getStoreBankInfo(@Query("id") String id);
}
