/*
 * Shows the shop's goods under three status tabs, with the shop's categories on the left and the
 * selected category's goods on the right, and lets each item be switched between on sale and off
 * sale. Two fields, status and cateId, hold the current filter, and every reload passes both to
 * the presenter's getAllGoods. Reloads happen on first load, tab switch, category tap, pull to
 * refresh, return to the screen and an EDIT_GOOD event. The reply lands in getAllGoodsSucc, which
 * rebuilds both lists and may pick a category. A status toggle goes through goodsQuick and returns
 * in businessGoodsQuickSucc, which patches the list in place instead of reloading.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.BusinessGoodsManageCategoryAdapter;
import com.business.cd1236.adapter.BusinessGoodsManageGoodsAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.bean.BusinessInfoBean;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.di.component.DaggerBusinessGoodsManageComponent;
import com.business.cd1236.mvp.contract.BusinessGoodsManageContract;
import com.business.cd1236.mvp.presenter.BusinessGoodsManagePresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;
import project.com.arms.app.EventBusTags;

/**
 * 商品管理: 顶部按状态分页(全部/出售中/已下架), 左边店铺分类, 右边该分类的商品, 可上架/下架
 */
public class BusinessGoodsManageActivity extends MyBaseActivity<BusinessGoodsManagePresenter> implements BusinessGoodsManageContract.View {
    @BindView(R.id.tv_1)
    CheckedTextView tv1;
    @BindView(R.id.tv_2)
    CheckedTextView tv2;
    @BindView(R.id.tv_3)
    CheckedTextView tv3;
    @BindView(R.id.rv_left_category)
    RecyclerView rvLeftCategory;
    @BindView(R.id.rv_right_goods)
    RecyclerView rvRightGoods;
    @BindView(R.id.ll_goods_category)
    LinearLayout llGoodsCategory;
    @BindView(R.id.ll_goods_sort)
    LinearLayout llGoodsSort;
    @BindView(R.id.ll_goods_add)
    LinearLayout llGoodsAdd;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;

