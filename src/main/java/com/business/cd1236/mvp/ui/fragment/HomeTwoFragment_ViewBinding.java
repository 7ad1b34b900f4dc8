/*
 * Connects a HomeTwoFragment to the views inside its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id under the given root, casts it to the field's
 * declared type and stores it on the fragment. Seven of those views also get a click listener that
 * forwards to the fragment's single onViewClicked handler, and this binding keeps its own
 * reference to each of them. unbind may run once after construction: it clears the fragment's
 * fields, then detaches the listeners through the kept references.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeTwoFragment_ViewBinding implements Unbinder {
  private HomeTwoFragment target;

  /**
   * Each clickable view is kept here as well as on the fragment, so unbind can still reach it to
   * remove the listener after the fragment's field has been set to null.
   */
  private View tvLocationView;

  private View llSearchView;

  private View flSearchView;

  private View flSearchCloseView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  /**
   * Each required lookup throws if the id is absent from source or the view has the wrong type,
   * and the quoted description names the field in that error, so a layout change that drops or
   * retypes one of these ids fails here rather than later.
   */
  public HomeTwoFragment_ViewBinding(final HomeTwoFragment target, View source) {
    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.layoutOpen = Utils.findRequiredViewAsType(source, R.id.layout_open, "field 'layoutOpen'", FrameLayout.class);
    target.layoutClose = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layoutClose'", FrameLayout.class);
    target.viewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
    target.viewOpen = Utils.findRequiredView(source, R.id.view_open, "field 'viewOpen'");
    target.viewClose = Utils.findRequiredView(source, R.id.view_close, "field 'viewClose'");
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The view is found as a plain View first and cast afterwards, so the same object can go to
    // the typed fragment field and to the untyped reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // Butterknife's debouncing listener drops a click that arrives before the previous click has
    // finished being handled, so rapid repeated taps are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven clickable views share this one handler, so the fragment has to tell them apart
        // by the clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'onViewClicked'");
    target.flSearch = Utils.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    flSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search_close, "field 'flSearchClose' and method 'onViewClicked'");
    target.flSearchClose = Utils.castView(view, R.id.fl_search_close, "field 'flSearchClose'", FrameLayout.class);
    flSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", CheckedTextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", CheckedTextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", CheckedTextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The refresh layout is only stored on the fragment; it gets no click listener and so has no
    // kept reference here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeTwoFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call fails at the check above even
    // if this one stops partway.
    this.target = null;

    target.appBar = null;
    target.layoutOpen = null;
    target.layoutClose = null;
    target.viewSearch = null;
    target.viewOpen = null;
    target.viewClose = null;
    target.rvContent = null;
    target.tvLocation = null;
    target.llSearch = null;
    target.flSearch = null;
    target.flSearchClose = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.mRefreshLayout = null;

    // The listener removals rely on the kept references being non-null, which holds only if the
    // constructor reached every click binding.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    flSearchView.setOnClickListener(null);
    flSearchView = null;
    flSearchCloseView.setOnClickListener(null);
    flSearchCloseView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
  }
}
