/*
 * Searches the courier's orders within a single status taken from the launching intent. Each
 * search (button, keyboard action, pull to refresh or load more) goes through search(), which
 * needs non-empty text. The presenter returns results to searchSucc, which either replaces the
 * list or appends to it. Tapping a row opens that order's detail page.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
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
import com.business.cd1236.adapter.WlOrderAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.SearchResultBean;
import com.business.cd1236.bean.WlOrderBean;
import com.business.cd1236.di.component.DaggerWlSearchOrderComponent;
import com.business.cd1236.mvp.contract.WlSearchOrderContract;
import com.business.cd1236.mvp.presenter.WlSearchOrderPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 在配送订单的一种状态中按单号、姓名、电话、地址或商品搜索; 点一行看订单详情
 */
public class WlSearchOrderActivity extends MyBaseActivity<WlSearchOrderPresenter> implements WlSearchOrderContract.View {
    public static final String STATUS = "status";
    private EditText etSearch;
    private WlOrderAdapter adapter;
    private int status;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWlSearchOrderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wl_search_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("搜索配送订单");
        // Defaults to status 1 when the intent carries no extra.
        status = getIntent().getIntExtra(STATUS, 1);
        etSearch = findViewById(R.id.et_search);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        adapter = new WlOrderAdapter(R.layout.item_wl_order);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            WlOrderBean order = (WlOrderBean) a.getItem(position);
            // Passes TYPE 2 along with the order id when opening the detail page.
            startActivity(new Intent(this, MyOrderDetailActivity.class)
                    .putExtra(MyOrderDetailActivity.ORDER_ID, order.id)
                    .putExtra(MyOrderDetailActivity.TYPE, 2));
        });
        SmartRefreshLayout refreshLayout = findViewById(R.id.sr_layout);
        // The indicator is closed after a fixed 1000 ms, not when results arrive. It also closes
        // when search() returns early on empty text.
        refreshLayout.setOnRefreshListener(r -> {
            search(true);
            r.finishRefresh(1000);
        });
        // Passes refresh=false so the presenter continues the current search and the results are
        // appended.
        refreshLayout.setOnLoadMoreListener(r -> {
            search(false);
            r.finishLoadMore(1000);
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search(true));
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Other IME actions return false so the keyboard keeps its default behaviour.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(true);
            return true;
        });
    }

    private void search(boolean refresh) {
        String text = StringUtils.getEditText(etSearch);
        // Empty input only shows a toast; the list on screen is left as it is.
        if (text.isEmpty()) {
            MyToastUtils.showShort("请输入搜索内容");
            return;
        }
        mPresenter.search(refresh, status, text, this);
    }

    @Override
    public void searchSucc(SearchResultBean resultBean, boolean isRefresh) {
        // A refresh replaces the rows, and a load-more appends them after the existing ones.
        if (isRefresh) adapter.setList(resultBean.wl_orders);
        else adapter.addData(resultBean.wl_orders);
        // A fresh empty view is inflated on every reply; the adapter shows it only when it holds
        // no rows.
        View empty = View.inflate(this, R.layout.layout_rv_empty, null);
        ((TextView) empty.findViewById(R.id.tv)).setText("没有找到相关订单~");
        adapter.setEmptyView(empty);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
