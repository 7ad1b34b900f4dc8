/*
 * Shows the browsing history grouped by day in a three-column grid and supports deleting entries.
 * Each queryBrowse result is flattened into header and goods rows, and a new adapter is built
 * every time. The delete toggle switches the adapter and the bottom bar into selection mode.
 * Deleting sends the adapter's selected ids, after which the list is queried again and delete mode
 * resets.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.BaseHeaderAdapter;
import com.business.cd1236.adapter.BrowseRecordAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BrowseRecordBean;
import com.business.cd1236.bean.CollectGoodsBean;
import com.business.cd1236.bean.PinnedHeaderEntity;
import com.business.cd1236.di.component.DaggerBrowseRecordComponent;
import com.business.cd1236.mvp.contract.BrowseRecordContract;
import com.business.cd1236.mvp.presenter.BrowseRecordPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录, 按天分组; 删除模式下可选一天或单个商品删除
 */
public class BrowseRecordActivity extends MyBaseActivity<BrowseRecordPresenter> implements BrowseRecordContract.View {
    RecyclerView rvContent;
    ImageView iv_left;
    ImageView iv_right_del;
    TextView tv_del_browse;
    FrameLayout fl_del_browse;
    TextView tv_del_over;
    private BrowseRecordAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBrowseRecordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_browse_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvContent.setLayoutManager(new GridLayoutManager(this, 3));
        mPresenter.queryBrowse();
    }

    public void onClick(View view) {
        // Rapid repeated taps are dropped before any action runs.
        if (ClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right_del:
                setDel(true);
                break;
            case R.id.tv_del_over:
                setDel(false);
                break;
            case R.id.tv_del_browse:
                // adapter is null until the first query returns, so a delete tap before then is
                // treated like an empty selection.
                if (adapter == null || adapter.getDelIds().isEmpty()) {
                    MyToastUtils.showShort("请选择要删除的记录");
                } else {
                    // Sends a copy, so later changes to the adapter's selection do not alter the
                    // list handed to the presenter.
                    mPresenter.delBrowse(new ArrayList<>(adapter.getDelIds()));
                }
                break;
        }
    }

    private void setDel(boolean del) {
        iv_right_del.setVisibility(del ? View.GONE : View.VISIBLE);
        tv_del_over.setVisibility(del ? View.VISIBLE : View.GONE);
        fl_del_browse.setVisibility(del ? View.VISIBLE : View.GONE);
        if (adapter != null) {
            // The selection is cleared both on entering and on leaving delete mode, so each
            // session starts empty.
            adapter.clearDelIds();
            adapter.setIsDel(del);
        }
    }

    @Override
    public void queryBrowseSucc(BrowseRecordBean bean) {
        // Each day adds a header row carrying its date, then one data row per goods item tagged
        // with the same date. Example: days with 2 and 1 items give 5 rows: header, 2 goods,
        // header, 1 goods.
        List<PinnedHeaderEntity<CollectGoodsBean.NewBean>> rows = new ArrayList<>();
        if (bean.list != null) {
            for (BrowseRecordBean.DayBean day : bean.list) {
                rows.add(new PinnedHeaderEntity<>(null, BaseHeaderAdapter.TYPE_HEADER, day.date));
                for (CollectGoodsBean.NewBean goods : day.goods) {
                    rows.add(new PinnedHeaderEntity<>(goods, BaseHeaderAdapter.TYPE_DATA, day.date));
                }
            }
        }
        // Replacing the adapter discards any previous selection; the empty view shows when there
        // are no rows.
        adapter = new BrowseRecordAdapter(rows, bean.jud);
        View empty = View.inflate(this, R.layout.layout_rv_empty, null);
        ((TextView) empty.findViewById(R.id.tv)).setText("暂无浏览记录~");
        adapter.setEmptyView(empty);
        rvContent.setAdapter(adapter);
        // Returns the screen to browse mode after every load, including the reload that follows a
        // delete.
        setDel(false);
    }

    @Override
    public void delBrowseSucc(String code) {
        MyToastUtils.showShort(code);
        mPresenter.queryBrowse();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
