/*
 * Edits shop settings through BusinessService. getBusinessInfo loads the current values as a
 * BusinessInfoBean for setBusinessInfo. modify sends changed fields, after which the view receives
 * the server message through modifySucc. The two requests run independently of each other.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;
import com.business.cd1236.bean.BusinessInfoBean;
import com.business.cd1236.mvp.contract.BusinessNoticeContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.business.BusinessService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import java.util.Map;
import javax.inject.Inject;

@ActivityScope
public class BusinessNoticePresenter extends BasePresenter<BusinessNoticeContract.Model, BusinessNoticeContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public BusinessNoticePresenter(BusinessNoticeContract.Model model, BusinessNoticeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetched from the injected repository manager each time. That field is filled only after
     * construction, so this must not be called from the constructor.
     */
    private BusinessService service() {
        return mRepositoryManager.obtainRetrofitService(BusinessService.class);
    }

    public void getBusinessInfo(Context context) {
        HttpCallback.request(service().getBusinessInfo(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.setBusinessInfo(GsonUtils.parseJsonWithGson(data, BusinessInfoBean.class));
            }
        });
    }

    public void modify(String type, String id, Map<String, String> fields, Context context) {
        // type, id and fields are forwarded without change, so the keys in fields must be the
        // names the server expects for that type.
        HttpCallback.request(service().modify(type, id, fields), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.modifySucc(msg);
            }
        });
    }
}
