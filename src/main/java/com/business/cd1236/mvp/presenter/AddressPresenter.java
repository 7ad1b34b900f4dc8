/*
 * Lists, sets as default and deletes delivery addresses through BuyService. The list query parses
 * its data into AddAddressBean items for getAddressSucc. Both changes share the private change
 * helper, so the view gets the same changeAddressSucc callback, carrying the server message, for
 * either action.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.AddAddressBean;
import com.business.cd1236.mvp.contract.AddressContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.buy.BuyService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

@ActivityScope
public class AddressPresenter extends BasePresenter<AddressContract.Model, AddressContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public AddressPresenter(AddressContract.Model model, AddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Looks up BuyService from mRepositoryManager at call time. That field is filled by injection
     * only after the constructor returns, so this must not be called from the constructor.
     */
    private BuyService service() {
        return mRepositoryManager.obtainRetrofitService(BuyService.class);
    }

    public void getAddress() {
        HttpCallback.request(service().getAddress(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.getAddressSucc(GsonUtils.parseJsonArrayWithGson(data, AddAddressBean.class));
            }
        });
    }

    public void setDefAddress(String id) {
        change(service().setDefAddress(id));
    }

    public void deleteAddress(String id) {
        change(service().deleteAddress(id));
    }

    /**
     * The callback carries only the message, not which action ran, so the view must track which
     * change it started.
     */
    private void change(Observable<ResponseBody> call) {
        HttpCallback.request(call, new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.changeAddressSucc(msg);
            }
        });
    }
}
