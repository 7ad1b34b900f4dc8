/*
 * Binds the category fragment's refresh layout and RecyclerView to its fields from the inflated
 * view, and clears them again on unbind.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Store2CategoryFragment_ViewBinding implements Unbinder {
  private Store2CategoryFragment target;

  public Store2CategoryFragment_ViewBinding(Store2CategoryFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks sr_layout or recycler_view, or either has another type; the
    // message names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvAllGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvAllGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Store2CategoryFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rvAllGoods = null;
  }
}
