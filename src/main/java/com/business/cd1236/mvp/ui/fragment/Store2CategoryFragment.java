/*
 * Lists a store's goods categories in a refreshable list, with an extra 全部 entry placed first that
 * gathers the goods of every category. newInstance stores the store id in the arguments.
 * initData(Bundle) reads the id back, wires the RecyclerView and adapter, and asks the presenter
 * for the store detail. That detail comes back through getStoreDetailSucc, which fills the
 * adapter. Pull-to-refresh and load-more send the same id to the presenter, and tapping a row
 * opens CategoryGoodListActivity for that category.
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
import com.business.cd1236.adapter.Store2CategoryAdapter;
import com.business.cd1236.base.AbstractLazyInitFrag;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.di.component.DaggerStore2CategoryComponent;
import com.business.cd1236.mvp.contract.Store2CategoryContract;
import com.business.cd1236.mvp.presenter.Store2CategoryPresenter;
import com.business.cd1236.mvp.ui.activity.CategoryGoodListActivity;
import com.business.cd1236.utils.MyToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class Store2CategoryFragment extends AbstractLazyInitFrag<Store2CategoryPresenter> implements Store2CategoryContract.View, OnItemClickListener, View.OnClickListener, OnItemChildClickListener {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView rvAllGoods;
    private Store2CategoryAdapter store2CategoryAdapter;
    /**
     * Last store detail received; its category_s is replaced by the list with the 全部 entry in
     * front.
     */
    private StoreDetailBean mStoreDetailBean;
    /**
     * Store id from the arguments, sent with every presenter request and with each category
     * launch.
     */
    private String id;

    /**
     * The id goes into the arguments under the key "id", which initData(Bundle) reads back; a
     * fragment created without this factory has no arguments there, so getArguments() is null.
     */
    public static Store2CategoryFragment newInstance(String id) {
        Store2CategoryFragment fragment = new Store2CategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only on becoming visible, so any video still playing through GSYVideoManager is released
        // when this tab shows.
        if (isVisibleToUser) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStore2CategoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store2_category, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The refresh listeners read the id field when they fire, not when they are registered, so
        // setting them up before id is assigned still sends the store id.
        setRefresh();
        id = getArguments().getString("id");
        ArmsUtils.configRecyclerView(rvAllGoods, new LinearLayoutManager(getActivity()));
        store2CategoryAdapter = new Store2CategoryAdapter(R.layout.item_store2_category);
        rvAllGoods.setAdapter(store2CategoryAdapter);
        store2CategoryAdapter.setOnItemClickListener(this);
        // The result arrives through getStoreDetailSucc, which replaces the adapter's list.
        mPresenter.getStoreDetail(id, getActivity(), false);
    }

    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.autoRefresh(id, "", getActivity(), false);
            // The refresh indicator closes after 1000 ms whatever the request's outcome; the data
            // itself is applied later in getStoreDetailSucc.
            refreshLayout.finishRefresh(1000);
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The load-more response also goes through getStoreDetailSucc, which replaces the rows
            // with setList instead of appending.
            mPresenter.loadMoreData(id, "", getActivity(), false);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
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

    @Override
    public void initData() {
        // Re-requests the store detail with the id already read from the arguments, so the list is
        // rebuilt through getStoreDetailSucc.
        mPresenter.getStoreDetail(id, getActivity(), false);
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

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), CategoryGoodListActivity.class);
        intent.putExtra(CategoryGoodListActivity.STORE_ID, id);
        // Items are CategorySBean, and row 0 is the 全部 entry, so tapping it sends category id "-1"
        // and position 0.
        intent.putExtra(CategoryGoodListActivity.CATEGORY_ID, ((StoreDetailBean.CategorySBean) adapter.getItem(position)).id);
        intent.putExtra(CategoryGoodListActivity.CATEGORY_NAME, ((StoreDetailBean.CategorySBean) adapter.getItem(position)).name);
        // The adapter position is passed on and counts the 全部 entry; with categories A and B,
        // tapping B sends 2.
        intent.putExtra(CategoryGoodListActivity.POSITION, position);
        launchActivity(intent);
    }

    @OnClick({})
    @Override
    public void onClick(View v) {
    }

    @Override
    public void getStoreDetailSucc(StoreDetailBean storeDetailBean, boolean isLoadMore) {
        // isLoadMore is not consulted: both branches below replace the whole adapter list.
        mStoreDetailBean = storeDetailBean;
        if (mStoreDetailBean != null) {
            List<StoreDetailBean.CategorySBean> category_s = new ArrayList<>();
            // With categories present, e.g. A with 2 goods and B with 3, the rows become [全部 (5
            // goods), A, B].
            if (mStoreDetailBean.category_s != null && mStoreDetailBean.category_s.size() > 0) {//有分类数据的情况
                StoreDetailBean.CategorySBean categorySBeanAll = new StoreDetailBean.CategorySBean();
                categorySBeanAll.id = "-1";
                categorySBeanAll.name = "全部";
                categorySBeanAll.goods = new ArrayList<>();
                for (StoreDetailBean.CategorySBean bean : mStoreDetailBean.category_s) {
                    // The 全部 goods are concatenated in category order, so a good listed in two
                    // categories appears twice.
                    categorySBeanAll.goods.addAll(bean.goods);
                }
                category_s.add(categorySBeanAll);
                category_s.addAll(mStoreDetailBean.category_s);
                // Writing the new list back into the bean keeps mStoreDetailBean in step with what
                // the adapter shows.
                mStoreDetailBean.category_s = category_s;
                store2CategoryAdapter.setList(mStoreDetailBean.category_s);
            } else if (mStoreDetailBean.good_ss != null && mStoreDetailBean.good_ss.size() > 0) {//当没有分类数据 则返回全部商品
                StoreDetailBean.CategorySBean categorySBeanAll = new StoreDetailBean.CategorySBean();
                categorySBeanAll.id = "-1";
                categorySBeanAll.name = "全部";
                categorySBeanAll.goods = new ArrayList<>();
                for (StoreDetailBean.GoodSsBean bean : mStoreDetailBean.good_ss) {
                    StoreDetailBean.CategorySBean.GoodsBean goodsBean = new StoreDetailBean.CategorySBean.GoodsBean(bean.type,
                            bean.category, bean.title, bean.marketprice, bean.agent_marketprice, bean.sales, bean.weight, bean.unit, bean.agent_weight, bean.agent_unit, bean.thumb, bean.id);
                    categorySBeanAll.goods.add(goodsBean);
                }
                category_s.add(categorySBeanAll);
                mStoreDetailBean.category_s = category_s;
                store2CategoryAdapter.setList(mStoreDetailBean.category_s);
            }
        }
    }

}
