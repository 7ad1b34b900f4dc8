/*
 * Finds the browse-record screen's list, its buttons and a frame layout by id, stores them in the
 * activity's fields, and sends clicks on four of them to the activity's onClick. The constructor
 * fills the fields and attaches the listeners. unbind nulls every field and detaches each
 * listener. The object holds the activity in target and keeps each clicked view so unbind can
 * reach it. Call the constructor once and unbind once, since a second unbind throws.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

/**
 * 说明：浏览记录
 */
public class BrowseRecordActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null here is how unbind detects that it has already
   * run.
   */
  private BrowseRecordActivity target;

  /**
   * The same view objects as the matching activity fields, kept here so unbind can detach
   * listeners after it has nulled those fields.
   */
  private View ivLeftClickView;
  private View ivRightDelClickView;
  private View tvDelBrowseClickView;
  private View tvDelOverClickView;

  public BrowseRecordActivity_ViewBinding(BrowseRecordActivity activity) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's
    // hierarchy can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  public BrowseRecordActivity_ViewBinding(BrowseRecordActivity target, View source) {
    // The base binding runs first, so the base activity's bound views exist before these are
    // looked up.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the field description, if the id is missing or the
    // view is not a RecyclerView, so a layout mismatch fails here and not at first use.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftClickView = view;
    // Drops a repeat click that arrives before the listener's reset runs, so a double tap calls
    // onClick once; all four listeners share onClick, which must branch on clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_del, "field 'iv_right_del' and method 'onClick'");
    target.iv_right_del = Utils.castView(view, R.id.iv_right_del, "field 'iv_right_del'", ImageView.class);
    ivRightDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_browse, "field 'tv_del_browse' and method 'onClick'");
    target.tv_del_browse = Utils.castView(view, R.id.tv_del_browse, "field 'tv_del_browse'", TextView.class);
    tvDelBrowseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.fl_del_browse = Utils.findRequiredViewAsType(source, R.id.fl_del_browse, "field 'fl_del_browse'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_del_over, "field 'tv_del_over' and method 'onClick'");
    target.tv_del_over = Utils.castView(view, R.id.tv_del_over, "field 'tv_del_over'", TextView.class);
    tvDelOverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before anything else, so a second call finds null and throws instead of
    // nulling twice.
    BrowseRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.iv_left = null;
    target.iv_right_del = null;
    target.tv_del_browse = null;
    target.fl_del_browse = null;
    target.tv_del_over = null;

    // Each anonymous listener captures target, so detaching it removes the view's reference to the
    // activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    ivRightDelClickView.setOnClickListener(null);
    ivRightDelClickView = null;
    tvDelBrowseClickView.setOnClickListener(null);
    tvDelBrowseClickView = null;
    tvDelOverClickView.setOnClickListener(null);
    tvDelOverClickView = null;

    // Base fields are cleared last, reversing the order in which the constructor bound them.
    super.unbind();
  }
}
