/*
 * Handles qualification images through BusinessService. getBusinessInfo loads the current data,
 * and uploadImg sends one image part and returns the server data. submit and saveCertificate both
 * store image values through modify with the type "certificate", and each reports success through
 * its own view callback.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.bean.BusinessInfoBean;
import com.business.cd1236.mvp.contract.BusinessQualificationsUploadContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.business.BusinessService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class BusinessQualificationsUploadPresenter extends BasePresenter<BusinessQualificationsUploadContract.Model, BusinessQualificationsUploadContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public BusinessQualificationsUploadPresenter(BusinessQualificationsUploadContract.Model model, BusinessQualificationsUploadContract.View rootView) {
        super(model, rootView);
    }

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

    public void uploadImg(MultipartBody.Part body, Context context) {
        HttpCallback.request(service().uploadImg(body), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // The data string is passed on without parsing.
                mRootView.uploadImgSucc(data);
            }
        });
    }

    /**
     * 提交一项资质的各张图片: 字段名 -> 图片地址
     */
    public void submit(String id, Map<String, String> imgs, Context context) {
        // imgs becomes the field map of the request as it is. The view gets only the server
        // message, through showSucc.
        HttpCallback.request(service().modify("certificate", id, imgs), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.showSucc(msg);
            }
        });
    }

    /**
     * 荣誉证书: 多张图片, 地址以 "," 连接
     */
    public void saveCertificate(String id, String urls, Context context) {
        // Wraps urls in an immutable one-entry map under the key "certificate", so a string such
        // as a.jpg,b.jpg becomes the single value of that key.
        HttpCallback.request(service().modify("certificate", id, Collections.singletonMap("certificate", urls)), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Success echoes the urls the caller passed, not the server response, so the view
                // shows exactly what was sent.
                mRootView.showCertificateSucc(urls);
            }
        });
    }
}
