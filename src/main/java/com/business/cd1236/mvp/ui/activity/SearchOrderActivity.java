/*
 * Lists the user's orders that match the text carried in from the search page, and lets the user
 * refine that text. Every search goes through mPresenter.search with a flag. True means a new
 * search or pull-to-refresh, and searchSucc replaces the list; false means load-more, and
 * searchSucc appends. Row taps and taps on buttons inside a row share one handler in
 * MyOrderAdapter, which calls back to cancel an order or confirm receipt. After either, the list
 * is searched again and REFRESH_MY_ORDER_STATE is posted for the other order screens.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.MyOrderAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.MyOrderBean;
import com.business.cd1236.di.component.DaggerSearchOrderComponent;
import com.business.cd1236.mvp.contract.SearchOrderContract;
import com.business.cd1236.mvp.presenter.SearchOrderPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import project.com.arms.app.EventBusTags;

/**
 * 搜索我的订单 (按店铺名、订单号或商品名); SEARCH_STRING 是搜索页输入的文字
 */
public class SearchOrderActivity extends MyBaseActivity<SearchOrderPresenter> implements SearchOrderContract.View {
    public static final String SEARCH_STRING = "search_string";
    private EditText etSearch;
    private MyOrderAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etSearch = findViewById(R.id.et_search);
        etSearch.setText(getIntent().getStringExtra(SEARCH_STRING));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a search here. Other actions return false
            // and are left to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        RecyclerView rv = findViewById(R.id.recycler_view);
        ArmsUtils.configRecyclerView(rv, new LinearLayoutManager(this));
        adapter = new MyOrderAdapter();
        rv.setAdapter(adapter);
        // Both listeners pass the clicked view's id, so onRowClick can tell a row tap from a tap
        // on a button inside the row.
        adapter.setOnItemClickListener((a, v, position) -> onRow(position, v.getId()));
        adapter.setOnItemChildClickListener((a, v, position) -> onRow(position, v.getId()));
        SmartRefreshLayout refresh = findViewById(R.id.sr_layout);
        refresh.setOnRefreshListener(layout -> {
            search();
            // The indicator closes after one second, whether or not the reply has arrived.
            layout.finishRefresh(1000);
        });
        refresh.setOnLoadMoreListener(layout -> {
            // Passes false so the presenter fetches the next page instead of starting over.
            mPresenter.search(StringUtils.getEditText(etSearch), false);
            layout.finishLoadMore(1000);
        });
        // Runs the first search at once with the text from the search page.
        search();
    }

    private void search() {
        mPresenter.search(StringUtils.getEditText(etSearch), true);
    }

    private void onRow(int position, int viewId) {
        MyOrderAdapter.onRowClick(this, adapter.getItem(position), viewId,
                id -> mPresenter.orderCancel(id), id -> mPresenter.orderConfirmReceive(id));
    }

    @Override
    public void searchSucc(ArrayList<MyOrderBean> list, boolean isRefresh) {
        // A new empty view is built on each reply, and the adapter shows it when the list has no
        // items.
        View empty = View.inflate(this, R.layout.layout_rv_empty, null);
        ((TextView) empty.findViewById(R.id.tv)).setText("没有找到相关订单~");
        adapter.setEmptyView(empty);
        // True replaces the list, for a new search or a refresh. False appends the next page.
        if (isRefresh) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void orderCancelSucc(String msg) {
        changed(msg);
    }

    @Override
    public void orderConfirmReceiveSucc(String msg) {
        changed(msg);
    }

    private void changed(String msg) {
        MyToastUtils.showShort(msg);
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_MY_ORDER_STATE));
        // Searches again from the first page so the changed order shows its new state.
        search();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
