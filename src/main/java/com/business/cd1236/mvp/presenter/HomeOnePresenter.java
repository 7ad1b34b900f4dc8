/*
 * Loads the home page: banner and category data, and a paged goods list. The banner is also saved
 * in DataHelper. The last accepted goods page is kept so load-more can ask for the next one.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.HomeBannerBean;
import com.business.cd1236.bean.HomeGoodsBean;
import com.business.cd1236.mvp.contract.HomeOneContract;
import com.business.cd1236.net.HttpCallback;
import com.business.cd1236.net.api.home.HomeService;
import com.business.cd1236.utils.GsonUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class HomeOnePresenter extends BasePresenter<HomeOneContract.Model, HomeOneContract.View> {
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * Last accepted goods page.
     */
    private int page = 1;

    @Inject
    public HomeOnePresenter(HomeOneContract.Model model, HomeOneContract.View rootView) {
        super(model, rootView);
    }

    private HomeService service() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class);
    }

    /**
     * 轮播图和分类, 成功后存入 DataHelper
     */
    public void getBanner() {
        HttpCallback.request(service().index(), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                HomeBannerBean bean = GsonUtils.parseJsonWithGson(data, HomeBannerBean.class);
                if (bean == null || mRootView == null) return;
                // Saved only when parsing succeeds and the view exists, so a failed request leaves
                // the previous banner in DataHelper.
                DataHelper.setMainHomeBanner(bean);
                mRootView.getBannerSuccess(bean);
            }
        });
    }

    /**
     * isRefresh 时从第一页重新加载, 否则加载下一页
     */
    public void getGoods(boolean isRefresh) {
        // After page 4 is accepted, a load-more asks for page 5.
        int p = isRefresh ? 1 : page + 1;
        HttpCallback.request(service().goods(p), new HttpCallback(mRootView) {
            @Override
            public void onSuccess(String data, String msg) {
                HomeGoodsBean bean = GsonUtils.parseJsonWithGson(data, HomeGoodsBean.class);
                // A missing data list stops here even on refresh, so the view keeps the goods it
                // already shows.
                if (bean == null || bean.data == null || mRootView == null) return;
                // An empty next page shows only a message and leaves page as it was; an empty
                // refresh still goes through to the view.
                if (!isRefresh && bean.data.isEmpty()) {
                    mRootView.showMessage("没有更多了");
                    return;
                }
                // Advanced only after acceptance, so a failed or empty load-more retries the same
                // page number.
                page = p;
                mRootView.getGoodsSuccess(bean, isRefresh);
            }
        });
    }
}
