/*
 * Retrofit endpoints for the buyer's orders and order actions, order detail, favourite goods,
 * followed stores and browse history with their deletions. Each returns the raw ResponseBody as an
 * RxJava Observable.
 */
package com.business.cd1236.net.api.myorder;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MyOrderService {
    //我的订单, status 为空时全部
    @GET("my_order")
    Observable<ResponseBody> getMyOrder(@Query("page") int page, @Query("status") String status, @Query("search") String search);

    /**
     * Cancelling and confirming receipt each take only the order id.
     */
    @GET("my_order_cancel")
    Observable<ResponseBody> orderCancel(@Query("id") String id);

    @GET("my_order_receive")
    Observable<ResponseBody> orderConfirmReceive(@Query("id") String id);

    //订单详情 (买家、商家、配送员)
    @GET("my_order_detail")
    Observable<ResponseBody> getOrderDetail(@Query("id") String id, @Query("type") int type);

    //收藏的商品
    @GET("my_collect")
    Observable<ResponseBody> getCollect();

    //ids: 商品 id, 逗号分隔
    @GET("my_collect_del")
    Observable<ResponseBody> delCollect(@Query("ids") String ids);

    /**
     * Followed stores are paged by page, unlike the unpaged favourites list.
     */
    @GET("my_follow")
    Observable<ResponseBody> getFollow(@Query("page") int page);

    /**
     * This unfollows one store by its shop_id, while the deletes for favourites and browse history
     * take several ids at once.
     */
    @GET("my_follow_del")
    Observable<ResponseBody> delFollow(@Query("shop_id") String shopId);

    //浏览记录, 按天分组
    @GET("my_browse")
    Observable<ResponseBody> getBrowse();

    //ids: 商品 id, 逗号分隔
    @GET("my_browse_del")
    Observable<ResponseBody> delBrowse(@Query("ids") String ids);
}
