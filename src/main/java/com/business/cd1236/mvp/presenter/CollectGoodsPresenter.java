/*
 * Loads the user's collected goods and removes a chosen set of them through the order service,
 * passing each outcome to the view.
 */
package com.business.cd1236.mvp.presenter;

import android.text.TextUtils;

import com.business.cd1236.bean.CollectGoodsBean;
import com.business.cd1236.mvp.contract.CollectGoodsContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.myorder.MyOrderService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CollectGoodsPresenter extends BasePresenter<CollectGoodsContract.Model, CollectGoodsContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public CollectGoodsPresenter(CollectGoodsContract.Model model, CollectGoodsContract.View rootView) {
        super(model, rootView);
    }

    public void getCollect() {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(MyOrderService.class).getCollect(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                CollectGoodsBean bean = GsonUtils.parseJsonWithGson(data, CollectGoodsBean.class);
                // If the body does not parse or the view is gone, no callback is made, and the
                // view keeps its current list.
                if (mRootView != null && bean != null) mRootView.getCollectSucc(bean);
            }
        });
    }

    public void delCollect(List<String> goodsIds) {
        // The ids are joined into one comma-separated string, so ["12","40"] becomes "12,40" and
        // the removal is a single request; an empty list sends an empty string.
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(MyOrderService.class).delCollect(TextUtils.join(",", goodsIds)), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Nothing here reloads the collection; the view receives only the server message.
                if (mRootView != null) mRootView.delCollectSucc(msg);
            }
        });
    }
}
