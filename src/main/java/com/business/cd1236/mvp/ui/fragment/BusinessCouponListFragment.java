/*
 * Lists the coupons of one status ("1" or "0", from the arguments) with pull to refresh and load
 * more, tracking the page number itself. initData(Bundle) sets up the views and listeners. The
 * no-argument initData() starts the category request and the first page. Replies come back to
 * getBusinessCoupon, which replaces the list, appends to it, or rolls back the page on an empty
 * load. An EDIT_COUPON event reloads from page 1.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.BusinessCouponListAdapter;
import com.business.cd1236.base.AbstractLazyInitFrag;
import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.bean.CouponBean;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.di.component.DaggerBusinessCouponListComponent;
import com.business.cd1236.mvp.contract.BusinessCouponListContract;
import com.business.cd1236.mvp.presenter.BusinessCouponListPresenter;
import com.business.cd1236.mvp.ui.activity.AddBusinessCouponActivity;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import project.com.arms.app.EventBusTags;

/**
 * 一种状态("1" 上架 / "0" 下架)的卡劵, 下拉刷新, 上拉加载; 点击进入编辑(上架的 TYPE 2, 下架的 TYPE 3)
 */
public class BusinessCouponListFragment extends AbstractLazyInitFrag<BusinessCouponListPresenter> implements BusinessCouponListContract.View {
    private static final String STATUS = "status";
    private String status;
    /**
     * 1-based number of the last page requested.
     */
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private BusinessCouponListAdapter adapter;

    /**
     * Puts status into the arguments. initData reads it back with getArguments(), so instances
     * have to be built here.
     */
    public static BusinessCouponListFragment newInstance(String status) {
        BusinessCouponListFragment fragment = new BusinessCouponListFragment();
        Bundle args = new Bundle();
        args.putString(STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessCouponListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_business_coupon_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        status = getArguments().getString(STATUS);
        View root = getView();
        refreshLayout = root.findViewById(R.id.sr_layout);
        RecyclerView rv = root.findViewById(R.id.recycler_view);
        ArmsUtils.configRecyclerView(rv, new LinearLayoutManager(mContext));
        adapter = new BusinessCouponListAdapter(R.layout.item_business_coupon);
        rv.setAdapter(adapter);
        // Status "1" opens the editor with TYPE 2, and any other status with TYPE 3. The id is
        // taken from the adapter's row at the tapped position.
        adapter.setOnItemClickListener((a, view, position) -> launchActivity(new Intent(mContext, AddBusinessCouponActivity.class)
                .putExtra(AddBusinessCouponActivity.TYPE, "1".equals(status) ? 2 : 3)
                .putExtra(AddBusinessCouponActivity.ID, adapter.getData().get(position).id)));
        refreshLayout.setOnRefreshListener(r -> load(true));
        refreshLayout.setOnLoadMoreListener(r -> load(false));
    }

    @Override
    public void initData() {
        mPresenter.getGoodsCategory();
        load(true);
    }

    private void load(boolean refresh) {
        // A refresh resets to page 1, and a load-more moves on, for example from 2 to 3.
        page = refresh ? 1 : page + 1;
        mPresenter.getBusinessCoupon(status, page, refresh);
    }

    @Subscribe
    public void onEvent(EventBusBean bean) {
        // The adapter check skips reloads arriving before initData(Bundle) has built the views.
        if (bean.what == EventBusTags.EDIT_COUPON && adapter != null) load(true);
    }

    @Override
    public void getGoodsCategory(List<BusinessGoodsManageBean.CategoryBean> list) {
        // The category list is not used here; its reply is only where the empty-state text is
        // installed.
        TextView empty = new TextView(mContext);
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(0, 100, 0, 0);
        empty.setText("暂无卡劵数据~");
        adapter.setEmptyView(empty);
    }

    @Override
    public void getBusinessCoupon(List<CouponBean> list, boolean isRefresh) {
        // Both indicators are stopped with no delay, whichever gesture started the request.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        if (isRefresh) {
            adapter.setList(list);
        } else if (list.isEmpty()) {
            // An empty load-more steps page back, so after page 3 comes back empty page is 2 again
            // and the next pull asks for 3 once more.
            page--;
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
