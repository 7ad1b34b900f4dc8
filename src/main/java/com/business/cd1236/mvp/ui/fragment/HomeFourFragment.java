/*
 * Renders the "mine" tab: profile header, follow, collect and history counts, order shortcuts and
 * feature rows. onViewClicked opens customer service, about and settings without a login. Every
 * other entry needs cached personal info, and without it the user is sent to login. The tab first
 * shows cached info and the cached courier user, then asks the presenter. It asks again on pull to
 * refresh or on a login, logout or profile-refresh event. setInfo and getWlUser return early when
 * the views are not bound.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import butterknife.BindView;
import butterknife.OnClick;
import com.business.cd1236.R;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.base.MyBaseFragment;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.di.component.DaggerHomeFourComponent;
import com.business.cd1236.mvp.contract.HomeFourContract;
import com.business.cd1236.mvp.presenter.HomeFourPresenter;
import com.business.cd1236.mvp.ui.activity.AboutUsActivity;
import com.business.cd1236.mvp.ui.activity.AddressActivity;
import com.business.cd1236.mvp.ui.activity.BrowseRecordActivity;
import com.business.cd1236.mvp.ui.activity.BusinessCenterActivity;
import com.business.cd1236.mvp.ui.activity.BusinessEnterActivity;
import com.business.cd1236.mvp.ui.activity.CollectGoodsActivity;
import com.business.cd1236.mvp.ui.activity.FeedBackActivity;
import com.business.cd1236.mvp.ui.activity.FollowStoreActivity;
import com.business.cd1236.mvp.ui.activity.LoginActivity;
import com.business.cd1236.mvp.ui.activity.MyCouponActivity;
import com.business.cd1236.mvp.ui.activity.MyNoticeActivity;
import com.business.cd1236.mvp.ui.activity.MyOrderAllActivity;
import com.business.cd1236.mvp.ui.activity.PersonalInfoActivity;
import com.business.cd1236.mvp.ui.activity.SettingActivity;
import com.business.cd1236.mvp.ui.activity.WebActivity;
import com.business.cd1236.mvp.ui.activity.WlApplyActivity;
import com.business.cd1236.mvp.ui.activity.WlInfoActivity;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.PitemView;
import com.business.cd1236.view.homebtn.CircularRevealButton;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import project.com.arms.app.EventBusTags;

/**
 * "我的": 头像和昵称, 关注/收藏/浏览, 订单入口, 各功能行; 未登录时点需要用户的行先去登录
 */
