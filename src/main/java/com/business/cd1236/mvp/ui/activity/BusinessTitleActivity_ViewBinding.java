/*
 * Binds BusinessTitleActivity's views to its fields by resource id. Clicks on the two address
 * fields and the submit button go to the activity's onViewClicked. The constructor looks up each
 * view under source, and the one-argument form uses the window's decor view. It keeps the three
 * clickable views so unbind can detach their listeners. unbind nulls every bound field, removes
 * the listeners and then lets the base class release its own bindings; a second call throws.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

public class BusinessTitleActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private BusinessTitleActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View viewManageAddress;
  private View viewManageAddress2;
  private View viewSubmit;

  public BusinessTitleActivity_ViewBinding(BusinessTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessTitleActivity_ViewBinding(final BusinessTitleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextInputEditText.class);
    target.lin_manage_bank_account = Utils.findRequiredViewAsType(source, R.id.lin_manage_bank_account, "field 'lin_manage_bank_account'", LinearLayout.class);
    target.et_bank_account = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'et_bank_account'", TextInputEditText.class);
    target.et_bank_account_name = Utils.findRequiredViewAsType(source, R.id.et_bank_account_name, "field 'et_bank_account_name'", TextInputEditText.class);
    target.et_bank_bank = Utils.findRequiredViewAsType(source, R.id.et_bank_bank, "field 'et_bank_bank'", TextInputEditText.class);
    target.lin_manage_zfb_account = Utils.findRequiredViewAsType(source, R.id.lin_manage_zfb_account, "field 'lin_manage_zfb_account'", LinearLayout.class);
    target.et_zfb_account = Utils.findRequiredViewAsType(source, R.id.et_zfb_account, "field 'et_zfb_account'", TextInputEditText.class);
    target.et_zfb_account_name = Utils.findRequiredViewAsType(source, R.id.et_zfb_account_name, "field 'et_zfb_account_name'", TextInputEditText.class);
    target.lin_manage_address = Utils.findRequiredViewAsType(source, R.id.lin_manage_address, "field 'lin_manage_address'", LinearLayout.class);
    // Looked up as a plain View first because the same view both fills a field and gets a
    // listener. The description string is only used in the error message.
    view = Utils.findRequiredView(source, R.id.et_manage_address, "field 'etManageAddress' and method 'onViewClicked'");
    target.etManageAddress = Utils.castView(view, R.id.et_manage_address, "field 'etManageAddress'", EditText.class);
    viewManageAddress = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_manage_address2, "field 'etManageAddress2' and method 'onViewClicked'");
    target.etManageAddress2 = Utils.castView(view, R.id.et_manage_address2, "field 'etManageAddress2'", EditText.class);
    viewManageAddress2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_manage_detail_address = Utils.findRequiredViewAsType(source, R.id.et_manage_detail_address, "field 'et_manage_detail_address'", EditText.class);
    // All three click targets share onViewClicked, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessTitleActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.lin_manage_bank_account = null;
    target.et_bank_account = null;
    target.et_bank_account_name = null;
    target.et_bank_bank = null;
    target.lin_manage_zfb_account = null;
    target.et_zfb_account = null;
    target.et_zfb_account_name = null;
    target.lin_manage_address = null;
    target.etManageAddress = null;
    target.etManageAddress2 = null;
    target.et_manage_detail_address = null;
    target.tvSubmit = null;

    viewManageAddress.setOnClickListener(null);
    viewManageAddress = null;
    viewManageAddress2.setOnClickListener(null);
    viewManageAddress2 = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    // The base class unbinds last, releasing the bindings it made in super(target, source).
    super.unbind();
  }
}
