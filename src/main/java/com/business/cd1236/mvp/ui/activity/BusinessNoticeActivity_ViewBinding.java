/*
 * Connects views from the BusinessNoticeActivity layout to the activity's fields and sends taps on
 * the save notice view to the activity's onViewClicked. The base class binding runs first in the
 * constructor and last in unbind. The constructor looks up each view by id and checks its type, so
 * a missing id or a wrong view type fails at once. Unbind reverses the wiring and may run only
 * once.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

public class BusinessNoticeActivity_ViewBinding extends MyBaseActivity_ViewBinding {
    /**
     * Set back to null by unbind, which is how a second unbind call is detected.
     */
    private BusinessNoticeActivity target;

    /**
     * Kept apart from the activity field so unbind can still detach the listener after that field
     * is cleared.
     */
    private View tvSaveNoticeView;

    public BusinessNoticeActivity_ViewBinding(BusinessNoticeActivity target) {
        // The window's decor view is the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessNoticeActivity_ViewBinding(final BusinessNoticeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_save_notice, "field 'tvSaveNotice' and method 'onViewClicked'");
        target.tvSaveNotice = Utils.castView(view, R.id.tv_save_notice, "field 'tvSaveNotice'", TextView.class);
        tvSaveNoticeView = view;
        // The debouncing listener drops rapid repeat taps instead of calling onViewClicked for
        // each one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.etNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'etNotice'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        BusinessNoticeActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSaveNotice = null;
        target.tvHint = null;
        target.etNotice = null;

        // Removing the listener drops the view's reference to the activity, which the anonymous
        // listener captures.
        tvSaveNoticeView.setOnClickListener(null);
        tvSaveNoticeView = null;

        super.unbind();
    }
}
