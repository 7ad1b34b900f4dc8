/*
 * Shows the courier's application status and profile, with buttons that lead to the next step.
 * Each onResume asks the presenter for the courier user, and getWlUser maps that user's status to
 * a label and to which buttons are shown. initData asks once for the list of logistics
 * enterprises. getWlInfo looks up the company name in that list, and getLogisticsType redraws the
 * last stored info when the list arrives. Because of this, the two replies can come back in either
 * order.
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
import com.business.cd1236.bean.LogisticsEnterprise;
import com.business.cd1236.bean.WlDistribution;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.di.component.DaggerWlInfoComponent;
import com.business.cd1236.mvp.contract.WlInfoContract;
import com.business.cd1236.mvp.presenter.WlInfoPresenter;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送员信息: 记录和状态; 审核通过后进入资质认证和配送订单, 未付定金时去申请, 否则继续完善资料
 */
public class WlInfoActivity extends MyBaseActivity<WlInfoPresenter> implements WlInfoContract.View {
    private TextView tvStatus, tvName, tvMobile, tvCompany, tvCity;
    private View tvCertification, tvOrders;
    private TextView tvContinue;
    /**
     * Starts empty, so a getWlInfo that arrives before the enterprise list shows a blank company
     * name until getLogisticsType fills the list and redraws.
     */
    private List<LogisticsEnterprise> enterprises = new ArrayList<>();
    private WlUser wlUser;
    private WlDistribution info;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWlInfoComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wl_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("配送员信息");
        tvStatus = findViewById(R.id.tv_wl_status);
        tvName = findViewById(R.id.tv_wl_name);
        tvMobile = findViewById(R.id.tv_wl_mobile);
        tvCompany = findViewById(R.id.tv_wl_company);
        tvCity = findViewById(R.id.tv_wl_city);
        tvCertification = findViewById(R.id.tv_wl_certification);
        tvOrders = findViewById(R.id.tv_wl_orders);
        tvContinue = findViewById(R.id.tv_wl_continue);
        tvCertification.setOnClickListener(v -> startActivity(new Intent(this, WlAuthenticationActivity.class)));
        tvOrders.setOnClickListener(v -> startActivity(new Intent(this, WlOrderActivity.class)));
        // Reads wlUser when the button is tapped, not when the listener is set. A null user or
        // status 0 (deposit unpaid) opens the apply page, and any other status opens cooperation
        // with that user's id.
        tvContinue.setOnClickListener(v -> startActivity(wlUser == null || wlUser.status == 0 ? new Intent(this, WlApplyActivity.class)
                : new Intent(this, WlCooperationActivity.class).putExtra("user_id", wlUser.id)));
        mPresenter.getLogisticsType(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the apply or cooperation pages shows the new
        // status.
        mPresenter.getWlUser(this);
    }

    @Override
    public void getLogisticsType(String msg) {
        enterprises = GsonUtils.parseJsonArrayWithGson(GsonUtils.parseStringWithGson(msg, "data"), LogisticsEnterprise.class);
        // Redraws the stored info now that the company name can be resolved.
        if (info != null) getWlInfo(info);
    }

    @Override
    public void getWlUser(WlUser user) {
        wlUser = user;
        boolean active = user != null && user.status == 1;
        String[] states = {"待支付定金", "审核通过", "待提交资质", "待支付余款", "审核未通过"};
        // A null user or id 0 reads "未申请" before status is checked. Status 0 to 4 indexes states,
        // so status 3 shows "待支付余款". Any other value, negative ones included, shows "审核中".
        tvStatus.setText(user == null || user.id == 0 ? "未申请" : user.status >= 0 && user.status < states.length ? states[user.status] : "审核中");
        tvCertification.setVisibility(active ? View.VISIBLE : View.GONE);
        tvOrders.setVisibility(active ? View.VISIBLE : View.GONE);
        tvContinue.setVisibility(active ? View.GONE : View.VISIBLE);
        tvContinue.setText(user == null || user.status == 0 ? "申请成为配送员" : "继续完善资料");
    }

    @Override
    public void getWlInfo(WlDistribution distribution) {
        info = distribution;
        if (distribution == null) return;
        tvName.setText("姓名：" + (distribution.realname == null ? "" : distribution.realname));
        tvMobile.setText("电话：" + (distribution.mobile == null ? "" : distribution.mobile));
        String company = "";
        for (LogisticsEnterprise e : enterprises) {
            // There is no break, so if several enterprises share the uid the last one wins. With
            // no match the name stays empty.
            if (e.uid == distribution.shop_uid) company = e.business_name;
        }
        tvCompany.setText("物流公司：" + company);
        // Only a null city blanks the region. Otherwise it is shown as city-area.
        tvCity.setText("地区：" + (distribution.city == null ? "" : distribution.city + "-" + distribution.area));
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
