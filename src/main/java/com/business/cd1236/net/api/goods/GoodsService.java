/*
 * Retrofit endpoints for goods search, category browsing, a store's goods by category, goods
 * detail, favourites and adding to the cart. Each returns the raw ResponseBody as an RxJava
 * Observable. Retrofit leaves out any query argument passed as null, so a filter passed as null is
 * simply not sent.
 */
package com.business.cd1236.net.api.goods;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 搜索、分类浏览、店铺分类商品、商品详情、收藏、加入购物车
 */
public interface GoodsService {
    /**
     * uid: 只搜这个店主的店铺 (可为 null)
     */
    @GET("search")
    Observable<ResponseBody> search(@Query("keyword") String keyword, @Query("uid") String uid, @Query("page") int page);

    /**
     * status: 一级分类 id; sort: 2 价格, 3 销量; 其余筛选为 null 时不用
     */
    @GET("category_data")
    Observable<ResponseBody> categoryData(@Query("status") int status, @Query("page") int page, @Query("sort") String sort,
                                          @Query("category") String category, @Query("region") String region, @Query("format") String format);

    /**
     * storeId and categoryId are sent as id and category_id, and results are paged by page.
     */
    @GET("store_category_goods")
    Observable<ResponseBody> storeCategoryGoods(@Query("id") String storeId, @Query("category_id") String categoryId, @Query("page") int page);

    @GET("goods_detail")
    Observable<ResponseBody> goodsDetail(@Query("id") String id);

    /**
     * status "1" 收藏, "0" 取消收藏
     */
    @GET("goods_collect")
    Observable<ResponseBody> collect(@Query("id") String id, @Query("status") String status);

    /**
     * num is an int here, while the store cart's addShopping takes it as a string.
     */
    @GET("shopping_add")
    Observable<ResponseBody> addCart(@Query("goods_id") String goodsId, @Query("num") int num);
}
