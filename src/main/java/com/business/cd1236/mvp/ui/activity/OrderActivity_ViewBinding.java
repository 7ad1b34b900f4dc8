/*
 * Binds the order-form views of OrderActivity by resource id: the address and express rows, price
 * labels, editable company fields and the goods list. Four of them route clicks to the activity's
 * single onViewClicked. Their views are cached here so unbind can detach those listeners. unbind
 * nulls the activity's fields, detaches the listeners and then calls the base unbind; a second
 * call throws.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;
import com.business.cd1236.view.ItemView;

public class OrderActivity_ViewBinding extends MyBaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind. unbind's null check on this field rejects a second
     * call.
     */
    private OrderActivity target;

    /**
     * Cached only for unbind, because each of these views holds a listener that captures target.
     */
    private View llAddressView;
    private View llExpressView;
    private View llStoreCheapView;
    private View tvSubmitOrderView;


    public OrderActivity_ViewBinding(OrderActivity target) {
        // Uses the window's decor view as the search root, so any id inside the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        super(target, source);
        this.target = target;

        // Looked up as a plain View first, so the same instance can be cast for the field and also
        // receive the click listener. A missing id throws an error naming both the field and
        // onViewClicked.
        View llAddress_View = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(llAddress_View, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressView = llAddress_View;
        llAddress_View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View llExpress_View = Utils.findRequiredView(source, R.id.ll_express, "field 'llExpress' and method 'onViewClicked'");
        target.llExpress = Utils.castView(llExpress_View, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
        llExpressView = llExpress_View;
        llExpress_View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View llStoreCheap_View = Utils.findRequiredView(source, R.id.ll_store_cheap, "field 'llStoreCheap' and method 'onViewClicked'");
        // castView checks at runtime that the view is an ItemView, so a layout that uses another
        // class here fails at bind time.
        target.llStoreCheap = Utils.castView(llStoreCheap_View, R.id.ll_store_cheap, "field 'llStoreCheap'", ItemView.class);
        llStoreCheapView = llStoreCheap_View;
        llStoreCheap_View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These views are only assigned and get no listener, so unbind simply nulls them.
        target.etLeaveMessage = Utils.findRequiredViewAsType(source, R.id.et_leave_message, "field 'etLeaveMessage'", EditText.class);
        target.tvGoodsSum = Utils.findRequiredViewAsType(source, R.id.tv_goods_sum, "field 'tvGoodsSum'", TextView.class);
        target.tvCarriage = Utils.findRequiredViewAsType(source, R.id.tv_carriage, "field 'tvCarriage'", TextView.class);
        target.tvCheap = Utils.findRequiredViewAsType(source, R.id.tv_cheap, "field 'tvCheap'", TextView.class);
        target.tvAmountPaid = Utils.findRequiredViewAsType(source, R.id.tv_amount_paid, "field 'tvAmountPaid'", TextView.class);
        target.tvAmountPaidAndrExpress = Utils.findRequiredViewAsType(source, R.id.tv_amount_paid_and_express, "field 'tvAmountPaidAndrExpress'", TextView.class);


        View tvSubmitOrder_View = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tvSubmitOrder' and method 'onViewClicked'");
        target.tvSubmitOrder = Utils.castView(tvSubmitOrder_View, R.id.tv_submit_order, "field 'tvSubmitOrder'", TextView.class);
        tvSubmitOrderView = tvSubmitOrder_View;
        // All four listeners call the same onViewClicked with the tapped view, so the activity
        // must branch on the view's id. Rapid repeat taps on submit are absorbed by
        // DebouncingOnClickListener.
        tvSubmitOrder_View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'rvStoreTitle'", TextView.class);
        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);

        target.et_business_license = Utils.findRequiredViewAsType(source, R.id.et_business_license, "field 'et_business_license'", EditText.class);
        target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
        target.ll_business_license = Utils.findRequiredViewAsType(source, R.id.ll_business_license, "field 'll_business_license'", LinearLayout.class);
        target.ll_invoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
        // Bound with findRequiredView and no cast, so these two fields receive a plain View and no
        // type is checked.
        target.ll_business_license_line = Utils.findRequiredView(source, R.id.ll_business_license_line, "field 'll_business_license_line'");
        target.ll_invoice_line = Utils.findRequiredView(source, R.id.ll_invoice_line, "field 'll_invoice_line'");


    }

    @Override
    public void unbind() {
        // Example: the first unbind stores the activity locally and nulls this.target. A second
        // unbind sees null and throws before any listener is touched.
        OrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAddress = null;
        target.llExpress = null;

        target.llStoreCheap = null;
        target.etLeaveMessage = null;
        target.tvGoodsSum = null;
        target.tvCarriage = null;
        target.tvCheap = null;
        target.tvAmountPaid = null;
        target.tvAmountPaidAndrExpress = null;
        target.tvSubmitOrder = null;

        target.tvReceiver = null;
        target.tvAddress = null;
        target.rvStoreTitle = null;
        target.rvOrder = null;


        target.et_business_license = null;
        target.et_company_name = null;
        target.ll_business_license = null;
        target.ll_invoice = null;
        target.ll_business_license_line = null;
        target.ll_invoice_line = null;

        // Listener removal uses the cached views, which are non-null only if the constructor
        // finished. Afterwards they are nulled, so the binding keeps no view either.
        llAddressView.setOnClickListener(null);
        llAddressView = null;

        llExpressView.setOnClickListener(null);
        llExpressView = null;

        llStoreCheapView.setOnClickListener(null);
        llStoreCheapView = null;

        tvSubmitOrderView.setOnClickListener(null);
        tvSubmitOrderView = null;

        // Called last, after this class's own fields and listeners are cleared.
        super.unbind();
    }
}
