/*
 * Merchant dashboard that shows the balance, paid-order count, yesterday's figure and cumulative
 * total, and links to store info, goods, coupons, orders and qualifications. Dagger injects the
 * presenter first, and onResume requests the dashboard data each time the screen comes back so the
 * figures stay current after visiting a sub-screen. The contract's setBusinessCenter callback
 * writes the result into four text views. The five entry rows share this activity's onClick, which
 * picks the target screen by view id.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessCenterBean;
import com.business.cd1236.di.component.DaggerBusinessCenterComponent;
import com.business.cd1236.mvp.contract.BusinessCenterContract;
import com.business.cd1236.mvp.presenter.BusinessCenterPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 商户中心: 余额与订单统计, 进入店铺信息, 商品, 优惠券, 订单, 资质
 */
public class BusinessCenterActivity extends MyBaseActivity<BusinessCenterPresenter> implements BusinessCenterContract.View, View.OnClickListener {
    /**
     * The four figure views are bound in initData and written only by setBusinessCenter.
     */
    TextView tvBalance;
    TextView tvPaid;
    TextView tvYesterday;
    TextView tvCumulative;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter before onResume first calls it.
        DaggerBusinessCenterComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("商户中心");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
        tvBalance = findViewById(R.id.tv_balance);
        tvPaid = findViewById(R.id.tv_paid);
        tvYesterday = findViewById(R.id.tv_yesterday);
        tvCumulative = findViewById(R.id.tv_cumulative);
        // Every entry row registers this activity as its listener, so onClick must have a case for
        // each id listed here.
        for (int id : new int[]{R.id.item_store_info, R.id.item_goods, R.id.item_coupons, R.id.item_orders, R.id.item_qualifications}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the figures on every resume, not just at creation.
        mPresenter.getBusinessCenter(mActivity);
    }

    @Override
    public void onClick(View v) {
        // When ClickUtils.isDoubleClick reports a repeat tap, the click is dropped so the same
        // screen is not started twice.
        if (ClickUtils.isDoubleClick()) return;
        // An id with no matching case does nothing.
        switch (v.getId()) {
            case R.id.item_store_info:
                startActivity(new Intent(this, BusinessInfoActivity.class));
                break;
            case R.id.item_goods:
                startActivity(new Intent(this, BusinessGoodsManageActivity.class));
                break;
            case R.id.item_coupons:
                startActivity(new Intent(this, BusinessCouponActivity.class));
                break;
            case R.id.item_orders:
                startActivity(new Intent(this, StoreOrderActivity.class));
                break;
            case R.id.item_qualifications:
                startActivity(new Intent(this, BusinessQualificationsActivity.class));
                break;
        }
    }

    @Override
    public void setBusinessCenter(BusinessCenterBean bean) {
        // A null bean leaves the previous figures on screen.
        if (bean == null) return;
        tvBalance.setText(bean.balance);
        // paid and yesterday are converted with String.valueOf, while balance and cumulative are
        // passed to setText as they are.
        tvPaid.setText(String.valueOf(bean.paid));
        tvYesterday.setText(String.valueOf(bean.yesterday));
        tvCumulative.setText(bean.cumulative);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the toast.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
