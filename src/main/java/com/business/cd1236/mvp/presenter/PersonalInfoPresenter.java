/*
 * Loads and edits the user's profile. getInfo fetches the profile, caches it in DataHelper and
 * shows it. Changing the avatar takes two calls: uploadImg sends the file and gives the reply to
 * the view, then updateImg saves an image URL and replaces the cached profile with the server's
 * reply. Every callback here returns early or skips the view call once the view is gone.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.login.LoginService;
import com.business.cd1236.utils.GsonUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.business.cd1236.mvp.contract.PersonalInfoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.View rootView) {
        super(model, rootView);
    }

    private LoginService service() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class);
    }

    public void getInfo() {
        HttpCallback.request(service().getPersonal(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // This check comes first, so a reply that arrives after the view is gone also
                // skips the cache write below.
                if (mRootView == null) return;
                PersonInfoBean bean = GsonUtils.parseJsonWithGson(data, PersonInfoBean.class);
                // The parsed bean is cached and shown without a null check on the parse result.
                DataHelper.setPersonalInfo(bean);
                mRootView.setInfo(bean);
            }
        });
    }

    public void uploadImg(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        HttpCallback.request(service().upload(part), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) mRootView.uploadImgSucc(data);
            }
        });
    }

    public void updateImg(String url) {
        HttpCallback.request(service().updateAvatar(url), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView == null) return;
                // The cache is replaced with the profile in the reply. The view gets the URL this
                // call sent, not anything read from the reply.
                DataHelper.setPersonalInfo(GsonUtils.parseJsonWithGson(data, PersonInfoBean.class));
                mRootView.updateImgSucc(url);
            }
        });
    }
}
