/*
 * Retrofit endpoints for merchant settle-in, the merchant center, editing store info and uploading
 * images. Every call returns the raw ResponseBody as an RxJava Observable and leaves parsing to
 * the caller. Nothing is sent until a subscriber subscribes.
 */
package com.business.cd1236.net.api.business;

import com.business.cd1236.net.api.login.LoginApi;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 商户入驻, 商户中心, 店铺信息, 资质
 */
public interface BusinessService {
    /**
     * 入驻类型 (types), 及当前用户最近一次入驻申请的类型 (member.type)
     */
    @GET(LoginApi.ENTER_TYPE)
    Observable<ResponseBody> getEnterType();

    /**
     * Each map entry becomes its own query parameter, so the request carries exactly the keys the
     * caller puts in params.
     */
    @GET("enter")
    Observable<ResponseBody> enter(@QueryMap Map<String, String> params);

    @GET("into_length")
    Observable<ResponseBody> getIntoLength(@Query("type") String type);

    @GET("into_money")
    Observable<ResponseBody> getOrderMoney(@Query("id") String id);

    /**
     * lengthId is the id of a paid-duration option, such as EnterTypeBean.ChooseBean.id.
     */
    @GET("into_pay")
    Observable<ResponseBody> getIntoPay(@Query("length_id") String lengthId, @Query("id") String id);

    @GET("into_alipay")
    Observable<ResponseBody> pay(@Query("order_code") String orderCode);

    @GET("business_center")
    Observable<ResponseBody> getBusinessCenter();

    @GET("business_info")
    Observable<ResponseBody> getBusinessInfo();

    /**
     * type 为修改的内容: business_name, basic, account, alipay, culture, introduction, telephone, time, certificate
     */
    @GET("business_edit")
    Observable<ResponseBody> modify(@Query("type") String type, @Query("id") String id, @QueryMap Map<String, String> fields);

    /**
     * Each map entry is sent as a multipart part named by its key. It shares the upload_images
     * path with uploadImg, which sends a single prebuilt file part instead.
     */
    @Multipart
    @POST("upload_images")
    Observable<ResponseBody> uploadImgs(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("upload_images")
    Observable<ResponseBody> uploadImg(@Part MultipartBody.Part file);
}
