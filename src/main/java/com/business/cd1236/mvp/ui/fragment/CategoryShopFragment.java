/*
 * Lists nearby stores for one numeric status in a vertical list, using the location saved by
 * DataHelper. initData builds the list and requests the first page with the location's longitude
 * and latitude. setMore then replaces or extends localize_s and hands it to the adapter. Load-more
 * fetches further pages, and bus events reload the list when the location changes or a refresh is
 * requested. oldAddress keeps the address of the last load, so repeated location events for the
 * same place do not reload.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.HomeOneStoreAdapter;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.base.MyBaseFragment;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.LocationBean;
import com.business.cd1236.bean.MoreBean;
import com.business.cd1236.di.component.DaggerCategoryShopComponent;
import com.business.cd1236.mvp.contract.CategoryShopContract;
import com.business.cd1236.mvp.presenter.CategoryShopPresenter;
import com.business.cd1236.mvp.ui.activity.Store2Activity;
import com.business.cd1236.mvp.ui.activity.StoreActivity;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import project.com.arms.app.EventBusTags;

/**
 * 商家
 */
public class CategoryShopFragment extends MyBaseFragment<CategoryShopPresenter> implements CategoryShopContract.View, AppBarLayout.OnOffsetChangedListener, OnItemClickListener {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    private HomeOneStoreAdapter homeOneStoreAdapter;
    /**
     * Read again from DataHelper on each event, so requests use the latest saved coordinates.
     */
    LocationBean locationBean;
    private int STATUS;

    public static CategoryShopFragment newInstance(String status) {
        CategoryShopFragment fragment = new CategoryShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCategoryShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_shop, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status argument must be a decimal integer string, or Integer.valueOf throws when the
        // fragment starts.
        STATUS = Integer.valueOf(getArguments().getString("status"));

        ArmsUtils.configRecyclerView(rvContent, new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvContent.setNestedScrollingEnabled(true);

        homeOneStoreAdapter = new HomeOneStoreAdapter(STATUS,R.layout.item_home_two_store);
        // Only these two child views trigger the click handler below.
        homeOneStoreAdapter.addChildClickViewIds(R.id.ll_into_store,R.id.tv_into_store);
        // Chooses the store screen by bean.type: "1" opens Store2Activity, "2" opens
        // StoreActivity, and any other value keeps the Store2Activity set in the constructor. In
        // every case the store id goes under Store2Activity.STORE_ID.
        homeOneStoreAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MoreBean.LocalizeSBean bean = localize_s.get(position);
            Intent intent = new Intent(mActivity, Store2Activity.class);
            if (bean.type.equals("1")) {
                intent.setClass(mActivity, Store2Activity.class);
            } else if (bean.type.equals("2")) {
                intent.setClass(mActivity, StoreActivity.class);
            }
            intent.putExtra(Store2Activity.STORE_ID, ((MoreBean.LocalizeSBean) adapter.getItem(position)).id);
            launchActivity(intent);

        });
        rvContent.setAdapter(homeOneStoreAdapter);
        homeOneStoreAdapter.setOnItemClickListener(this);
        locationBean = DataHelper.getLocationBean();
        // Remembers the address of the first load, so a later LOCATION_SUCCESS for the same
        // address is skipped.
        oldAddress = locationBean.address;
        //更新数据
        mPresenter.getMore(STATUS, 1, "0", "1", locationBean.lng + "", locationBean.lat + "", getActivity(), true);
        setRefresh();
    }

    private void setRefresh() {
        // A zero header height leaves no pull-down refresh. Only load-more is wired below, and
        // reloads come from bus events.
        mRefreshLayout.setHeaderHeight(0);

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The footer closes after 1000 ms, whatever the request returns.
            refreshLayout.finishLoadMore(1000);
            mPresenter.getMoreData(STATUS, "0", "1", locationBean.lng + "", locationBean.lat + "", getActivity());
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean bean) {
        locationBean = DataHelper.getLocationBean();
        // The handler runs on the main thread, so the presenter and adapter are reached from the
        // UI thread.
        switch (bean.what) {
            case EventBusTags.LOCATION_SUCCESS:
                // refresh only when the location address has changed
                if (locationBean.address != null&& StringUtils.equals(oldAddress, locationBean.address))
                    break;
                // Reached when the address differs or is null. Example: oldAddress "A" and new
                // address "B" reload and then store "B". A null address reloads every time and
                // stores null.
                mPresenter.autoRefresh(STATUS, 1, "0", "1", locationBean.lng + "", locationBean.lat + "", getActivity());
                oldAddress = locationBean.address;
                break;
            case EventBusTags.REFRESH_HOME_CATEGORY_SHOP:
                // An explicit refresh request reloads without comparing addresses.
                mPresenter.autoRefresh(STATUS, 1, "0", "1", locationBean.lng + "", locationBean.lat + "", getActivity());
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort( message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    /**
     * Empty until initData stores the first address.
     */
    String oldAddress = "";
    /**
     * Store rows given to the adapter. The child-click handler reads beans from this list by
     * position.
     */
    List<MoreBean.LocalizeSBean> localize_s = new ArrayList<>();


    @Override
    public void setMore(MoreBean bean, boolean isRefresh) {
        // A refresh takes the response list itself as localize_s. Load-more appends the new page
        // to it and passes the whole list to the adapter again.
        if (isRefresh) {
            localize_s = bean.localize_s;
            homeOneStoreAdapter.setList(localize_s);
        } else {
            localize_s.addAll(bean.localize_s);
            homeOneStoreAdapter.setList(localize_s);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }
}
