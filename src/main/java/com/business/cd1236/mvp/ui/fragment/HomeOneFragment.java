package com.business.cd1236.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.OnClick;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseFragment;
import com.business.cd1236.bean.HomeBannerBean;
import com.business.cd1236.bean.HomeGoodsBean;
import com.business.cd1236.mvp.contract.HomeOneContract;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.ObservableRScrollView;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeOneFragment extends MyBaseFragment<IPresenter> implements HomeOneContract.View {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_osll)
    ObservableRScrollView scrollView;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ll_tool_bar)
    LinearLayout ll_tool_bar;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.iv_tjdp)
    ImageView iv_tjdp;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.rv_category1)
    RecyclerView rvCategory;
    @BindView(R.id.iv_transport)
    ImageView ivTransport;
    @BindView(R.id.tv_transport_content)
    TextView ivTransportContent;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @OnClick({R.id.ll_search, R.id.iv_message})
    public void onViewClicked(View view) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_one, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void getBannerSuccess(HomeBannerBean bannerBean) {
    }

    @Override
    public void getGoodsSuccess(HomeGoodsBean message, boolean isRefresh) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
