/*
 * Wires StoreActivity's layout to the activity: each view is looked up by id, stored in the
 * activity's matching field, and for seven views a tap is forwarded to onViewClicked. Construction
 * and unbind are paired. The constructor first runs the base binding, then fills fields and
 * attaches listeners. unbind nulls the same fields, detaches the same listeners and finally hands
 * off to the base class. The views with listeners are also held privately, so they can be reached
 * even where the activity keeps no field for them.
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

public class StoreActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released.
   */
  private StoreActivity target;

  /**
   * Private handles to the clickable views. They exist only so unbind can call
   * setOnClickListener(null) on each one.
   */
  private View clickIvXx;

  private View clickIvQuality;

  private View clickLlNotice;

  private View clickIvStoreFollow;

  private View clickIvBack;

  private View clickIvSearch;

  private View clickIvStoreTel;

  /**
   * Convenience constructor that searches the whole window. It works only after the activity has
   * set its content view.
   */
  public StoreActivity_ViewBinding(StoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field order in this constructor follows the order of views in the layout lookups. A missing id
   * or wrong view type stops construction with an error naming the field.
   */
  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_need_offset, "field 'scrollView'", ObservableRScrollView.class);
    target.rlNeedOffset = Utils.findRequiredViewAsType(source, R.id.rl_need_offset, "field 'rlNeedOffset'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rvBusinessRecommmend = Utils.findRequiredViewAsType(source, R.id.rv_business_recommend, "field 'rvBusinessRecommmend'", RecyclerView.class);
    // Reused for each view that is both stored on the activity and given a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_xx, "field 'ivXx' and method 'onViewClicked'");
    target.ivXx = Utils.castView(view, R.id.iv_xx, "field 'ivXx'", ImageView.class);
    clickIvXx = view;
    // Every listener forwards the clicked view to the same onViewClicked method, so that method
    // has to branch on the view to tell, for example, the back icon from the search icon. Rapid
    // repeat taps are filtered by the debouncing base class.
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
    // iv_store_tel is looked up only for its click. No activity field receives it.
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
    StoreActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a second unbind throws at the null check.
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

    // Each stored view loses its listener and is then forgotten, so neither the view nor the
    // activity keeps the other reachable through this binding.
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

    // The superclass cleans up its own bindings after this subclass's work is done.
    super.unbind();
  }
}
