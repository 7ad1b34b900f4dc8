/*
 * Declares the Retrofit endpoints for courier applications, courier and merchant logistics orders,
 * logistics fee payment and qualification image upload. Each method returns an RxJava Observable
 * of the raw ResponseBody, so callers subscribe to send the request and parse the body themselves.
 * Paths come from WlApi constants, except the upload path, which comes from LoginApi. All
 * arguments are sent as query-string parameters, even on POST, except in uploadImg, which sends
 * one multipart part.
 */
package com.business.cd1236.net.api.wl;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import okhttp3.MultipartBody;

import com.business.cd1236.net.api.login.LoginApi;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations. Some endpoints share a
 * path and differ only by parameters. setDistribution and editDistribution both post to
 * DISTRIBUTION_CHANGE, and only the edit call sends an int id. addWlApply and editWlApply both
 * post to LOGISRICS, and only the edit call sends an id, here as a String. The three getWlOrder
 * overloads all hit distribution_order with different query sets. A null String argument is left
 * out of the query by Retrofit, while an int argument is always sent.
 */
public interface WlService {
    /**-----------------------配送员申请----------------------*/
    //获取物流人员信息（申请配送员）
    @GET(WlApi.DISTRIBUTION)
    Observable<ResponseBody> getWlUser();
    //获取物流企业
    @GET(WlApi.LOGISRICS_ENTERPRISE)
    Observable<ResponseBody> getLogisticsEnterprise();
    //去申请配送员
    @POST(WlApi.LOGISRICS)
    Observable<ResponseBody> addWlApply(
            @Query("realname") String realname,
            @Query("mobile") String mobile,
            @Query("shop_uid") int shop_uid,
            @Query("city") String city,
            @Query("pid") String pid);

    //审核记录未通过
    @GET(WlApi.distribution_certification_no)
    Observable<ResponseBody> getNoCertification(@Query("id") int id);
    //审核记录通过
    @GET(WlApi.distribution_certification_yes)
    Observable<ResponseBody> getYesCertification(@Query("id") int id);
    //申请配送员
    @POST(WlApi.DISTRIBUTION_CHANGE)
    Observable<ResponseBody> setDistribution(
            @Query("realname") String realname,
            @Query("mobile") String mobile,
            @Query("city") String city,
            @Query("shop_uid") int shop_uid,
            @Query("pid") String pid,
            @Query("identity") String identity,
            @Query("identity_s") String identity_s,
            @Query("transport") String transport,
            @Query("circulation") String circulation,
            @Query("road_transport") String road_transport);
    //编辑配送员
    @POST(WlApi.DISTRIBUTION_CHANGE)
    Observable<ResponseBody> editDistribution(
            @Query("id")int id,
            @Query("realname") String realname,
            @Query("mobile") String mobile,
            @Query("city") String city,
            @Query("shop_uid") int shop_uid,
            @Query("pid") String pid,
            @Query("identity") String identity,
            @Query("identity_s") String identity_s,
            @Query("transport") String transport,
            @Query("circulation") String circulation,
            @Query("road_transport") String road_transport);
    //去编辑配送员
    @POST(WlApi.LOGISRICS)
    Observable<ResponseBody> editWlApply(
            @Query("realname") String realname,
            @Query("mobile") String mobile,
            @Query("shop_uid") int shop_uid,
            @Query("city") String city,
            @Query("pid") String pid,
            @Query("id") String id);

    /**-----------------------商户物流订单----------------------*/
    //去支付物流费用
    @POST(WlApi.LOGISRICS_ORDER)
    Observable<ResponseBody> getWlOrderMoney(@Query("id") String id,@Query("type") String type);
    //获取支付结果
    @GET(WlApi.PAY_SUCCESSFUL)
    Observable<ResponseBody> paySuccWl(@Query("id") String id,@Query("type") String type);
    //获取物流订单信息
    @GET(WlApi.distribution_order)
    Observable<ResponseBody> getWlOrder();
    /**-----------------------配送员订单----------------------*/
    //配送员拒绝或接单
    @POST(WlApi.distribution_order_change)
    Observable<ResponseBody> editWlOrder(@Query("id") String id,@Query("status") int status,
                                         @Query("express_name") String express_name,
                                         @Query("express_mobile") String express_mobile);
    //配送员订单列表
    @GET(WlApi.distribution_order)
    Observable<ResponseBody> getWlOrder(@Query("status") int status);
    /**
     * Paged overload. For example, page 2, status 1 and search "abc" request
     * distribution_order?page=2&status=1&search=abc against the base URL. A null search drops that
     * parameter and keeps page and status.
     */
    @GET(WlApi.distribution_order)
    Observable<ResponseBody> getWlOrder(@Query("page") int page,@Query("status") int status,@Query("search") String search);
    //上传资质图片 (与头像上传同一路径)
    @Multipart
    @POST(LoginApi.UPLOAD)
    Observable<ResponseBody> uploadImg(@Part MultipartBody.Part file);
}
