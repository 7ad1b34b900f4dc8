package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.SearchHistoryAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.SearchHistoryBean;
import com.business.cd1236.di.component.DaggerSearchComponent;
import com.business.cd1236.mvp.contract.SearchContract;
import com.business.cd1236.mvp.presenter.SearchPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 搜索: 关键词和按搜索类型保存的历史; 搜索时打开该类型的结果页
 */
public class SearchActivity extends MyBaseActivity<SearchPresenter> implements SearchContract.View {
    public static final String STORE_ID = "store_id";
    public static final String TYPE = "type";
    /**
     * TYPE 的取值: 商品, 配送订单, 店铺内商品 (带 STORE_ID), 我的订单, 店铺订单
     */
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_WL_ORDER = 2;
    public static final int TYPE_STORE_GOODS = 3;
    public static final int TYPE_MY_ORDER = 4;
    public static final int TYPE_STORE_ORDER = 5;

    private int type;
    private EditText etSearch;
    private SearchHistoryAdapter historyAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra(TYPE, TYPE_GOODS);
        etSearch = findViewById(R.id.et_search);
        etSearch.setHint(type == TYPE_GOODS || type == TYPE_STORE_GOODS ? "搜索商品" : "搜索订单");
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search(StringUtils.getEditText(etSearch));
                return true;
            }
            return false;
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search(StringUtils.getEditText(etSearch)));
        findViewById(R.id.tv_clear).setOnClickListener(v -> mPresenter.clearHistory(String.valueOf(type)));
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        rvHistory.setLayoutManager(new GridLayoutManager(this, 3));
        historyAdapter = new SearchHistoryAdapter(R.layout.item_search_history);
        rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            String text = ((SearchHistoryBean) historyAdapter.getItem(position)).getText();
            etSearch.setText(text);
            search(text);
        });
        mPresenter.getHistory(String.valueOf(type));
    }

    private void search(String keyword) {
        keyword = keyword.trim();
        if (keyword.isEmpty()) {
            MyToastUtils.showShort("请输入搜索内容");
            return;
        }
        mPresenter.saveHistory(keyword, String.valueOf(type));
        Intent intent = new Intent();
        switch (type) {
            case TYPE_STORE_GOODS:
                intent.putExtra(CategoryActivity.STORE_ID, getIntent().getStringExtra(STORE_ID));
            case TYPE_GOODS:
                intent.setClass(this, CategoryActivity.class);
                intent.putExtra(CategoryActivity.KEYWORD, keyword);
                break;
            case TYPE_MY_ORDER:
                intent.setClass(this, SearchOrderActivity.class);
                intent.putExtra(SearchOrderActivity.SEARCH_STRING, keyword);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void setHistory(List<SearchHistoryBean> history) {
        historyAdapter.setList(history);
        findViewById(R.id.ll_history).setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
