/*
 * Handles the merchant entry form through BusinessService. getEnterType loads an EnterTypeBean for
 * setEnterType, and enter submits a map of form fields. Both requests use the service obtained
 * from the injected repository manager.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;
import com.business.cd1236.bean.EnterTypeBean;
import com.business.cd1236.mvp.contract.BusinessEnterContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.business.BusinessService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import java.util.Map;
import javax.inject.Inject;

@ActivityScope
public class BusinessEnterPresenter extends BasePresenter<BusinessEnterContract.Model, BusinessEnterContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public BusinessEnterPresenter(BusinessEnterContract.Model model, BusinessEnterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Resolved per call from mRepositoryManager, which is injected only after the constructor
     * returns.
     */
    private BusinessService service() {
        return mRepositoryManager.obtainRetrofitService(BusinessService.class);
    }

    public void getEnterType(Context context) {
        HttpCallback.request(service().getEnterType(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.setEnterType(GsonUtils.parseJsonWithGson(data, EnterTypeBean.class));
            }
        });
    }

    public void enter(Map<String, String> params, Context context) {
        // params is forwarded as it is, so its keys must be the field names the service expects.
        // On success, enterSucc receives the raw data string, not a parsed bean.
        HttpCallback.request(service().enter(params), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.enterSucc(data);
            }
        });
    }
}
