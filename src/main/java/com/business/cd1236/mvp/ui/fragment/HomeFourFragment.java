package com.business.cd1236.mvp.ui.fragment;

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
import com.business.cd1236.base.MyBaseFragment;
import com.business.cd1236.bean.PersonInfoBean;
import com.business.cd1236.bean.WlUser;
import com.business.cd1236.mvp.contract.HomeFourContract;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.view.PitemView;
import com.business.cd1236.view.homebtn.CircularRevealButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

public class HomeFourFragment extends MyBaseFragment<IPresenter> implements HomeFourContract.View {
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
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_four, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setInfo(PersonInfoBean message) {
    }

    @Override
    public void getWlUser(WlUser message) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
