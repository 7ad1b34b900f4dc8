/*
 * Binds the activity's flContainer field to the FrameLayout with id fl_container, found in the
 * window decor view by default or in a given source view, and sets the field back to null on
 * unbind.
 */
package com.business.cd1236.base;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.cd1236.R;

public class MyBaseActivity_ViewBinding implements Unbinder {
    private MyBaseActivity target;

    public MyBaseActivity_ViewBinding(MyBaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyBaseActivity_ViewBinding(MyBaseActivity target, View source) {
        this.target = target;

        // Throws if no view with that id exists or if it is not a FrameLayout.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MyBaseActivity target = this.target;
        // Unbinding works once, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
    }
}
