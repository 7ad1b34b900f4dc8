/*
 * Three switches for notifications, sound and vibration, all backed by one Setting object read
 * from DataHelper. bind sets each switch's starting state. On every toggle it writes the flag into
 * that shared object and saves the whole object back, so each save carries all three flags.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.Setting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.di.component.DaggerSettingNoticeComponent;
import com.business.cd1236.mvp.contract.SettingNoticeContract;
import com.business.cd1236.mvp.presenter.SettingNoticePresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

public class SettingNoticeActivity extends MyBaseActivity<SettingNoticePresenter> implements SettingNoticeContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingNoticeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_notice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("消息通知");
        Setting setting = DataHelper.getSetting();
        // Each lambda sets one field of the shared setting; bind does the saving.
        bind(R.id.sw_notice, setting.notice, (v, on) -> setting.notice = on, setting);
        bind(R.id.sw_voice, setting.voice, (v, on) -> setting.voice = on, setting);
        bind(R.id.sw_shake, setting.shake, (v, on) -> setting.shake = on, setting);
    }

    private void bind(int id, boolean on, CompoundButton.OnCheckedChangeListener set, Setting setting) {
        Switch sw = findViewById(id);
        // Set before the listener is attached, so showing the stored value does not trigger a
        // save.
        sw.setChecked(on);
        sw.setOnCheckedChangeListener((v, checked) -> {
            set.onCheckedChanged(v, checked);
            DataHelper.setSetting(setting);
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
