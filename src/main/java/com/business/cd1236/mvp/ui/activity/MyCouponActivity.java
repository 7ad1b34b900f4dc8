/*
 * Lists the user's coupons page by page, and doubles as a coupon picker for order confirmation
 * when started with a shop id. initData builds the list and asks the presenter for page 1. The
 * presenter answers through getMyCoupon, which replaces or appends rows. Scrolling to the bottom
 * requests the next page. In picker mode each coupon is first marked usable or not against the
 * order's item count. Tapping a usable one returns it as JSON to the caller and closes the screen.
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
import com.business.cd1236.adapter.MyCouponListAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.MyCouponBean;
import com.business.cd1236.di.component.DaggerMyCouponComponent;
import com.business.cd1236.mvp.contract.MyCouponContract;
import com.business.cd1236.mvp.presenter.MyCouponPresenter;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import project.com.arms.app.EventBusTags;

/**
 * 我的优惠券; 带 SHOP_ID 时为确认订单选券 (NUM: 订单商品件数), 选中的券以 RESULT 返回
 */
public class MyCouponActivity extends MyBaseActivity<MyCouponPresenter> implements MyCouponContract.View {
    public static final String SHOP_ID = "shop_id";
    public static final String NUM = "num";
    public static final String RESULT = "coupon";

    private MyCouponListAdapter adapter;
    private String shopId;
    /**
     * One-based number of the last page requested; it is incremented before each next-page
     * request.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCouponComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shopId = getIntent().getStringExtra(SHOP_ID);
        // A null shopId means plain browsing; any value switches every branch below into picker
        // mode.
        setHeader(shopId == null ? "我的优惠券" : "选择优惠券");
        RecyclerView rv = findViewById(R.id.rv_my_coupon);
        adapter = new MyCouponListAdapter(R.layout.item_my_coupon);
        adapter.setShowType(shopId == null ? 0 : 1);
        TextView empty = new TextView(this);
        empty.setText("暂无优惠券");
        empty.setPadding(0, 100, 0, 0);
        empty.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        adapter.setEmptyView(empty);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            MyCouponBean item = adapter.getItem(position);
            // In browse mode a row tap does nothing; only the child button below reacts.
            if (shopId == null) return;
            if (!item.canUse) {
                MyToastUtils.showShort("该优惠券不可用");
                return;
            }
            // The caller, such as OrderActivity, parses this JSON back into a MyCouponBean.
            setResult(RESULT_OK, new Intent().putExtra(RESULT, GsonUtils.convertObjectToJsonStr(item)));
            finish();
        });
        adapter.addChildClickViewIds(R.id.btn_coupon_go_use);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // The "go use" button posts GO_HOME on the EventBus and closes this screen, in both
            // modes.
            EventBus.getDefault().post(new EventBusBean(EventBusTags.GO_HOME));
            finish();
        });
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView r, int dx, int dy) {
                // Asks for more only when scrolling down, at the bottom, and every page so far
                // came back full. With a page size of 10 at page 2: 20 rows loads page 3, but 17
                // rows means the last page was short, so nothing is requested.
                if (dy > 0 && !r.canScrollVertically(1) && adapter.getData().size() >= page * MyCouponPresenter.PAGE_SIZE) {
                    mPresenter.getMyCoupon(++page, shopId);
                }
            }
        });
        mPresenter.getMyCoupon(page, shopId);
    }

    @Override
    public void getMyCoupon(List<MyCouponBean> list, boolean isRefresh) {
        if (shopId != null) {
            // NUM defaults to 0, so without it any coupon whose threshold is above 0 is unusable.
            int num = getIntent().getIntExtra(NUM, 0);
            List<MyCouponBean> usable = new ArrayList<>(), other = new ArrayList<>();
            for (MyCouponBean c : list) {
                // Usable means status "0" and an item count at least the threshold; with full "3"
                // and num 5 the coupon is usable. A non-numeric full throws here.
                c.canUse = "0".equals(c.status) && num >= Integer.parseInt(c.full);
                (c.canUse ? usable : other).add(c);
            }
            // Usable coupons come first, each group keeping server order; sorting covers only this
            // page, so later pages append after earlier unusable rows.
            usable.addAll(other);
            list = usable;
        }
        if (isRefresh) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
