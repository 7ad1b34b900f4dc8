/*
 * Lists the shop's goods categories and switches between two modes. In normal mode each row's edit
 * button opens the category editor; in sort mode rows can be dragged. The dragging flag and the
 * right header button stay in step through setDragging, and turning sort mode off sends the
 * current order of category ids to the presenter before dragging is disabled. Categories are
 * reloaded on each resume unless sort mode is on, so an unsaved drag order is not overwritten.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.BusinessCategoryAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessCategoryBean;
import com.business.cd1236.di.component.DaggerBusinessManageCategoryComponent;
import com.business.cd1236.mvp.contract.BusinessManageCategoryContract;
import com.business.cd1236.mvp.presenter.BusinessManageCategoryPresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 店铺分类: 列表, 编辑; 右上"排序"进入拖动模式, "完成"保存顺序
 */
public class BusinessManageCategoryActivity extends MyBaseActivity<BusinessManageCategoryPresenter> implements BusinessManageCategoryContract.View {
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;

    private BusinessCategoryAdapter adapter;
    /**
     * True while sort mode is on; onResume and the header button read it to decide what to do
     * next.
     */
    private boolean dragging;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessManageCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_manage_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("分类管理");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setRightBtn("排序", 0, v -> setDragging(!dragging));
        ArmsUtils.configRecyclerView(rvCategory, new LinearLayoutManager(this));
        adapter = new BusinessCategoryAdapter(R.layout.item_business_category);
        rvCategory.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_edit);
        adapter.setOnItemChildClickListener((a, view, position) ->
                launchActivity(new Intent(this, BusinessGoodsCategoryActivity.class).putExtra(BusinessGoodsCategoryActivity.CATEGORY, adapter.getData().get(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the editor refreshes the list, which picks up added or edited categories.
        if (!dragging) mPresenter.getCategory();
    }

    private void setDragging(boolean drag) {
        // Leaving sort mode saves first, using the adapter's current order, e.g. categories 4, 2
        // and 9 after dragging send "4,2,9". Entering sort mode sends nothing.
        if (!drag) {
            List<String> ids = new ArrayList<>();
            for (BusinessCategoryBean c : adapter.getData()) ids.add(c.id);
            mPresenter.sortCategory(String.join(",", ids));
        }
        dragging = drag;
        // The button is re-registered with the new label each time, and its listener always flips
        // whatever the flag holds at click time.
        setRightBtn(drag ? "完成" : "排序", 0, v -> setDragging(!dragging));
        adapter.getDraggableModule().setDragEnabled(drag);
        // Each bean carries the mode in isDrag, and every row is redrawn so the adapter binds it
        // with the new value.
        for (BusinessCategoryBean c : adapter.getData()) c.isDrag = drag;
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_add_category})
    public void onViewClicked() {
        launchActivity(new Intent(this, BusinessGoodsCategoryActivity.class));
    }

    @Override
    public void getCategorySucc(List<BusinessCategoryBean> list) {
        // Replaces the whole list with the server's order.
        adapter.setList(list);
    }

    /**
     * No reload follows a save, since the list already shows the saved order.
     */
    @Override
    public void sortCategorySucc() {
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
