/*
 * ButterKnife view binding for CategoryShopFragment. The constructor fills the list and
 * refresh-layout fields from the inflated view and throws if either view is missing or has another
 * type. unbind sets both fields to null and throws IllegalStateException if called twice.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryShopFragment_ViewBinding implements Unbinder {
  private CategoryShopFragment target;

  public CategoryShopFragment_ViewBinding(CategoryShopFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CategoryShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.mRefreshLayout = null;
  }
}
