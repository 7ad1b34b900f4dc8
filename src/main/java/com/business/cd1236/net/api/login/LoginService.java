/*
 * Retrofit endpoints for login, SMS code, registration, logout, the personal profile, policy
 * texts, avatar upload and password change. Each returns the raw ResponseBody as an RxJava
 * Observable. The paths come from LoginApi constants.
 */
package com.business.cd1236.net.api.login;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface LoginService {
    /**
     * Mobile and password are sent as URL query parameters of the POST, not as a form body.
     */
    @POST(LoginApi.LOGIN)
    Observable<ResponseBody> login(@Query("mobile") String mobile, @Query("password") String password);

    @GET(LoginApi.PERSONAL)
    Observable<ResponseBody> getPersonal();

    @POST(LoginApi.CODE)
    Observable<ResponseBody> getCode(@Query("mobile") String mobile);

    @POST(LoginApi.REGIST)
    Observable<ResponseBody> regist(@Query("mobile") String mobile, @Query("code") String code, @Query("password") String password);

    @POST(LoginApi.LOGIN_OUT)
    Observable<ResponseBody> loginOut();

    @GET(LoginApi.PRIVACY_POLICY)
    Observable<ResponseBody> privacyPolicy();

    @GET(LoginApi.USER_AGREEMENT)
    Observable<ResponseBody> userAgreement();

    /**
     * Sends one multipart file part. MerchantGoodsService.uploadImg posts to the same
     * LoginApi.UPLOAD path.
     */
    @Multipart
    @POST(LoginApi.UPLOAD)
    Observable<ResponseBody> upload(@Part MultipartBody.Part file);

    /**
     * avatar is sent as a string query parameter to the member endpoint.
     */
    @POST(LoginApi.MEMBER)
    Observable<ResponseBody> updateAvatar(@Query("avatar") String avatar);

    /**
     * This uses the same mobile, code and password triple as regist.
     */
    @POST(LoginApi.REVISE_PSW)
    Observable<ResponseBody> updatePsw(@Query("mobile") String mobile, @Query("code") String code, @Query("password") String password);
}
