/*
 * Settings menu. It opens the profile, password, notification and agreement screens, clears the
 * cache and logs out. The cache figure is the byte total of the internal and external cache
 * directories, summed recursively and shown in megabytes. Clearing deletes their contents and then
 * recomputes that figure. Logging out asks for confirmation first; only after the presenter
 * reports success does the screen post LOGIN_OUT and close.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.di.component.DaggerSettingComponent;
import com.business.cd1236.mvp.contract.SettingContract;
import com.business.cd1236.mvp.presenter.SettingPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.dialog.AlertDialog;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;
import project.com.arms.app.EventBusTags;

/**
 * 设置: 个人资料, 登录密码, 消息通知, 清除缓存, 隐私政策, 用户协议, 退出登录
 */
public class SettingActivity extends MyBaseActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.rl_person_info)
    RelativeLayout rlPersonInfo;
    @BindView(R.id.rl_login_psw)
    RelativeLayout rlLoginPsw;
    @BindView(R.id.iv_cache)
    ImageView ivCache;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.rl_clean_cache)
    RelativeLayout rlCleanCache;
    @BindView(R.id.rl_secret)
    RelativeLayout rlSecret;
    @BindView(R.id.rl_user_agreement)
    RelativeLayout rlUserAgreement;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("设置");
        showCacheSize();
    }

    private void showCacheSize() {
        long size = size(getCacheDir()) + size(getExternalCacheDir());
        // Converts bytes to megabytes with two decimals. For example, 1572864 bytes gives 1572864
        // / 1024 / 1024 = 1.50, shown as "1.50M". Locale.CHINA keeps the dot as the decimal mark.
        tvCache.setText(String.format(Locale.CHINA, "%.2fM", size / 1024f / 1024f));
    }

    /**
     * Counts bytes recursively. A null or missing directory counts as 0, which covers
     * getExternalCacheDir returning null when external storage is unavailable.
     */
    private static long size(File f) {
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long sum = 0;
        File[] children = f.listFiles();
        // listFiles returns null when a directory cannot be read, and then nothing is added.
        if (children != null) for (File c : children) sum += size(c);
        return sum;
    }

    /**
     * Empties a directory tree but keeps the directory itself, so the cache directories still
     * exist afterwards. On a plain file, listFiles is null and nothing happens.
     */
    private static void delete(File f) {
        if (f == null) return;
        File[] children = f.listFiles();
        if (children != null) for (File c : children) {
            delete(c);
            // Each child is emptied first, since a directory can only be deleted once it is empty.
            c.delete();
        }
    }

    @OnClick({R.id.rl_person_info, R.id.rl_login_psw, R.id.rl_clean_cache, R.id.rl_secret, R.id.rl_user_agreement, R.id.tv_login_out, R.id.rl_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_person_info:
                startActivity(new Intent(this, PersonalInfoActivity.class));
                break;
            case R.id.rl_login_psw:
                startActivity(new Intent(this, RevisePswActivity.class));
                break;
            case R.id.rl_notice:
                startActivity(new Intent(this, SettingNoticeActivity.class));
                break;
            case R.id.rl_clean_cache:
                delete(getCacheDir());
                delete(getExternalCacheDir());
                // Recomputed after deleting, so the figure shows whatever could not be removed.
                showCacheSize();
                showMessage("缓存已清除");
                break;
            case R.id.rl_secret:
                // Both agreement rows open WebActivity and differ only in the AGREEMENT_TYPE
                // extra.
                startActivity(new Intent(this, WebActivity.class).putExtra("AGREEMENT_TYPE", "PRIVACY_POLICY"));
                break;
            case R.id.rl_user_agreement:
                startActivity(new Intent(this, WebActivity.class).putExtra("AGREEMENT_TYPE", "USER_AGREEMENT"));
                break;
            case R.id.tv_login_out:
                // The presenter is called only from the confirm button; the cancel button gets no
                // listener.
                new AlertDialog(this).builder().setMsg("确定退出登录吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("退出", v -> mPresenter.loginOut()).show();
                break;
        }
    }

    @Override
    public void loginOutSuccess() {
        // Posted before finish, so screens listening for LOGIN_OUT receive it.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.LOGIN_OUT));
        showMessage("已退出登录");
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
