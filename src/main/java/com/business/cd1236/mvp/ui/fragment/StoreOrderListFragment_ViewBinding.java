/*
 * Connects the fragment's annotated fields to views in its inflated layout and sends clicks on the
 * time and audit-type views to the fragment's onClick. The constructor looks up each view and
 * fails if it is missing or of the wrong type. It keeps the two clickable views so that unbind can
 * later remove their listeners and clear every field. unbind may run only once; a second call
 * throws.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreOrderListFragment_ViewBinding implements Unbinder {
  private StoreOrderListFragment target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View view7f080435;

  private View view7f0803ca;

  public StoreOrderListFragment_ViewBinding(final StoreOrderListFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_time, "field 'tvOpenTime' and method 'onClick'");
    target.tvOpenTime = Utils.castView(view, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    view7f080435 = view;
    // The debouncing listener filters rapid repeat taps before onClick, which then applies
    // ClickUtils' own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audit_type, "field 'tv_audit_type' and method 'onClick'");
    target.tv_audit_type = Utils.castView(view, R.id.tv_audit_type, "field 'tv_audit_type'", TextView.class);
    view7f0803ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreOrderListFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.tvOpenTime = null;
    target.tv_audit_type = null;
    target.ll_top = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it.
    view7f080435.setOnClickListener(null);
    view7f080435 = null;
    view7f0803ca.setOnClickListener(null);
    view7f0803ca = null;
  }
}
