/*
 * ButterKnife binding for the coupon screen. The constructor finds each bound view in the source
 * view, assigns the activity's fields, and routes the seven clickable views to onViewClicked
 * through debouncing listeners. Each clickable view is also kept in a field here, so unbind can
 * detach its listener after nulling the activity's fields. unbind works once; a second call
 * throws, because target is cleared first.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class AddBusinessCouponActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AddBusinessCouponActivity target;

  /**
   * Clickable views are held here as well as on the activity, because unbind clears the activity
   * fields before it removes listeners.
   */
  private View etCouponClassView;

  private View etCouponPushView;

  private View btnCouponAddView;

  private View btnCouponEditView;

  private View btnCouponUnloadView;

  private View btnCouponLoadView;

  private View btnCouponDelView;

  @UiThread
  public AddBusinessCouponActivity_ViewBinding(AddBusinessCouponActivity target) {
    // Without a given source view, the window's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBusinessCouponActivity_ViewBinding(final AddBusinessCouponActivity target,
      View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // the wrong type, so the layout must contain every id.
    target.lin_coupon_1 = Utils.findRequiredViewAsType(source, R.id.lin_coupon_1, "field 'lin_coupon_1'", LinearLayout.class);
    target.lin_coupon_2 = Utils.findRequiredViewAsType(source, R.id.lin_coupon_2, "field 'lin_coupon_2'", LinearLayout.class);
    target.lin_coupon_3 = Utils.findRequiredViewAsType(source, R.id.lin_coupon_3, "field 'lin_coupon_3'", LinearLayout.class);
    target.et_coupon_price = Utils.findRequiredViewAsType(source, R.id.et_coupon_price, "field 'et_coupon_price'", EditText.class);
    target.et_coupon_full = Utils.findRequiredViewAsType(source, R.id.et_coupon_full, "field 'et_coupon_full'", EditText.class);
    target.et_coupon_send = Utils.findRequiredViewAsType(source, R.id.et_coupon_send, "field 'et_coupon_send'", EditText.class);
    // Views that are both fields and click targets are looked up once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.et_coupon_class, "field 'et_coupon_class' and method 'onViewClicked'");
    target.et_coupon_class = Utils.castView(view, R.id.et_coupon_class, "field 'et_coupon_class'", EditText.class);
    etCouponClassView = view;
    // The listener passes the clicked view on, which lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_coupon_sales = Utils.findRequiredViewAsType(source, R.id.et_coupon_sales, "field 'et_coupon_sales'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_coupon_push, "field 'et_coupon_push' and method 'onViewClicked'");
    target.et_coupon_push = Utils.castView(view, R.id.et_coupon_push, "field 'et_coupon_push'", EditText.class);
    etCouponPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The buttons have no field on the activity and are kept here only for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_coupon_add, "method 'onViewClicked'");
    btnCouponAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon_edit, "method 'onViewClicked'");
    btnCouponEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon_unload, "method 'onViewClicked'");
    btnCouponUnloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon_load, "method 'onViewClicked'");
    btnCouponLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_coupon_del, "method 'onViewClicked'");
    btnCouponDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBusinessCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_coupon_1 = null;
    target.lin_coupon_2 = null;
    target.lin_coupon_3 = null;
    target.et_coupon_price = null;
    target.et_coupon_full = null;
    target.et_coupon_send = null;
    target.et_coupon_class = null;
    target.et_coupon_sales = null;
    target.et_coupon_push = null;

    // Listeners are removed so the views no longer reference the activity.
    etCouponClassView.setOnClickListener(null);
    etCouponClassView = null;
    etCouponPushView.setOnClickListener(null);
    etCouponPushView = null;
    btnCouponAddView.setOnClickListener(null);
    btnCouponAddView = null;
    btnCouponEditView.setOnClickListener(null);
    btnCouponEditView = null;
    btnCouponUnloadView.setOnClickListener(null);
    btnCouponUnloadView = null;
    btnCouponLoadView.setOnClickListener(null);
    btnCouponLoadView = null;
    btnCouponDelView.setOnClickListener(null);
    btnCouponDelView = null;

    // Base bindings are released last.
    super.unbind();
  }
}
