/*
 * Shows one store. It requests the store detail for the Store2Activity.STORE_ID extra, then fills
 * in the header (background, logos, name, sales and browse counts, notice), a horizontal list of
 * hot goods, and a three-tab pager for category goods, coupons and store info. After the first
 * layout, the tab bar's screen position is measured into scrollTop. Scrolling then fades the title
 * bar in over that distance and forwards the scroll position to at most one listener registered by
 * a tab. The follow state lives in storeDetailBean.shop.jud: it is flipped locally after a
 * successful follow request and redrawn. Clicks that need store data do nothing until the detail
 * has arrived.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.adapter.MyOrderPagerAdapter;
import com.business.cd1236.adapter.StoreDetailBusinessRecommendAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.StoreDetailBean;
import com.business.cd1236.di.component.DaggerStore2Component;
import com.business.cd1236.mvp.contract.StoreContract;
import com.business.cd1236.mvp.presenter.StorePresenter;
import com.business.cd1236.mvp.ui.fragment.StoreCategoryGoodListFragment;
import com.business.cd1236.mvp.ui.fragment.StoreCouponsFragment;
import com.business.cd1236.mvp.ui.fragment.StoreInfoFragment;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.ScreenUtils;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.utils.StatusBarUtil;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.ObservableRScrollView;
import com.business.cd1236.view.SpaceItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import project.com.arms.app.EventBusTags;
import razerdp.basepopup.BasePopupWindow;

/**
 * 店铺 (type "2"): 点菜式下单 (分类商品 + 购物车), 卡劵, 店铺信息. 打开时带 Store2Activity.STORE_ID.
 */
public class StoreActivity extends MyBaseActivity<StorePresenter> implements StoreContract.View, ObservableRScrollView.ScrollViewListener {

