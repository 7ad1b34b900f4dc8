/*
 * Shows the user's collected goods in a grid or a list, and lets them delete several at once in
 * edit mode. The last loaded CollectGoodsBean is kept so that showList can refill the new adapter
 * it builds on every layout switch. getCollect fills the list through getCollectSucc, which also
 * leaves edit mode. A successful delete reloads through the same path.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.CollectGoodsAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.CollectGoodsBean;
import com.business.cd1236.di.component.DaggerCollectGoodsComponent;
import com.business.cd1236.mvp.contract.CollectGoodsContract;
import com.business.cd1236.mvp.presenter.CollectGoodsPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的商品: 网格或列表显示; 编辑时选择后删除; 失效的商品显示为失效
 */
public class CollectGoodsActivity extends MyBaseActivity<CollectGoodsPresenter> implements CollectGoodsContract.View {
    private RecyclerView rv;
    private TextView tvSwitch;
    private TextView tvRight;
    private CollectGoodsAdapter adapter;
    /**
     * Last loaded response. It is null until the first getCollectSucc, so a layout switch before
     * that shows only the empty view.
     */
    private CollectGoodsBean bean;
    private boolean isGrid = true;
    private boolean isEdit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCollectGoodsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collect_goods;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("我的收藏");
        setRightBtn("编辑", 0, v -> setEdit(!isEdit));
        tvRight = findViewById(R.id.tv_right);
        rv = findViewById(R.id.recycler_view);
        tvSwitch = findViewById(R.id.tv_switch);
        tvSwitch.setOnClickListener(v -> {
            isGrid = !isGrid;
            showList();
        });
        // Gathers the ids of checked items. An empty selection only shows a hint and does not call
        // the presenter.
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            List<String> ids = new ArrayList<>();
            for (CollectGoodsBean.NewBean item : adapter.getData()) {
                if (item.isCheck) ids.add(item.id);
            }
            if (ids.isEmpty()) {
                MyToastUtils.showShort("请选择要删除的商品");
            } else {
                mPresenter.delCollect(ids);
            }
        });
        showList();
        mPresenter.getCollect();
    }

    private void showList() {
        tvSwitch.setText(isGrid ? "切换为列表" : "切换为网格");
        // The item layout is passed in at construction, so switching mode needs a new adapter. The
        // click listener and empty view are set again below for the same reason.
        adapter = new CollectGoodsAdapter(isGrid ? R.layout.item_collect_goods_grid : R.layout.item_collect_goods_list, isGrid, null);
        // Grid mode uses three columns.
        rv.setLayoutManager(isGrid ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            CollectGoodsBean.NewBean item = adapter.getItem(position);
            // In edit mode a tap toggles the item's check. Otherwise, failure "1" opens the goods
            // detail, and any other value only shows the invalid hint.
            if (isEdit) {
                item.isCheck = !item.isCheck;
                adapter.notifyItemChanged(position);
            } else if ("1".equals(item.failure)) {
                launchActivity(new Intent(this, GoodsDetailActivity.class).putExtra(GoodsDetailActivity.GOODS_ID, item.id));
            } else {
                MyToastUtils.showShort("该商品已失效");
            }
        });
        View empty = View.inflate(this, R.layout.layout_rv_empty, null);
        ((TextView) empty.findViewById(R.id.tv)).setText("暂无收藏的商品~");
        adapter.setEmptyView(empty);
        // Feeds the kept data to the new adapter. The same item objects are reused, so their
        // showCheckBox and isCheck flags carry over a switch.
        if (bean != null) adapter.setNewInstance(bean.newX, bean.jud);
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        tvRight.setText(edit ? "完成" : "编辑");
        findViewById(R.id.ll_bottom).setVisibility(edit ? View.VISIBLE : View.GONE);
        // Entering or leaving edit mode clears every check, so a delete only uses checks made in
        // the current edit session.
        for (CollectGoodsBean.NewBean item : adapter.getData()) {
            item.showCheckBox = edit;
            item.isCheck = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getCollectSucc(CollectGoodsBean bean) {
        this.bean = bean;
        // A null list is replaced with an empty one, so the adapter and the loops over its data
        // get a list rather than null.
        if (bean.newX == null) bean.newX = new ArrayList<>();
        adapter.setNewInstance(bean.newX, bean.jud);
        // Each load leaves edit mode and resets the checks, including the reload after a delete.
        setEdit(false);
    }

    @Override
    public void delCollectSucc(String msg) {
        MyToastUtils.showShort(msg);
        // Rows are reloaded from the presenter instead of being removed locally.
        mPresenter.getCollect();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
