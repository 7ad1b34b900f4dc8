/*
 * Base for fragments. onAttach keeps the host, onCreate injects the presenter, and onCreateView
 * takes the subclass's view and binds ButterKnife to it. onViewCreated registers with EventBus
 * when needed before calling initData. The binding is undone with the view in onDestroyView, while
 * the EventBus registration and the presenter last until onDestroy.
 */
package com.business.cd1236.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment 基类: 注入 Presenter, 绑定 ButterKnife, 注册 EventBus
 */
public abstract class MyBaseFragment<P extends IPresenter> extends Fragment {
    @Inject
    @Nullable
    protected P mPresenter;
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnbinder;

    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setData(@Nullable Object data);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The host context is cast to Activity, and onCreate below reads mActivity, relying on
        // onAttach running first.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(((MyApplication) mActivity.getApplication()).getAppComponent());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view can be rebuilt while the fragment lives on, which runs this again. Checking
        // isRegistered avoids a second registration, which EventBus rejects. The subscriber check
        // avoids its error for classes without @Subscribe methods.
        if (!EventBus.getDefault().isRegistered(this) && hasSubscriber()) EventBus.getDefault().register(this);
        // Runs on every view creation, not just the first.
        initData(savedInstanceState);
    }

    private boolean hasSubscriber() {
        for (java.lang.reflect.Method m : getClass().getMethods()) {
            if (m.isAnnotationPresent(Subscribe.class)) return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }
}
