/*
 * Looks up the fragment's refresh layout and recycler view in the inflated view by their ids and
 * assigns them to its fields, failing at once if either is missing or has the wrong type. unbind
 * nulls those fields and the target reference, so a second unbind throws.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Store2AllGoodListFragment_ViewBinding implements Unbinder {
  private Store2AllGoodListFragment target;

  public Store2AllGoodListFragment_ViewBinding(Store2AllGoodListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvAllGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvAllGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Store2AllGoodListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rvAllGoods = null;
  }
}
