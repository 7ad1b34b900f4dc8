/*
 * Retrofit endpoints for a merchant's incoming orders and their state changes, returning raw
 * ResponseBody Observables.
 */
package com.business.cd1236.net.api.storeorder;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StoreOrderService {
    //商家订单: status 5 全部; audit 1 待审核凭证, 0 未提交凭证; name 按收货人或商品名搜索
    @GET("store_order")
    Observable<ResponseBody> getStoreOrder(@Query("page") int page, @Query("status") int status,
                                           @Query("audit") Integer audit, @Query("name") String name);

    //1 确认已付款, 2 发货
    @GET("store_order_change")
    Observable<ResponseBody> editStoreOrderState(@Query("id") String id, @Query("status") int status);
}
