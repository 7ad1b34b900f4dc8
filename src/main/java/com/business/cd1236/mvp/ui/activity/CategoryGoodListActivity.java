/*
 * Lists the goods of one store category in a two-column grid, with a tab row of the store's
 * categories above it. Each presenter answer carries all categories. getStoreDetailSucc keeps the
 * goods of the selected category, or of every category when categoryId is "-1", and builds the
 * tabs once on the first answer. Selecting a tab switches categoryId and reloads, refresh reloads
 * the current category, and load-more appends. categoryId is shared by the refresh handlers, the
 * tab listener and the filter, so whichever sets it last decides what is loaded and kept.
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
import com.business.cd1236.adapter.CategoryGoodListAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.di.component.DaggerCategoryGoodListComponent;
import com.business.cd1236.mvp.contract.CategoryGoodListContract;
import com.business.cd1236.mvp.presenter.CategoryGoodListPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺某个分类的商品; 上方是店铺的分类 (第 0 个为全部, id -1), 打开时选中 POSITION
 */
public class CategoryGoodListActivity extends MyBaseActivity<CategoryGoodListPresenter> implements CategoryGoodListContract.View {
    public static final String CATEGORY_ID = "category_id";
    public static final String CATEGORY_NAME = "category_name";
    public static final String POSITION = "position";
    public static final String STORE_ID = "store_id";

    private String storeId;
    /**
     * "-1" means all categories and is used when the intent has no CATEGORY_ID.
     */
    private String categoryId;
    private TabLayout tabLayout;
    private CategoryGoodListAdapter goodsAdapter;
    private final List<StoreDetailBean.CategorySBean.GoodsBean> goods = new ArrayList<>();
    /**
     * Category id per tab index, with index 0 being "-1" for the All tab. It is empty until the
     * first answer, which is what makes tab building run only once.
     */
    private final List<String> tabIds = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCategoryGoodListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_category_good_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        storeId = getIntent().getStringExtra(STORE_ID);
        categoryId = getIntent().getStringExtra(CATEGORY_ID);
        if (categoryId == null) categoryId = "-1";
        setHeader(getIntent().getStringExtra(CATEGORY_NAME));
        tabLayout = findViewById(R.id.tab_layout);
        RecyclerView rv = findViewById(R.id.rv_content);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        goodsAdapter = new CategoryGoodListAdapter(R.layout.item_search_result);
        rv.setAdapter(goodsAdapter);
        View empty = getLayoutInflater().inflate(R.layout.layout_rv_empty, rv, false);
        ((TextView) empty.findViewById(R.id.tv)).setText("暂无数据~");
        goodsAdapter.setEmptyView(empty);
        // The position indexes goods, which holds the same items in the same order as the
        // adapter's copy.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra(GoodsDetailActivity.GOODS_ID, goods.get(position).id);
            startActivity(intent);
        });
        SmartRefreshLayout refreshLayout = findViewById(R.id.sr_layout);
        refreshLayout.setOnRefreshListener(layout -> {
            layout.finishRefresh(1000);
            mPresenter.getCategoryGoods(storeId, categoryId, true);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            layout.finishLoadMore(1000);
            mPresenter.getCategoryGoods(storeId, categoryId, false);
        });
        mPresenter.getCategoryGoods(storeId, categoryId, true);
    }

    /**
     * Attached only after the initial tab is selected, so that first selection neither triggers a
     * second load nor changes the header.
     */
    private final TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // For example, tab 2 picks tabIds.get(2), the store's second category.
            categoryId = tabIds.get(tab.getPosition());
            setHeader(String.valueOf(tab.getText()));
            mPresenter.getCategoryGoods(storeId, categoryId, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public void getStoreDetailSucc(StoreDetailBean bean, boolean isRefresh) {
        List<StoreDetailBean.CategorySBean.GoodsBean> page = new ArrayList<>();
        if (bean.category_s != null) {
            for (StoreDetailBean.CategorySBean c : bean.category_s) {
                // Filtering happens on the client. With categoryId "-1" all groups are merged in
                // order; otherwise only groups whose id matches are kept.
                if (c.goods != null && ("-1".equals(categoryId) || c.id.equals(categoryId))) page.addAll(c.goods);
            }
            if (tabIds.isEmpty()) {
                tabIds.add("-1");
                // Tabs are added with selection off so that adding them fires nothing; the
                // selection is made explicitly below.
                tabLayout.addTab(tabLayout.newTab().setText("全部"), false);
                for (StoreDetailBean.CategorySBean c : bean.category_s) {
                    tabIds.add(c.id);
                    tabLayout.addTab(tabLayout.newTab().setText(c.name), false);
                }
                int position = getIntent().getIntExtra(POSITION, 0);
                // A POSITION beyond the tab count falls back to tab 0. For example, POSITION 5
                // with three categories (four tabs) selects All.
                TabLayout.Tab tab = tabLayout.getTabAt(position < tabIds.size() ? position : 0);
                if (tab != null) tab.select();
                tabLayout.addOnTabSelectedListener(tabListener);
            }
        }
        // An empty next page only shows the toast and keeps the current list. An empty refresh
        // clears the grid and shows the empty view.
        if (!isRefresh && page.isEmpty()) {
            MyToastUtils.showShort("没有更多了");
            return;
        }
        if (isRefresh) goods.clear();
        goods.addAll(page);
        // The adapter receives a copy of goods together with bean.jud.
        goodsAdapter.setList(bean.jud, new ArrayList<>(goods));
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
