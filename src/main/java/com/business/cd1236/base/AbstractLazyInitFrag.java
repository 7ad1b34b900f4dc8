/*
 * Defers a fragment's loading until it is both resumed and visible, calling the no-argument
 * initData at most once per instance.
 */
package com.business.cd1236.base;

import com.jess.arms.mvp.IPresenter;

/**
 * 懒加载: 页面第一次显示给用户时才调用 initData()
 */
public abstract class AbstractLazyInitFrag<P extends IPresenter> extends MyBaseFragment<P> {
    private boolean mLoaded;

    public abstract void initData();

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a pager page that was resumed while hidden and becomes visible on a later swipe.
        if (isVisibleToUser && isResumed()) lazyLoad();
    }

    private void lazyLoad() {
        if (!mLoaded && getUserVisibleHint() && !isHidden()) {
            mLoaded = true;
            initData();
        }
    }
}
