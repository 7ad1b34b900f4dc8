/*
 * Queries and deletes browsing history through MyOrderService, which is obtained from the
 * repository manager inside each call. Results reach the view only while it is still set, and the
 * query also drops the callback when the parsed BrowseRecordBean is null.
 */
package com.business.cd1236.mvp.presenter;

import android.text.TextUtils;

import com.business.cd1236.bean.BrowseRecordBean;
import com.business.cd1236.mvp.contract.BrowseRecordContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.myorder.MyOrderService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BrowseRecordPresenter extends BasePresenter<BrowseRecordContract.Model, BrowseRecordContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public BrowseRecordPresenter(BrowseRecordContract.Model model, BrowseRecordContract.View rootView) {
        super(model, rootView);
    }

    public void queryBrowse() {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(MyOrderService.class).getBrowse(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                BrowseRecordBean bean = GsonUtils.parseJsonWithGson(data, BrowseRecordBean.class);
                // Both checks matter: without the bean check a null would reach queryBrowseSucc,
                // and without the view check a cleared view would throw.
                if (mRootView != null && bean != null) mRootView.queryBrowseSucc(bean);
            }
        });
    }

    public void delBrowse(List<String> goodsIds) {
        // All ids go in one request, joined by commas; for example ["12", "40"] becomes "12,40",
        // and an empty list sends an empty string.
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(MyOrderService.class).delBrowse(TextUtils.join(",", goodsIds)), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.delBrowseSucc(msg);
            }
        });
    }
}
