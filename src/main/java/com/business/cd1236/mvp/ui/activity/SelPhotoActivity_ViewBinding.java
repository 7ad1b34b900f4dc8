/*
 * Binds SelPhotoActivity's views with ButterKnife: it fills mRecyclerView and tv_upload from the
 * root view and sends tv_upload clicks to the activity's onClick through a debouncing listener.
 * unbind undoes this by clearing the fields and the listener, and it can run only once per
 * binding.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class SelPhotoActivity_ViewBinding extends MyBaseActivity_ViewBinding {
    private SelPhotoActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View tvUploadView;

    @UiThread
    public SelPhotoActivity_ViewBinding(SelPhotoActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelPhotoActivity_ViewBinding(final SelPhotoActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onClick'");
        target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
        tvUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelPhotoActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.tv_upload = null;

        tvUploadView.setOnClickListener(null);
        tvUploadView = null;

        super.unbind();
    }
}
