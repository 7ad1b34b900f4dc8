/*
 * Connects StoreInfoFragment to its layout. The constructor looks up each bound view in the source
 * view. The three license ImageViews are also kept in fields and given DebouncingOnClickListeners
 * that call onClick with the tapped view, which is how onClick's switch receives their ids. unbind
 * nulls every view field in the fragment, removes those three listeners and clears the target, so
 * it can run only once.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;

public class StoreInfoFragment_ViewBinding implements Unbinder {
  private StoreInfoFragment target;

  private View ivStoreZzView;

  private View ivStoreScxkzView;

  private View ivStoreJyxkzView;

  public StoreInfoFragment_ViewBinding(final StoreInfoFragment target, View source) {
    this.target = target;

    // view is reused for each clickable image: found once, cast to ImageView for the fragment's
    // field, and kept here for unbind.
    View view;
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    // Required lookups throw when the id is missing from the layout; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_store_zz, "field 'iv_store_zz' and method 'onClick'");
    target.iv_store_zz = Utils.castView(view, R.id.iv_store_zz, "field 'iv_store_zz'", ImageView.class);
    ivStoreZzView = view;
    // Taps reach the fragment through doClick; the other two images are wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_scxkz, "field 'iv_store_scxkz' and method 'onClick'");
    target.iv_store_scxkz = Utils.castView(view, R.id.iv_store_scxkz, "field 'iv_store_scxkz'", ImageView.class);
    ivStoreScxkzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_store_jyxkz, "field 'iv_store_jyxkz' and method 'onClick'");
    target.iv_store_jyxkz = Utils.castView(view, R.id.iv_store_jyxkz, "field 'iv_store_jyxkz'", ImageView.class);
    ivStoreJyxkzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views only need a field, so each is found and cast in one call with no
    // listener.
    target.tv_store_culture = Utils.findRequiredViewAsType(source, R.id.tv_store_culture, "field 'tv_store_culture'", TextView.class);
    target.tv_store_time = Utils.findRequiredViewAsType(source, R.id.tv_store_time, "field 'tv_store_time'", TextView.class);
    target.tv_store_introduction = Utils.findRequiredViewAsType(source, R.id.tv_store_introduction, "field 'tv_store_introduction'", TextView.class);
    target.lin_scxkz = Utils.findRequiredViewAsType(source, R.id.lin_scxkz, "field 'lin_scxkz'", LinearLayout.class);
    target.rv_honorary_certificate = Utils.findRequiredViewAsType(source, R.id.rv_honorary_certificate, "field 'rv_honorary_certificate'", RecyclerView.class);
    target.ll_honorary_certificate = Utils.findRequiredViewAsType(source, R.id.ll_honorary_certificate, "field 'll_honorary_certificate'", LinearLayout.class);
    target.ll_store_honorary_certificate = Utils.findRequiredViewAsType(source, R.id.ll_store_honorary_certificate, "field 'll_store_honorary_certificate'", LinearLayout.class);
    target.ll_store_jyxkz = Utils.findRequiredViewAsType(source, R.id.ll_store_jyxkz, "field 'll_store_jyxkz'", LinearLayout.class);
    target.ll_store_zz = Utils.findRequiredViewAsType(source, R.id.ll_store_zz, "field 'll_store_zz'", LinearLayout.class);
    // v_line is held as a plain View, so no cast is made.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.ll_store_introduction = Utils.findRequiredViewAsType(source, R.id.ll_store_introduction, "field 'll_store_introduction'", LinearLayout.class);
    target.ll_store_time = Utils.findRequiredViewAsType(source, R.id.ll_store_time, "field 'll_store_time'", LinearLayout.class);
    target.ll_store_culture = Utils.findRequiredViewAsType(source, R.id.ll_store_culture, "field 'll_store_culture'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreInfoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are all null, so any later call such as
    // getStoreDetailSucc would reach a null view.
    target.tv_store_name = null;
    target.iv_store_zz = null;
    target.iv_store_scxkz = null;
    target.iv_store_jyxkz = null;
    target.tv_store_culture = null;
    target.tv_store_time = null;
    target.tv_store_introduction = null;
    target.lin_scxkz = null;
    target.rv_honorary_certificate = null;
    target.ll_honorary_certificate = null;
    target.ll_store_honorary_certificate = null;
    target.ll_store_jyxkz = null;
    target.ll_store_zz = null;
    target.v_line = null;
    target.ll_store_introduction = null;
    target.ll_store_time = null;
    target.ll_store_culture = null;

    // Each listener is removed before its field is dropped, so the views can no longer call
    // onClick on the released fragment.
    ivStoreZzView.setOnClickListener(null);
    ivStoreZzView = null;
    ivStoreScxkzView.setOnClickListener(null);
    ivStoreScxkzView = null;
    ivStoreJyxkzView.setOnClickListener(null);
    ivStoreJyxkzView = null;
  }
}
