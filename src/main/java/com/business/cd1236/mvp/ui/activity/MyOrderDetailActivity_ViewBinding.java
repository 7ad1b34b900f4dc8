/*
 * Wires the order-detail screen's views to fields of MyOrderDetailActivity and hooks eight
 * clickable views to its single onViewClicked handler, then undoes all of it on unbind. The
 * constructor finds each view by resource id inside the source view, casts it to the field's type
 * and stores it on the activity. For each clickable view it also keeps its own reference, so
 * unbind can later detach that view's listener. unbind may run only once; after it the activity's
 * view fields are null, and it ends by handing off to the base binding's unbind.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

/**
 * Because super(target, source) runs first, whatever the base binding sets up is in place before
 * any order-detail view is looked up here.
 */
public class MyOrderDetailActivity_ViewBinding extends MyBaseActivity_ViewBinding {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MyOrderDetailActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. Each anonymous
     * listener captures target, so a listener left attached would keep the activity referenced
     * from its view.
     */
    private View ivCallView;
    private View ivPaySuccessfulView;
    private View tvOrderStatusDelView;
    private View tvOrderStatusRemindView;
    private View tvOrderStatusPayView;
    private View tvOrderRemindGetView;
    private View tvOrderRemindSendView;
    private View tvOrderPaySuccessfulView;

