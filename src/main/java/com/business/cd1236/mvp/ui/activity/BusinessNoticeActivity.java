/*
 * Edits one text field of the shop, either the notice or the introduction, chosen by the TYPE
 * extra. initData picks the mode, defaulting to the notice when no extra is given, and requests
 * shop info. setBusinessInfo records the shop id and fills the editor with the matching field.
 * Saving sends a single-entry map keyed by the type string to modify, and the screen closes once
 * modifySucc reports success.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessInfoBean;
import com.business.cd1236.di.component.DaggerBusinessNoticeComponent;
import com.business.cd1236.mvp.contract.BusinessNoticeContract;
import com.business.cd1236.mvp.presenter.BusinessNoticePresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import java.util.HashMap;
import java.util.Map;

/**
 * 店铺公告或简介 (TYPE)
 */
public class BusinessNoticeActivity extends MyBaseActivity<BusinessNoticePresenter> implements BusinessNoticeContract.View {
    public static final String TYPE = "TYPE";
    /**
     * The type values also serve as the map key passed to modify, e.g. "culture" carries the
     * notice text.
     */
    public static final String TYPE_NOTICE = "culture";
    public static final String TYPE_INTRODUCTION = "introduction";
    TextView tvSaveNotice;
    TextView tvHint;
    TextInputEditText etNotice;
    private String type;
    /**
     * Shop id from the loaded info; saving is ignored while it is null.
     */
    private String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessNoticeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_notice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getStringExtra(TYPE);
        if (type == null) type = TYPE_NOTICE;
        setHeader(TYPE_NOTICE.equals(type) ? "店铺公告" : "店铺简介");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
        tvHint.setText(TYPE_NOTICE.equals(type) ? "公告将展示在店铺首页" : "简介将展示在店铺信息中");
        mPresenter.getBusinessInfo(mActivity);
    }

    public void onViewClicked() {
        if (id == null) return;
        String text = StringUtils.getEditText(etNotice);
        // Input that fails StringUtils.checkString is rejected with a toast naming the field being
        // edited.
        if (!StringUtils.checkString(text)) {
            MyToastUtils.showShort(TYPE_NOTICE.equals(type) ? "请输入店铺公告" : "请输入店铺简介");
            return;
        }
        Map<String, String> fields = new HashMap<>();
        // Only the edited field goes in the map, e.g. {"introduction": text} in introduction mode.
        fields.put(type, text);
        mPresenter.modify(type, id, fields, mActivity);
    }

    @Override
    public void setBusinessInfo(BusinessInfoBean bean) {
        if (bean == null) return;
        id = bean.id;
        // Any type other than the notice shows the introduction text.
        etNotice.setText(TYPE_NOTICE.equals(type) ? bean.culture : bean.introduction);
    }

    @Override
    public void modifySucc(String msg) {
        MyToastUtils.showShort(msg);
        killMyself();
    }
    @Override
    public void showMessage(@NonNull String message) {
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
