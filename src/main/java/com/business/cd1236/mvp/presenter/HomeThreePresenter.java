/*
 * Runs the shopping cart screen through the buy service: load a cart page, change a quantity,
 * delete items and collect items. A quantity edit always ends by reloading page 1, whether the
 * edit succeeded or failed. Deleting and collecting only pass the server message to the view.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.ShoppingCarBean;
import com.business.cd1236.mvp.contract.HomeThreeContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.buy.BuyService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class HomeThreePresenter extends BasePresenter<HomeThreeContract.Model, HomeThreeContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public HomeThreePresenter(HomeThreeContract.Model model, HomeThreeContract.View rootView) {
        super(model, rootView);
    }

    private BuyService service() {
        return mRepositoryManager.obtainRetrofitService(BuyService.class);
    }

    public void getShopping(int page) {
        HttpCallback.request(service().getShopping(page), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The view's refresh flag is page == 1, so only a first-page load counts as a
                // fresh list; getShopping(2) passes false.
                mRootView.getShoppingSucc(GsonUtils.parseJsonArrayWithGson(data, ShoppingCarBean.class), page == 1);
            }
        });
    }

    /** A changed quantity reloads the cart (on failure too, to show the stored one). */
    public void editShopping(String id, String num) {
        HttpCallback.request(service().editShopping(id, num), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Reloads from the first page, so the view gets the whole cart again instead of a
                // change to one line.
                getShopping(1);
            }

            @Override
            public void onFailure(int code, String msg) {
                // super.onFailure keeps HttpCallback's default failure handling, and that handling
                // runs before the reload.
                super.onFailure(code, msg);
                getShopping(1);
            }
        });
    }

    public void deleteShopping(String ids) {
        // ids goes out as one string, so several items can be deleted in one request; the cart is
        // not reloaded here.
        HttpCallback.request(service().deleteShopping(ids), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.shoppingDeleteSucc(msg);
            }
        });
    }

    public void collectShopping(String ids) {
        // No reload follows the collect request; the view receives only the server message.
        HttpCallback.request(service().collectShopping(ids), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.setCollectAllSuccess(msg);
            }
        });
    }
}