    private BusinessGoodsManageCategoryAdapter categoryAdapter;
    private BusinessGoodsManageGoodsAdapter goodsAdapter;
    /**
     * 当前页的商品状态: "" 全部, "1" 出售中, "0" 已下架
     */
    private String status = "";
    /**
     * Id of the selected category. It is null until a category is tapped or getAllGoodsSucc picks
     * the first one, and it is passed to getAllGoods as it stands, null included.
     */
    private String cateId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessGoodsManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_goods_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("商品管理");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        ArmsUtils.configRecyclerView(rvLeftCategory, new LinearLayoutManager(this));
        categoryAdapter = new BusinessGoodsManageCategoryAdapter(R.layout.item_business_goods_category);
        rvLeftCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the tapped category is marked checked, matched by id, and goods are then
            // reloaded for the current tab with the new category.
            cateId = categoryAdapter.getData().get(position).id;
            for (BusinessGoodsManageBean.CategoryBean c : categoryAdapter.getData()) c.isChecked = c.id.equals(cateId);
            categoryAdapter.notifyDataSetChanged();
            mPresenter.getAllGoods(status, cateId);
        });
        ArmsUtils.configRecyclerView(rvRightGoods, new LinearLayoutManager(this));
        goodsAdapter = new BusinessGoodsManageGoodsAdapter(R.layout.item_business_goods_manage);
        rvRightGoods.setAdapter(goodsAdapter);
        goodsAdapter.addChildClickViewIds(R.id.tv_goods_cancel);
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BusinessGoodsManageBean.GoodsBean goods = goodsAdapter.getData().get(position);
            // Requests the opposite of the item's current status: "1" becomes "0", and anything
            // else, including null, becomes "1". The current tab and the row position travel with
            // the request so businessGoodsQuickSucc can tell whether the reply still matches the
            // list on screen.
            mPresenter.goodsQuick(status, goods.id, "status", StringUtils.equals("1", goods.status) ? "0" : "1", position);
        });
        // Tapping a goods row opens the edit screen with that goods id; tapping the row's
        // tv_goods_cancel child runs the status toggle above instead.
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                launchActivity(new Intent(this, BusinessAddGoodsActivity.class).putExtra(BusinessAddGoodsActivity.GOODS_ID, goodsAdapter.getData().get(position).id)));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getAllGoods(status, cateId));
        // The first tab is checked by default to match the initial status value "".
        tv1.setChecked(true);
        // The shop info request only feeds the header title, through setBusinessInfo.
        mPresenter.getBusinessInfo();
        mPresenter.getAllGoods(status, cateId);
    }

    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.ll_goods_category, R.id.ll_goods_sort, R.id.ll_goods_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
            case R.id.tv_2:
            case R.id.tv_3:
                // Exactly one tab ends up checked. status maps tv1 to "" (all), tv2 to "1" and tv3
                // to "0", and cateId is kept across tab switches.
                tv1.setChecked(view == tv1);
                tv2.setChecked(view == tv2);
                tv3.setChecked(view == tv3);
                status = view == tv1 ? "" : view == tv2 ? "1" : "0";
                mPresenter.getAllGoods(status, cateId);
                break;
            case R.id.ll_goods_category:
                launchActivity(new Intent(this, BusinessManageCategoryActivity.class));
                break;
            case R.id.ll_goods_sort:
                launchActivity(new Intent(this, BusinessGoodsManageSortActivity.class));
                break;
            case R.id.ll_goods_add:
                launchActivity(new Intent(this, BusinessAddGoodsActivity.class));
                break;
        }
    }

    @Subscribe
    public void onEvent(EventBusBean bean) {
        // Reloads with the current tab and category when goods are edited on another screen.
        if (bean.what == EventBusTags.EDIT_GOOD) mPresenter.getAllGoods(status, cateId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads on return from any screen launched here (edit, add, category or sort), so their
        // changes show up.
        mPresenter.getAllGoods(status, cateId);
    }

    @Override
    public void setBusinessInfo(BusinessInfoBean message) {
        // With a business name that passes checkString, the header becomes the name followed by "
        // · 商品管理", e.g. "X · 商品管理" for a shop named X; otherwise the plain title from initData
        // stays.
        if (message != null && StringUtils.checkString(message.business_name)) setHeader(message.business_name + " · 商品管理");
    }

    @Override
    public void getAllGoodsSucc(BusinessGoodsManageBean message) {
        // Ends the pull-to-refresh animation with no delay; this is called on every successful
        // load, not only ones started by a pull.
        mRefreshLayout.finishRefresh(0);
        // Copies the categories into a fresh list, so a null category field still yields an empty
        // list.
        ArrayList<BusinessGoodsManageBean.CategoryBean> categories = new ArrayList<>();
        if (message.category != null) categories.addAll(message.category);
        boolean found = false;
        // Sets each category's isChecked to whether its id equals cateId, and found records
        // whether any matched. If none did, because cateId is null or no longer present, the first
        // category is checked and cateId becomes its id so later reloads filter by it. Example:
        // cateId "7" with categories "3" and "5" ends with "3" selected.
        for (BusinessGoodsManageBean.CategoryBean c : categories) found |= c.isChecked = c.id.equals(cateId);
        if (!found && !categories.isEmpty()) {
            categories.get(0).isChecked = true;
            cateId = categories.get(0).id;
        }
        categoryAdapter.setList(categories);
        goodsAdapter.setList(message.goods == null ? new ArrayList<>() : message.goods);
        // The empty hint shows exactly when the goods list is empty.
        tvEmpty.setVisibility(goodsAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void businessGoodsQuickSucc(String goodsType, String field, String code, int position) {
        // Ignores a reply that belongs to a different tab than the one now shown, or whose
        // position is past the end of a list that a reload has since shortened.
        if (!StringUtils.equals(goodsType, status) || position >= goodsAdapter.getData().size()) return;
        // On the all tab the item stays and only its status changes. On the on-sale or off-sale
        // tab the item no longer matches the filter, so it is removed and the empty hint is
        // rechecked.
        if (status.isEmpty()) {
            goodsAdapter.getData().get(position).status = code;
            goodsAdapter.notifyItemChanged(position);
        } else {
            goodsAdapter.removeAt(position);
            tvEmpty.setVisibility(goodsAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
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
