/*
 * Binds the address screen's add button and address list to the activity and sends add-button taps
 * to its no-argument onViewClicked through a debouncing listener. unbind clears both fields,
 * detaches the listener and then releases the base bindings; it throws if called twice.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class AddressActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  private AddressActivity target;

  private View btnAddAddressView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The button is looked up once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", Button.class);
    btnAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A cleared target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddAddress = null;
    target.rvAddress = null;

    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;

    super.unbind();
  }
}
