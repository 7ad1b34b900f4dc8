/*
 * Hosts four tab fragments switched by a radio group, and checks for an app update on start.
 * Checking a radio button maps its id to an index in TABS. showTab then hides the current fragment
 * and shows or adds the chosen one, so each fragment is added once and kept after that.
 * onMessageEvent lets EventBus events switch tabs. checkUpdateSucc compares the server version
 * with the installed one and, if the server's is newer, shows a popup that downloads the package
 * with progress and can't be closed by back or an outside tap.
 */
package com.business.cd1236.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.CheckUpdateBean2;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.di.component.DaggerMainComponent;
import com.business.cd1236.globle.OnDownloadListener;
import com.business.cd1236.mvp.contract.MainContract;
import com.business.cd1236.mvp.presenter.MainPresenter;
import com.business.cd1236.mvp.ui.fragment.HomeFourFragment;
import com.business.cd1236.mvp.ui.fragment.HomeOneFragment;
import com.business.cd1236.mvp.ui.fragment.HomeThreeFragment;
import com.business.cd1236.mvp.ui.fragment.HomeTwoFragment;
import com.business.cd1236.net.DownloadUtil;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

import project.com.arms.app.EventBusTags;
import razerdp.basepopup.BasePopupWindow;

/**
 * 首页: 底部四个标签 首页 / 附近 / 购物车 / 我的
 */
public class MainActivity extends MyBaseActivity<MainPresenter> implements MainContract.View {
    /**
     * Indexes match TABS: 0 home, 1 near, 2 cart, 3 me.
     */
    private final Fragment[] mFragments = new Fragment[4];
    private static final int[] TABS = {R.id.rb_home, R.id.rb_near, R.id.rb_cart, R.id.rb_me};
    /**
     * -1 means no tab has been shown yet, so the first showTab has nothing to hide.
     */
    private int mCurrent = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mFragments[0] = new HomeOneFragment();
        mFragments[1] = new HomeTwoFragment();
        mFragments[2] = new HomeThreeFragment();
        mFragments[3] = new HomeFourFragment();
        RadioGroup rgTab = findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            // Finds the index of the checked id. Ids not in TABS are ignored.
            for (int i = 0; i < TABS.length; i++) {
                if (TABS[i] == checkedId) showTab(i);
            }
        });
        // Checking home fires the listener above, which shows the first tab.
        rgTab.check(R.id.rb_home);
        mPresenter.checkUpdate();
    }

    private void showTab(int index) {
        // Reselecting the current tab returns early, so no empty transaction is committed.
        if (index == mCurrent) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) ft.hide(mFragments[mCurrent]);
        // Hidden fragments stay added and are shown again, so they keep their state. Only the
        // first visit adds a fragment to fl_main.
        if (mFragments[index].isAdded()) {
            ft.show(mFragments[index]);
        } else {
            ft.add(R.id.fl_main, mFragments[index]);
        }
        // Allows the commit after state has been saved, for example when an event switches tabs
        // while the activity is stopped. Such a transaction can be lost if the state is restored.
        ft.commitAllowingStateLoss();
        mCurrent = index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean event) {
        // GO_HOME and GO_NEAR_STORE check the matching radio button, which runs through the same
        // listener and showTab.
        if (event.what == EventBusTags.GO_HOME) {
            ((RadioGroup) findViewById(R.id.rg_tab)).check(R.id.rb_home);
        } else if (event.what == EventBusTags.GO_NEAR_STORE) {
            ((RadioGroup) findViewById(R.id.rg_tab)).check(R.id.rb_near);
        }
    }

    @Override
    public void checkUpdateSucc(CheckUpdateBean2 checkUpdateBean) {
        // Only a strictly newer server version shows the popup. An equal or older version returns
        // here.
        if (compareVersion(checkUpdateBean.version, currentVersion()) <= 0) return;
        BasePopupWindow popup = new BasePopupWindow(this) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.layout_update);
            }
        };
        View content = popup.getContentView();
        ((TextView) content.findViewById(R.id.txt_title)).setText("发现新版本 " + checkUpdateBean.version);
        ((TextView) content.findViewById(R.id.tv_content)).setText(checkUpdateBean.content);
        SeekBar seekBar = content.findViewById(R.id.seekBar_mid);
        TextView tvPos = content.findViewById(R.id.tv_pos);
        content.findViewById(R.id.btn_neg).setOnClickListener(v -> popup.dismiss());
        // Starting the download swaps the buttons for the progress area.
        content.findViewById(R.id.btn_pos).setOnClickListener(v -> {
            content.findViewById(R.id.ll_commit).setVisibility(View.GONE);
            content.findViewById(R.id.ll_show_progress).setVisibility(View.VISIBLE);
            DownloadUtil.get().download(checkUpdateBean.url, new OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    // Each callback does its view work through runOnUiThread, so it runs on the
                    // main thread whichever thread calls it.
                    runOnUiThread(() -> {
                        popup.dismiss();
                        DownloadUtil.get().downSuccess(MainActivity.this);
                    });
                }

                @Override
                public void onDownloading(int progress) {
                    runOnUiThread(() -> {
                        seekBar.setProgress(progress);
                        tvPos.setText("正在下载,请稍后..." + progress + "%");
                    });
                }

                @Override
                public void onDownloadFailed() {
                    runOnUiThread(() -> {
                        popup.dismiss();
                        MyToastUtils.showShort("下载异常请重试");
                    });
                }
            });
        });
        // Back and outside taps are disabled. Only the cancel button or the download result
        // dismisses the popup.
        popup.setAllowDismissWhenTouchOutside(false);
        popup.setBackPressEnable(false);
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }

    private String currentVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // An unreadable version gives "", which compareVersion reads as 0. Any server version
            // with a positive part then counts as newer.
            return "";
        }
    }

    /**
     * 按点分的数字逐段比较版本号, 如 "1.10" > "1.9"
     */
    static int compareVersion(String a, String b) {
        // A null server version is treated as empty. For example, "1.10" against "1.9" compares 1
        // with 1, then 10 with 9, and returns a positive value.
        String[] x = (a == null ? "" : a).split("\\."), y = b.split("\\.");
        // Runs to the longer length, and missing parts count as 0, so "1.0" equals "1".
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] v, int i) {
        try {
            // A part that isn't a number, such as "beta", counts as 0.
            return i < v.length ? Integer.parseInt(v[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void setInfo(PersonInfoBean message) {
    }

    @Override
    public void getWlUser(WlUser message) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
