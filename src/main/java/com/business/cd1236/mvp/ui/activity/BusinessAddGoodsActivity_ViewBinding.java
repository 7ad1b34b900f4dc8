/*
 * Looks up the add-goods form's inputs, images, delete text and row layouts by id and stores them
 * in the activity's fields. Nine of these views get debounced click listeners that all call the
 * activity's onViewClicked. The rest are bound without listeners. unbind clears every field and
 * listener. The object keeps the activity in target and keeps each clicked view in its own field.
 * The constructor binds first; unbind runs once afterwards and throws if called again.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

/**
 * 说明：商家_添加商品
 */
public class BusinessAddGoodsActivity_ViewBinding extends MyBaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; its null state blocks a second unbind.
   */
  private BusinessAddGoodsActivity target;

  /**
   * One field per view that has a listener, so the listeners can still be removed after the
   * activity's fields are nulled.
   */
  private View etGoodsTypeClickView;
  private View etGoodsCategoryClickView;
  private View ivGoodsClickView;
  private View ivGoodsDetailClickView;
  private View etSellUnitClickView;
  private View etWholesaleUnitClickView;
  private View etGoodsBrandClickView;
  private View tvGoodsDeleteClickView;
  private View etGoodsSpecClickView;

  public BusinessAddGoodsActivity_ViewBinding(BusinessAddGoodsActivity activity) {
    // The decor view is the search root, so ids placed anywhere in the window's hierarchy resolve.
    this(activity, activity.getWindow().getDecorView());
  }

  public BusinessAddGoodsActivity_ViewBinding(BusinessAddGoodsActivity target, View source) {
    // Binds the base activity's views before this screen's fields.
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the listener; if et_goods_type is absent, the exception
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.et_goods_type, "field 'etGoodsType' and method 'onViewClicked'");
    target.etGoodsType = Utils.castView(view, R.id.et_goods_type, "field 'etGoodsType'", EditText.class);
    etGoodsTypeClickView = view;
    // Extra taps that arrive before the reset runs are dropped, which stops a quick double tap
    // from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This EditText, like the other clickable inputs, goes to the same handler as the images
        // and delete text, so onViewClicked must tell them apart by clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_goods_category, "field 'etGoodsCategory' and method 'onViewClicked'");
    target.etGoodsCategory = Utils.castView(view, R.id.et_goods_category, "field 'etGoodsCategory'", EditText.class);
    etGoodsCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Input fields such as this one are bound without a listener, so taps on them never reach
    // onViewClicked.
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_goods, "field 'ivGoods' and method 'onViewClicked'");
    target.ivGoods = Utils.castView(view, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    ivGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_detail, "field 'ivGoodsDetail' and method 'onViewClicked'");
    target.ivGoodsDetail = Utils.castView(view, R.id.iv_goods_detail, "field 'ivGoodsDetail'", ImageView.class);
    ivGoodsDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType fails at binding with IllegalStateException if the id is missing or
    // the view is not an EditText.
    target.etGoodsCostPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_cost_price, "field 'etGoodsCostPrice'", EditText.class);
    target.etGoodsNowPrice = Utils.findRequiredViewAsType(source, R.id.et_goods_now_price, "field 'etGoodsNowPrice'", EditText.class);
    target.etGoodsWholesalePrice = Utils.findRequiredViewAsType(source, R.id.et_goods_wholesale_price, "field 'etGoodsWholesalePrice'", EditText.class);
    target.etSellNum = Utils.findRequiredViewAsType(source, R.id.et_sell_num, "field 'etSellNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_sell_unit, "field 'etSellUnit' and method 'onViewClicked'");
    target.etSellUnit = Utils.castView(view, R.id.et_sell_unit, "field 'etSellUnit'", EditText.class);
    etSellUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etWholesaleNum = Utils.findRequiredViewAsType(source, R.id.et_wholesale_num, "field 'etWholesaleNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_wholesale_unit, "field 'etWholesaleUnit' and method 'onViewClicked'");
    target.etWholesaleUnit = Utils.castView(view, R.id.et_wholesale_unit, "field 'etWholesaleUnit'", EditText.class);
    etWholesaleUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etGoodsStock = Utils.findRequiredViewAsType(source, R.id.et_goods_stock, "field 'etGoodsStock'", EditText.class);
    target.etGoodsWholesaleStock = Utils.findRequiredViewAsType(source, R.id.et_goods_wholesale_stock, "field 'etGoodsWholesaleStock'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_goods_brand, "field 'etGoodsBrand' and method 'onViewClicked'");
    target.etGoodsBrand = Utils.castView(view, R.id.et_goods_brand, "field 'etGoodsBrand'", EditText.class);
    etGoodsBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etGoodsStandardNumber = Utils.findRequiredViewAsType(source, R.id.et_goods_standard_number, "field 'etGoodsStandardNumber'", EditText.class);
    target.etGoodsBarCode = Utils.findRequiredViewAsType(source, R.id.et_goods_bar_code, "field 'etGoodsBarCode'", EditText.class);
    // The delete text gets the same handler and debounce as the inputs and images.
    view = Utils.findRequiredView(source, R.id.tv_goods_delete, "field 'tvGoodsDelete' and method 'onViewClicked'");
    target.tvGoodsDelete = Utils.castView(view, R.id.tv_goods_delete, "field 'tvGoodsDelete'", TextView.class);
    tvGoodsDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id mixes cases (et_Goods_spec) and must match the layout exactly, while the field name
    // is etGoodsSpec.
    view = Utils.findRequiredView(source, R.id.et_Goods_spec, "field 'etGoodsSpec' and method 'onViewClicked'");
    target.etGoodsSpec = Utils.castView(view, R.id.et_Goods_spec, "field 'etGoodsSpec'", EditText.class);
    etGoodsSpecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The nine row layouts have no listeners; they are bound only so the activity can reach each
    // whole row.
    target.lin_wholesale_num = Utils.findRequiredViewAsType(source, R.id.lin_wholesale_num, "field 'lin_wholesale_num'", LinearLayout.class);
    target.lin_wholesale_price = Utils.findRequiredViewAsType(source, R.id.lin_wholesale_price, "field 'lin_wholesale_price'", LinearLayout.class);
    target.lin_wholesale_stock = Utils.findRequiredViewAsType(source, R.id.lin_wholesale_stock, "field 'lin_wholesale_stock'", LinearLayout.class);
    target.lin_wholesale_unit = Utils.findRequiredViewAsType(source, R.id.lin_wholesale_unit, "field 'lin_wholesale_unit'", LinearLayout.class);
    target.lin_goods_brand = Utils.findRequiredViewAsType(source, R.id.lin_goods_brand, "field 'lin_goods_brand'", LinearLayout.class);
    target.lin_goods_bar_code = Utils.findRequiredViewAsType(source, R.id.lin_goods_bar_code, "field 'lin_goods_bar_code'", LinearLayout.class);
    target.lin_goods_standard_number = Utils.findRequiredViewAsType(source, R.id.lin_goods_standard_number, "field 'lin_goods_standard_number'", LinearLayout.class);
    target.lin_goods_type = Utils.findRequiredViewAsType(source, R.id.lin_goods_type, "field 'lin_goods_type'", LinearLayout.class);
    target.lin_Goods_spec = Utils.findRequiredViewAsType(source, R.id.lin_Goods_spec, "field 'lin_Goods_spec'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target before the other fields, so a repeated call throws instead of
    // touching nulled views.
    BusinessAddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 fields set by the constructor are nulled, so the activity keeps no views after
    // unbind.
    target.etGoodsType = null;
    target.etGoodsCategory = null;
    target.etGoodsName = null;
    target.ivGoods = null;
    target.ivGoodsDetail = null;
    target.etGoodsCostPrice = null;
    target.etGoodsNowPrice = null;
    target.etGoodsWholesalePrice = null;
    target.etSellNum = null;
    target.etSellUnit = null;
    target.etWholesaleNum = null;
    target.etWholesaleUnit = null;
    target.etGoodsStock = null;
    target.etGoodsWholesaleStock = null;
    target.etGoodsBrand = null;
    target.etGoodsStandardNumber = null;
    target.etGoodsBarCode = null;
    target.tvGoodsDelete = null;
    target.etGoodsSpec = null;
    target.lin_wholesale_num = null;
    target.lin_wholesale_price = null;
    target.lin_wholesale_stock = null;
    target.lin_wholesale_unit = null;
    target.lin_goods_brand = null;
    target.lin_goods_bar_code = null;
    target.lin_goods_standard_number = null;
    target.lin_goods_type = null;
    target.lin_Goods_spec = null;

    // Each listener captures target, so it is detached before the view reference is dropped,
    // removing the view's link back to the activity.
    etGoodsTypeClickView.setOnClickListener(null);
    etGoodsTypeClickView = null;
    etGoodsCategoryClickView.setOnClickListener(null);
    etGoodsCategoryClickView = null;
    ivGoodsClickView.setOnClickListener(null);
    ivGoodsClickView = null;
    ivGoodsDetailClickView.setOnClickListener(null);
    ivGoodsDetailClickView = null;
    etSellUnitClickView.setOnClickListener(null);
    etSellUnitClickView = null;
    etWholesaleUnitClickView.setOnClickListener(null);
    etWholesaleUnitClickView = null;
    etGoodsBrandClickView.setOnClickListener(null);
    etGoodsBrandClickView = null;
    tvGoodsDeleteClickView.setOnClickListener(null);
    tvGoodsDeleteClickView = null;
    etGoodsSpecClickView.setOnClickListener(null);
    etGoodsSpecClickView = null;

    // Base fields are cleared after this class's fields, the reverse of the binding order.
    super.unbind();
  }
}
