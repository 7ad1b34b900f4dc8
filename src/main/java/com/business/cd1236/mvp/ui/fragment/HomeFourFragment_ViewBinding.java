/*
 * Looks up the views of the fragment's layout, stores each in a field of the fragment, and wires
 * 20 clickable views so that every tap ends in the fragment's single onViewClicked method. The
 * constructor does all the lookups and listener wiring in one pass over the given root view. The
 * binding keeps its own references to the clickable views so that unbind can detach their
 * listeners later. unbind must run at most once, after the constructor, and it clears both the
 * fragment's fields and those references.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.view.PitemView;
import com.business.cd1236.view.homebtn.CircularRevealButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound fragment plus one View reference per click-wired view, so the listeners can be
 * removed without asking the fragment for them.
 */
public class HomeFourFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private HomeFourFragment target;

  /**
   * Each of these View fields keeps the raw view a click listener was set on, including the two
   * views that get no field on the fragment.
   */
  private View llPersonInfoView;

  private View llFollowStoreView;

  private View llMyCollectView;

  private View llHistoryView;

  private View ivNoticeView;

  private View crb1View;

  private View crb2View;

  private View crb3View;

  private View crb4View;

  private View crb5View;

  private View rlMyOrderView;

  private View pivAddressView;

  private View pivCooperationView;

  private View pivSellerView;

  private View pivFankuiView;

  private View pivCustomServiceView;

  private View pivAboutUsView;

  private View pivKefuView;

  private View llSettingView;

  private View pivCouponsView;

  /**
   * source is the root view to search; any id that is missing makes Utils throw
   * IllegalStateException naming the field in the description string, so construction fails rather
   * than leaving a null field on the fragment.
   */
  public HomeFourFragment_ViewBinding(final HomeFourFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, then both cast into the fragment field
    // and remembered in this binding's own field.
    View view;
    // findRequiredViewAsType combines the lookup and a checked cast, so a view of the wrong class
    // throws instead of failing later in the fragment.
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    // The description string names both the field and the click method, so the exception message
    // points at whichever binding broke.
    view = Utils.findRequiredView(source, R.id.ll_person_info, "field 'llPersonInfo' and method 'onViewClicked'");
    // castView checks the already-found view against LinearLayout; a layout change to another
    // class throws here.
    target.llPersonInfo = Utils.castView(view, R.id.ll_person_info, "field 'llPersonInfo'", LinearLayout.class);
    llPersonInfoView = view;
    // DebouncingOnClickListener is the ButterKnife base class that drops a tap arriving before the
    // previous tap has been handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so onViewClicked has to tell the sources apart by
        // the view it receives; every listener in this constructor calls the same method.
        target.onViewClicked(v);
      }
    });
    target.tvFollowStore = Utils.findRequiredViewAsType(source, R.id.tv_follow_store, "field 'tvFollowStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow_store, "field 'llFollowStore' and method 'onViewClicked'");
    target.llFollowStore = Utils.castView(view, R.id.ll_follow_store, "field 'llFollowStore'", LinearLayout.class);
    llFollowStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMyCollect = Utils.findRequiredViewAsType(source, R.id.tv_my_collect, "field 'tvMyCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_collect, "field 'llMyCollect' and method 'onViewClicked'");
    target.llMyCollect = Utils.castView(view, R.id.ll_my_collect, "field 'llMyCollect'", LinearLayout.class);
    llMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onViewClicked'");
    target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    llHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are only stored on the fragment and get no listener, so nothing here makes
    // ivSetting clickable; the tap target for settings is ll_setting further down.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'onViewClicked'");
    target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    ivNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five CircularRevealButton views follow the same pattern as the layouts above, each with
    // its own stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.crb_1, "field 'crb1' and method 'onViewClicked'");
    target.crb1 = Utils.castView(view, R.id.crb_1, "field 'crb1'", CircularRevealButton.class);
    crb1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.crb_2, "field 'crb2' and method 'onViewClicked'");
    target.crb2 = Utils.castView(view, R.id.crb_2, "field 'crb2'", CircularRevealButton.class);
    crb2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.crb_3, "field 'crb3' and method 'onViewClicked'");
    target.crb3 = Utils.castView(view, R.id.crb_3, "field 'crb3'", CircularRevealButton.class);
    crb3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.crb_4, "field 'crb4' and method 'onViewClicked'");
    target.crb4 = Utils.castView(view, R.id.crb_4, "field 'crb4'", CircularRevealButton.class);
    crb4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.crb_5, "field 'crb5' and method 'onViewClicked'");
    target.crb5 = Utils.castView(view, R.id.crb_5, "field 'crb5'", CircularRevealButton.class);
    crb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_order, "field 'rlMyOrder' and method 'onViewClicked'");
    target.rlMyOrder = Utils.castView(view, R.id.rl_my_order, "field 'rlMyOrder'", RelativeLayout.class);
    rlMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llBottom is a plain field with no listener and so has no stored View reference.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The PitemView rows from here on are each both a fragment field and a click source.
    view = Utils.findRequiredView(source, R.id.piv_address, "field 'pivAddress' and method 'onViewClicked'");
    target.pivAddress = Utils.castView(view, R.id.piv_address, "field 'pivAddress'", PitemView.class);
    pivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_cooperation, "field 'pivCooperation' and method 'onViewClicked'");
    target.pivCooperation = Utils.castView(view, R.id.piv_cooperation, "field 'pivCooperation'", PitemView.class);
    pivCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_seller, "field 'pivSeller' and method 'onViewClicked'");
    target.pivSeller = Utils.castView(view, R.id.piv_seller, "field 'pivSeller'", PitemView.class);
    pivSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_fankui, "field 'pivFankui' and method 'onViewClicked'");
    target.pivFankui = Utils.castView(view, R.id.piv_fankui, "field 'pivFankui'", PitemView.class);
    pivFankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_custom_service, "field 'pivCustomService' and method 'onViewClicked'");
    target.pivCustomService = Utils.castView(view, R.id.piv_custom_service, "field 'pivCustomService'", PitemView.class);
    pivCustomServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_about_us, "field 'pivAboutUs' and method 'onViewClicked'");
    target.pivAboutUs = Utils.castView(view, R.id.piv_about_us, "field 'pivAboutUs'", PitemView.class);
    pivAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment field here is named piv_kefu while the binding's own reference is pivKefuView;
    // both must be renamed together if either changes.
    view = Utils.findRequiredView(source, R.id.piv_kefu, "field 'piv_kefu' and method 'onViewClicked'");
    target.piv_kefu = Utils.castView(view, R.id.piv_kefu, "field 'piv_kefu'", PitemView.class);
    pivKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout is looked up by the id sr_layout, which differs from the field name, so a
    // search by field name will not find this id.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Click-only binding: the view is required and wired to onViewClicked but is not stored on the
    // fragment, so llSettingView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click-only binding as ll_setting; the fragment has no field for piv_coupons.
    view = Utils.findRequiredView(source, R.id.piv_coupons, "method 'onViewClicked'");
    pivCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local because the field is set to null before the fragment's fields are
    // cleared.
    HomeFourFragment target = this.target;
    // A second unbind call finds target already null and throws, so callers must pair exactly one
    // unbind with each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 fragment fields set in the constructor are nulled, including the ones that were wired
    // for clicks, so the fragment drops its references to the layout's views.
    target.rlHeader = null;
    target.llPersonInfo = null;
    target.tvFollowStore = null;
    target.llFollowStore = null;
    target.tvMyCollect = null;
    target.llMyCollect = null;
    target.tvHistory = null;
    target.llHistory = null;
    target.ivHeader = null;
    target.tvName = null;
    target.ivSetting = null;
    target.ivNotice = null;
    target.crb1 = null;
    target.crb2 = null;
    target.crb3 = null;
    target.crb4 = null;
    target.crb5 = null;
    target.rlMyOrder = null;
    target.llBottom = null;
    target.pivAddress = null;
    target.pivCooperation = null;
    target.pivSeller = null;
    target.pivFankui = null;
    target.pivCustomService = null;
    target.pivAboutUs = null;
    target.piv_kefu = null;
    target.mRefreshLayout = null;

    // Each listener holds the fragment through the captured constructor parameter, not through
    // this.target, so clearing the field alone would still let a later tap call onViewClicked;
    // removing the listener cuts that path.
    llPersonInfoView.setOnClickListener(null);
    llPersonInfoView = null;
    llFollowStoreView.setOnClickListener(null);
    llFollowStoreView = null;
    llMyCollectView.setOnClickListener(null);
    llMyCollectView = null;
    llHistoryView.setOnClickListener(null);
    llHistoryView = null;
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    crb1View.setOnClickListener(null);
    crb1View = null;
    crb2View.setOnClickListener(null);
    crb2View = null;
    crb3View.setOnClickListener(null);
    crb3View = null;
    crb4View.setOnClickListener(null);
    crb4View = null;
    crb5View.setOnClickListener(null);
    crb5View = null;
    rlMyOrderView.setOnClickListener(null);
    rlMyOrderView = null;
    pivAddressView.setOnClickListener(null);
    pivAddressView = null;
    pivCooperationView.setOnClickListener(null);
    pivCooperationView = null;
    pivSellerView.setOnClickListener(null);
    pivSellerView = null;
    pivFankuiView.setOnClickListener(null);
    pivFankuiView = null;
    pivCustomServiceView.setOnClickListener(null);
    pivCustomServiceView = null;
    pivAboutUsView.setOnClickListener(null);
    pivAboutUsView = null;
    pivKefuView.setOnClickListener(null);
    pivKefuView = null;
    // The two click-only views are released here too; without these references their listeners
    // could not be removed.
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    pivCouponsView.setOnClickListener(null);
    pivCouponsView = null;
  }
}
