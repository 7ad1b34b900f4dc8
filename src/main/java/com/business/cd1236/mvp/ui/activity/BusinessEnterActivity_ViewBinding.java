/*
 * Binds the business-entry activity's form widgets to its fields and sends clicks on six of them
 * to the activity's onViewClicked, using ButterKnife's lookup helpers. The constructor finds each
 * required view by id under the source view and casts it to the field's widget type. For the
 * clickable views it also installs a debouncing listener and keeps the raw view so unbind can
 * detach it. unbind clears every field and listener once and then lets the base binding clear its
 * own; a second call throws.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessEnterActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BusinessEnterActivity target;

  /**
   * Raw references to the views that got click listeners, kept apart from the activity's typed
   * fields so the listeners can still be removed after those fields are nulled.
   */
  private View viewEnterType;
  private View viewEnterTime;
  private View viewManageAddress;
  private View viewDetailAddress;
  private View viewSubmit;
  private View viewJoinType;

  public BusinessEnterActivity_ViewBinding(BusinessEnterActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessEnterActivity_ViewBinding(final BusinessEnterActivity target, View source) {
    // The base binding fills its own fields first, before this class binds the subclass's views.
    super(target, source);

    this.target = target;

    View view;
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'etBusinessName'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etContactsNum = Utils.findRequiredViewAsType(source, R.id.et_contacts_num, "field 'etContactsNum'", EditText.class);
    // Lookup and cast are split because the untyped view is also stored and given a listener; the
    // description string only feeds the error message when the id is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.et_enter_type, "field 'etEnterType' and method 'onViewClicked'");
    target.etEnterType = Utils.castView(view, R.id.et_enter_type, "field 'etEnterType'", EditText.class);
    viewEnterType = view;
    // The debouncing listener suppresses repeated taps in quick succession, so the handler sees
    // one click per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this one handler, which receives the tapped view and must
        // tell them apart by it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_enter_time, "field 'etEnterTime' and method 'onViewClicked'");
    target.etEnterTime = Utils.castView(view, R.id.et_enter_time, "field 'etEnterTime'", EditText.class);
    viewEnterTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_manage_address, "field 'etManageAddress' and method 'onViewClicked'");
    target.etManageAddress = Utils.castView(view, R.id.et_manage_address, "field 'etManageAddress'", EditText.class);
    viewManageAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress' and method 'onViewClicked'");
    target.etDetailAddress = Utils.castView(view, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    viewDetailAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain input and display widgets are found and cast in one step; they get no listener, so no
    // raw reference is kept.
    target.etDetailAddress2 = Utils.findRequiredViewAsType(source, R.id.et_detail_address2, "field 'etDetailAddress2'", EditText.class);
    target.et_pid = Utils.findRequiredViewAsType(source, R.id.et_pid,"field 'et_pid'",EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.tvEnterAgreement = Utils.findRequiredViewAsType(source, R.id.tv_enter_agreement, "field 'tvEnterAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lin_staff_id = Utils.findRequiredViewAsType(source,R.id.lin_staff_id,"field 'lin_staff_id'", LinearLayout.class);
    view = Utils.findRequiredView(source,R.id.et_join_type,"field 'et_join_type' and method 'onViewClicked'");
    target.et_join_type = Utils.castView(view,R.id.et_join_type,"field 'et_join_type'",EditText.class);
    viewJoinType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // If any lookup above throws, the constructor aborts with the earlier fields already assigned
    // on the activity.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source,R.id.sr_layout,"field 'mRefreshLayout'",SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a second call hits the
    // guard instead of clearing twice.
    BusinessEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBusinessName = null;
    target.etRealName = null;
    target.etContactsNum = null;
    target.etEnterType = null;
    target.etEnterTime = null;
    target.etManageAddress = null;
    target.etDetailAddress = null;
    target.etDetailAddress2 = null;
    target.et_pid = null;
    target.checkBox = null;
    target.tvEnterAgreement = null;
    target.btnSubmit = null;
    target.lin_staff_id = null;
    target.et_join_type = null;
    target.mRefreshLayout = null;

    // Detaching the listeners drops the anonymous callbacks that hold the activity, before the
    // stored views are released.
    viewEnterType.setOnClickListener(null);
    viewEnterType = null;
    viewEnterTime.setOnClickListener(null);
    viewEnterTime = null;
    viewManageAddress.setOnClickListener(null);
    viewManageAddress = null;
    viewDetailAddress.setOnClickListener(null);
    viewDetailAddress = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewJoinType.setOnClickListener(null);
    viewJoinType = null;

    // Base-class bindings are cleared last, mirroring the constructor's order.
    super.unbind();
  }
}
