/*
 * Links the fragment's two annotated fields to views in its inflated layout and clears them again
 * on unbind. The constructor looks up sr_layout and recycler_view and fails if either is missing
 * or of another type.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WlOrderWaitListFragment_ViewBinding implements Unbinder {
  private WlOrderWaitListFragment target;

  @UiThread
  public WlOrderWaitListFragment_ViewBinding(WlOrderWaitListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WlOrderWaitListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerView = null;
  }
}
