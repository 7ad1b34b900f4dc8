/*
 * Connects WebCooperationActivity's layout views to the activity's fields and sends clicks from
 * twelve views to its single onClick method. The constructor looks up each id under the source
 * view, casts it to the field's type and stores it on the target. Each clickable view gets a
 * DebouncingOnClickListener, and a reference to it is kept here so unbind can detach the listener
 * later. unbind clears the target's fields, detaches every listener, then clears the base
 * bindings; calling it a second time throws.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class WlCooperationActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * A null target marks the binding as already cleared, and unbind checks for this.
   */
  private WlCooperationActivity target;
  /**
   * These view references exist only so unbind can remove the click listeners; the activity never
   * reads them.
   */
  private View etSelAddressView;
  /**
   * This view only receives clicks and is not stored in any activity field.
   */
  private View view7f080110;
  private View etSelGoodsView;
  private View btnNextView;
  private View rbEditDataView;
  private View rbStatusConfirmView;
  private View rbWlConfirmView;
  private View ivQualificationsSfz1View;
  private View ivQualificationsSfz2View;
  private View ivQualificationsYs1View;
  private View ivQualificationsYs2View;
  private View ivQualificationsYs3View;

  @UiThread
  public WlCooperationActivity_ViewBinding(WlCooperationActivity target) {
    // When no root view is given, the window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlCooperationActivity_ViewBinding(final WlCooperationActivity target, View source) {
    // The base class binds its own fields first, using the same target and source.
    super(target, source);

    this.target = target;

    // One local variable is reused for each clickable view between lookup and listener setup.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type.
    // The quoted text names the field in that error.
    target.et_apply_name = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'et_apply_name'", EditText.class);
    target.et_apply_phone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'et_apply_phone'", EditText.class);
    // The lookup and the cast are done in two steps because the same view object is needed for the
    // listener below.
    view = Utils.findRequiredView(source, R.id.et_sel_address, "field 'et_sel_address' and method 'onClick'");
    target.et_sel_address = Utils.castView(view, R.id.et_sel_address, "field 'et_sel_address'", EditText.class);
    etSelAddressView = view;
    // The debouncing listener ignores rapid repeated clicks. Every clickable view forwards to the
    // same target.onClick, so that method must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sel_goods, "field 'et_sel_goods' and method 'onClick'");
    target.et_sel_goods = Utils.castView(view, R.id.et_sel_goods, "field 'et_sel_goods'", EditText.class);
    etSelGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The raw id is pinned in res/values/public.xml (0x7f080110).
    view = Utils.findRequiredView(source, 2131230992, "method 'onClick'");
    // This reference is kept only so unbind can detach the listener.
    view7f080110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three radio buttons (edit data, status confirm, wl confirm) are each bound and routed to
    // onClick in the same way.
    view = Utils.findRequiredView(source, R.id.rb_edit_data, "field 'rb_edit_data' and method 'onClick'");
    target.rb_edit_data = Utils.castView(view, R.id.rb_edit_data, "field 'rb_edit_data'", RadioButton.class);
    rbEditDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The TextViews paired with each radio button are bound for display only and get no click
    // listener.
    target.tv_edit_data = Utils.findRequiredViewAsType(source, R.id.tv_edit_data, "field 'tv_edit_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_status_confirm, "field 'rb_status_confirm' and method 'onClick'");
    target.rb_status_confirm = Utils.castView(view, R.id.rb_status_confirm, "field 'rb_status_confirm'", RadioButton.class);
    rbStatusConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_status_confirm = Utils.findRequiredViewAsType(source, R.id.tv_status_confirm, "field 'tv_status_confirm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_wl_confirm, "field 'rb_wl_confirm' and method 'onClick'");
    target.rb_wl_confirm = Utils.castView(view, R.id.rb_wl_confirm, "field 'rb_wl_confirm'", RadioButton.class);
    rbWlConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_wl_confirm = Utils.findRequiredViewAsType(source, R.id.tv_wl_confirm, "field 'tv_wl_confirm'", TextView.class);
    // The five qualification images (sfz1, sfz2, ys1, ys2, ys3) are each clickable and forward to
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_qualifications_sfz1, "field 'iv_qualifications_sfz1' and method 'onClick'");
    target.iv_qualifications_sfz1 = Utils.castView(view, R.id.iv_qualifications_sfz1, "field 'iv_qualifications_sfz1'", ImageView.class);
    ivQualificationsSfz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qualifications_sfz2, "field 'iv_qualifications_sfz2' and method 'onClick'");
    target.iv_qualifications_sfz2 = Utils.castView(view, R.id.iv_qualifications_sfz2, "field 'iv_qualifications_sfz2'", ImageView.class);
    ivQualificationsSfz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qualifications_ys1, "field 'iv_qualifications_ys1' and method 'onClick'");
    target.iv_qualifications_ys1 = Utils.castView(view, R.id.iv_qualifications_ys1, "field 'iv_qualifications_ys1'", ImageView.class);
    ivQualificationsYs1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qualifications_ys2, "field 'iv_qualifications_ys2' and method 'onClick'");
    target.iv_qualifications_ys2 = Utils.castView(view, R.id.iv_qualifications_ys2, "field 'iv_qualifications_ys2'", ImageView.class);
    ivQualificationsYs2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qualifications_ys3, "field 'iv_qualifications_ys3' and method 'onClick'");
    target.iv_qualifications_ys3 = Utils.castView(view, R.id.iv_qualifications_ys3, "field 'iv_qualifications_ys3'", ImageView.class);
    ivQualificationsYs3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three containers are bound without listeners.
    target.lin_edit_data = Utils.findRequiredViewAsType(source, R.id.lin_edit_data, "field 'lin_edit_data'", LinearLayout.class);
    target.lin_sfz_zz = Utils.findRequiredViewAsType(source, R.id.lin_sfz_zz, "field 'lin_sfz_zz'", LinearLayout.class);
    target.lin_ys_zz = Utils.findRequiredViewAsType(source, R.id.lin_ys_zz, "field 'lin_ys_zz'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WlCooperationActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of failing partway
    // through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call fails at the check
    // above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.et_apply_name = null;
    target.et_apply_phone = null;
    target.et_sel_address = null;
    target.et_sel_goods = null;
    target.btn_next = null;
    target.rb_edit_data = null;
    target.tv_edit_data = null;
    target.rb_status_confirm = null;
    target.tv_status_confirm = null;
    target.rb_wl_confirm = null;
    target.tv_wl_confirm = null;
    target.iv_qualifications_sfz1 = null;
    target.iv_qualifications_sfz2 = null;
    target.iv_qualifications_ys1 = null;
    target.iv_qualifications_ys2 = null;
    target.iv_qualifications_ys3 = null;
    target.lin_edit_data = null;
    target.lin_sfz_zz = null;
    target.lin_ys_zz = null;

    // The anonymous listeners capture the target, so they are removed from the views before the
    // references are dropped.
    etSelAddressView.setOnClickListener(null);
    etSelAddressView = null;
    view7f080110.setOnClickListener(null);
    view7f080110 = null;
    etSelGoodsView.setOnClickListener(null);
    etSelGoodsView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rbEditDataView.setOnClickListener(null);
    rbEditDataView = null;
    rbStatusConfirmView.setOnClickListener(null);
    rbStatusConfirmView = null;
    rbWlConfirmView.setOnClickListener(null);
    rbWlConfirmView = null;
    ivQualificationsSfz1View.setOnClickListener(null);
    ivQualificationsSfz1View = null;
    ivQualificationsSfz2View.setOnClickListener(null);
    ivQualificationsSfz2View = null;
    ivQualificationsYs1View.setOnClickListener(null);
    ivQualificationsYs1View = null;
    ivQualificationsYs2View.setOnClickListener(null);
    ivQualificationsYs2View = null;
    ivQualificationsYs3View.setOnClickListener(null);
    ivQualificationsYs3View = null;

    // The base class bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
