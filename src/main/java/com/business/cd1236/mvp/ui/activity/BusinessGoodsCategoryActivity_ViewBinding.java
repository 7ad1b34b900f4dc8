/*
 * Binds the goods-category activity's name and description inputs and its save text view, and
 * routes save clicks through a debouncing listener to the activity's onViewClicked. The save view
 * is also stored raw so that unbind can detach its listener after nulling the fields. unbind runs
 * once and then defers to the base binding.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class BusinessGoodsCategoryActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  private BusinessGoodsCategoryActivity target;

  private View viewCategorySave;

  public BusinessGoodsCategoryActivity_ViewBinding(BusinessGoodsCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessGoodsCategoryActivity_ViewBinding(final BusinessGoodsCategoryActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etCategoryName = Utils.findRequiredViewAsType(source, R.id.et_category_name, "field 'etCategoryName'", EditText.class);
    target.etCategoryDes = Utils.findRequiredViewAsType(source, R.id.et_category_des, "field 'etCategoryDes'", EditText.class);
    // The save view is fetched untyped first because it needs both the field assignment and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_category_save, "field 'tvCategorySave' and method 'onViewClicked'");
    target.tvCategorySave = Utils.castView(view, R.id.tv_category_save, "field 'tvCategorySave'", TextView.class);
    viewCategorySave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessGoodsCategoryActivity target = this.target;
    // Throws on a repeated unbind, since the target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCategoryName = null;
    target.etCategoryDes = null;
    target.tvCategorySave = null;

    // Removing the listener releases the callback that refers to the activity.
    viewCategorySave.setOnClickListener(null);
    viewCategorySave = null;

    super.unbind();
  }
}
