/*
 * Loads the merchant center summary: getBusinessCenter calls BusinessService and hands the
 * response, parsed as a BusinessCenterBean, to setBusinessCenter.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;
import com.business.cd1236.bean.BusinessCenterBean;
import com.business.cd1236.mvp.contract.BusinessCenterContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.business.BusinessService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import javax.inject.Inject;

@ActivityScope
public class BusinessCenterPresenter extends BasePresenter<BusinessCenterContract.Model, BusinessCenterContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public BusinessCenterPresenter(BusinessCenterContract.Model model, BusinessCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Obtains BusinessService from the injected repository manager. The field is set only after
     * the constructor runs, so this must not be called before injection completes.
     */
    private BusinessService service() {
        return mRepositoryManager.obtainRetrofitService(BusinessService.class);
    }

    public void getBusinessCenter(Context context) {
        HttpCallback.request(service().getBusinessCenter(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The view is called directly here, with no check that it is still attached.
                mRootView.setBusinessCenter(GsonUtils.parseJsonWithGson(data, BusinessCenterBean.class));
            }
        });
    }
}
