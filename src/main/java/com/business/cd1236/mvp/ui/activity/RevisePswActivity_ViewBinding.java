/*
 * Wires a RevisePswActivity's views into its fields after a required lookup and typed cast, and
 * sends clicks on four views to the activity's single onViewClicked method. The constructor does
 * all lookups and listener setup; unbind reverses them and may be called only once per binding.
 * The target reference and four held click views are the state shared between those two phases.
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

public class RevisePswActivity_ViewBinding extends MyBaseActivity_ViewBinding {
    /**
     * Held so unbind can clear the activity's fields; set to null by unbind, which marks the
     * binding as spent.
     */
    private RevisePswActivity target;

    /**
     * These four views are kept only so unbind can detach their click listeners; views bound
     * solely to fields need no reference here.
     */
    private View view7f0803fe;
    private View view7f0803e3;
    private View view7f0803d1;
    private View view7f0803ff;

    public RevisePswActivity_ViewBinding(RevisePswActivity target) {
        // Searches from the window's decor view, so the content view must already be set before
        // this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public RevisePswActivity_ViewBinding(final RevisePswActivity target, View source) {
        // The base class binds its own views before this class binds any of its own.
        super(target, source);

        this.target = target;

        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.etInputNumber = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'etInputNumber'", EditText.class);
        target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
        // Looked up once and reused for both the field cast and the listener, so the error text
        // names both uses.
        view7f0803fe = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view7f0803fe, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        // Every click listener here forwards to the same onViewClicked, which must tell the four
        // views apart by the clicked view it receives; the debouncing base filters rapid repeat
        // clicks before doClick runs.
        view7f0803fe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etInputPsw = Utils.findRequiredViewAsType(source, R.id.et_input_psw, "field 'etInputPsw'", EditText.class);
        target.etInputPswAgain = Utils.findRequiredViewAsType(source, R.id.et_input_psw_again, "field 'etInputPswAgain'", EditText.class);
        view7f0803e3 = Utils.findRequiredView(source, R.id.tv_confirm_revise, "field 'tvConfirmRevise' and method 'onViewClicked'");
        target.tvConfirmRevise = Utils.castView(view7f0803e3, R.id.tv_confirm_revise, "field 'tvConfirmRevise'", TextView.class);
        view7f0803e3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.et_bind_phone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'et_bind_phone'", EditText.class);
        target.et_bind_phone_code = Utils.findRequiredViewAsType(source, R.id.et_bind_phone_code, "field 'et_bind_phone_code'", EditText.class);
        target.ll_edit_pwd = Utils.findRequiredViewAsType(source, R.id.ll_edit_pwd, "field 'll_edit_pwd'", LinearLayout.class);
        target.ll_bind_phone = Utils.findRequiredViewAsType(source, R.id.ll_bind_phone, "field 'll_bind_phone'", LinearLayout.class);
        // This view and tv_get_code2 get click listeners but are never stored in a target field.
        view7f0803d1 = Utils.findRequiredView(source, R.id.tv_bind_phone, "method 'onViewClicked'");
        view7f0803d1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view7f0803ff = Utils.findRequiredView(source, R.id.tv_get_code2, "method 'onViewClicked'");
        view7f0803ff.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RevisePswActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the check above trips on every later call.
        this.target = null;

        target.tvHint = null;
        target.etInputNumber = null;
        target.etInputCode = null;
        target.tvGetCode = null;
        target.etInputPsw = null;
        target.etInputPswAgain = null;
        target.tvConfirmRevise = null;
        target.et_bind_phone = null;
        target.et_bind_phone_code = null;
        target.ll_edit_pwd = null;
        target.ll_bind_phone = null;


        // Detaching the listeners stops the anonymous listeners, which capture target, from
        // keeping the activity reachable through these views.
        view7f0803fe.setOnClickListener(null);
        view7f0803fe = null;
        view7f0803e3.setOnClickListener(null);
        view7f0803e3 = null;

        view7f0803d1.setOnClickListener(null);
        view7f0803d1 = null;
        view7f0803ff.setOnClickListener(null);
        view7f0803ff = null;

        // The base class unbinds last, after this class has released its own fields.
        super.unbind();
    }
}
