/*
 * Shows one store's goods in a three-column grid with pull-to-refresh and load-more, driven by a
 * presenter that Dagger injects. newInstance stores the store id in the arguments, and initData
 * reads it back, sets up the grid and adapter, and asks the presenter for the store detail. The
 * result comes back through getStoreDetailSucc, which fills the adapter. Tapping a good opens the
 * goods detail screen with that good's id, and becoming visible to the user releases any playing
 * videos.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.adapter.StoreDetailAllGoodsAdapter;
import com.business.cd1236.base.AbstractLazyInitFrag;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.di.component.DaggerStore2AllGoodListComponent;
import com.business.cd1236.mvp.contract.Store2AllGoodListContract;
import com.business.cd1236.mvp.presenter.Store2AllGoodListPresenter;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.view.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class Store2AllGoodListFragment extends AbstractLazyInitFrag<Store2AllGoodListPresenter> implements Store2AllGoodListContract.View, OnItemClickListener, View.OnClickListener, OnItemChildClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView rvAllGoods;

    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;

    private String id;

    private StoreDetailAllGoodsAdapter storeDetailAllGoodsAdapter;

    private StoreDetailBean storeDetailBean;

    public Store2AllGoodListFragment() {

    }

    /**
     * Puts the store id in the arguments under the key "id", which initData reads back with
     * getArguments(); a fragment built with the bare constructor has no arguments to read.
     */
    public static Store2AllGoodListFragment newInstance(String id) {

        Store2AllGoodListFragment fragment = new Store2AllGoodListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects this
        // fragment, so the presenter calls made in initData and in the refresh listeners depend on
        // this having run first.
        DaggerStore2AllGoodListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 页面可见时释放所有正在播放的视频
        if (isVisibleToUser) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store2_all_good, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The listeners read the id field only when a gesture fires, so registering them before id
        // is assigned on the next line still gives them the store id.
        setRefresh();
        id = getArguments().getString("id");

        // Uses three columns and 10dp spacing, converted to pixels for the current screen density.
        ArmsUtils.configRecyclerView(rvAllGoods, new GridLayoutManager(getActivity(), 3));
        rvAllGoods.addItemDecoration(new SpaceItemDecoration(0, SizeUtils.dp2px(getActivity(), 10), SpaceItemDecoration.TYPE.ALL));
        rvAllGoods.setNestedScrollingEnabled(true);
        rvAllGoods.setHasFixedSize(true);

        //商品列表
        storeDetailAllGoodsAdapter = new StoreDetailAllGoodsAdapter(R.layout.item_store_detail_goods);
        rvAllGoods.setAdapter(storeDetailAllGoodsAdapter);
        // Item taps go to onItemClick, which reads the tapped good's id.
        storeDetailAllGoodsAdapter.setOnItemClickListener(this);
        // Starts the first load; the answer arrives in getStoreDetailSucc.
        mPresenter.getStoreDetail(id, getActivity());
    }

    private void setRefresh() {

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Both gestures pass an empty second argument and false, and each indicator is closed
            // after 1000 ms whether or not the request has finished.
            mPresenter.autoRefresh(id, "", getActivity(), false);
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMoreData(id, "", getActivity(), false);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData() {
        // Reloads using the id that initData(Bundle) read from the arguments.
        mPresenter.getStoreDetail(id, getActivity());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        // The cast requires every adapter item to be a StoreDetailBean.GoodSsBean.
        intent.putExtra(GoodsDetailActivity.GOODS_ID, ((StoreDetailBean.GoodSsBean) adapter.getItem(position)).id);
        launchActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @OnClick({})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }

    }

    @Override
    public void getStoreDetailSucc(StoreDetailBean bean, boolean isRefresh) {
        // Replaces any earlier result, even when the new one is null.
        storeDetailBean = bean;
        // Without a shop the adapter is left as it was, because setJud needs shop.type. A null
        // good_ss keeps the previous items, while a non-null list replaces them.
        if (bean != null && bean.shop != null) {

            storeDetailAllGoodsAdapter.setJud(bean.jud, bean.shop.type);
            if (bean.good_ss != null) {
                storeDetailAllGoodsAdapter.setList(bean.good_ss);
            }
        }
    }
}
