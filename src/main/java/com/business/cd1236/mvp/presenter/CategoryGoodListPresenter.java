/*
 * Loads one store's goods for a single category, page by page, and keeps the last accepted page so
 * a later call can ask for the one after it.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.mvp.contract.CategoryGoodListContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.goods.GoodsService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 店铺的分类及其中一个分类 (-1 为全部) 的商品, 分页
 */
@ActivityScope
public class CategoryGoodListPresenter extends BasePresenter<CategoryGoodListContract.Model, CategoryGoodListContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * Last page that was accepted and shown; it starts at 1.
     */
    private int page = 1;

    @Inject
    public CategoryGoodListPresenter(CategoryGoodListContract.Model model, CategoryGoodListContract.View rootView) {
        super(model, rootView);
    }

    public void getCategoryGoods(String storeId, String categoryId, boolean isRefresh) {
        // A refresh always asks for page 1; otherwise it asks for one past the stored page, so
        // after page 2 a load-more requests page 3.
        int p = isRefresh ? 1 : page + 1;
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(GoodsService.class).storeCategoryGoods(storeId, categoryId, p), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                StoreDetailBean bean = GsonUtils.parseJsonWithGson(data, StoreDetailBean.class);
                if (bean == null || mRootView == null) return;
                // The page moves only after a response parses and the view still exists, so a
                // failed load-more asks for the same page again next time.
                page = p;
                mRootView.getStoreDetailSucc(bean, isRefresh);
            }
        });
    }
}
