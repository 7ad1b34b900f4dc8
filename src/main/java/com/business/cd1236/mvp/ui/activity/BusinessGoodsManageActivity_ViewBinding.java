/*
 * Looks up the goods-management screen's views by resource ID under a root view and stores them in
 * the activity's fields. It routes clicks on three checkable tabs and three layout rows to the
 * activity's single onViewClicked handler, passing along the clicked view. Construction fills the
 * fields and attaches the listeners, and unbind reverses both exactly once. The six clickable
 * views are also kept here, so their listeners can be detached even if the activity reassigns its
 * own fields.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessGoodsManageActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private BusinessGoodsManageActivity target;

  /**
   * Kept only so unbind can remove the listener attached in the constructor; the same holds for
   * the other five View fields.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View llGoodsCategoryView;

  private View llGoodsSortView;

  private View llGoodsAddView;

  public BusinessGoodsManageActivity_ViewBinding(BusinessGoodsManageActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole window;
    // the content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessGoodsManageActivity_ViewBinding(final BusinessGoodsManageActivity target,
      View source) {
    // The parent binding runs first on the same target and root, and unbind releases it last.
    super(target, source);

    this.target = target;

    View view;
    // A missing ID throws with this description, and castView throws if the view is not a
    // CheckedTextView, so a layout change fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", CheckedTextView.class);
    tv1View = view;
    // The debouncing listener drops a click that arrives before the previous debounced click's
    // re-enable post has run on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", CheckedTextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", CheckedTextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two lists, the empty-state text and the refresh layout are bound without listeners, so
    // no View is retained for them.
    target.rvLeftCategory = Utils.findRequiredViewAsType(source, R.id.rv_left_category, "field 'rvLeftCategory'", RecyclerView.class);
    target.rvRightGoods = Utils.findRequiredViewAsType(source, R.id.rv_right_goods, "field 'rvRightGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_goods_category, "field 'llGoodsCategory' and method 'onViewClicked'");
    target.llGoodsCategory = Utils.castView(view, R.id.ll_goods_category, "field 'llGoodsCategory'", LinearLayout.class);
    llGoodsCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_sort, "field 'llGoodsSort' and method 'onViewClicked'");
    target.llGoodsSort = Utils.castView(view, R.id.ll_goods_sort, "field 'llGoodsSort'", LinearLayout.class);
    llGoodsSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_add, "field 'llGoodsAdd' and method 'onViewClicked'");
    target.llGoodsAdd = Utils.castView(view, R.id.ll_goods_add, "field 'llGoodsAdd'", LinearLayout.class);
    llGoodsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BusinessGoodsManageActivity target = this.target;
    // A second unbind fails here instead of dereferencing the stored views that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding is marked spent even if a later step throws.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.rvLeftCategory = null;
    target.rvRightGoods = null;
    target.llGoodsCategory = null;
    target.llGoodsSort = null;
    target.llGoodsAdd = null;
    target.tvEmpty = null;
    target.mRefreshLayout = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity,
    // which the views could otherwise keep alive.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    llGoodsCategoryView.setOnClickListener(null);
    llGoodsCategoryView = null;
    llGoodsSortView.setOnClickListener(null);
    llGoodsSortView = null;
    llGoodsAddView.setOnClickListener(null);
    llGoodsAddView = null;

    // Base bindings are released after this subclass's own, the reverse of the order used in
    // construction.
    super.unbind();
  }
}
