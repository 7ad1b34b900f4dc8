/*
 * Binds the views of OrderSettleActivity's layout into the activity's fields and sends clicks on
 * nine of them to its onViewClicked method. The constructor runs the base binding first. It then
 * looks each view up by id in the source view and casts it to the field's type. Each clickable
 * view is also kept in a private field and given a debouncing listener. unbind may run only once
 * after the constructor: it clears the activity's fields, detaches every listener it added and
 * finally hands over to the base binding.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class OrderSettleActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OrderSettleActivity target;

  /**
   * Each ClickView field holds a view that got a listener, so unbind can remove it later; the
   * listener captures the activity, and removing it stops the view from referring to the activity.
   */
  private View btnPayClickView;
  private View rlAlipayClickView;
  private View rlUnionpayClickView;
  private View cbAlipayClickView;
  private View cbUnionpayClickView;
  private View ivPaySuccessfulClickView;
  private View ivZfbSkmClickView;
  private View ivWxSkmClickView;
  private View btnPay2ClickView;

  /**
   * Binds against the window's decor view, so every id is searched across the activity's whole
   * window content.
   */
  public OrderSettleActivity_ViewBinding(OrderSettleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or bound to a view of another type, makes Utils throw with the
   * quoted description, so the layout and the activity's fields must stay in step.
   */
  public OrderSettleActivity_ViewBinding(final OrderSettleActivity target, View source) {
    // The base binding goes first so its views are in place before this class binds its own.
    super(target, source);

    this.target = target;

    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    // One local is reused for every clickable view: found once, cast into the field, stored for
    // unbind and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All clickable views share onViewClicked; the activity tells them apart by the clicked
        // view it receives.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unionpay, "field 'rlUnionpay' and method 'onViewClicked'");
    target.rlUnionpay = Utils.castView(view, R.id.rl_unionpay, "field 'rlUnionpay'", RelativeLayout.class);
    rlUnionpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", AppCompatCheckBox.class);
    cbAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_unionpay, "field 'cbUnionpay' and method 'onViewClicked'");
    target.cbUnionpay = Utils.castView(view, R.id.cb_unionpay, "field 'cbUnionpay'", AppCompatCheckBox.class);
    cbUnionpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    target.Lin_pay_type1 = Utils.findRequiredViewAsType(source, R.id.Lin_pay_type1, "field 'Lin_pay_type1'", LinearLayout.class);
    target.Lin_pay_type2 = Utils.findRequiredViewAsType(source, R.id.Lin_pay_type2, "field 'Lin_pay_type2'", LinearLayout.class);
    target.tvOrderId2 = Utils.findRequiredViewAsType(source, R.id.tv_order_id2, "field 'tvOrderId2'", TextView.class);
    target.tvOrderAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_order_amount2, "field 'tvOrderAmount2'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_bank_account = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tv_bank_account'", TextView.class);
    target.tv_bank_account_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_account_name, "field 'tv_bank_account_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pay_successful, "field 'iv_pay_successful' and method 'onViewClicked'");
    target.iv_pay_successful = Utils.castView(view, R.id.iv_pay_successful, "field 'iv_pay_successful'", ImageView.class);
    ivPaySuccessfulClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_audit_pay = Utils.findRequiredViewAsType(source, R.id.ll_audit_pay, "field 'll_audit_pay'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.iv_zfb_skm, "field 'iv_zfb_skm' and method 'onViewClicked'");
    target.iv_zfb_skm = Utils.castView(view, R.id.iv_zfb_skm, "field 'iv_zfb_skm'", ImageView.class);
    ivZfbSkmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_skm, "field 'iv_wx_skm' and method 'onViewClicked'");
    target.iv_wx_skm = Utils.castView(view, R.id.iv_wx_skm, "field 'iv_wx_skm'", ImageView.class);
    ivWxSkmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });

    target.ll_yhk = Utils.findRequiredViewAsType(source, R.id.ll_yhk, "field 'll_yhk'", LinearLayout.class);
    target.ll_zfb_skm = Utils.findRequiredViewAsType(source, R.id.ll_zfb_skm, "field 'll_zfb_skm'", LinearLayout.class);
    target.ll_wx_skm = Utils.findRequiredViewAsType(source, R.id.ll_wx_skm, "field 'll_wx_skm'", LinearLayout.class);
    target.ll_sm = Utils.findRequiredViewAsType(source, R.id.ll_sm, "field 'll_sm'", LinearLayout.class);

    // btn_pay2 has no field in the activity; it is looked up only to receive the click listener,
    // which is why its description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_pay2, "method 'onViewClicked'");
    btnPay2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSettleActivity target = this.target;
    // A second call finds target null and throws, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the state check above fails on any later call.
    this.target = null;

    // Nulling the fields lets the activity drop its view references; activity code that reads them
    // after unbind gets null.
    target.tvOrderId = null;
    target.tvOrderAmount = null;
    target.btnPay = null;
    target.rlAlipay = null;
    target.rlUnionpay = null;
    target.cbAlipay = null;
    target.cbUnionpay = null;

    target.Lin_pay_type1 = null;
    target.Lin_pay_type2 = null;
    target.tvOrderId2 = null;
    target.tvOrderAmount2 = null;
    target.tv_bank = null;
    target.tv_bank_account = null;
    target.tv_bank_account_name = null;
    target.iv_pay_successful = null;
    target.ll_audit_pay = null;
    target.iv_zfb_skm = null;
    target.iv_wx_skm = null;
    target.ll_yhk = null;
    target.ll_zfb_skm = null;
    target.ll_wx_skm = null;
    target.ll_sm = null;
    // Each stored click view loses its listener and is then dropped; btnPay2ClickView is cleared
    // here too even though the activity has no field for it.
    btnPayClickView.setOnClickListener(null);
    btnPayClickView = null;
    rlAlipayClickView.setOnClickListener(null);
    rlAlipayClickView = null;
    rlUnionpayClickView.setOnClickListener(null);
    rlUnionpayClickView = null;
    cbAlipayClickView.setOnClickListener(null);
    cbAlipayClickView = null;
    cbUnionpayClickView.setOnClickListener(null);
    cbUnionpayClickView = null;
    ivPaySuccessfulClickView.setOnClickListener(null);
    ivPaySuccessfulClickView = null;
    ivZfbSkmClickView.setOnClickListener(null);
    ivZfbSkmClickView = null;
    ivWxSkmClickView.setOnClickListener(null);
    ivWxSkmClickView = null;
    btnPay2ClickView.setOnClickListener(null);
    btnPay2ClickView = null;

    // The base binding is cleared last, the reverse of the constructor, which bound it first.
    super.unbind();
  }
}
