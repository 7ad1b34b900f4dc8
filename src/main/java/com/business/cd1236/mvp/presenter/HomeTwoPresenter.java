/*
 * Pages through the home service's more listing, filtered by status, sort, filter and coordinates.
 * getMore requests the page it is given and stores that number once the response is accepted.
 * getMoreData asks for the stored page plus one, while autoRefresh uses the caller's page with the
 * refresh flag set.
 */
package com.business.cd1236.mvp.presenter;

import android.app.Activity;

import com.business.cd1236.bean.MoreBean;
import com.business.cd1236.mvp.contract.HomeTwoContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.home.HomeService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 附近商家分页: sort 0 距离 1 销量; filter 1 全部 2 营业中
 */
@FragmentScope
public class HomeTwoPresenter extends BasePresenter<HomeTwoContract.Model, HomeTwoContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * Last accepted page, used by getMoreData to pick the next one.
     */
    private int page = 1;

    @Inject
    public HomeTwoPresenter(HomeTwoContract.Model model, HomeTwoContract.View rootView) {
        super(model, rootView);
    }

    public void getMore(int status, int page, String sort, String filter, String lng, String lat, Activity activity, boolean isRefresh) {
        HttpCallback.request(mRepositoryManager.obtainRetrofitService(HomeService.class).more(status, page, sort, filter, lng, lat), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                MoreBean bean = GsonUtils.parseJsonWithGson(data, MoreBean.class);
                if (bean == null || mRootView == null) return;
                // A null shop list is replaced with an empty one, so the checks below and the view
                // never see null.
                if (bean.localize_s == null) bean.localize_s = new ArrayList<>();
                // An empty load-more page ends paging with a message and keeps the stored page
                // unchanged; an empty refresh still goes to the view.
                if (!isRefresh && bean.localize_s.isEmpty()) {
                    mRootView.showMessage("没有更多了");
                    return;
                }
                // Qualified because the page parameter hides the field. With 3 stored, getMoreData
                // requests 4, and 4 is stored here only after acceptance.
                HomeTwoPresenter.this.page = page;
                mRootView.setMore(bean, isRefresh);
            }
        });
    }

    public void getMoreData(int status, String sort, String filter, String lng, String lat, Activity activity) {
        getMore(status, page + 1, sort, filter, lng, lat, activity, false);
    }

    public void autoRefresh(int status, int page, String sort, String filter, String lng, String lat, Activity activity) {
        // Whatever page the caller passes becomes the stored page on success, and later load-more
        // calls continue from it.
        getMore(status, page, sort, filter, lng, lat, activity, true);
    }
}
