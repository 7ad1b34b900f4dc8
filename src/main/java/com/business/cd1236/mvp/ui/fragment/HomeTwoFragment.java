package com.business.cd1236.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseFragment;
import com.business.cd1236.bean.MoreBean;
import com.business.cd1236.mvp.contract.HomeTwoContract;
import com.business.cd1236.utils.MyToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeTwoFragment extends MyBaseFragment<IPresenter> implements HomeTwoContract.View {
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.layout_open)
    FrameLayout layoutOpen;
    @BindView(R.id.layout_close)
    FrameLayout layoutClose;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.fl_search_close)
    FrameLayout flSearchClose;
    @BindView(R.id.tv_1)
    CheckedTextView tv1;
    @BindView(R.id.tv_2)
    CheckedTextView tv2;
    @BindView(R.id.tv_3)
    CheckedTextView tv3;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.view_search)
    View viewSearch;
    @BindView(R.id.view_open)
    View viewOpen;
    @BindView(R.id.view_close)
    View viewClose;
    @OnClick({R.id.tv_location, R.id.ll_search, R.id.fl_search, R.id.fl_search_close, R.id.tv_1, R.id.tv_2, R.id.tv_3})
    public void onViewClicked(View view) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_two, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setMore(MoreBean moreBean, boolean isRefresh) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
