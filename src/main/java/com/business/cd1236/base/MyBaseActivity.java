/*
 * Base for screens. onCreate injects the presenter, asks the subclass for a layout id, and places
 * that layout in the shared frame under a title bar. It then binds ButterKnife, registers with
 * EventBus when needed, and calls initData. Helpers change the title bar and status bar, and
 * onDestroy undoes the binding and registration and destroys the presenter.
 */
package com.business.cd1236.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.business.cd1236.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 所有页面的基类: 标题栏 + fl_container 装页面自己的布局, 注入 Presenter, 绑定 ButterKnife, 注册 EventBus
 */
public abstract class MyBaseActivity<P extends IPresenter> extends AppCompatActivity {
    @Inject
    @Nullable
    protected P mPresenter;
    protected Activity mActivity;
    FrameLayout flContainer;
    private Unbinder mUnbinder;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Injection comes first, so mPresenter is already set when initView and initData run.
        setupActivityComponent(((MyApplication) getApplication()).getAppComponent());
        int layoutResID = initView(savedInstanceState);
        // A zero id skips the base layout, the back button and ButterKnife binding, leaving the
        // content to the subclass.
        if (layoutResID != 0) {
            setContentView(R.layout.activity_base);
            LayoutInflater.from(this).inflate(layoutResID, findViewById(R.id.fl_container), true);
            findViewById(R.id.iv_back).setOnClickListener(v -> finish());
            mUnbinder = ButterKnife.bind(this);
        }
        // EventBus register throws for a class with no public @Subscribe method, so this checks
        // first; getMethods sees public methods, inherited ones included.
        if (hasSubscriber()) EventBus.getDefault().register(this);
        initData(savedInstanceState);
    }

    private boolean hasSubscriber() {
        for (java.lang.reflect.Method m : getClass().getMethods()) {
            if (m.isAnnotationPresent(Subscribe.class)) return true;
        }
        return false;
    }

    public void setHeader(String title) {
        findViewById(R.id.rl_header).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_header)).setText(title);
    }

    public void setHeaderColor(int bgColor, int titleColor, int backIcon) {
        findViewById(R.id.rl_header).setBackgroundColor(bgColor);
        ((TextView) findViewById(R.id.tv_header)).setTextColor(titleColor);
        ((ImageView) findViewById(R.id.iv_back)).setImageResource(backIcon);
    }

    public void setRightBtn(String text, int icon, View.OnClickListener listener) {
        TextView tvRight = findViewById(R.id.tv_right);
        ImageView ivRight = findViewById(R.id.iv_right);
        // Text and icon are set independently: an empty text with a nonzero icon shows only the
        // icon. When both show, they share the same listener.
        if (!TextUtils.isEmpty(text)) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(text);
            tvRight.setOnClickListener(listener);
        }
        if (icon != 0) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(icon);
            ivRight.setOnClickListener(listener);
        }
    }

    /**
     * @param translucent 内容是否延伸到状态栏下
     * @param darkText    状态栏文字是否用深色
     */
    public void setStatusColor(Activity activity, boolean translucent, boolean darkText, int colorRes) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // translucent only adds layout flags and never clears them.
        if (translucent) flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // When darkText is true the light-status-bar flag is set so the icons draw dark; when
        // false it is cleared and the other flags are left as they were.
        flags = darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        activity.getWindow().setStatusBarColor(getRColor(colorRes));
    }

    public int getRColor(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null or Unbinder.EMPTY means nothing was bound, as when initView returned zero.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        mUnbinder = null;
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }
}
