/*
 * Lists nearby stores with a sort choice, a filter toggle and the stored location. refresh() reads
 * the location from DataHelper, updates the city label and asks the presenter for page data, and
 * setMore receives the results. Load-more reuses the sort, filter and location of the last
 * refresh. A collapsing app bar cross-fades between an expanded header and a collapsed header. A
 * LOCATION_SUCCESS event triggers another refresh.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import com.business.cd1236.R;
import com.business.cd1236.adapter.HomeTwoStoreAdapter;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.base.MyBaseFragment;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.LocationBean;
import com.business.cd1236.bean.MoreBean;
import com.business.cd1236.di.component.DaggerHomeTwoComponent;
import com.business.cd1236.mvp.contract.HomeTwoContract;
import com.business.cd1236.mvp.presenter.HomeTwoPresenter;
import com.business.cd1236.mvp.ui.activity.CitySelActivity;
import com.business.cd1236.mvp.ui.activity.SearchActivity;
import com.business.cd1236.mvp.ui.activity.Store2Activity;
import com.business.cd1236.mvp.ui.activity.StoreActivity;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import project.com.arms.app.EventBusTags;

public class HomeTwoFragment extends MyBaseFragment<HomeTwoPresenter> implements HomeTwoContract.View {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.layout_open)
    FrameLayout layoutOpen;
    @BindView(R.id.layout_close)
    FrameLayout layoutClose;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.fl_search_close)
    FrameLayout flSearchClose;
    @BindView(R.id.tv_1)
    CheckedTextView tv1;
    @BindView(R.id.tv_2)
    CheckedTextView tv2;
    @BindView(R.id.tv_3)
    CheckedTextView tv3;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_search)
    View viewSearch;
    @BindView(R.id.view_open)
    View viewOpen;
    @BindView(R.id.view_close)
    View viewClose;
    /**
     * The city label opens city selection. All three search views open goods search. The sort and
     * filter views change the query and refresh.
     */
    @OnClick({R.id.tv_location, R.id.ll_search, R.id.fl_search, R.id.fl_search_close, R.id.tv_1, R.id.tv_2, R.id.tv_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                startActivity(new Intent(mActivity, CitySelActivity.class));
                break;
            case R.id.ll_search:
            case R.id.fl_search:
            case R.id.fl_search_close:
                Intent intent = new Intent(mActivity, SearchActivity.class);
                intent.putExtra(SearchActivity.TYPE, SearchActivity.TYPE_GOODS);
                startActivity(intent);
                break;
            case R.id.tv_1:
            case R.id.tv_2:
                // tv1 means sort "0" and tv2 means "1". Exactly one of the two stays checked.
                sort = view.getId() == R.id.tv_1 ? "0" : "1";
                tv1.setChecked(view.getId() == R.id.tv_1);
                tv2.setChecked(view.getId() == R.id.tv_2);
                refresh();
                break;
            case R.id.tv_3:
                // tv3 toggles by itself: checked sets filter "2", unchecked sets "1".
                tv3.setChecked(!tv3.isChecked());
                filter = tv3.isChecked() ? "2" : "1";
                refresh();
                break;
        }
    }

    private HomeTwoStoreAdapter storeAdapter;
    /**
     * Mirrors the adapter's content. The click handlers index into this field by position, so it
     * must always be the list last given to the adapter.
     */
    private List<MoreBean.LocalizeSBean> stores = new ArrayList<>();
    private LocationBean locationBean;
    /**
     * The defaults match the start state, with tv1 checked and tv3 unchecked.
     */
    private String sort = "0";
    private String filter = "1";

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeTwoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_two, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        storeAdapter = new HomeTwoStoreAdapter(R.layout.item_home_two_store);
        // Registers both "into store" views for child clicks. A child click and a whole-row click
        // open the same store.
        storeAdapter.addChildClickViewIds(R.id.ll_into_store, R.id.tv_into_store);
        storeAdapter.setOnItemChildClickListener((adapter, view, position) -> openStore(stores.get(position)));
        storeAdapter.setOnItemClickListener((adapter, view, position) -> openStore(stores.get(position)));
        rvContent.setAdapter(storeAdapter);
        storeAdapter.setEmptyView(R.layout.layout_empty);
        tv1.setChecked(true);
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) -> {
            // ratio is 0 when fully expanded and 1 when fully collapsed. For example, a range of
            // 300 and offset -150 give 0.5, so both headers are half visible. A zero range is
            // mapped to 0 so the division cannot run.
            float ratio = bar.getTotalScrollRange() == 0 ? 0 : -offset / (float) bar.getTotalScrollRange();
            layoutOpen.setAlpha(1 - ratio);
            layoutClose.setAlpha(ratio);
            // The collapsed header is removed from layout while the bar is fully expanded.
            layoutClose.setVisibility(ratio > 0 ? View.VISIBLE : View.GONE);
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1000);
            refresh();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            // locationBean is set by the refresh() at the end of initData, so it holds the
            // location of the latest refresh when load-more runs.
            mPresenter.getMoreData(0, sort, filter, locationBean.lng + "", locationBean.lat + "", mActivity);
        });
        refresh();
    }

    private void refresh() {
        // Reads the stored location again on every refresh, so a new fix or a chosen city takes
        // effect. The label shows 定位中 when checkString rejects the city.
        locationBean = DataHelper.getLocationBean();
        tvLocation.setText(StringUtils.checkString(locationBean.city) ? locationBean.city : "定位中");
        mPresenter.autoRefresh(0, 1, sort, filter, locationBean.lng + "", locationBean.lat + "", mActivity);
    }

    private void openStore(MoreBean.LocalizeSBean bean) {
        // Type "2" opens StoreActivity and any other type opens Store2Activity. Both use the
        // Store2Activity.STORE_ID key.
        Intent intent = new Intent(mActivity, "2".equals(bean.type) ? StoreActivity.class : Store2Activity.class);
        intent.putExtra(Store2Activity.STORE_ID, bean.id);
        startActivity(intent);
    }

    /**
     * 定位完成或选了城市后按新位置重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean bean) {
        if (bean.what == EventBusTags.LOCATION_SUCCESS) refresh();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setMore(MoreBean moreBean, boolean isRefresh) {
        // A refresh swaps in a new list and a load-more appends to the current one. The click
        // handlers read the field, so they see the new list either way.
        if (isRefresh) stores = new ArrayList<>();
        stores.addAll(moreBean.localize_s);
        storeAdapter.setList(stores);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
