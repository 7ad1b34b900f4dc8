/*
 * Binds eight views of the category goods fragment to its fields and routes clicks on the cart
 * icon and the submit button to the fragment's onClick. The constructor finds each view by id and
 * keeps each of the two clickable views in a field of its own. unbind clears every field and then
 * detaches those two listeners, so it must run only once.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;

public class StoreCategoryGoodListFragment_ViewBinding implements Unbinder {
  private StoreCategoryGoodListFragment target;

  /**
   * Holds the cart icon view so unbind can remove its click listener after the fragment field is
   * nulled.
   */
  private View view830;

  /**
   * Does the same for the submit button.
   */
  private View view644;

  public StoreCategoryGoodListFragment_ViewBinding(final StoreCategoryGoodListFragment target,
      View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_category_goods = Utils.findRequiredViewAsType(source, R.id.rv_category_goods, "field 'rv_category_goods'", RecyclerView.class);
    target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'onClick'");
    // castView checks that the found view is an ImageView and throws with the field name if it is
    // not.
    target.ivCart = Utils.castView(view, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    view830 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_cart_info = Utils.findRequiredViewAsType(source, R.id.tv_cart_info, "field 'tv_cart_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", Button.class);
    view644 = view;
    // The submit button shares the fragment's single onClick, which must tell the two views apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCategoryGoodListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top = null;
    target.ll_bottom = null;
    target.rv_category = null;
    target.rv_category_goods = null;
    target.tv_category_title = null;
    target.ivCart = null;
    target.tv_cart_info = null;
    target.tv_submit = null;

    // The listeners are removed through the kept views, since the fragment's fields were already
    // set to null above.
    view830.setOnClickListener(null);
    view830 = null;
    view644.setOnClickListener(null);
    view644 = null;
  }
}
