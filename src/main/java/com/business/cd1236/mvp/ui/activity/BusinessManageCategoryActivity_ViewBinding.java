/*
 * Binds the category-management list and an add-category text button into the activity. The
 * button's debounced click calls the activity's no-argument onViewClicked.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class BusinessManageCategoryActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  private BusinessManageCategoryActivity target;

  private View tvAddCategoryView;

  public BusinessManageCategoryActivity_ViewBinding(BusinessManageCategoryActivity target) {
    // Uses the whole window as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessManageCategoryActivity_ViewBinding(final BusinessManageCategoryActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The list gets no listener, so only the button's view is kept for unbind.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_category, "field 'tvAddCategory' and method 'onViewClicked'");
    target.tvAddCategory = Utils.castView(view, R.id.tv_add_category, "field 'tvAddCategory'", TextView.class);
    tvAddCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // No view is passed here, since this screen has only one clickable target.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessManageCategoryActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.tvAddCategory = null;

    // Detached so the button no longer holds the activity through the listener.
    tvAddCategoryView.setOnClickListener(null);
    tvAddCategoryView = null;

    super.unbind();
  }
}
