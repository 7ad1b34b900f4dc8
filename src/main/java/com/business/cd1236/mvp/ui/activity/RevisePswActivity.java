/*
 * Changes the login password with an SMS code, or binds a phone instead when the account has none.
 * initData fills the phone from the cached profile and asks the presenter whether a phone is
 * bound. showIsBind then shows one of the two panels and hides the other. Each panel has its own
 * code button (tv_get_code and tv_get_code2), reading its own phone field. A password change
 * closes the screen, while a binding also posts REFRESH_PERSONAL_INFO so the profile reloads.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.di.component.DaggerRevisePswComponent;
import com.business.cd1236.mvp.contract.RevisePswContract;
import com.business.cd1236.mvp.presenter.RevisePswPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;
import project.com.arms.app.EventBusTags;

/**
 * 用验证码修改登录密码; 登录的账号未绑定手机时改为绑定手机
 */
public class RevisePswActivity extends MyBaseActivity<RevisePswPresenter> implements RevisePswContract.View {
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_input_number)
    EditText etInputNumber;
    @BindView(R.id.et_input_code)
    EditText etInputCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_confirm_revise)
    TextView tvConfirmRevise;
    @BindView(R.id.et_input_psw)
    EditText etInputPsw;
    @BindView(R.id.et_input_psw_again)
    EditText etInputPswAgain;
    /**
     * Fields of the bind-phone panel, used in place of etInputNumber and etInputCode when the
     * account has no phone bound.
     */
    @BindView(R.id.et_bind_phone)
    EditText et_bind_phone;
    @BindView(R.id.et_bind_phone_code)
    EditText et_bind_phone_code;
    @BindView(R.id.ll_edit_pwd)
    LinearLayout ll_edit_pwd;
    @BindView(R.id.ll_bind_phone)
    LinearLayout ll_bind_phone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRevisePswComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_revise_psw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("修改密码");
        PersonInfoBean info = DataHelper.getPersonalInfo();
        // With no cached profile, isBind is not called, so showIsBind does not run and both panels
        // keep their layout defaults.
        if (info != null) {
            etInputNumber.setText(info.mobile);
            mPresenter.isBind();
        }
    }

    @OnClick({R.id.tv_get_code, R.id.tv_confirm_revise, R.id.tv_bind_phone, R.id.tv_get_code2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                mPresenter.getCode(StringUtils.getEditText(etInputNumber));
                break;
            case R.id.tv_get_code2:
                mPresenter.getCode(StringUtils.getEditText(et_bind_phone));
                break;
            case R.id.tv_confirm_revise:
                String psw = StringUtils.getEditText(etInputPsw);
                // Only the two password fields are compared here. Two empty fields count as
                // matching and go on to the presenter.
                if (!psw.equals(StringUtils.getEditText(etInputPswAgain))) {
                    showMessage("两次输入的密码不一致");
                } else {
                    // Sends the phone shown in etInputNumber, which initData filled from the
                    // profile.
                    mPresenter.revise(StringUtils.getEditText(etInputNumber), StringUtils.getEditText(etInputCode), psw);
                }
                break;
            case R.id.tv_bind_phone:
                mPresenter.bindPhone(StringUtils.getEditText(et_bind_phone), StringUtils.getEditText(et_bind_phone_code));
                break;
        }
    }

    @Override
    public void reviseSuccess(String s) {
        showMessage(s);
        finish();
    }

    @Override
    public void showCode(String msg) {
        showMessage(msg);
    }

    @Override
    public void bindSuccess(String s) {
        showMessage(s);
        // Lets the profile screen reload so the newly bound phone appears.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_PERSONAL_INFO));
        finish();
    }

    @Override
    public void showIsBind(String msg) {
        // Only the exact string "1" counts as bound. Any other value, null included, shows the
        // bind panel.
        boolean bound = "1".equals(msg);
        ll_edit_pwd.setVisibility(bound ? View.VISIBLE : View.GONE);
        ll_bind_phone.setVisibility(bound ? View.GONE : View.VISIBLE);
        // The header changes only in the bind case, since initData already set the password title.
        if (!bound) setHeader("绑定手机");
        tvHint.setText(bound ? "验证码将发送到您绑定的手机" : "您的账号还未绑定手机，请先绑定");
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
