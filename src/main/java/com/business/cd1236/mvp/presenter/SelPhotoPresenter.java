/*
 * Sends chosen photos to the business upload service and returns what the server replies to the
 * view. A batch goes out as one multipart request with its keys renumbered. A single photo goes
 * out as one part, and the caller's position is passed back unchanged with that photo's reply.
 */
package com.business.cd1236.mvp.presenter;

import android.content.Context;

import com.business.cd1236.mvp.contract.SelPhotoContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.business.BusinessService;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class SelPhotoPresenter extends BasePresenter<SelPhotoContract.Model, SelPhotoContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;

    @Inject
    public SelPhotoPresenter(SelPhotoContract.Model model, SelPhotoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A Retrofit service is obtained through the repository manager on every call instead of being
     * kept in a field.
     */
    private BusinessService service() {
        return mRepositoryManager.obtainRetrofitService(BusinessService.class);
    }

    /**
     * The parts go out as file[0], file[1]... in the map's order; the reply lists the URLs in that order.
     */
    public void uploadImgs(Map<String, RequestBody> params, Context context) {
        // A LinkedHashMap keeps the renumbered parts in the same order that the input map
        // iterates, and that order fixes the file indexes.
        Map<String, RequestBody> parts = new LinkedHashMap<>();
        // The counter advances for every entry, including keys that don't begin with "file[]". So
        // keys "file[]a", "name", "file[]b" become "file[0]a", "name", "file[2]b".
        int i = 0;
        for (Map.Entry<String, RequestBody> e : params.entrySet()) {
            // Only a leading "file[]" is rewritten, because the pattern is anchored with ^. A key
            // such as "x file[]" is left as it is.
            parts.put(e.getKey().replaceFirst("^file\\[\\]", "file[" + i++ + "]"), e.getValue());
        }
        HttpCallback.request(service().uploadImgs(parts), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                mRootView.uploadImgsSucc(data);
            }
        });
    }

    public void uploadImg(MultipartBody.Part body, int position, Context context) {
        HttpCallback.request(service().uploadImg(body), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                // Each call captures its own position, so several single uploads running at the
                // same time report their own slots.
                mRootView.uploadImgSucc(data, position);
            }
        });
    }
}
