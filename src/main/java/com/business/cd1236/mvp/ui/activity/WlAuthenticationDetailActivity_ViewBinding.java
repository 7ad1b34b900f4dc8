/*
 * Connects WlAuthenticationDetailActivity to its layout. It fills the activity's two containers
 * and five image fields from the view tree, and gives each image a debounced listener that
 * forwards to the activity's onClick. unbind undoes this in reverse: it nulls the activity's
 * fields, detaches the listeners, and finally calls the base unbind. The constructor calls super
 * first, so the base class's bindings exist before these are made.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class WlAuthenticationDetailActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private WlAuthenticationDetailActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners even after the activity's
   * fields are nulled.
   */
  private View sfz1ClickView;
  private View sfz2ClickView;
  private View ys1ClickView;
  private View ys2ClickView;
  private View ys3ClickView;

  public WlAuthenticationDetailActivity_ViewBinding(WlAuthenticationDetailActivity target) {
    // Binds against the window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public WlAuthenticationDetailActivity_ViewBinding(final WlAuthenticationDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout or the view has the wrong type, so a layout
    // mismatch fails at bind time.
    target.lin_sfz_zz = Utils.findRequiredViewAsType(source, R.id.lin_sfz_zz, "field 'lin_sfz_zz'", LinearLayout.class);
    target.lin_ys_zz = Utils.findRequiredViewAsType(source, R.id.lin_ys_zz, "field 'lin_ys_zz'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_qualifications_sfz1, "field 'iv_qualifications_sfz1' and method 'onClick'");
    target.iv_qualifications_sfz1 = Utils.castView(view, R.id.iv_qualifications_sfz1, "field 'iv_qualifications_sfz1'", ImageView.class);
    sfz1ClickView = view;
    // The debouncing listener skips clicks that follow another very quickly, and the activity's
    // own double-click check applies after that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qualifications_sfz2, "field 'iv_qualifications_sfz2' and method 'onClick'");
    target.iv_qualifications_sfz2 = Utils.castView(view, R.id.iv_qualifications_sfz2, "field 'iv_qualifications_sfz2'", ImageView.class);
    sfz2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qualifications_ys1, "field 'iv_qualifications_ys1' and method 'onClick'");
    target.iv_qualifications_ys1 = Utils.castView(view, R.id.iv_qualifications_ys1, "field 'iv_qualifications_ys1'", ImageView.class);
    ys1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qualifications_ys2, "field 'iv_qualifications_ys2' and method 'onClick'");
    target.iv_qualifications_ys2 = Utils.castView(view, R.id.iv_qualifications_ys2, "field 'iv_qualifications_ys2'", ImageView.class);
    ys2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qualifications_ys3, "field 'iv_qualifications_ys3' and method 'onClick'");
    target.iv_qualifications_ys3 = Utils.castView(view, R.id.iv_qualifications_ys3, "field 'iv_qualifications_ys3'", ImageView.class);
    ys3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WlAuthenticationDetailActivity target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbind.
    target.lin_sfz_zz = null;
    target.lin_ys_zz = null;
    target.iv_qualifications_sfz1 = null;
    target.iv_qualifications_sfz2 = null;
    target.iv_qualifications_ys1 = null;
    target.iv_qualifications_ys2 = null;
    target.iv_qualifications_ys3 = null;

    // Removing the listeners drops the inner classes that capture target.
    sfz1ClickView.setOnClickListener(null);
    sfz1ClickView = null;
    sfz2ClickView.setOnClickListener(null);
    sfz2ClickView = null;
    ys1ClickView.setOnClickListener(null);
    ys1ClickView = null;
    ys2ClickView.setOnClickListener(null);
    ys2ClickView = null;
    ys3ClickView.setOnClickListener(null);
    ys3ClickView = null;

    // The base bindings are released last, mirroring the order in the constructor.
    super.unbind();
  }
}
