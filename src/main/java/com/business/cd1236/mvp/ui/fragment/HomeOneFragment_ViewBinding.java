/*
 * Wires a fragment to the views of its inflated layout and detaches it again. The constructor
 * looks up each view by resource id in the given root, assigns it to a field of the fragment, and
 * sends clicks on the search bar and message icon to the fragment's onViewClicked. unbind clears
 * those fields and listeners and can run only once per binding.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.view.ObservableRScrollView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeOneFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind call can be detected.
   */
  private HomeOneFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's own fields are cleared.
   */
  private View llSearchView;
  private View ivMessageView;

  public HomeOneFragment_ViewBinding(final HomeOneFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view has another type, so a layout change breaks binding at once.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.view_osll, "field 'scrollView'", ObservableRScrollView.class);
    View view;
    // The view is fetched uncast first because it serves both as the field value and as the holder
    // of the click listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // Repeated clicks in quick succession are filtered before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same method, so the fragment must tell the two apart by the
        // clicked view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_tool_bar = Utils.findRequiredViewAsType(source, R.id.ll_tool_bar, "field 'll_tool_bar'", LinearLayout.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.iv_tjdp = Utils.findRequiredViewAsType(source, R.id.iv_tjdp, "field 'iv_tjdp'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category1, "field 'rvCategory'", RecyclerView.class);
    target.ivTransport = Utils.findRequiredViewAsType(source, R.id.iv_transport, "field 'ivTransport'", ImageView.class);
    target.ivTransportContent = Utils.findRequiredViewAsType(source, R.id.tv_transport_content, "field 'ivTransportContent'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeOneFragment target = this.target;
    // A second unbind on the same binding throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.scrollView = null;
    target.llSearch = null;
    target.ivMessage = null;
    target.ll_tool_bar = null;
    target.ll_all = null;
    target.ll_top = null;
    target.iv_tjdp = null;
    target.banner = null;
    target.llCategory = null;
    target.rvCategory = null;
    target.ivTransport = null;
    target.ivTransportContent = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listeners hold the fragment, so removing them stops the views from keeping it reachable.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}
