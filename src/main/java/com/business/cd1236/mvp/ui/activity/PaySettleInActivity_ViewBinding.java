/*
 * Binds PaySettleInActivity's pay button, the two pay-method rows, their check boxes, the duration
 * text and the duration list into the activity's fields. Clicks on the first five go to the
 * activity's onClick. The constructor binds the base class first, then each view by id, keeping
 * every clickable view for unbind. unbind clears the fields, removes the five listeners and then
 * clears the base binding; calling it twice throws.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class PaySettleInActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * Set from construction until unbind; its null value marks the bindings as already cleared.
   */
  private PaySettleInActivity target;

  /**
   * Clickable views kept so unbind can detach their listeners, which hold the activity.
   */
  private View btnPayClickView;
  private View rlAlipayClickView;
  private View rlUnionpayClickView;
  private View cbAlipayClickView;
  private View cbUnionpayClickView;

  /**
   * Searches the whole window through the decor view.
   */
  public PaySettleInActivity_ViewBinding(PaySettleInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes Utils throw with the quoted field description.
   */
  public PaySettleInActivity_ViewBinding(final PaySettleInActivity target, View source) {
    // The base binding is set up before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Clicks go to onClick, where the activity's switch on the view id decides the action; the
        // debouncing listener drops a tap that follows another too quickly.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onClick'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_unionpay, "field 'rlUnionpay' and method 'onClick'");
    target.rlUnionpay = Utils.castView(view, R.id.rl_unionpay, "field 'rlUnionpay'", RelativeLayout.class);
    rlUnionpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onClick'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", AppCompatCheckBox.class);
    cbAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_unionpay, "field 'cbUnionpay' and method 'onClick'");
    target.cbUnionpay = Utils.castView(view, R.id.cb_unionpay, "field 'cbUnionpay'", AppCompatCheckBox.class);
    cbUnionpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_in_time = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tv_in_time'", TextView.class);
    // The field named recyclerView is filled from the rv_in_time id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_in_time, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaySettleInActivity target = this.target;
    // Nulling target right after this check means any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPay = null;
    target.rlAlipay = null;
    target.rlUnionpay = null;
    target.cbAlipay = null;
    target.cbUnionpay = null;
    target.tv_in_time = null;
    target.recyclerView = null;

    // Listeners are removed after the fields, and the base binding is unbound last, the reverse of
    // the constructor.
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

    super.unbind();
  }
}
