/*
 * Loads the merchant's store info for the business info screen. getBusinessInfo obtains
 * BusinessService from the injected repository manager and sends the business_info request through
 * HttpCallback, tied to the root view. On success it parses the reply data into a BusinessInfoBean
 * and hands it to the view's setBusinessInfo.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;
import com.business.cd1236.bean.BusinessInfoBean;
import com.business.cd1236.mvp.contract.BusinessInfoContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.business.BusinessService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;

@ActivityScope
public class BusinessInfoPresenter extends BasePresenter<BusinessInfoContract.Model, BusinessInfoContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public BusinessInfoPresenter(BusinessInfoContract.Model model, BusinessInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Looks the service up on every call instead of keeping it. It relies on mRepositoryManager,
     * which Dagger injects after the constructor has run, so it must not be called from the
     * constructor.
     */
    private BusinessService service() {
        return mRepositoryManager.obtainRetrofitService(BusinessService.class);
    }

    public void getBusinessInfo(Context context) {
        HttpCallback.request(service().getBusinessInfo(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // data is the reply payload as a JSON string.
                mRootView.setBusinessInfo(GsonUtils.parseJsonWithGson(data, BusinessInfoBean.class));
            }
        });
    }
}
