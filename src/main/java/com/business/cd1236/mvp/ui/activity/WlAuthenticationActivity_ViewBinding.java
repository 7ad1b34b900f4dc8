/*
 * Looks up WlAuthenticationActivity's two CardViews in the layout, casts them into its fields and
 * forwards their clicks to target.onClick through debouncing listeners. unbind clears the fields
 * and listeners, then calls the superclass.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class WlAuthenticationActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  private WlAuthenticationActivity target;

  private View cvSfrzView;
  private View cvZzrzView;

  @UiThread
  public WlAuthenticationActivity_ViewBinding(WlAuthenticationActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WlAuthenticationActivity_ViewBinding(final WlAuthenticationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with a message naming cv_sfrz if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.cv_sfrz, "field 'cv_sfrz' and method 'onClick'");
    target.cv_sfrz = Utils.castView(view, R.id.cv_sfrz, "field 'cv_sfrz'", CardView.class);
    cvSfrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_zzrz, "field 'cv_zzrz' and method 'onClick'");
    target.cv_zzrz = Utils.castView(view, R.id.cv_zzrz, "field 'cv_zzrz'", CardView.class);
    cvZzrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WlAuthenticationActivity target = this.target;
    // Bindings can be cleared only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_sfrz = null;
    target.cv_zzrz = null;

    // Detaching the listeners stops a click after unbinding from reaching target.onClick.
    cvSfrzView.setOnClickListener(null);
    cvSfrzView = null;
    cvZzrzView.setOnClickListener(null);
    cvZzrzView = null;

    super.unbind();
  }
}
