/*
 * Connects three ItemView rows of BusinessQualificationsActivity to its fields and sends taps on
 * any of them to one onViewClicked(View) handler. The handler receives the tapped view, so it can
 * tell the rows apart. Base class wiring runs first in the constructor and last in unbind. Each
 * row follows the same steps: find the view, cast it, store it and attach a listener. Unbind
 * clears the fields and listeners and may run only once.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;
import com.business.cd1236.view.ItemView;

public class BusinessQualificationsActivity_ViewBinding extends MyBaseActivity_ViewBinding {
    private BusinessQualificationsActivity target;

    /**
     * There is one saved view per row, so unbind can detach each listener even after the
     * activity's fields are nulled.
     */
    private View item1View;
    private View item2View;
    private View item3View;

    public BusinessQualificationsActivity_ViewBinding(BusinessQualificationsActivity target) {
        // Uses the decor view as the root, so the rows are found anywhere in the activity window.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessQualificationsActivity_ViewBinding(final BusinessQualificationsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the id is absent; the message names both the field and the handler for the
        // error text.
        view = Utils.findRequiredView(source, R.id.item1, "field 'item1' and method 'onViewClicked'");
        // Throws if the found view is not an ItemView.
        target.item1 = Utils.castView(view, R.id.item1, "field 'item1'", ItemView.class);
        item1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets the handler branch on its id; for example, a tap on the second
                // row arrives with R.id.item2.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item2, "field 'item2' and method 'onViewClicked'");
        target.item2 = Utils.castView(view, R.id.item2, "field 'item2'", ItemView.class);
        item2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item3, "field 'item3' and method 'onViewClicked'");
        target.item3 = Utils.castView(view, R.id.item3, "field 'item3'", ItemView.class);
        item3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessQualificationsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else means an exception later in this method still leaves
        // the binding marked as cleared.
        this.target = null;

        target.item1 = null;
        target.item2 = null;
        target.item3 = null;

        // Each row's listener is removed, because each anonymous listener captures the activity.
        item1View.setOnClickListener(null);
        item1View = null;
        item2View.setOnClickListener(null);
        item2View = null;
        item3View.setOnClickListener(null);
        item3View = null;

        // The base class releases its own bindings only after this class has finished.
        super.unbind();
    }
}
