/*
 * Shows product search results for a keyword from the intent in a two-column grid, optionally
 * limited to one store by STORE_ID. The initial load and pull-to-refresh ask the presenter for a
 * fresh search, and load-more asks for the next page. searchSucc merges each answer into results.
 * Tapping an item opens GoodsDetailActivity for that product.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.SearchResultAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.SearchResultBean;
import com.business.cd1236.di.component.DaggerCategoryComponent;
import com.business.cd1236.mvp.contract.CategoryContract;
import com.business.cd1236.mvp.presenter.CategoryPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索结果; 带 STORE_ID (店主的 uid) 时只搜该店
 */
public class CategoryActivity extends MyBaseActivity<CategoryPresenter> implements CategoryContract.View {
    public static final String KEYWORD = "keyword";
    public static final String STORE_ID = "store_id";
    private SearchResultAdapter resultAdapter;
    /**
     * Holds every page loaded so far. Item clicks index into it, so it must stay in the same order
     * as the adapter's copy.
     */
    private final List<SearchResultBean.SearchBean> results = new ArrayList<>();
    private String keyword;
    private String storeId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCategoryComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        keyword = getIntent().getStringExtra(KEYWORD);
        storeId = getIntent().getStringExtra(STORE_ID);
        // The keyword doubles as the title. storeId may be null and is passed on as is.
        setHeader(keyword);
        RecyclerView rv = findViewById(R.id.rv_content);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        resultAdapter = new SearchResultAdapter(R.layout.item_search_result);
        rv.setAdapter(resultAdapter);
        View empty = getLayoutInflater().inflate(R.layout.layout_rv_empty, rv, false);
        ((TextView) empty.findViewById(R.id.tv)).setText("没有找到相关商品");
        resultAdapter.setEmptyView(empty);
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra(GoodsDetailActivity.GOODS_ID, results.get(position).id);
            startActivity(intent);
        });
        SmartRefreshLayout refreshLayout = findViewById(R.id.sr_layout);
        refreshLayout.setOnRefreshListener(layout -> {
            // The spinner is closed after one second, whenever the answer arrives.
            layout.finishRefresh(1000);
            mPresenter.search(keyword, storeId, true);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            layout.finishLoadMore(1000);
            mPresenter.search(keyword, storeId, false);
        });
        mPresenter.search(keyword, storeId, true);
    }

    @Override
    public void searchSucc(SearchResultBean message, boolean isRefresh) {
        // A refresh replaces the list and a later page appends to it. With 10 items shown and 10
        // more loaded, the grid shows 20.
        if (isRefresh) results.clear();
        results.addAll(message.search);
        // The adapter gets a copy, so clearing or appending to results does not touch its data
        // until the next setList.
        resultAdapter.setList(new ArrayList<>(results), message.jud);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
