/*
 * Form for adding or editing one store category, in edit mode when the CATEGORY extra carries an
 * existing category. In edit mode initData sets the header to "编辑分类" and pre-fills the name and
 * description, and saving sends that category's id. Without the extra, the header reads "添加分类" and
 * the id sent is null. A save tap checks that the trimmed name is not empty and then calls the
 * presenter's saveCategory; the screen closes in saveCategorySucc.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessCategoryBean;
import com.business.cd1236.di.component.DaggerBusinessGoodsCategoryComponent;
import com.business.cd1236.mvp.contract.BusinessGoodsCategoryContract;
import com.business.cd1236.mvp.presenter.BusinessGoodsCategoryPresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 添加 / 编辑一个店铺分类 (CATEGORY 带上要编辑的分类)
 */
public class BusinessGoodsCategoryActivity extends MyBaseActivity<BusinessGoodsCategoryPresenter> implements BusinessGoodsCategoryContract.View {
    /**
     * Intent key for a Parcelable BusinessCategoryBean to edit; leaving it out opens the form in
     * add mode.
     */
    public static final String CATEGORY = "category";

    @BindView(R.id.et_category_name)
    EditText etCategoryName;
    @BindView(R.id.et_category_des)
    EditText etCategoryDes;
    @BindView(R.id.tv_category_save)
    TextView tvCategorySave;

    /**
     * Read once in initData; null means add mode, and its id is what saveCategory receives in edit
     * mode.
     */
    private BusinessCategoryBean category;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessGoodsCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_goods_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getParcelableExtra returns null when the extra is missing, which selects add mode.
        category = getIntent().getParcelableExtra(CATEGORY);
        setHeader(category == null ? "添加分类" : "编辑分类");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        if (category != null) {
            etCategoryName.setText(category.name);
            etCategoryDes.setText(category.content);
        }
    }

    @OnClick({R.id.tv_category_save})
    public void onViewClicked(View view) {
        // A repeat tap reported by ClickUtils is ignored, so one tap sends at most one save.
        if (ClickUtils.isDoubleClick()) return;
        // Trimming makes a name of only spaces, such as "  ", count as empty and show the prompt.
        String name = etCategoryName.getText().toString().trim();
        if (name.isEmpty()) {
            showMessage("请输入分类名称");
            return;
        }
        // The id is null for a new category; the trimmed description may be empty.
        mPresenter.saveCategory(category == null ? null : category.id, name, etCategoryDes.getText().toString().trim());
    }

    @Override
    public void saveCategorySucc() {
        // The form closes only on success; after a failure it stays open with the entered text.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
