/*
 * Pages through courier orders of one status that match a search string and delivers them wrapped
 * in a SearchResultBean. The page field carries the position between calls, so a load-more call
 * made before any refresh asks for page 2.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.bean.SearchResultBean;
import com.business.cd1236.bean.WlOrderBean;
import com.business.cd1236.mvp.contract.WlSearchOrderContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.wl.WlService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class WlSearchOrderPresenter extends BasePresenter<WlSearchOrderContract.Model, WlSearchOrderContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    private int page = 1;

    @Inject
    public WlSearchOrderPresenter(WlSearchOrderContract.Model model, WlSearchOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 在一种状态的配送订单中搜索; 第 1 页替换列表, 其后的页追加
     */
    public void search(boolean refresh, int status, String search, Context context) {
        page = refresh ? 1 : page + 1;
        // Copied into a local so the callback uses the page this request asked for, even if a
        // later search changes the field first.
        int p = page;
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(WlService.class).getWlOrder(p, status, search), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                SearchResultBean result = new SearchResultBean();
                result.wl_orders = GsonUtils.parseJsonArrayWithGson(data, WlOrderBean.class);
                mRootView.searchSucc(result, p == 1);
            }
        });
    }
}
