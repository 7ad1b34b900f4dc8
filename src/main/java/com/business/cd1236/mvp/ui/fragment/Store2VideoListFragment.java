/*
 * Shows a store's videos in a refreshable list and opens the goods detail page for a tapped video.
 * newInstance stores the store id in the arguments. initData(Bundle) reads the id back, sets up
 * the RecyclerView with StoreVideoListAdapter, and asks the presenter for the store detail. The
 * video list in that detail arrives through getStoreDetailSucc. Pull-to-refresh and load-more send
 * the same id to the presenter.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.adapter.StoreVideoListAdapter;
import com.business.cd1236.base.AbstractLazyInitFrag;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.bean.VideoBean;
import com.business.cd1236.di.component.DaggerStore2VideoListComponent;
import com.business.cd1236.mvp.contract.Store2VideoListContract;
import com.business.cd1236.mvp.presenter.Store2VideoListPresenter;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.business.cd1236.utils.MyToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 店铺视频列表
 */
public class Store2VideoListFragment extends AbstractLazyInitFrag<Store2VideoListPresenter> implements Store2VideoListContract.View, OnItemClickListener, View.OnClickListener, OnItemChildClickListener {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView rvAllGoods;
    private StoreVideoListAdapter store2VideoListAdapter;
    /**
     * Last store detail received, kept whether or not its videos are shown.
     */
    private StoreDetailBean storeDetailBean;
    private String id;//店铺id

    /**
     * Stores the id under "id" for initData(Bundle); creating the fragment any other way leaves
     * getArguments() null there.
     */
    public static Store2VideoListFragment newInstance(String id) {
        Store2VideoListFragment fragment = new Store2VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only defers to the base class; unlike the category tab, becoming visible does not
        // release playing videos.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStore2VideoListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store2_video, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The listeners read id when they fire, so registering them before id is assigned still
        // sends the store id.
        setRefresh();
        id = getArguments().getString("id");
        ArmsUtils.configRecyclerView(rvAllGoods, new LinearLayoutManager(getActivity()));
        store2VideoListAdapter = new StoreVideoListAdapter(R.layout.item_store_video_list, getActivity());
        rvAllGoods.setAdapter(store2VideoListAdapter);
        store2VideoListAdapter.setOnItemClickListener(this);
        mPresenter.getStoreDetail(id, getActivity(), false);
    }

    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.autoRefresh(id, "", getActivity(), false);
            // The indicator closes after 1000 ms regardless of when the presenter answers.
            refreshLayout.finishRefresh(1000);
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The load-more result also comes through getStoreDetailSucc, which replaces the list
            // rather than appending to it.
            mPresenter.loadMoreData(id, "", getActivity(), false);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Does nothing here; unlike the category tab, no reload is requested, so the list changes only
     * through initData(Bundle), refresh or load-more.
     */
    @Override
    public void initData() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Every adapter item is a VideoBean; its id (the goods shown) is what opens the goods detail page.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        intent.putExtra(GoodsDetailActivity.GOODS_ID, ((VideoBean) adapter.getItem(position)).id);
        launchActivity(intent);
    }

    @OnClick({})
    @Override
    public void onClick(View v) {
    }

    @Override
    public void getStoreDetailSucc(StoreDetailBean storeDetailBean, boolean isLoadmore) {
        this.storeDetailBean = storeDetailBean;
        if (storeDetailBean != null) {
            // Videos are shown only when the response carries shop data; without it, or with a
            // null detail, the adapter keeps its previous rows even if video is present.
            if (storeDetailBean.shop != null) {
                store2VideoListAdapter.setList(storeDetailBean.video);
            }
        }
    }

}
