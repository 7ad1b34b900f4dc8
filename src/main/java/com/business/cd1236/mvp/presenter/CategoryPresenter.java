/*
 * Runs keyword searches for goods page by page, optionally within one store. Each accepted page
 * goes to the view, and the page counter is kept for load-more.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.SearchResultBean;
import com.business.cd1236.mvp.contract.CategoryContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.goods.GoodsService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class CategoryPresenter extends BasePresenter<CategoryContract.Model, CategoryContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * Page of the last accepted search result; a load-more asks for one past it.
     */
    private int page = 1;

    @Inject
    public CategoryPresenter(CategoryContract.Model model, CategoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh 时从第一页搜索, 否则加载下一页; uid 不为 null 时只搜该店
     */
    public void search(String keyword, String uid, boolean isRefresh) {
        // After pages 1 and 2 were accepted, a load-more asks for 3; a refresh asks for 1 whatever
        // the field holds.
        int p = isRefresh ? 1 : page + 1;
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(GoodsService.class).search(keyword, uid, p), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                SearchResultBean bean = GsonUtils.parseJsonWithGson(data, SearchResultBean.class);
                if (bean == null || mRootView == null) return;
                // A null result list counts as an empty one.
                if (bean.search == null) bean.search = new ArrayList<>();
                // Only an empty load-more stops here with a message and leaves page unchanged. An
                // empty refresh still reaches searchSucc, so the view is told that the first page
                // has no results.
                if (!isRefresh && bean.search.isEmpty()) {
                    mRootView.showMessage("没有更多了");
                    return;
                }
                page = p;
                mRootView.searchSucc(bean, isRefresh);
            }
        });
    }
}