    public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
        // Searches the window's decor view, so every view in the activity's content can be reached
        // by id.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each required lookup throws if the id is absent from source or the view has another
        // type. A layout change that drops or retypes a view therefore fails here at bind time,
        // not later as a null field.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
        // The description string names both the field and the method, so a failed lookup reports
        // what depended on this view.
        View iv_callView = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
        target.ivCall = Utils.castView(iv_callView, R.id.iv_call, "field 'ivCall'", ImageView.class);
        ivCallView = iv_callView;
        // DebouncingOnClickListener suppresses rapid repeat taps. doClick forwards the tapped
        // view, so onViewClicked must tell the eight clickable views apart by v's id.
        iv_callView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLookMore = Utils.findRequiredViewAsType(source, R.id.ll_look_more, "field 'llLookMore'", LinearLayout.class);
        target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);

        target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        target.tv_order_over_time = Utils.findRequiredViewAsType(source, R.id.tv_order_over_time, "field 'tv_order_over_time'", TextView.class);
        target.tv_order_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tv_order_pay_time'", TextView.class);
        target.tv_order_send_time = Utils.findRequiredViewAsType(source, R.id.tv_order_send_time, "field 'tv_order_send_time'", TextView.class);
        target.tv_order_all_price = Utils.findRequiredViewAsType(source, R.id.tv_order_all_price, "field 'tv_order_all_price'", TextView.class);
        target.tv_order_express_name = Utils.findRequiredViewAsType(source, R.id.tv_order_express_name, "field 'tv_order_express_name'", TextView.class);
        target.tv_order_express_mobile = Utils.findRequiredViewAsType(source, R.id.tv_order_express_mobile, "field 'tv_order_express_mobile'", TextView.class);

        // Same pattern as ivCall: find the view, cast it to ImageView, remember it for unbind,
        // then route its clicks to onViewClicked.
        View iv_pay_successful_View = Utils.findRequiredView(source, R.id.iv_pay_successful, "field 'iv_pay_successful' and method 'onViewClicked'");
        target.iv_pay_successful = Utils.castView(iv_pay_successful_View, R.id.iv_pay_successful, "field 'iv_pay_successful'", ImageView.class);
        ivPaySuccessfulView = iv_pay_successful_View;
        iv_pay_successful_View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views from here on without a listener are only assigned, so unbind just nulls them.
        target.ll_pay_successful = Utils.findRequiredViewAsType(source, R.id.ll_pay_successful, "field 'll_pay_successful'", LinearLayout.class);
        target.tv_order_company_name = Utils.findRequiredViewAsType(source, R.id.tv_order_company_name, "field 'tv_order_company_name'", TextView.class);
        target.tv_order_company_business_license = Utils.findRequiredViewAsType(source, R.id.tv_order_company_business_license, "field 'tv_order_company_business_license'", TextView.class);
        target.ll_audit_pay = Utils.findRequiredViewAsType(source, R.id.ll_audit_pay, "field 'll_audit_pay'", LinearLayout.class);

        target.ll_my_buttons = Utils.findRequiredViewAsType(source, R.id.ll_my_buttons, "field 'll_my_buttons'", LinearLayout.class);
        target.ll_store_buttons = Utils.findRequiredViewAsType(source, R.id.ll_store_buttons, "field 'll_store_buttons'", LinearLayout.class);


        // The six order-status TextViews below all share onViewClicked. Adding a new clickable one
        // needs a new cached field here and a matching detach step in unbind.
        View tv_order_status_del_View = Utils.findRequiredView(source, R.id.tv_order_status_del, "field 'tv_order_status_del' and method 'onViewClicked'");
        target.tv_order_status_del = Utils.castView(tv_order_status_del_View, R.id.tv_order_status_del, "field 'tv_order_status_del'", TextView.class);
        tvOrderStatusDelView = tv_order_status_del_View;
        tv_order_status_del_View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tv_order_status_remind_View = Utils.findRequiredView(source, R.id.tv_order_status_remind, "field 'tv_order_status_remind' and method 'onViewClicked'");
        target.tv_order_status_remind = Utils.castView(tv_order_status_remind_View, R.id.tv_order_status_remind, "field 'tv_order_status_remind'", TextView.class);
        tvOrderStatusRemindView = tv_order_status_remind_View;
        tv_order_status_remind_View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tv_order_status_pay_View = Utils.findRequiredView(source, R.id.tv_order_status_pay, "field 'tv_order_status_pay' and method 'onViewClicked'");
        target.tv_order_status_pay = Utils.castView(tv_order_status_pay_View, R.id.tv_order_status_pay, "field 'tv_order_status_pay'", TextView.class);
        tvOrderStatusPayView = tv_order_status_pay_View;
        tv_order_status_pay_View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        View tv_order_remind_get_View = Utils.findRequiredView(source, R.id.tv_order_remind_get, "field 'tv_order_remind_get' and method 'onViewClicked'");
        target.tv_order_remind_get = Utils.castView(tv_order_remind_get_View, R.id.tv_order_remind_get, "field 'tv_order_remind_get'", TextView.class);
        tvOrderRemindGetView = tv_order_remind_get_View;
        tv_order_remind_get_View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tv_order_remind_send_View = Utils.findRequiredView(source, R.id.tv_order_remind_send, "field 'tv_order_remind_send' and method 'onViewClicked'");
        target.tv_order_remind_send = Utils.castView(tv_order_remind_send_View, R.id.tv_order_remind_send, "field 'tv_order_remind_send'", TextView.class);
        tvOrderRemindSendView = tv_order_remind_send_View;
        tv_order_remind_send_View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tv_order_pay_successful_View = Utils.findRequiredView(source, R.id.tv_order_pay_successful, "field 'tv_order_pay_successful' and method 'onViewClicked'");
        target.tv_order_pay_successful = Utils.castView(tv_order_pay_successful_View, R.id.tv_order_pay_successful, "field 'tv_order_pay_successful'", TextView.class);
        tvOrderPaySuccessfulView = tv_order_pay_successful_View;
        tv_order_pay_successful_View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared through it after this.target is
        // nulled. Example: the first call nulls this.target and carries on; a second call finds
        // null and throws IllegalStateException before touching any view.
        MyOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field stops the activity from holding views after unbind. Any
        // activity code that runs later must not assume these fields are non-null.
        target.tvStatus = null;
        target.ivStatus = null;
        target.tvReceiverName = null;
        target.tvReceiverAddress = null;
        target.ivCall = null;
        target.llLookMore = null;
        target.ivArrowDown = null;
        target.rvGoods = null;

        target.tv_order_no = null;
        target.tv_order_time = null;
        target.tv_order_over_time = null;
        target.tv_order_pay_time = null;
        target.tv_order_send_time = null;
        target.tv_order_all_price = null;
        target.tv_order_express_name = null;
        target.tv_order_express_mobile = null;
        target.iv_pay_successful = null;
        target.ll_pay_successful = null;
        target.tv_order_company_name = null;
        target.tv_order_company_business_license = null;
        target.ll_audit_pay = null;

        target.ll_my_buttons = null;
        target.ll_store_buttons = null;

        target.tv_order_status_del = null;
        target.tv_order_status_remind = null;
        target.tv_order_status_pay = null;
        target.tv_order_remind_get = null;
        target.tv_order_remind_send = null;
        target.tv_order_pay_successful = null;


        // Detaching listeners drops each view's reference to its anonymous listener, and through
        // it to the activity; the cached view fields are then nulled too. Each cached field is
        // used here without a null check, so unbind relies on the constructor having completed.
        ivCallView.setOnClickListener(null);
        ivCallView = null;
        ivPaySuccessfulView.setOnClickListener(null);
        ivPaySuccessfulView = null;

        tvOrderStatusDelView.setOnClickListener(null);
        tvOrderStatusDelView = null;
        tvOrderStatusRemindView.setOnClickListener(null);
        tvOrderStatusRemindView = null;
        tvOrderStatusPayView.setOnClickListener(null);
        tvOrderStatusPayView = null;
        tvOrderRemindGetView.setOnClickListener(null);
        tvOrderRemindGetView = null;
        tvOrderRemindSendView.setOnClickListener(null);
        tvOrderRemindSendView = null;
        tvOrderPaySuccessfulView.setOnClickListener(null);
        tvOrderPaySuccessfulView = null;

        // Runs last, so the base binding's cleanup follows this class's own.
        super.unbind();
    }
}