public class HomeFourFragment extends MyBaseFragment<HomeFourPresenter> implements HomeFourContract.View {
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @BindView(R.id.tv_follow_store)
    TextView tvFollowStore;
    @BindView(R.id.ll_follow_store)
    LinearLayout llFollowStore;
    @BindView(R.id.tv_my_collect)
    TextView tvMyCollect;
    @BindView(R.id.ll_my_collect)
    LinearLayout llMyCollect;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.crb_1)
    CircularRevealButton crb1;
    @BindView(R.id.crb_2)
    CircularRevealButton crb2;
    @BindView(R.id.crb_3)
    CircularRevealButton crb3;
    @BindView(R.id.crb_4)
    CircularRevealButton crb4;
    @BindView(R.id.crb_5)
    CircularRevealButton crb5;
    @BindView(R.id.rl_my_order)
    RelativeLayout rlMyOrder;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.piv_address)
    PitemView pivAddress;
    @BindView(R.id.piv_cooperation)
    PitemView pivCooperation;
    @BindView(R.id.piv_seller)
    PitemView pivSeller;
    @BindView(R.id.piv_fankui)
    PitemView pivFankui;
    @BindView(R.id.piv_custom_service)
    PitemView pivCustomService;
    @BindView(R.id.piv_about_us)
    PitemView pivAboutUs;
    @BindView(R.id.piv_kefu)
    PitemView piv_kefu;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    @OnClick({R.id.ll_person_info, R.id.ll_follow_store, R.id.ll_my_collect, R.id.ll_history, R.id.iv_notice, R.id.crb_1, R.id.crb_2, R.id.crb_3, R.id.crb_4, R.id.crb_5, R.id.rl_my_order, R.id.piv_address, R.id.piv_cooperation, R.id.piv_seller, R.id.piv_fankui, R.id.piv_custom_service, R.id.piv_about_us, R.id.piv_kefu, R.id.ll_setting, R.id.piv_coupons})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both service rows open the same web page with type KEFU.
        if (id == R.id.piv_custom_service || id == R.id.piv_kefu) {
            go(new Intent(mContext, WebActivity.class).putExtra("AGREEMENT_TYPE", "KEFU"));
            return;
        } else if (id == R.id.piv_about_us) {
            go(new Intent(mContext, AboutUsActivity.class));
            return;
        } else if (id == R.id.ll_setting) {
            go(new Intent(mContext, SettingActivity.class));
            return;
        }
        // Every id handled after this point needs a logged-in user. Without cached personal info
        // the user is sent to login instead.
        if (DataHelper.getPersonalInfo() == null) {
            go(new Intent(mContext, LoginActivity.class));
            return;
        }
        switch (id) {
            case R.id.ll_person_info:
                go(new Intent(mContext, PersonalInfoActivity.class));
                break;
            case R.id.iv_notice:
                go(new Intent(mContext, MyNoticeActivity.class));
                break;
            case R.id.piv_fankui:
                go(new Intent(mContext, FeedBackActivity.class));
                break;
            case R.id.rl_my_order:
            case R.id.crb_1:
            case R.id.crb_2:
            case R.id.crb_3:
            case R.id.crb_4:
            case R.id.crb_5:
                // The array index is the TYPE passed on: rl_my_order gives 0, crb_1 gives 1 and so
                // on up to crb_5 giving 5.
                int[] tabs = {R.id.rl_my_order, R.id.crb_1, R.id.crb_2, R.id.crb_3, R.id.crb_4, R.id.crb_5};
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == id) go(new Intent(mContext, MyOrderAllActivity.class).putExtra(MyOrderAllActivity.TYPE, i));
                }
                break;
            case R.id.piv_address:
                go(new Intent(mContext, AddressActivity.class));
                break;
            case R.id.piv_coupons:
                go(new Intent(mContext, MyCouponActivity.class));
                break;
            case R.id.ll_follow_store:
                go(new Intent(mContext, FollowStoreActivity.class));
                break;
            case R.id.ll_my_collect:
                go(new Intent(mContext, CollectGoodsActivity.class));
                break;
            case R.id.ll_history:
                go(new Intent(mContext, BrowseRecordActivity.class));
                break;
            case R.id.piv_cooperation:
                WlUser wlUser = DataHelper.getWlUser();
                // A cached courier user with id > 0 opens the info page, and anyone else opens the
                // apply page.
                go(new Intent(mContext, wlUser != null && wlUser.id > 0 ? WlInfoActivity.class : WlApplyActivity.class));
                break;
            case R.id.piv_seller:
                int type = DataHelper.getUserType();
                // User types 0 and 3 open the merchant-entry page and other types open the
                // merchant centre, matching the label rule in setInfo.
                go(new Intent(mContext, type == 0 || type == 3 ? BusinessEnterActivity.class : BusinessCenterActivity.class));
                break;
        }
    }

    private void go(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeFourComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_four, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The refresh indicator is closed in hideLoading.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getInfo());
        // Shows cached values right away so the header is not blank while the request is pending.
        setInfo(DataHelper.getPersonalInfo());
        getWlUser(DataHelper.getWlUser());
        mPresenter.getInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean event) {
        // Delivered on the main thread. Only login, logout and profile-refresh events trigger a
        // new fetch.
        if (event.what == EventBusTags.LOGIN_SUCCESS || event.what == EventBusTags.LOGIN_OUT
                || event.what == EventBusTags.REFRESH_PERSONAL_INFO) {
            mPresenter.getInfo();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setInfo(PersonInfoBean message) {
        // tvName is null when the views aren't bound, and then nothing is drawn.
        if (tvName == null) return;
        if (message == null) {
            tvName.setText("登录/注册");
            ivHeader.setImageResource(R.mipmap.logo);
            tvFollowStore.setText("0");
            tvMyCollect.setText("0");
            tvHistory.setText("0");
            // Logged out, the courier label is cleared too.
            getWlUser(null);
        } else {
            tvName.setText(message.nickname);
            GlideUtil.loadImg(message.avatar, R.mipmap.logo, ivHeader);
            tvFollowStore.setText(String.valueOf(message.follow_num));
            tvMyCollect.setText(String.valueOf(message.collect_num));
            tvHistory.setText(String.valueOf(message.history_num));
        }
        int type = DataHelper.getUserType();
        // Shows "商家中心" only for user types other than 0 and 3.
        pivSeller.setRightText(type == 0 || type == 3 ? "" : "商家中心");
    }

    @Override
    public void getWlUser(WlUser message) {
        if (pivCooperation == null) return;
        // A null user or id ≤ 0 shows nothing, and status 1 shows "配送中心". Every other status shows
        // "审核中", including those that WlInfoActivity labels separately, such as 3.
        pivCooperation.setRightText(message == null || message.id <= 0 ? "" : message.status == 1 ? "配送中心" : "审核中");
    }

    @Override
    public void hideLoading() {
        // Closes the pull-to-refresh indicator immediately, if the view is bound.
        if (mRefreshLayout != null) mRefreshLayout.finishRefresh(0);
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
