/*
 * Lists the stores the user follows, opens a store on tap, and unfollows after a confirmation
 * dialog. getFollow(true) is called on open, on pull-to-refresh and after an unfollow, and
 * getFollowSucc replaces the adapter list for that flag. Load-more calls getFollow(false), and
 * those results are appended instead.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.FollowStoreAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.FollowStoreBean;
import com.business.cd1236.di.component.DaggerFollowStoreComponent;
import com.business.cd1236.mvp.contract.FollowStoreContract;
import com.business.cd1236.mvp.presenter.FollowStorePresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.dialog.AlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 关注的店铺: 点店铺进入店铺页 (type "2" 为 StoreActivity, 其余 Store2Activity), 可取消关注
 */
public class FollowStoreActivity extends MyBaseActivity<FollowStorePresenter> implements FollowStoreContract.View {
    private FollowStoreAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFollowStoreComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_refresh_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("关注的店铺");
        RecyclerView rv = findViewById(R.id.recycler_view);
        ArmsUtils.configRecyclerView(rv, new LinearLayoutManager(this));
        adapter = new FollowStoreAdapter(R.layout.item_follow_store);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            // Ignores rapid repeated taps so the store page is not opened twice.
            if (ClickUtils.isDoubleClick()) return;
            FollowStoreBean.ShopBean shop = adapter.getItem(position).shop;
            // Store type "2" opens StoreActivity and any other type opens Store2Activity. Both
            // receive the id under Store2Activity.STORE_ID.
            Intent intent = new Intent(this, "2".equals(shop.type) ? StoreActivity.class : Store2Activity.class);
            intent.putExtra(Store2Activity.STORE_ID, shop.id);
            launchActivity(intent);
        });
        // Registers the unfollow button so its taps go to the child listener below instead of
        // opening the store.
        adapter.addChildClickViewIds(R.id.tv_unfollow);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            FollowStoreBean.ShopBean shop = adapter.getItem(position).shop;
            // The unfollow request is sent only from the positive button. Cancel just closes the
            // dialog.
            new AlertDialog(this).builder().setTitle("提示：").setMsg("确定不再关注" + shop.business_name + "？")
                    .setNegativeButton("取消", view -> {
                    }).setPositiveButton("确定", view -> mPresenter.delFollow(shop.id)).show();
        });
        SmartRefreshLayout refresh = findViewById(R.id.sr_layout);
        refresh.setOnRefreshListener(layout -> {
            mPresenter.getFollow(true);
            // The refresh indicator closes after a fixed 1000 ms, not when the data arrives.
            // Load-more below does the same.
            layout.finishRefresh(1000);
        });
        refresh.setOnLoadMoreListener(layout -> {
            mPresenter.getFollow(false);
            layout.finishLoadMore(1000);
        });
        mPresenter.getFollow(true);
    }

    @Override
    public void getFollowSucc(ArrayList<FollowStoreBean> list, boolean isRefresh) {
        // The empty view is rebuilt on every result and only shows while the adapter list is
        // empty.
        View empty = View.inflate(this, R.layout.layout_rv_empty, null);
        ((TextView) empty.findViewById(R.id.tv)).setText("暂无关注的店铺~");
        adapter.setEmptyView(empty);
        if (isRefresh) {
            adapter.setList(list);
        } else {
            // Load-more appends, so an empty page adds nothing.
            adapter.addData(list);
        }
    }

    @Override
    public void delFollowSucc(String msg) {
        MyToastUtils.showShort(msg);
        // After an unfollow, the list is reloaded from the start instead of the row being removed.
        mPresenter.getFollow(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
