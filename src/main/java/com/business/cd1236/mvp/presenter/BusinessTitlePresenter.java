/*
 * Sends edits of a business profile to the server. Each public method puts the fields for one kind
 * of edit into a fresh map: the name, the address with its coordinates, the bank account, or the
 * pay_treasure and treasure_name pair. It then passes the map, with type and id, to the shared
 * request method. That method turns null values into empty strings and calls the business
 * service's modify endpoint. On success it posts a REFRESH_PERSONAL_INFO event and then tells the
 * view; on failure the view gets the server message and code.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.mvp.contract.BusinessTitleContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.business.BusinessService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import project.com.arms.app.EventBusTags;

@ActivityScope
public class BusinessTitlePresenter extends BasePresenter<BusinessTitleContract.Model, BusinessTitleContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public BusinessTitlePresenter(BusinessTitleContract.Model model, BusinessTitleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The Retrofit service is looked up from the injected repository manager on every call, so it
     * needs injection to have filled mRepositoryManager first.
     */
    private BusinessService service() {
        return mRepositoryManager.obtainRetrofitService(BusinessService.class);
    }

    public void modifyBusinessTitle(String type, String id, String business_name, Context context) {
        Map<String, String> fields = new HashMap<>();
        fields.put("business_name", business_name);
        request(type, id, fields);
    }

    public void modifyBusinessAddress(String type, String id, String province, String city, String district, String address, String lat, String lng, Context context) {
        // All six location fields are always sent together, so a partial address still sends every
        // key, and any part passed as null goes out as an empty string.
        Map<String, String> fields = new HashMap<>();
        fields.put("province", province);
        fields.put("city", city);
        fields.put("district", district);
        fields.put("address", address);
        fields.put("lat", lat);
        fields.put("lng", lng);
        request(type, id, fields);
    }

    public void modifyBusinessBankInfo(String type, String id, String account, String account_name, String bank, Context context) {
        Map<String, String> fields = new HashMap<>();
        fields.put("account", account);
        fields.put("account_name", account_name);
        fields.put("bank", bank);
        request(type, id, fields);
    }

    public void modifyBusinessZfbInfo(String type, String id, String pay_treasure, String treasure_name, Context context) {
        Map<String, String> fields = new HashMap<>();
        fields.put("pay_treasure", pay_treasure);
        fields.put("treasure_name", treasure_name);
        request(type, id, fields);
    }

    private void request(String type, String id, Map<String, String> fields) {
        // Every null value is replaced with an empty string, so no map entry holds null when the
        // map reaches modify. For example, a null lat is sent as lat with an empty value instead
        // of a null entry.
        fields.replaceAll((k, v) -> v == null ? "" : v);
        HttpCallback.request(service().modify(type, id, fields), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Posted on EventBus so subscribers elsewhere can reload profile data; it is sent
                // whichever of the four edit kinds succeeded, and before the view is told.
                EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_PERSONAL_INFO));
                mRootView.modifyTitleSucc(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                // All edit kinds report failure through this same view method, passing the server
                // message together with its code.
                mRootView.modifyTitleFailure(msg, code);
            }
        });
    }
}
