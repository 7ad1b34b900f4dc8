/*
 * Registers an account from a phone number, a verification code and a password. Both the code
 * request and the register request pass through checkPhone first, so neither reaches the presenter
 * with a number that StringUtils.isPhone rejects. The code and password are passed on without
 * checks here. On success the screen closes so the user can log in.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.di.component.DaggerRegistComponent;
import com.business.cd1236.mvp.contract.RegistContract;
import com.business.cd1236.mvp.presenter.RegistPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * 注册: 手机号, 验证码, 密码
 */
public class RegistActivity extends MyBaseActivity<RegistPresenter> implements RegistContract.View {
    private EditText etPhone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegistComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_regist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("注册");
        etPhone = findViewById(R.id.et_regist_phone);
        EditText etCode = findViewById(R.id.et_regist_code);
        EditText etPsw = findViewById(R.id.et_regist_psw);
        findViewById(R.id.tv_get_code).setOnClickListener(v -> {
            if (checkPhone()) mPresenter.getCode(StringUtils.getEditText(etPhone));
        });
        findViewById(R.id.tv_regist).setOnClickListener(v -> {
            if (checkPhone()) {
                mPresenter.regist(StringUtils.getEditText(etPhone), StringUtils.getEditText(etCode), StringUtils.getEditText(etPsw));
            }
        });
    }

    /**
     * Reads etPhone, so initData must have bound it first. On a bad number it shows a toast and
     * returns false, and the callers use that to skip the request.
     */
    private boolean checkPhone() {
        if (StringUtils.isPhone(StringUtils.getEditText(etPhone))) return true;
        showMessage("请输入正确的手机号");
        return false;
    }

    @Override
    public void registSuccess() {
        showMessage("注册成功，请登录");
        // Closes on success, returning to whichever screen started registration.
        finish();
    }

    @Override
    public void showCode(String msg) {
        showMessage(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
