/*
 * Retrofit endpoints for a store's detail page, following a store, its coupons, buying a coupon
 * and the store's own cart. Each returns the raw ResponseBody as an RxJava Observable.
 */
package com.business.cd1236.net.api.store;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StoreService {
    @GET("store_detail")
    Observable<ResponseBody> getStoreDetail(@Query("id") String id);

    /**
     * status "1" 关注, "0" 取消关注
     */
    @GET("store_follow")
    Observable<ResponseBody> followStore(@Query("id") String id, @Query("status") String status);

    @GET("store_coupons")
    Observable<ResponseBody> getStoreCoupon(@Query("shop_id") String shopId, @Query("page") int page);

    /**
     * 购买卡劵, 回复新订单的 id
     */
    @GET("store_coupon_buy")
    Observable<ResponseBody> buyStoreCoupon(@Query("id") String couponId);

    @GET("store_cart")
    Observable<ResponseBody> getStoreCart(@Query("shop_id") String shopId);

    /**
     * Adding a goods item sends its goods_id, quantity, price and owning shop_id.
     */
    @GET("store_cart_add")
    Observable<ResponseBody> addShopping(@Query("goods_id") String goodsId, @Query("num") String num, @Query("price") String price, @Query("shop_id") String shopId);

    /**
     * Editing and deleting address the cart row by its own id, not by goods_id.
     */
    @GET("store_cart_edit")
    Observable<ResponseBody> editShopping(@Query("id") String cartId, @Query("num") String num);

    @GET("store_cart_del")
    Observable<ResponseBody> delShopping(@Query("id") String cartId);
}
