package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.base.MyBaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * Shell: the keys other screens send; the screen itself comes with its issue.
 */
public class SearchActivity extends MyBaseActivity<IPresenter> {
    public static final String STORE_ID = "store_id";
    public static final String TYPE = "type";
    /**
     * TYPE 的取值: 商品, 我的订单, 店铺内商品, 配送订单, 店铺订单
     */
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_MY_ORDER = 2;
    public static final int TYPE_STORE_GOODS = 3;
    public static final int TYPE_WL_ORDER = 4;
    public static final int TYPE_STORE_ORDER = 5;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }
}
