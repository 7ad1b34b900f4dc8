/*
 * Shows a static about screen with a header, the app name with the installed version, and the
 * support phone number taken from string resources; the screen makes no presenter calls of its
 * own.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.di.component.DaggerAboutUsComponent;
import com.business.cd1236.mvp.contract.AboutUsContract;
import com.business.cd1236.mvp.presenter.AboutUsPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

public class AboutUsActivity extends MyBaseActivity<AboutUsPresenter> implements AboutUsContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger binds this activity as the view and supplies the presenter.
        DaggerAboutUsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("关于我们");
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.app_name) + " " + versionName());
        ((TextView) findViewById(R.id.tv_tel)).setText("客服电话：" + getString(R.string.tel));
    }

    private String versionName() {
        try {
            // Reads versionName of this app's own package and prefixes it with "v". Any exception
            // yields an empty string, and the version line then shows only the app name followed
            // by a space.
            return "v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