    /**
     * 页面滚动时通知标签页 (分类商品页据此移动底部购物车栏)
     */
    public interface ScrollViewListener {
        /**
         * Receives the current and previous scroll offsets, passed on unchanged from this
         * activity's own onScrollChanged.
         */
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.scroll_need_offset)
    ObservableRScrollView scrollView;
    @BindView(R.id.rl_need_offset)
    RelativeLayout rlNeedOffset;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rv_business_recommend)
    RecyclerView rvBusinessRecommmend;
    @BindView(R.id.iv_xx)
    ImageView ivXx;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    @BindView(R.id.tv_store_sales_follow)
    TextView tvStoreSalesFollow;
    @BindView(R.id.tv_store_notice)
    TextView tvStoreNotice;
    @BindView(R.id.riv_store_logo)
    RoundedImageView rivStoreLogo;
    @BindView(R.id.riv_title_store_logo)
    RoundedImageView rivTitleStoreLogo;
    @BindView(R.id.tv_store_log_title)
    TextView tv_store_log_title;
    @BindView(R.id.iv_quality)
    ImageView ivQuality;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.iv_store_follow)
    ImageView ivStoreFollow;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_tool_bar_flag)
    TextView tv_tool_bar_flag;

    /**
     * 标签栏到内容区顶部的距离
     */
    public int scrollTop;
    /**
     * Only one listener is kept, and each call to setScrollViewListener replaces the previous one.
     */
    private ScrollViewListener mScrollViewListener;
    private MyOrderPagerAdapter myOrderPagerAdapter;
    private StoreDetailBusinessRecommendAdapter recommendAdapter;
    /**
     * This stays null until getStoreDetailSucc receives a bean whose shop is non-null. Click
     * handling and the popup depend on it.
     */
    private StoreDetailBean storeDetailBean;
    /**
     * The popup is built once, on the first successful detail load, and reused after that.
     */
    private BasePopupWindow mPopupWindow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStore2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_store2;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this);
        // The immersive status bar lets content draw underneath it, so the header is padded to
        // keep its contents below the status bar.
        StatusBarUtil.setPadding(this, rlNeedOffset);
        ArmsUtils.configRecyclerView(rvBusinessRecommmend, new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rvBusinessRecommmend.addItemDecoration(new SpaceItemDecoration(0, SizeUtils.dp2px(mActivity, 20), SizeUtils.dp2px(mActivity, 10), SpaceItemDecoration.TYPE.CUSTOM));
        recommendAdapter = new StoreDetailBusinessRecommendAdapter(R.layout.item_store_detail_business_recommend);
        rvBusinessRecommmend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps are ignored, so only one detail screen opens.
            if (ClickUtils.isDoubleClick()) return;
            Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
            // The adapter's items are the shop's hot list, so each item is cast to HotBean to read
            // the goods id.
            intent.putExtra(GoodsDetailActivity.GOODS_ID, ((StoreDetailBean.HotBean) adapter.getItem(position)).id);
            launchActivity(intent);
        });
        // The result arrives in getStoreDetailSucc, which builds the pager and fills the header.
        mPresenter.getStoreDetail(getIntent().getStringExtra(Store2Activity.STORE_ID), mActivity);
        scrollView.setScrollViewListener(this);

        // Heights and screen positions are only valid after layout, so the measuring waits for the
        // first global layout.
        rlNeedOffset.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it runs only once. The setLayoutParams
                // calls below trigger further layout passes, and without this they would run the
                // block again.
                rlNeedOffset.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // An alpha of 1 makes the header background almost fully transparent at the top of
                // the page, matching the y <= 0 case in onScrollChanged.
                rlNeedOffset.getBackground().setAlpha(1);
                int statusBar = ScreenUtils.getStatusBarHeight(StoreActivity.this);
                ViewGroup.LayoutParams header = rlNeedOffset.getLayoutParams();
                // The header grows by the status bar height. For example, a 56 px header with a 24
                // px status bar becomes 80 px.
                header.height = rlNeedOffset.getHeight() + statusBar;
                rlNeedOffset.setLayoutParams(header);
                int[] location = new int[2];
                tabLayout.getLocationOnScreen(location);
                // scrollTop is the tab bar's distance from the top of the window, measured below
                // the status bar. For example, a tab bar at screen y 700 with a 24 px status bar
                // gives 676.
                scrollTop = location[1] - statusBar;
                // rlNeedOffset.getHeight() here and in the pager height still reports the height
                // measured before the resize, because new layout params only take effect on the
                // next layout pass.
                scrollView.setScrollYValue(scrollTop - rlNeedOffset.getHeight());
                ViewGroup.LayoutParams pager = viewPager.getLayoutParams();
                // The pager is sized to the scroll view's height minus the tab bar, the header and
                // the status bar, so one page fills the space left below them.
                pager.height = scrollView.getHeight() - tabLayout.getHeight() - rlNeedOffset.getHeight() - statusBar;
                viewPager.setLayoutParams(pager);
            }
        });
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    private void setViewPager(String shopId) {
        // The three titles match the three fragments added below, in the same order.
        String[] titles = {getString(R.string.store_tab_goods), getString(R.string.store_tab_coupons), getString(R.string.store_category_8)};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(StoreCategoryGoodListFragment.newInstance(shopId));
        fragments.add(StoreCouponsFragment.newInstance(shopId));
        fragments.add(StoreInfoFragment.newInstance(shopId));
        myOrderPagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(myOrderPagerAdapter);
        // A limit equal to the fragment count (3) keeps every tab alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab, or selecting it again, scrolls the page to scrollTop so the tab
                // content starts at the top.
                scrollView.setScrollY(scrollTop);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollView.setScrollY(scrollTop);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void getStoreDetailSucc(StoreDetailBean bean) {
        // Null beans are dropped, so storeDetailBean, once set, always has a non-null shop for the
        // code that reads it.
        if (bean == null || bean.shop == null) return;
        storeDetailBean = bean;
        // The pager is built only the first time a detail arrives; later calls keep the existing
        // adapter and fragments.
        if (null == myOrderPagerAdapter) setViewPager(bean.shop.id);
        initShopInfoView();
        // The shop's sign_img is shown as the background when StringUtils.checkString accepts it;
        // otherwise the logo is used.
        GlideUtil.loadCenterAllImg(StringUtils.checkString(bean.shop.sign_img) ? bean.shop.sign_img : bean.shop.logo, ivBg);
        GlideUtil.loadCenterAllImg(bean.shop.logo, rivStoreLogo);
        GlideUtil.loadCenterAllImg(bean.shop.logo, rivTitleStoreLogo);
        showFollow();
        tvStoreTitle.setText(bean.shop.business_name);
        tv_store_log_title.setText(bean.shop.business_name);
        // Missing sales or browse counts are shown as "0", for example "总售0件    12人浏览".
        tvStoreSalesFollow.setText("总售" + (bean.shop.sales == null ? "0" : bean.shop.sales) + "件    " + (bean.shop.browse == null ? "0" : bean.shop.browse) + "人浏览");
        tvStoreNotice.setText("公告：" + (bean.shop.culture == null ? "" : bean.shop.culture));
        if (null != bean.hot) {
            recommendAdapter.setShopType(bean.shop.type);
            recommendAdapter.setList(bean.hot);
        }
    }

    private void showFollow() {
        // A jud of "0" shows the not-followed icon, and any other value shows the followed icon.
        GlideUtil.loadCenterAllImg(StringUtils.equals("0", storeDetailBean.shop.jud) ? R.mipmap.icon_store_disfollow : R.mipmap.icon_store_follow, ivStoreFollow);
    }

    @Override
    public void followStoreSucc(String result) {
        // The follow state is toggled locally, without reloading the store, so the icon matches
        // the request just confirmed.
        storeDetailBean.shop.jud = StringUtils.equals("0", storeDetailBean.shop.jud) ? "1" : "0";
        showFollow();
        MyToastUtils.showShort(result);
        // Other screens are told to refresh the personal info after the follow state changes.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_PERSONAL_INFO));
    }

    @OnClick({R.id.iv_xx, R.id.iv_quality, R.id.ll_notice, R.id.iv_store_follow, R.id.iv_back, R.id.iv_search, R.id.iv_store_tel})
    public void onViewClicked(View view) {
        if (ClickUtils.isDoubleClick()) return;
        // Back and close work even before the store detail has loaded.
        if (view.getId() == R.id.iv_back || view.getId() == R.id.iv_xx) {
            killMyself();
            return;
        }
        // The phone icon opens WebActivity with type KEFU, which shows the contact page instead of
        // loading from the server.
        if (view.getId() == R.id.iv_store_tel) {
            Intent intent = new Intent(mActivity, WebActivity.class);
            intent.putExtra("AGREEMENT_TYPE", "KEFU");
            launchActivity(intent);
            return;
        }
        // Every case below reads storeDetailBean, so the click is ignored until the detail has
        // loaded.
        if (storeDetailBean == null) return;
        switch (view.getId()) {
            case R.id.iv_search: {
                Intent intent = new Intent(mActivity, SearchActivity.class);
                intent.putExtra(SearchActivity.TYPE, SearchActivity.TYPE_STORE_GOODS);
                // Search passes the shop's uid, while following passes shop.id.
                intent.putExtra(SearchActivity.STORE_ID, storeDetailBean.shop.uid);
                launchActivity(intent);
                break;
            }
            case R.id.iv_store_follow:
                // The value sent is the requested new state: "1" when jud is currently "0",
                // otherwise "0".
                mPresenter.followStore(storeDetailBean.shop.id, StringUtils.equals(storeDetailBean.shop.jud, "0") ? "1" : "0", mActivity);
                break;
            case R.id.ll_notice:
            case R.id.iv_quality:
                // mPopupWindow is non-null here because getStoreDetailSucc sets storeDetailBean
                // and calls initShopInfoView in the same call.
                if (!mPopupWindow.isShowing()) mPopupWindow.showPopupWindow();
                break;
        }
    }

    private void initShopInfoView() {
        // The early return builds the popup only once; later detail loads do not refresh its
        // texts.
        if (null != mPopupWindow) return;
        mPopupWindow = new BasePopupWindow(this) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.layout_shop_info);
            }
        };
        View content = mPopupWindow.getContentView();
        GlideUtil.loadCenterAllImg(storeDetailBean.shop.logo, (ImageView) content.findViewById(R.id.iv_shop_log));
        ((TextView) content.findViewById(R.id.tv_shop_culture)).setText(storeDetailBean.shop.culture);
        ((TextView) content.findViewById(R.id.tv_shop_info)).setText(storeDetailBean.shop.introduction);
        ((TextView) content.findViewById(R.id.tv_shop_name)).setText(storeDetailBean.shop.business_name);
        content.findViewById(R.id.iv_cancel).setOnClickListener(v -> mPopupWindow.dismiss());
        // The popup is limited to half the screen height and anchored to the bottom.
        mPopupWindow.setMaxHeight(ScreenUtils.getScreenHeight(this) / 2);
        mPopupWindow.setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onScrollChanged(ObservableRScrollView scrollView, int x, int y, int oldx, int oldy) {
        // At or above the top, the header goes back to nearly transparent and the small title logo
        // and name are hidden.
        if (y <= 0) {
            rlNeedOffset.getBackground().setAlpha(1);
            rivTitleStoreLogo.setVisibility(View.GONE);
            tv_store_log_title.setVisibility(View.GONE);
        } else {
            // Alpha ramps linearly from 0 to 255 as y goes from 0 to scrollTop - 100, then stays
            // at 255. With scrollTop 676, y = 288 gives 255 * 288 / 576 = 127, and any y >= 576
            // gives 255. Because y > 0 here, the division only runs when scrollTop - 100 >= y, so
            // it never divides by zero or a negative number.
            int alpha = y <= scrollTop - 100 ? (int) (255 * y / (float) (scrollTop - 100)) : 255;
            rlNeedOffset.getBackground().setAlpha(alpha);
            rivTitleStoreLogo.setVisibility(View.VISIBLE);
            tv_store_log_title.setVisibility(View.VISIBLE);
            rivTitleStoreLogo.setImageAlpha(alpha);
        }
        // The scroll position is forwarded so the registered tab can react to page scrolling.
        if (mScrollViewListener != null) mScrollViewListener.onScrollChanged(x, y, oldx, oldy);
    }
}
