/*
 * ButterKnife view binding for CategoryMainTypeListFragment. The constructor looks up the refresh
 * layout, the grid and the four filter spinners in the inflated view and stores them in the
 * fragment's fields, and unbind clears them again.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryMainTypeListFragment_ViewBinding implements Unbinder {
  private CategoryMainTypeListFragment target;

  public CategoryMainTypeListFragment_ViewBinding(CategoryMainTypeListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so the layout must contain all six views.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.sp_category = Utils.findRequiredViewAsType(source, R.id.sp_category, "field 'sp_category'", Spinner.class);
    target.sp_region = Utils.findRequiredViewAsType(source, R.id.sp_region, "field 'sp_region'", Spinner.class);
    target.sp_format = Utils.findRequiredViewAsType(source, R.id.sp_format, "field 'sp_format'", Spinner.class);
    target.sp_sort = Utils.findRequiredViewAsType(source, R.id.sp_sort, "field 'sp_sort'", Spinner.class);
  }

  @Override
  public void unbind() {
    CategoryMainTypeListFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rvContent = null;
    target.sp_category = null;
    target.sp_region = null;
    target.sp_format = null;
    target.sp_sort = null;
  }
}
