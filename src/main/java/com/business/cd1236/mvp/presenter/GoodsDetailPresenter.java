/*
 * Drives a goods detail screen with three separate calls on the goods service: load the detail,
 * collect or uncollect the item, and add it to the cart. Each call has its own callback and
 * reports to the view. A cart addition also posts REFRESH_CARTS on EventBus so that subscribers
 * can reload cart data.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.GoodsDetailBean;
import com.business.cd1236.mvp.contract.GoodsDetailContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.goods.GoodsService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import project.com.arms.app.EventBusTags;

@ActivityScope
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public GoodsDetailPresenter(GoodsDetailContract.Model model, GoodsDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The service is obtained from the repository manager for every request instead of being held
     * in a field.
     */
    private GoodsService service() {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class);
    }

    /**
     * 商品详情; 服务器同时为登录用户记下浏览记录
     */
    public void getGoodsDetail(String id) {
        HttpCallback.request(service().goodsDetail(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                GoodsDetailBean bean = GsonUtils.parseJsonWithGson(data, GoodsDetailBean.class);
                // If the data does not parse or the view is gone, nothing reaches the view.
                if (bean != null && mRootView != null) mRootView.getGoodsDetailSucc(bean);
            }
        });
    }

    public void collect(String id, String status) {
        // status is sent exactly as given, and the raw data string of the reply goes to
        // collectSucc unparsed after the message is shown.
        HttpCallback.request(service().collect(id, status), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView == null) return;
                mRootView.showMessage(msg);
                mRootView.collectSucc(data);
            }
        });
    }

    public void addCart(String goodsId, int num) {
        HttpCallback.request(service().addCart(goodsId, num), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The message needs the view, but the cart event is posted either way, so
                // subscribers refresh even if this view has already gone.
                if (mRootView != null) mRootView.showMessage(msg);
                EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_CARTS));
            }
        });
    }
}
