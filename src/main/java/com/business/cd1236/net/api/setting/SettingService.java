/*
 * Retrofit endpoints for nickname change, phone binding check and binding, and feedback. Each
 * returns the raw ResponseBody as an RxJava Observable, with paths from SettingApi.
 */
package com.business.cd1236.net.api.setting;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SettingService {
    @POST(SettingApi.REVISE_NICK_NAME)
    Observable<ResponseBody> reviseNickName(@Query("nickname") String nickname);

    @GET(SettingApi.IS_BIND)
    Observable<ResponseBody> isBind();

    /**
     * Binding sends the mobile together with its SMS code.
     */
    @POST(SettingApi.BIND_PHONE)
    Observable<ResponseBody> bindPhone(@Query("mobile") String mobile, @Query("code") String code);

    @POST(SettingApi.FEEDBACK)
    Observable<ResponseBody> feedback(@Query("content") String content);
}
