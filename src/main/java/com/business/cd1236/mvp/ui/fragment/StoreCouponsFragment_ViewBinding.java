/*
 * Connects StoreCouponsFragment to its layout. The constructor finds the recycler view and the
 * submit button in the source view, and routes button taps to onClick through a
 * DebouncingOnClickListener. unbind clears the field, the listener and the target.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;

public class StoreCouponsFragment_ViewBinding implements Unbinder {
  private StoreCouponsFragment target;

  private View btnSubmit;

  public StoreCouponsFragment_ViewBinding(final StoreCouponsFragment target, View source) {
    this.target = target;

    View view;
    target.rvAllGoods = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvAllGoods'", RecyclerView.class);
    // A required lookup fails at once if the id is missing from the layout; the quoted text names
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreCouponsFragment target = this.target;
    // Bindings can be cleared only once; a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllGoods = null;

    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
