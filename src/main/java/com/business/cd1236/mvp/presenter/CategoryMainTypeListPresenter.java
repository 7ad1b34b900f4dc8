/*
 * Loads the goods of one top-level category page by page, with optional sort and filter ids,
 * through one private load method. getCategoryData fetches an unfiltered page 1, and its result
 * goes to the view's getCategoryData. autoRefresh reloads page 1 and loadMoreData asks for the
 * stored page plus one, both sending the current filter ids and passing goods to
 * getCategoryGoodData. All three share the page field, which changes only when a response is
 * accepted.
 */
package com.business.cd1236.mvp.presenter;

import android.app.Activity;

import com.business.cd1236.bean.CategoryBean;
import com.business.cd1236.mvp.contract.CategoryMainTypeListContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.goods.GoodsService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 一级分类 (status) 下的商品, 按二级分类、地区、规格筛选, 按价格 (2) 或销量 (3) 排序
 */
@FragmentScope
public class CategoryMainTypeListPresenter extends BasePresenter<CategoryMainTypeListContract.Model, CategoryMainTypeListContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * Last page accepted from any of the three entry points.
     */
    private int page = 1;

    @Inject
    public CategoryMainTypeListPresenter(CategoryMainTypeListContract.Model model, CategoryMainTypeListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 筛选项和第一页商品
     */
    public void getCategoryData(int status, Activity activity, boolean isRefresh) {
        // All filter ids are null, so this first request is unfiltered; withFilters set to true
        // sends the result to the view's getCategoryData instead of getCategoryGoodData.
        load(status, 1, null, null, null, null, true, true);
    }

    public void autoRefresh(int status, String sortId, String categoryId, String regionId, String formatId, Activity activity, boolean showLoading) {
        load(status, 1, sortId, categoryId, regionId, formatId, true, false);
    }

    public void loadMoreData(int status, String sortId, String categoryId, String regionId, String formatId, Activity activity, boolean showLoading) {
        // Asks for the page after the last accepted one, so with page 2 stored, page 3 is
        // requested.
        load(status, page + 1, sortId, categoryId, regionId, formatId, false, false);
    }

    private void load(int status, int p, String sortId, String categoryId, String regionId, String formatId, boolean isRefresh, boolean withFilters) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(GoodsService.class).categoryData(status, p, sortId, categoryId, regionId, formatId),
                new HttpCallback(mRootView) {
                    @Override
                    public void onSuccess(String data, String msg) {
                        CategoryBean bean = GsonUtils.parseJsonWithGson(data, CategoryBean.class);
                        if (bean == null || mRootView == null) return;
                        // A missing goods list is treated as empty, so neither the check below nor
                        // the view ever sees null.
                        if (bean.goods == null) bean.goods = new ArrayList<>();
                        // An empty load-more page ends paging here: the view gets only a message
                        // and the stored page stays as it was. An empty refresh still goes through
                        // to the view.
                        if (!isRefresh && bean.goods.isEmpty()) {
                            mRootView.showMessage("没有更多了");
                            return;
                        }
                        // Set only once the response is accepted, so a failed or empty next page
                        // never skips a page number.
                        page = p;
                        if (withFilters) {
                            mRootView.getCategoryData(bean, true);
                        } else {
                            mRootView.getCategoryGoodData(bean, isRefresh);
                        }
                    }
                });
    }
}
