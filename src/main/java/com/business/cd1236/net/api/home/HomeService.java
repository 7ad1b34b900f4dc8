/*
 * Retrofit endpoints for the home page, paged home goods, nearby merchants, the area list and the
 * version check. Each returns the raw ResponseBody as an RxJava Observable for the caller to
 * parse.
 */
package com.business.cd1236.net.api.home;

import com.business.cd1236.net.api.login.LoginApi;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 首页、附近商家、城市列表、版本检查
 */
public interface HomeService {
    /**
     * The index reply carries data such as HomeBannerBean's banners and category tiles.
     */
    @GET("index")
    Observable<ResponseBody> index();

    @GET("index_goods")
    Observable<ResponseBody> goods(@Query("page") int page);

    /**
     * status: 商家类型 (0 全部); sort: 0 距离, 1 销量; filter: 1 全部, 2 营业中
     */
    @GET("more")
    Observable<ResponseBody> more(@Query("status") int status, @Query("page") int page, @Query("sort") String sort,
                                  @Query("filter") String filter, @Query("lng") String lng, @Query("lat") String lat);

    /**
     * The areas list takes no parameters.
     */
    @GET("areas")
    Observable<ResponseBody> areas();

    /**
     * 版本检查
     */
    @GET(LoginApi.UPDATE)
    Observable<ResponseBody> checkUpdate();
}
