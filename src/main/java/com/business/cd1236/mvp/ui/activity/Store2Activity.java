/*
 * Shows one store's detail page. It reads the store id from the intent and asks the presenter for
 * the store detail; getStoreDetailSucc then fills the header and the horizontal recommended-goods
 * list, and on its first call with a shop it builds a tab-linked ViewPager of four fragments keyed
 * by the shop id. A one-time layout pass measures the header bar and tab position to set
 * scrollTop, shifts the scroll view and sizes the pager; onScrollChanged then fades the header bar
 * in against scrollTop. Header clicks search within the store, toggle follow through the
 * presenter, open a shop-info popup built from the detail, or close the screen. storeDetailBean is
 * the shared state: search and follow wait for it, and the popup and follow callback read it.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.business.cd1236.mvp.ui.fragment.Store2AllGoodListFragment;
import com.business.cd1236.mvp.ui.fragment.Store2CategoryFragment;
import com.business.cd1236.mvp.ui.fragment.Store2VideoListFragment;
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
import com.business.cd1236.view.dialog.AlertDialog;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import project.com.arms.app.EventBusTags;
import razerdp.basepopup.BasePopupWindow;

public class Store2Activity extends MyBaseActivity<StorePresenter> implements StoreContract.View, ObservableRScrollView.ScrollViewListener {


    @BindView(R.id.tv_store_log_title)
    TextView tv_store_log_title;
    @BindView(R.id.riv_title_store_logo)
    RoundedImageView rivTitleStoreLogo;

    //商品推荐
    @BindView(R.id.rv_business_recommend)
    RecyclerView rvBusinessRecommmend;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.iv_xx)
    ImageView ivXx;

    @BindView(R.id.iv_quality)
    ImageView ivQuality;
    @BindView(R.id.scroll_need_offset)
    ObservableRScrollView scrollView;

    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;

    @BindView(R.id.tv_store_sales_follow)
    TextView tvStoreSalesFollow;
    @BindView(R.id.iv_store_follow)
    ImageView ivStoreFollow;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_store_notice)
    TextView tvStoreNotice;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.rl_need_offset)
    RelativeLayout rlNeedOffset;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_tool_bar_flag)
    TextView tv_tool_bar_flag;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.riv_store_logo)
    RoundedImageView rivStoreLogo;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * Tab titles, rebuilt in setViewPager in the same order as the fragments.
     */
    String[] titles;
    List<Fragment> fragments = new ArrayList<>();
    private MyOrderPagerAdapter myOrderPagerAdapter;
    /**
     * Index of the tab selected when the pager is built; it stays 0 unless other code assigns it
     * first.
     */
    public int page;
    public static String TYPE_4 = "type";

    private int imageHeight;
    /**
     * Tab row's on-screen y minus the status bar height, set in the layout pass; it is the end of
     * the header fade and the tab-click scroll target, and it is 0 until that pass runs.
     */
    private int scrollTop;

    /**
     * Store id from the STORE_ID extra; getStringExtra gives null when the extra is absent, and
     * that null is passed on to the presenter.
     */
    private String ID;
    public static String STORE_ID = "store_id";//店铺id

    private StoreDetailBusinessRecommendAdapter storeDetailBusinessRecommendAdapter;

    /**
     * Builds the generated Dagger component from the app component, binds this activity as the
     * view and injects it, which supplies the mPresenter used in initData.
     */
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

    /**
     * Sets up the status bar and recommended list, starts the detail request, then registers a
     * one-shot layout listener that does all size-dependent work once real view heights exist.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this);
        // Pads the header bar so its content sits below the status bar that immersive mode draws
        // over.
        StatusBarUtil.setPadding(this, rlNeedOffset);
        ID = getIntent().getStringExtra(STORE_ID);
        ArmsUtils.configRecyclerView(rvBusinessRecommmend, new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // The horizontal list needs the spacing decoration because items are otherwise laid edge
        // to edge.
        rvBusinessRecommmend.addItemDecoration(new SpaceItemDecoration(0, SizeUtils.dp2px(mActivity, 20), SizeUtils.dp2px(mActivity, 10), SpaceItemDecoration.TYPE.CUSTOM));
        storeDetailBusinessRecommendAdapter = new StoreDetailBusinessRecommendAdapter(R.layout.item_store_detail_business_recommend);
        rvBusinessRecommmend.setAdapter(storeDetailBusinessRecommendAdapter);

        // Items come from storeDetailBean.hot via setList, so the cast to HotBean matches the list
        // contents; double taps are dropped so one tap opens one goods page.
        storeDetailBusinessRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtils.isDoubleClick())
                return;
            Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
            intent.putExtra(GoodsDetailActivity.GOODS_ID, ((StoreDetailBean.HotBean) adapter.getItem(position)).id);
            launchActivity(intent);
        });
        // The result arrives asynchronously in getStoreDetailSucc, which builds the pager and
        // fills the header.
        mPresenter.getStoreDetail(ID, mActivity);
        scrollView.setScrollViewListener(this);


        // Runs once after the first layout, when getHeight and getLocationOnScreen return real
        // values.
        rlNeedOffset.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Alpha 1 instead of 0 matches the y <= 0 branch of onScrollChanged, so the bar
                // starts almost fully transparent.
                rlNeedOffset.getBackground().setAlpha(1);
                // Removing the listener first matters: each setLayoutParams below triggers another
                // layout, and a repeating listener would add the status bar height again on every
                // pass.
                rlNeedOffset.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ivBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                //加上状态栏高度
                ViewGroup.LayoutParams layoutParams1 = rlNeedOffset.getLayoutParams();
                // rlNeedOffset.getHeight() later in this method still reports the old height,
                // because the new height only applies at the next layout.
                layoutParams1.height = rlNeedOffset.getHeight() + ScreenUtils.getStatusBarHeight(Store2Activity.this);
                rlNeedOffset.setLayoutParams(layoutParams1);


                int[] location = new int[2]; // 创建一个保存x，y坐标的数组
                tabLayout.getLocationOnScreen(location); // 这里是获取x，y坐标的代码
                int scrollViewHeight = scrollView.getHeight();
                // For example, tabs at screen y 900 with a 60 px status bar give scrollTop 840.
                scrollTop = location[1] - ScreenUtils.getStatusBarHeight(Store2Activity.this);
                //偏移scrollview
                scrollView.setScrollYValue(scrollTop - rlNeedOffset.getHeight());

                ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                // Sizes the pager to fill what is left below the header and tabs, e.g. 1800 - 120
                // - 150 - 60 = 1470 px.
                layoutParams.height = scrollViewHeight - tabLayout.getHeight() - rlNeedOffset.getHeight() - ScreenUtils.getStatusBarHeight(Store2Activity.this);
                viewPager.setLayoutParams(layoutParams);
            }
        });

        setRefresh();
    }

    /**
     * Called once from getStoreDetailSucc with the shop id; every fragment receives that id, and
     * the adapter pairs fragments with titles by index.
     */
    private void setViewPager(String shopId) {

        String category_1 = getString(R.string.store_category_1);
        String category_2 = getString(R.string.store_category_2);

        String category_8 = getString(R.string.store_category_8);
        titles = new String[]{category_1, category_2, category_8, getString(R.string.store_tab_video)};
        // Replaces the list created at field initialisation, so the adapter holds only these four
        // fragments.
        fragments = new ArrayList<>();
        // Fragment order must match the titles array: all goods, category, store info, videos.
        fragments.add(Store2AllGoodListFragment.newInstance(shopId));
        fragments.add(Store2CategoryFragment.newInstance(shopId));
        fragments.add(StoreInfoFragment.newInstance(shopId));
        fragments.add(Store2VideoListFragment.newInstance(shopId));
        myOrderPagerAdapter = new MyOrderPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(myOrderPagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        //将tabLayout和viewPager结合起来
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab item) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selects the starting tab only after setupWithViewPager, so the tab row reflects the
        // selection.
        viewPager.setCurrentItem(page);


        //点击tab时滚动到tab所在位置
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // A null tab or tab view returns from the whole method, so later tabs get no scroll
            // listener.
            if (null == tabAt) {
                return;
            }
            final Class<?> tabClass = tabAt.getClass();
            Field tabView = null;
            try {
                tabView = tabClass.getDeclaredField("view");
                tabView.setAccessible(true);
                final View view = (View) tabView.get(tabAt);
                if (null == view) {
                    return;
                }
                // The tag records the tab index but is not read anywhere in this class.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scrollView.setScrollY(scrollTop);
                    }

                });

            } catch (Exception e) {
                // On a reflection failure the stack trace is printed and the loop moves on; that
                // tab keeps its default behaviour.
                e.printStackTrace();
            }
        }
    }


    private void setRefresh() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a short toast.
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

    StoreDetailBean storeDetailBean;

    /**
     * The bean is stored even when null; because the click handlers and the popup check this
     * field, a null result leaves search and follow inert.
     */
    @Override
    public void getStoreDetailSucc(StoreDetailBean storeDetailBean) {
        this.storeDetailBean = storeDetailBean;
        if (null != storeDetailBean) {
            // The adapter null check keeps a second detail response from rebuilding the pager and
            // its fragments.
            if (null == myOrderPagerAdapter && null != storeDetailBean.shop) {
                setViewPager(storeDetailBean.shop.id);
            }

            if (null != storeDetailBean.shop) {
                // initShopInfoView reads this.storeDetailBean, which is why the assignment above
                // comes first.
                initShopInfoView();
                // The banner uses the sign image when present and falls back to the logo.
                if (null != storeDetailBean.shop.sign_img)
                    GlideUtil.loadCenterAllImg(storeDetailBean.shop.sign_img, ivBg);
                else GlideUtil.loadCenterAllImg(storeDetailBean.shop.logo, ivBg);
                GlideUtil.loadCenterAllImg(storeDetailBean.shop.logo, rivStoreLogo);
                GlideUtil.loadCenterAllImg(storeDetailBean.shop.logo, rivTitleStoreLogo);
                // A jud of "0" shows the not-followed icon; any other value, null included, shows
                // the followed icon.
                GlideUtil.loadCenterAllImg(StringUtils.equals("0", storeDetailBean.shop.jud) ? R.mipmap.icon_store_disfollow : R.mipmap.icon_store_follow, ivStoreFollow);
                tvStoreTitle.setText(storeDetailBean.shop.business_name);
                tv_store_log_title.setText(storeDetailBean.shop.business_name);
                // Null sales or browse counts show as "0" instead of the text "null".
                tvStoreSalesFollow.setText("总售" + ((storeDetailBean.shop.sales == null) ? "0" : storeDetailBean.shop.sales) + "件    " + (storeDetailBean.shop.browse == null ? "0" : storeDetailBean.shop.browse) + "人浏览");
                tvStoreNotice.setText("公告：" + ((storeDetailBean.shop.culture == null) ? "" : storeDetailBean.shop.culture));
            }


            // The shop is needed as well as hot, because the adapter is given the shop type before
            // the items.
            if (null != storeDetailBean.hot && null != storeDetailBean.shop) {

                storeDetailBusinessRecommendAdapter.setShopType(storeDetailBean.shop.type);
                storeDetailBusinessRecommendAdapter.setList(storeDetailBean.hot);
            }


        }
    }

    /**
     * Flips jud locally instead of refetching; the follow click only calls the presenter when
     * storeDetailBean and shop are set, so they are present here.
     */
    @Override
    public void followStoreSucc(String result) {
        storeDetailBean.shop.jud = StringUtils.equals("0", storeDetailBean.shop.jud) ? "1" : "0";
        GlideUtil.loadCenterAllImg(StringUtils.equals("0", storeDetailBean.shop.jud) ? R.mipmap.icon_store_disfollow : R.mipmap.icon_store_follow, ivStoreFollow);
        MyToastUtils.showShort(result);
        // Posts REFRESH_PERSONAL_INFO so that subscribers on other screens can react to the follow
        // change.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_PERSONAL_INFO));

    }


    @OnClick({R.id.iv_back, R.id.iv_xx, R.id.iv_search, R.id.iv_store_follow, R.id.iv_store_tel, R.id.iv_quality, R.id.ll_notice})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps so one tap does not start two activities or two follow requests.
        if (ClickUtils.isDoubleClick())
            return;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_search:
                // Search and follow need the shop, so they do nothing until the detail has one.
                if (null == storeDetailBean || null == storeDetailBean.shop) break;
                intent.setClass(mActivity, SearchActivity.class);
                intent.putExtra(SearchActivity.TYPE, SearchActivity.TYPE_STORE_GOODS);
                intent.putExtra(SearchActivity.STORE_ID,storeDetailBean.shop.uid);
                launchActivity(intent);
                break;
            case R.id.iv_store_follow:
                if (null == storeDetailBean || null == storeDetailBean.shop) break;
                // Sends the opposite of the current state: jud "0" sends "1", and any other value
                // sends "0".
                mPresenter.followStore(storeDetailBean.shop.id, StringUtils.equals(storeDetailBean.shop.jud, "0") ? "1" : "0", mActivity);
                break;
            case R.id.ll_notice:
            case R.id.iv_quality:
                // The popup exists only after a detail with a shop has arrived, and a tap while it
                // is already showing does nothing.
                if (null != mPopupWindow && !mPopupWindow.isShowing())
                    mPopupWindow.showPopupWindow();
                break;
            case R.id.iv_back:
            case R.id.iv_xx:
                killMyself();
                break;
            case R.id.iv_store_tel:
                // The customer-service button opens WebActivity with a fixed KEFU type and does
                // not use the shop's telephone.
                intent.setClass(mActivity, WebActivity.class);
                intent.putExtra("AGREEMENT_TYPE", "KEFU");
                launchActivity(intent);
                break;

        }
    }

    /**
     * Rejects a missing or empty telephone with a toast, otherwise asks for confirmation;
     * ACTION_DIAL only opens the dialer with the number filled in and places no call.
     */
    private void showTelDialog() {
        if (null == storeDetailBean || null == storeDetailBean.shop || null == storeDetailBean.shop.telephone || storeDetailBean.shop.telephone.length() <= 0) {
            ToastUtils.s(this, "商家客服联系方式异常");
            return;
        }
        new AlertDialog(mActivity).builder()
                .setTitle("提示：")
                .setMsg("确定拨打商家客服：" + storeDetailBean.shop.telephone + "？")
                .setNegativeButton("取消", v -> {

                })
                .setPositiveButton("确定", v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + storeDetailBean.shop.telephone);
                    intent.setData(data);
                    startActivity(intent);
                })
                .show();
    }

    /**
     * Builds the popup once from the first detail that has a shop; later details do not update its
     * name, logo, culture or introduction.
     */
    private void initShopInfoView() {
        if (null == mPopupWindow) {

            mPopupWindow = new BasePopupWindow(this) {
                @Override
                public View onCreateContentView() {
                    // createPopupById inflates layout_shop_info as the popup's content.
                    return createPopupById(R.layout.layout_shop_info);
                }
            };

            ImageView ivCancel = mPopupWindow.getContentView().findViewById(R.id.iv_cancel);

            ImageView ivShopLog = mPopupWindow.getContentView().findViewById(R.id.iv_shop_log);

            TextView tvShopInfo = mPopupWindow.getContentView().findViewById(R.id.tv_shop_info);

            TextView tvShopName = mPopupWindow.getContentView().findViewById(R.id.tv_shop_name);

            TextView tv_shop_culture = mPopupWindow.getContentView().findViewById(R.id.tv_shop_culture);

            GlideUtil.loadCenterAllImg(storeDetailBean.shop.logo, ivShopLog);
            tv_shop_culture.setText(storeDetailBean.shop.culture);

            tvShopInfo.setText(storeDetailBean.shop.introduction);

            tvShopName.setText(storeDetailBean.shop.business_name);

            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            // Caps the popup at half the screen height and anchors it to the bottom edge.
            mPopupWindow.setMaxHeight(ScreenUtils.getScreenHeight(this) / 2);
            mPopupWindow.setPopupGravity(Gravity.BOTTOM);

        }


    }

    BasePopupWindow mPopupWindow;

    /**
     * Fades the header bar in over the first scrollTop - 100 pixels of scroll; for example, with
     * scrollTop 840 the fade spans 0..740, and y = 370 gives scale 0.5 and alpha 127.
     */
    @Override
    public void onScrollChanged(ObservableRScrollView scrollView, int x, int y, int oldx, int oldy) {
        //滑动时的渐变
        if (y <= 0) {
            // Alpha 1 rather than 0 keeps the bar at the same near-transparent start as the layout
            // pass.
            rlNeedOffset.getBackground().setAlpha(1);
            rivTitleStoreLogo.setVisibility(View.GONE);

            tv_store_log_title.setVisibility(View.GONE);
        } else if (y > 0 && y <= scrollTop - 100) {   //未滑到tab前按比例渐变
            float scale = y / (float) (scrollTop - 100);
            float alpha = (255 * scale);
            // 只是layout背景透明
            rlNeedOffset.getBackground().setAlpha((int) alpha);

            tv_store_log_title.setVisibility(View.VISIBLE);
            rivTitleStoreLogo.setVisibility(View.VISIBLE);
            rivTitleStoreLogo.setImageAlpha((int) alpha);
        } else {
            // Past the fade range the bar stays opaque with its logo and title shown.
            rlNeedOffset.getBackground().setAlpha(255);
            rivTitleStoreLogo.setVisibility(View.VISIBLE);
            tv_store_log_title.setVisibility(View.VISIBLE);
            rivTitleStoreLogo.setImageAlpha(255);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
