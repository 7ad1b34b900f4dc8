/*
 * Shows one shop's purchasable coupons in a two-column grid, lets the user pick at most one, and
 * buys the picked coupon. initData reads the shop id that newInstance put in the arguments, sets
 * up the list and asks the presenter for coupons. getBusinessCoupon then fills couponBeans and
 * hands it to the adapter. Taps on rows go to onItemClick, which keeps the isSelected flags and
 * mCouponBean in step. The submit button sends mCouponBean's id to the presenter, and
 * buyStoreCoupon takes the resulting order id to the settlement screen.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.adapter.StoreCouponListAdapter;
import com.business.cd1236.base.AbstractLazyInitFrag;
import com.business.cd1236.bean.BusinessGoodsManageBean;
import com.business.cd1236.bean.CouponBean;
import com.business.cd1236.di.component.DaggerStoreCouponsComponent;
import com.business.cd1236.mvp.contract.StoreCouponsContract;
import com.business.cd1236.mvp.presenter.StoreCouponsPresenter;
import com.business.cd1236.mvp.ui.activity.OrderSettleActivity;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.view.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class StoreCouponsFragment extends AbstractLazyInitFrag<StoreCouponsPresenter> implements StoreCouponsContract.View, OnItemClickListener, View.OnClickListener, OnItemChildClickListener {
    /**
     * Stores the shop id under the "id" key that initData reads back with getArguments, so this
     * factory is the way to create the fragment; without it there are no arguments to read.
     */
    public static StoreCouponsFragment newInstance(String id) {
        StoreCouponsFragment fragment = new StoreCouponsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Releases every player GSYVideoManager holds whenever this page becomes visible to the
        // user, so no video keeps playing behind the coupon list.
        if (isVisibleToUser) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStoreCouponsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected by Preconditions before it reaches the toast helper.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // The intent is checked for null before ArmsUtils starts the activity; buyStoreCoupon
        // routes through here.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_coupons, container, false);
    }

    /**
     * couponBeans is the list handed to the adapter and indexed by position in onItemClick;
     * categorys is filled only by getGoodsCategory.
     */
    private StoreCouponListAdapter businessCouponListAdapter;
    private List<CouponBean> couponBeans = new ArrayList<>();
    private List<BusinessGoodsManageBean.CategoryBean> categorys;
    private String shop_id;
    @BindView(R.id.recycler_view)
    RecyclerView rvAllGoods;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance; shop_id is passed on to the coupon request
        // below.
        shop_id = getArguments().getString("id");
        // Two columns, with a 10dp gap on every side converted to pixels by SizeUtils.
        ArmsUtils.configRecyclerView(rvAllGoods, new GridLayoutManager(getActivity(), 2));
        rvAllGoods.addItemDecoration(new SpaceItemDecoration(0, SizeUtils.dp2px(getActivity(), 10), SpaceItemDecoration.TYPE.ALL));
        rvAllGoods.setNestedScrollingEnabled(true);
        rvAllGoods.setHasFixedSize(true);
        businessCouponListAdapter = new StoreCouponListAdapter(R.layout.item_store_coupons, getActivity());
        rvAllGoods.setAdapter(businessCouponListAdapter);
        businessCouponListAdapter.setOnItemClickListener(this);
        // The grid stays empty until getBusinessCoupon is called with the coupon list.
        mPresenter.getStoreCoupon(1, shop_id, getActivity(), false);
    }

    @OnClick(R.id.btn_submit)
    @Override
    public void onClick(View view) {
        // A tap that ClickUtils reports as a double click is dropped, so one tap sends at most one
        // purchase request.
        if (ClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.btn_submit:
                // With nothing selected the user only gets a prompt toast and no request is made.
                if (mCouponBean == null) {
                    ToastUtils.s(getActivity(), "请选中需要购买的卡劵");
                    return;
                }
                mPresenter.buyStoreCoupon(mCouponBean.id, getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * The single selected coupon, or null when none is chosen; onItemClick sets it and onClick
     * reads it.
     */
    private CouponBean mCouponBean;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Single-choice rule: every coupon except the tapped one is cleared first, then the tapped
        // one toggles. Example: item 1 selected, user taps item 3, so item 1 is cleared, item 3 is
        // set and mCouponBean becomes item 3. Tapping item 3 again clears it and sets mCouponBean
        // back to null.
        for (CouponBean couponBean : couponBeans) {
            if (couponBean != couponBeans.get(position)) {
                couponBean.isSelected = false;
            }
        }
        if (couponBeans.get(position).isSelected) {
            couponBeans.get(position).isSelected = false;
            mCouponBean = null;
        } else {
            couponBeans.get(position).isSelected = true;
            mCouponBean = (CouponBean) adapter.getData().get(position);
        }
        // Redraws every row so both the cleared flag and the new one show.
        businessCouponListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBusinessCoupon(List<CouponBean> couponBeans, boolean refresh) {
        // With refresh the incoming list replaces the held one; otherwise it is appended, e.g. 10
        // shown plus 10 received gives 20.
        if (refresh) {
            this.couponBeans = couponBeans;
        } else {
            this.couponBeans.addAll(couponBeans);
        }
        // The adapter always gets the whole accumulated list, not just the new batch.
        businessCouponListAdapter.setList(this.couponBeans);
    }

    /**
     * 根据类别id获取类别名字
     */
    private String getClassNameByClassId(String classId, List<BusinessGoodsManageBean.CategoryBean> categoryList) {
        // Linear search by id. It returns the first matching category's name, or this empty string
        // when the list is null, empty or has no match.
        String name = "";
        if (categoryList != null && categoryList.size() > 0) {
            for (BusinessGoodsManageBean.CategoryBean category : categoryList) {
                if (category.id.equals(classId)) {
                    return category.name;
                }
            }
        }
        return name;
    }

    @Override
    public void getGoodsCategory(List<BusinessGoodsManageBean.CategoryBean> categorys) {
        // Installs the placeholder view the adapter shows when it holds no coupons; this happens
        // on every call, even when categorys is null.
        View emptyView = View.inflate(getContext(), R.layout.layout_rv_empty, null);
        TextView text = emptyView.findViewById(R.id.tv);
        text.setText("暂无卡劵数据~");
        businessCouponListAdapter.setEmptyView(emptyView);
        // Only a non-null list replaces the stored categories and triggers a redraw.
        if (categorys != null) {
            this.categorys = categorys;
            businessCouponListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 购买成功，跳转支付页面
     */
    @Override
    public void buyStoreCoupon(String orderId) {
        // Opens the settlement screen with order type 2 and the order id handed to this method.
        Intent intent = new Intent(getActivity(), OrderSettleActivity.class);
        intent.putExtra(OrderSettleActivity.ORDER_TYPE, 2);
        intent.putExtra(OrderSettleActivity.ORDER_ID, orderId);
        launchActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }


}
