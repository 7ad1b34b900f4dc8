/*
 * Makes no requests of its own: it only receives the model and view through injection and hands
 * them to BasePresenter, so the screen gets its data elsewhere.
 */
package com.business.cd1236.mvp.presenter;

import com.business.cd1236.mvp.contract.CategoryTypeListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 分类页的各分类由首页保存的分类 (DataHelper) 而来, 商品由各分类的 CategoryMainTypeListFragment 加载
 */
@ActivityScope
public class CategoryTypeListPresenter extends BasePresenter<CategoryTypeListContract.Model, CategoryTypeListContract.View> {

    @Inject
    public CategoryTypeListPresenter(CategoryTypeListContract.Model model, CategoryTypeListContract.View rootView) {
        super(model, rootView);
    }
}
