/*
 * Shows the orders for one status inside the my-orders screen, using AbstractLazyInitFrag.
 * newInstance stores the status in the arguments. initData(Bundle) wires the list and the refresh
 * handlers, and the no-argument initData loads the first page. Row and child clicks go to
 * MyOrderAdapter.onRowClick with cancel and confirm-receipt callbacks to the presenter. After
 * either succeeds, the fragment posts REFRESH_MY_ORDER_STATE, and each subscribed order list then
 * reloads its first page.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.MyOrderAdapter;
import com.business.cd1236.base.AbstractLazyInitFrag;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.MyOrderBean;
import com.business.cd1236.di.component.DaggerMyOrderAllComponent;
import com.business.cd1236.mvp.contract.MyOrderAllContract;
import com.business.cd1236.mvp.presenter.MyOrderAllPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import project.com.arms.app.EventBusTags;

/**
 * 我的订单中一个状态的列表; status 为空串时全部
 */
public class MyOrderAllFragment extends AbstractLazyInitFrag<MyOrderAllPresenter> implements MyOrderAllContract.View {
    private String status;
    private MyOrderAdapter adapter;

    /**
     * The status is saved in the arguments, so the system can rebuild the fragment with it.
     */
    public static MyOrderAllFragment newInstance(String status) {
        MyOrderAllFragment fragment = new MyOrderAllFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyOrderAllComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing status becomes the empty string, which the class comment treats as all orders.
        status = getArguments().getString("status", "");
        RecyclerView rv = getView().findViewById(R.id.recycler_view);
        ArmsUtils.configRecyclerView(rv, new LinearLayoutManager(mContext));
        adapter = new MyOrderAdapter();
        rv.setAdapter(adapter);
        // Both listeners pass the clicked view's id, so the adapter's onRowClick chooses the
        // action by id.
        adapter.setOnItemClickListener((a, v, position) -> onRow(position, v.getId()));
        adapter.setOnItemChildClickListener((a, v, position) -> onRow(position, v.getId()));
        SmartRefreshLayout refresh = getView().findViewById(R.id.sr_layout);
        refresh.setOnRefreshListener(layout -> {
            // true asks for the first page. Load-more passes false so the reply is appended.
            mPresenter.getMyOrder(status, true);
            layout.finishRefresh(1000);
        });
        refresh.setOnLoadMoreListener(layout -> {
            mPresenter.getMyOrder(status, false);
            layout.finishLoadMore(1000);
        });
    }

    private void onRow(int position, int viewId) {
        // The cancel and confirm callbacks receive an order id from onRowClick and start the
        // matching presenter request.
        MyOrderAdapter.onRowClick(mActivity, adapter.getItem(position), viewId,
                id -> mPresenter.orderCancel(id), id -> mPresenter.orderConfirmReceive(id));
    }

    /**
     * This is the lazy-load hook of AbstractLazyInitFrag. The status it uses was read in
     * initData(Bundle).
     */
    @Override
    public void initData() {
        mPresenter.getMyOrder(status, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean event) {
        // mPresenter is checked because the event can arrive before injection has run.
        if (event.what == EventBusTags.REFRESH_MY_ORDER_STATE && mPresenter != null) mPresenter.getMyOrder(status, true);
    }

    @Override
    public void getMyOrderSucc(ArrayList<MyOrderBean> list, boolean isRefresh) {
        // The empty view is rebuilt on every reply with the 暂无订单数据~ text.
        View empty = View.inflate(mContext, R.layout.layout_rv_empty, null);
        ((TextView) empty.findViewById(R.id.tv)).setText("暂无订单数据~");
        adapter.setEmptyView(empty);
        // A refresh replaces the rows and a load-more appends them.
        if (isRefresh) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void orderCancelSucc(String msg) {
        MyToastUtils.showShort(msg);
        // Posting the event instead of reloading directly refreshes every order list that is
        // subscribed, including this one.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_MY_ORDER_STATE));
    }

    @Override
    public void orderConfirmReceiveSucc(String msg) {
        MyToastUtils.showShort(msg);
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_MY_ORDER_STATE));
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
