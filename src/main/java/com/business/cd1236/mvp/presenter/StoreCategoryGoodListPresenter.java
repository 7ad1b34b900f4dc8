/*
 * Runs a store's goods list together with the user's server-side cart for that store. The detail
 * fetch fills the list, the cart fetch returns the user's cart lines, and add, edit and delete
 * each change one cart line. getStoreDetail and getStoreDetailForOrder send the identical request;
 * they differ only in which view callback gets the parsed detail and which flag comes with it.
 * Every reply is dropped if the view has already gone.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.mvp.contract.StoreCategoryGoodListContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.store.StoreService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class StoreCategoryGoodListPresenter extends BasePresenter<StoreCategoryGoodListContract.Model, StoreCategoryGoodListContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public StoreCategoryGoodListPresenter(StoreCategoryGoodListContract.Model model, StoreCategoryGoodListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A Retrofit service is obtained through the repository manager on every call instead of being
     * kept in a field.
     */
    private StoreService service() {
        return mRepositoryManager.obtainRetrofitService(StoreService.class);
    }

    public void getStoreDetail(String id, Context context, boolean isRefresh) {
        HttpCallback.request(service().getStoreDetail(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.getStoreDetailSucc(GsonUtils.parseJsonWithGson(data, StoreDetailBean.class), isRefresh);
            }
        });
    }

    /**
     * 下单前重新取店铺详情, 带上服务器上的购物车
     */
    public void getStoreDetailForOrder(String id, Context context) {
        HttpCallback.request(service().getStoreDetail(id), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The flag is fixed at false on the order path, whatever the caller is doing.
                if (mRootView != null) mRootView.getStoreDetailForOrderSucc(GsonUtils.parseJsonWithGson(data, StoreDetailBean.class), false);
            }
        });
    }

    /**
     * 未登录或失败时按空购物车显示
     */
    public void getStoreCartList(String shopId, Context context) {
        HttpCallback.request(service().getStoreCart(shopId), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The reply is parsed as a JSON array of GoodsCarts lines. The flag is false on
                // both the success path and the failure path.
                if (mRootView != null) mRootView.getStoreCartList(GsonUtils.parseJsonArrayWithGson(data, StoreDetailBean.GoodsCarts.class), false);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Overriding onFailure without calling super replaces the inherited failure
                // handling. The view still gets a callback, and null stands for no cart lines.
                if (mRootView != null) mRootView.getStoreCartList(null, false);
            }
        });
    }

    /**
     * The goods id, quantity, price and shop id go to the server as given, and the raw reply data
     * is passed to the view.
     */
    public void addShopping(String goodsId, String num, String price, String shopId, Context context) {
        HttpCallback.request(service().addShopping(goodsId, num, price, shopId), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.addShoppingSucc(data);
            }
        });
    }

    /**
     * isAdd is not sent to the server. It is only carried through to editShoppingSucc, so the view
     * learns whether the change was an increase.
     */
    public void editShopping(boolean isAdd, String cartId, String num, Context context) {
        HttpCallback.request(service().editShopping(cartId, num), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.editShoppingSucc(data, isAdd);
            }
        });
    }

    /**
     * Removes the cart line identified by cartId and passes the raw reply data to the view.
     */
    public void delShopping(String cartId, Context context) {
        HttpCallback.request(service().delShopping(cartId), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.delShoppingSucc(data);
            }
        });
    }
}
