/*
 * Lets goods within one category be reordered by dragging, and each drop sends the whole new order
 * to the presenter. The selected category lives in cateId: initData loads with it null,
 * getAllGoodsSucc then adopts the first category, and tapping a category reloads its goods. The
 * drag listener reads the adapter's data after the move, so the order it sends is the order on
 * screen.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.BusinessGoodsManageCategoryAdapter;
import com.business.cd1236.adapter.BusinessGoodsManageGoodsSortAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.di.component.DaggerBusinessGoodsManageSortComponent;
import com.business.cd1236.mvp.contract.BusinessGoodsManageSortContract;
import com.business.cd1236.mvp.presenter.BusinessGoodsManageSortPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 商品排序: 左边选分类, 右边长按拖动商品, 松手即保存, 店铺页按此顺序展示
 */
public class BusinessGoodsManageSortActivity extends MyBaseActivity<BusinessGoodsManageSortPresenter> implements BusinessGoodsManageSortContract.View {
    @BindView(R.id.rv_left_category)
    RecyclerView rvLeftCategory;
    @BindView(R.id.rv_right_goods)
    RecyclerView rvRightGoods;

    private BusinessGoodsManageCategoryAdapter categoryAdapter;
    private BusinessGoodsManageGoodsSortAdapter goodsAdapter;
    /**
     * Null until the first load picks a category or one is tapped; the first getAllGoods call from
     * initData passes null.
     */
    private String cateId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessGoodsManageSortComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_goods_manage_sort;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("商品排序");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        ArmsUtils.configRecyclerView(rvLeftCategory, new LinearLayoutManager(this));
        categoryAdapter = new BusinessGoodsManageCategoryAdapter(R.layout.item_business_goods_category);
        rvLeftCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only cateId changes here; the check marks are redrawn when getAllGoodsSucc rebuilds
            // the category list.
            cateId = categoryAdapter.getData().get(position).id;
            mPresenter.getAllGoods(cateId);
        });
        ArmsUtils.configRecyclerView(rvRightGoods, new LinearLayoutManager(this));
        goodsAdapter = new BusinessGoodsManageGoodsSortAdapter(R.layout.item_business_goods_sort);
        rvRightGoods.setAdapter(goodsAdapter);
        // Dragging is on from the start, unlike the category screen, which switches it on and off.
        goodsAdapter.getDraggableModule().setDragEnabled(true);
        goodsAdapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Builds a comma-joined list of goods ids in their current adapter order. For
                // example, goods 12, 8 and 30 in that order after a drag give "12,8,30".
                List<String> ids = new ArrayList<>();
                for (BusinessGoodsManageBean.GoodsBean g : goodsAdapter.getData()) ids.add(g.id);
                mPresenter.sortGoods(String.join(",", ids));
            }
        });
        mPresenter.getAllGoods(cateId);
    }

    @Override
    public void getAllGoodsSucc(BusinessGoodsManageBean bean) {
        List<BusinessGoodsManageBean.CategoryBean> categories = bean.category == null ? new ArrayList<>() : bean.category;
        // The first category is taken only when none has been chosen yet, so a later reload keeps
        // the user's choice. Exactly the categories whose id matches cateId are checked.
        if (cateId == null && !categories.isEmpty()) cateId = categories.get(0).id;
        for (BusinessGoodsManageBean.CategoryBean c : categories) c.isChecked = c.id.equals(cateId);
        categoryAdapter.setList(categories);
        goodsAdapter.setList(bean.goods == null ? new ArrayList<>() : bean.goods);
    }

    /**
     * Nothing is redrawn after saving, since the list already shows the dragged order.
     */
    @Override
    public void sortGoodsSucc() {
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
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
