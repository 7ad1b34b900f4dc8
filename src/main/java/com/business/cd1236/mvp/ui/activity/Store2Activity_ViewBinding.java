/*
 * Binds views from Store2Activity's layout into the activity's fields and sends taps on seven
 * views to its onViewClicked method. unbind later undoes all of it. The constructor lets the base
 * binding run first. It then looks up each view by id under the given root and stores it on the
 * target. For the clickable views it also keeps the view in a private field so the listener can be
 * removed later. unbind may succeed only once per instance: it clears the fields, detaches each
 * listener, and then lets the base class release its own bindings.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;
import com.business.cd1236.view.ObservableRScrollView;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class Store2Activity_ViewBinding extends MyBaseActivity_ViewBinding {

    /**
     * Activity whose fields are filled here. unbind sets this to null, which is how a second
     * unbind call is detected and rejected.
     */
    private Store2Activity target;

    /**
     * Views that carry click listeners. They are kept here because the phone icon has no field on
     * the activity. unbind dereferences each one, so all seven must still be set when it runs.
     */
    private View clickIvXx;
    private View clickIvQuality;
    private View clickLlNotice;
    private View clickIvStoreFollow;
    private View clickIvBack;
    private View clickIvSearch;
    private View clickIvStoreTel;

    /**
     * Uses the window's decor view as the lookup root. The activity's content view must already be
     * in place, or the required lookups below fail.
     */
    public Store2Activity_ViewBinding(Store2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous click listener below captures it and calls back into
     * it.
     */
    public Store2Activity_ViewBinding(final Store2Activity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: ButterKnife's Utils throws when the id is missing or the view
        // has a different type. The quoted description names the field in that error.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_need_offset, "field 'scrollView'", ObservableRScrollView.class);
        target.rlNeedOffset = Utils.findRequiredViewAsType(source, R.id.rl_need_offset, "field 'rlNeedOffset'", RelativeLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.rvBusinessRecommmend = Utils.findRequiredViewAsType(source, R.id.rv_business_recommend, "field 'rvBusinessRecommmend'", RecyclerView.class);
        // One local is reused for each view that needs both a field and a listener. The same View
        // object is cast into the field and also remembered for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_xx, "field 'ivXx' and method 'onViewClicked'");
        target.ivXx = Utils.castView(view, R.id.iv_xx, "field 'ivXx'", ImageView.class);
        clickIvXx = view;
        // DebouncingOnClickListener drops a tap that follows another too closely, so a fast double
        // tap reaches onViewClicked once. The clicked view is passed on so the activity can tell
        // which source fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
        target.tvStoreSalesFollow = Utils.findRequiredViewAsType(source, R.id.tv_store_sales_follow, "field 'tvStoreSalesFollow'", TextView.class);
        target.tvStoreNotice = Utils.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tvStoreNotice'", TextView.class);
        target.rivStoreLogo = Utils.findRequiredViewAsType(source, R.id.riv_store_logo, "field 'rivStoreLogo'", RoundedImageView.class);
        target.rivTitleStoreLogo = Utils.findRequiredViewAsType(source, R.id.riv_title_store_logo, "field 'rivTitleStoreLogo'", RoundedImageView.class);
        target.tv_store_log_title = Utils.findRequiredViewAsType(source, R.id.tv_store_log_title, "field 'tv_store_log_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_quality, "field 'ivQuality' and method 'onViewClicked'");
        target.ivQuality = Utils.castView(view, R.id.iv_quality, "field 'ivQuality'", ImageView.class);
        clickIvQuality = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
        target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        clickLlNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_store_follow, "field 'ivStoreFollow' and method 'onViewClicked'");
        target.ivStoreFollow = Utils.castView(view, R.id.iv_store_follow, "field 'ivStoreFollow'", ImageView.class);
        clickIvStoreFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        clickIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        clickIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tv_tool_bar_flag = Utils.findRequiredViewAsType(source, R.id.tv_tool_bar_flag, "field 'tv_tool_bar_flag'", TextView.class);
        // The phone icon only gets a listener. clickIvStoreTel is therefore the only reference
        // this class holds to it.
        view = Utils.findRequiredView(source, R.id.iv_store_tel, "method 'onViewClicked'");
        clickIvStoreTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        Store2Activity target = this.target;
        // A second call finds target already null and throws, rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlRoot = null;
        target.scrollView = null;
        target.rlNeedOffset = null;
        target.ivBg = null;
        target.rvBusinessRecommmend = null;
        target.ivXx = null;
        target.tvStoreTitle = null;
        target.tvStoreSalesFollow = null;
        target.tvStoreNotice = null;
        target.rivStoreLogo = null;
        target.rivTitleStoreLogo = null;
        target.tv_store_log_title = null;
        target.ivQuality = null;
        target.llNotice = null;
        target.ivStoreFollow = null;
        target.ivBack = null;
        target.ivSearch = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tv_tool_bar_flag = null;

        // Removing each listener drops the view's hold on the anonymous class, and with it the
        // captured activity, before the stored view is forgotten.
        clickIvXx.setOnClickListener(null);
        clickIvXx = null;
        clickIvQuality.setOnClickListener(null);
        clickIvQuality = null;
        clickLlNotice.setOnClickListener(null);
        clickLlNotice = null;
        clickIvStoreFollow.setOnClickListener(null);
        clickIvStoreFollow = null;
        clickIvBack.setOnClickListener(null);
        clickIvBack = null;
        clickIvSearch.setOnClickListener(null);
        clickIvSearch = null;
        clickIvStoreTel.setOnClickListener(null);
        clickIvStoreTel = null;

        // The base binding is released last, after this class has cleared everything it set.
        super.unbind();
    }
}
