/*
 * Runs the home tab, which has a banner, a category grid, a paged goods grid and a two-page pager
 * of shop lists. initData builds the adapters and shows any cached banner data first. It then asks
 * the presenter for a fresh banner and the first goods page, and starts a location lookup.
 * Presenter replies arrive in getBannerSuccess and getGoodsSuccess, which fill the adapters.
 * Pull-to-refresh reloads the banner and the goods and also posts an EventBus event so the
 * shop-list pages can refresh. Load-more only appends goods.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.OnClick;
import com.business.cd1236.R;
import com.business.cd1236.adapter.HomeBannerAdapter;
import com.business.cd1236.adapter.HomeCategrayAdapter;
import com.business.cd1236.adapter.HomeGoodsAdapter;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.base.MyBaseFragment;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.HomeBannerBean;
import com.business.cd1236.bean.HomeGoodsBean;
import com.business.cd1236.di.component.DaggerHomeOneComponent;
import com.business.cd1236.mvp.contract.HomeOneContract;
import com.business.cd1236.mvp.presenter.HomeOnePresenter;
import com.business.cd1236.mvp.ui.activity.CategoryTypeListActivity;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.business.cd1236.mvp.ui.activity.MyNoticeActivity;
import com.business.cd1236.mvp.ui.activity.SearchActivity;
import com.business.cd1236.utils.GdLocationUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.ObservableRScrollView;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import project.com.arms.app.EventBusTags;

public class HomeOneFragment extends MyBaseFragment<HomeOnePresenter> implements HomeOneContract.View {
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
    /**
     * The search bar opens SearchActivity in goods mode, and the message icon opens the notice
     * list.
     */
    @OnClick({R.id.ll_search, R.id.iv_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                Intent intent = new Intent(mActivity, SearchActivity.class);
                intent.putExtra(SearchActivity.TYPE, SearchActivity.TYPE_GOODS);
                startActivity(intent);
                break;
            case R.id.iv_message:
                startActivity(new Intent(mActivity, MyNoticeActivity.class));
                break;
        }
    }

    /**
     * 首页商家列表的分类: 批发商家 (Store2Activity), 零售商家 (StoreActivity)
     */
    private static final String[] SHOP_STATUS = {"1", "2"};
    /**
     * SHOP_TITLES runs parallel to SHOP_STATUS: the pager's page count comes from SHOP_STATUS and
     * its titles are read from this array by the same index, so both arrays must keep the same
     * length and order.
     */
    private static final String[] SHOP_TITLES = {"批发商家", "零售商家"};
    private HomeGoodsAdapter homeGoodsAdapter;
    private HomeCategrayAdapter homeCategrayAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter, which
        // initData and the refresh listeners call.
        DaggerHomeOneComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_one, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Ties the banner to this fragment's lifecycle, so its auto-play follows the fragment.
        banner.addBannerLifecycleObserver(this);
        banner.setIndicator(new CircleIndicator(mActivity));
        homeCategrayAdapter = new HomeCategrayAdapter(R.layout.item_home_category);
        // The category grid has two columns. Nested scrolling is off so the grid scrolls with the
        // outer scroll view instead of on its own.
        rvCategory.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvCategory.setNestedScrollingEnabled(false);
        rvCategory.setAdapter(homeCategrayAdapter);
        homeCategrayAdapter.setOnItemClickListener((adapter, view, position) -> openCategory(position));
        // Shows the last cached banner and categories at once, before the network reply arrives.
        // When nothing is cached the views stay empty until getBannerSuccess runs.
        HomeBannerBean cached = DataHelper.getMainHomeBanner();
        if (cached != null) getBannerSuccess(cached);

        RecyclerView rvGoods = getView().findViewById(R.id.rv_goods);
        homeGoodsAdapter = new HomeGoodsAdapter(R.layout.item_home_goods);
        // The goods grid has three columns and, like the category grid, does not scroll by itself.
        rvGoods.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setAdapter(homeGoodsAdapter);
        homeGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
            // The tapped item's id is the only value the detail page receives.
            intent.putExtra(GoodsDetailActivity.GOODS_ID, homeGoodsAdapter.getItem(position).id);
            startActivity(intent);
        });

        List<Fragment> fragments = new ArrayList<>();
        // Creates one CategoryShopFragment per status in SHOP_STATUS order, so page 0 gets "1" and
        // is titled 批发商家. getItem later returns these same instances rather than new ones.
        for (String status : SHOP_STATUS) fragments.add(CategoryShopFragment.newInstance(status));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed. The
        // other page is held at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return SHOP_TITLES[position];
            }
        });
        // Creates one tab per pager page, using getPageTitle for the labels.
        tabLayout.setupWithViewPager(viewPager);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The indicator closes after one second, no matter when the replies actually arrive.
            refreshLayout.finishRefresh(1000);
            mPresenter.getBanner();
            // This is the refresh request. Its reply replaces the goods list instead of appending
            // to it.
            mPresenter.getGoods(true);
            // The shop-list pages react to this tag, not to a direct call, so renaming the tag
            // would stop them refreshing.
            EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_HOME_CATEGORY_SHOP));
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            mPresenter.getGoods(false);
        });

        mPresenter.getBanner();
        mPresenter.getGoods(true);
        GdLocationUtils.getInstance(mActivity).startLocation();
    }

    /**
     * 首页分类打开该分类的商品分类浏览
     */
    private void openCategory(int position) {
        // Only the category's id is passed on to the browse screen.
        HomeBannerBean.CategoryBean bean = homeCategrayAdapter.getItem(position);
        Intent intent = new Intent(mActivity, CategoryTypeListActivity.class);
        intent.putExtra(CategoryTypeListActivity.CATEGORY_ID, bean.id);
        startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void getBannerSuccess(HomeBannerBean bannerBean) {
        // Each part is applied only when present, so a reply without a banner keeps the current
        // banner, and the same holds for the categories.
        if (bannerBean.banner != null) banner.setAdapter(new HomeBannerAdapter(bannerBean.banner, mActivity));
        if (bannerBean.category != null) homeCategrayAdapter.setList(bannerBean.category);
    }

    @Override
    public void getGoodsSuccess(HomeGoodsBean message, boolean isRefresh) {
        // Builds a fresh list. On load-more it holds the current items followed by the new page:
        // 20 shown plus 20 received gives 40. On refresh it holds only the new page.
        List<HomeGoodsBean.DataBean> list = new ArrayList<>();
        if (!isRefresh) list.addAll(homeGoodsAdapter.getData());
        list.addAll(message.data);
        // The current user type, as a string, goes to the adapter together with the merged list.
        homeGoodsAdapter.loadData(String.valueOf(DataHelper.getUserType()), list);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
