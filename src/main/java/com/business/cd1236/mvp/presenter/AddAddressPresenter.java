/*
 * Activity-scoped presenter that sends the fields of an AddAddressBean through
 * BuyService.addAddress and passes the server's success message back to the view.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.bean.AddAddressBean;
import com.business.cd1236.mvp.contract.AddAddressContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.buy.BuyService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class AddAddressPresenter extends BasePresenter<AddAddressContract.Model, AddAddressContract.View> {
    /**
     * Field-injected after construction, so it is still null inside the constructor; addAddress
     * depends on it being set.
     */
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public AddAddressPresenter(AddAddressContract.Model model, AddAddressContract.View rootView) {
        super(model, rootView);
    }

    public void addAddress(AddAddressBean a) {
        // Arguments are positional and must follow the BuyService.addAddress parameter order; the
        // callback is bound to mRootView.
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(BuyService.class).addAddress(a.id, a.realname, a.mobile,
                a.province, a.city, a.area, a.address, a.lng, a.lat, a.defaultX), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Only the message string is forwarded to the view; the data payload is not used.
                mRootView.addAddressSucc(msg);
            }
        });
    }
}
