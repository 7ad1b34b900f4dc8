/*
 * Binds the sort screen's two lists, a category list and a goods list, by resource ID into the
 * activity, with no click handling, and clears both references on unbind.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class BusinessGoodsManageSortActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  private BusinessGoodsManageSortActivity target;

  public BusinessGoodsManageSortActivity_ViewBinding(BusinessGoodsManageSortActivity target) {
    // Searches the whole window, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessGoodsManageSortActivity_ViewBinding(BusinessGoodsManageSortActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if either ID is missing or the found view is not a RecyclerView.
    target.rvLeftCategory = Utils.findRequiredViewAsType(source, R.id.rv_left_category, "field 'rvLeftCategory'", RecyclerView.class);
    target.rvRightGoods = Utils.findRequiredViewAsType(source, R.id.rv_right_goods, "field 'rvRightGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessGoodsManageSortActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeftCategory = null;
    target.rvRightGoods = null;

    super.unbind();
  }
}
