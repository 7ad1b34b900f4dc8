/*
 * Connects WlApplyActivity's bound fields and its onClick handler to the views in the layout. Four
 * views (join type, enterprise, address, submit) get DebouncingOnClickListeners that forward to
 * target.onClick. The other fields are looked up and cast only. unbind clears the fields, detaches
 * the listeners it set and then lets the superclass release its own bindings.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class WlApplyActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WlApplyActivity target;

  /**
   * Kept only so unbind can remove the listeners that were set on these views.
   */
  private View etJoinTypeView;
  private View etSelGoodsView;
  private View etSelAddressView;
  private View btnSubmitView;

  @UiThread
  public WlApplyActivity_ViewBinding(WlApplyActivity target) {
    // Binds against the window's decor view, so every id must be found in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlApplyActivity_ViewBinding(final WlApplyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.et_join_type, "field 'et_join_type' and method 'onClick'");
    target.et_join_type = Utils.castView(view, R.id.et_join_type, "field 'et_join_type'", EditText.class);
    etJoinTypeView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after another one. This is in
    // addition to the ClickUtils check inside onClick.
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
    view = Utils.findRequiredView(source, R.id.et_sel_address, "field 'et_sel_address' and method 'onClick'");
    target.et_sel_address = Utils.castView(view, R.id.et_sel_address, "field 'et_sel_address'", EditText.class);
    etSelAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.et_apply_name = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'et_apply_name'", EditText.class);
    target.et_apply_phone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'et_apply_phone'", EditText.class);
    target.et_staff_id = Utils.findRequiredViewAsType(source, R.id.et_staff_id, "field 'et_staff_id'", EditText.class);
    target.et_staff_pwd = Utils.findRequiredViewAsType(source, R.id.et_staff_pwd, "field 'et_staff_pwd'", EditText.class);
    target.lin_staff_id = Utils.findRequiredViewAsType(source, R.id.lin_staff_id, "field 'lin_staff_id'", LinearLayout.class);
    target.lin_staff_pwd = Utils.findRequiredViewAsType(source, R.id.lin_staff_pwd, "field 'lin_staff_pwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WlApplyActivity target = this.target;
    // Calling unbind a second time throws instead of failing on the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_join_type = null;
    target.et_sel_goods = null;
    target.et_sel_address = null;
    target.et_apply_name = null;
    target.et_apply_phone = null;
    target.et_staff_id = null;
    target.et_staff_pwd = null;
    target.lin_staff_id = null;
    target.lin_staff_pwd = null;
    target.btn_submit = null;

    // Removing the listeners stops them from holding on to the activity through target after
    // unbinding.
    etJoinTypeView.setOnClickListener(null);
    etJoinTypeView = null;
    etSelGoodsView.setOnClickListener(null);
    etSelGoodsView = null;
    etSelAddressView.setOnClickListener(null);
    etSelAddressView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The superclass unbinds last, after this class has cleared everything it owns.
    super.unbind();
  }
}
