/*
 * Runs the settle-in payment screen, where the user picks a duration from a list and a pay method,
 * then pays through Alipay. initData reads the order id from the intent and asks the presenter for
 * the order amount and the entry type. setEnterType then requests the duration options, which
 * arrive in showIntoLengthInfo and fill the list. Tapping a row stores its id in nowSelTimeId, and
 * the pay button sends it with the order id to getIntoPay. The answer reaches showIntoPayInfo,
 * which calls presenter.pay; payCallBack then starts Alipay, and on success the presenter is told
 * and a dial dialog ends the flow.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.cd1236.R;
import com.business.cd1236.adapter.InTimeSelAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EnterTypeBean;
import com.business.cd1236.bean.OrderPayBean;
import com.business.cd1236.di.component.DaggerPaySettleInComponent;
import com.business.cd1236.mvp.contract.PaySettleInContract;
import com.business.cd1236.mvp.presenter.PaySettleInPresenter;
import com.business.cd1236.pay.PayCallBack;
import com.business.cd1236.pay.PayUtils;
import com.business.cd1236.utils.ActivityUtils;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.dialog.AlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * Description://支付收款
 */
public class PaySettleInActivity extends MyBaseActivity<PaySettleInPresenter> implements PaySettleInContract.View, View.OnClickListener, OnItemClickListener {

    /**
     * Intent extra key under which callers pass the order id read in initData.
     */
    public static String ID = "into_id";

    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.rl_unionpay)
    RelativeLayout rlUnionpay;
    @BindView(R.id.cb_alipay)
    AppCompatCheckBox cbAlipay;
    @BindView(R.id.cb_unionpay)
    AppCompatCheckBox cbUnionpay;
    @BindView(R.id.tv_in_time)
    TextView tv_in_time;
    /**
     * Lists the duration options; each row carries a cb_in_time check box that onItemClick
     * toggles.
     */
    @BindView(R.id.rv_in_time)
    RecyclerView recyclerView;


    /**
     * Stored from setEnterType; its member type selects which durations are requested.
     */
    EnterTypeBean enterTypeBean;
    InTimeSelAdapter inTimeSelAdapter;

    /**
     * Value returned through showIntoPayInfo and passed on to presenter.pay.
     */
    private String order_id;
    /**
     * Id of the chosen duration, set by onItemClick; it stays null until a row is tapped, and
     * while null the pay button only shows a toast.
     */
    private String nowSelTimeId;
    /**
     * Order id from the intent; the amount request, the pay request and the success refresh all
     * use it.
     */
    private String id;
    /**
     * Rows currently shown in the list, so the positions onItemClick receives index into it.
     */
    private List<EnterTypeBean.ChooseBean> chooseBeans;
    OrderPayBean orderPayBean;

    /**
     * Builds the Dagger component with this activity as the view and injects its dependencies.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPaySettleInComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_settlein;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //注册Activity
        ActivityUtils.getInstance().addIntoActivity(this);
        setHeader("入驻收款");
        setHeaderColor(getResources().getColor(android.R.color.white),getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity,false,true,android.R.color.white);
        //RcyList
        ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // Rows use item_in_time_sel; change animations are switched off below so re-checking a row
        // does not flash.
        inTimeSelAdapter = new InTimeSelAdapter(R.layout.item_in_time_sel);
        recyclerView.setAdapter(inTimeSelAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //设置item点击监听事件
        inTimeSelAdapter.addChildClickViewIds(R.id.tv_in_time_sel, R.id.cb_in_time);
        // Item taps go to onItemClick, which does the single-choice selection.
        inTimeSelAdapter.setOnItemClickListener(this);
        //获取订单信息
        id = getIntent().getStringExtra(ID);
        // Without an id no amount is requested, and the pay button later does nothing.
        if(StringUtils.checkString(id)){
            //获取订单金额
            mPresenter.getOrderMoney(id, mActivity);
        }
        //获取入驻时常数据
        mPresenter.getEnterType(this);
    }

    /**
     * Reached through the binding's listeners and also usable as this activity's
     * View.OnClickListener; ClickUtils drops rapid repeats on top of the binding's own debounce.
     */
    @Override
    @OnClick({R.id.btn_pay, R.id.cb_alipay, R.id.rl_alipay, R.id.cb_unionpay, R.id.rl_unionpay})
    public void onClick(View v) {
        //防抖动
        if (ClickUtils.isDoubleClick()) return;
        switch (v.getId()) {
            case R.id.btn_pay:
                // Payment needs one of the two boxes checked; with no order id the press falls
                // through without any message.
                if (cbAlipay.isChecked() || cbUnionpay.isChecked()) {
                    //判断是否选择了时间
                    if(StringUtils.checkString(id)){
                        // nowSelTimeId stays null until a duration row is tapped.
                        if(nowSelTimeId == null){
                            MyToastUtils.showShort("请选择时长");
                            return;
                        }
                        //提交入驻支付信息
                        mPresenter.getIntoPay(nowSelTimeId, id, this);
                    }
                } else {
                    MyToastUtils.showShort("请选择支付方式");
                }
                break;
            case R.id.rl_alipay:
            case R.id.cb_alipay:
                // The row and its box act alike, and each branch leaves exactly one method
                // checked.
                cbAlipay.setChecked(true);
                cbUnionpay.setChecked(false);
                break;
            case R.id.rl_unionpay:
            case R.id.cb_unionpay:
                cbAlipay.setChecked(false);
                cbUnionpay.setChecked(true);
                // Choosing UnionPay still checks the box; only the toast tells the user it is
                // unsupported.
                MyToastUtils.showShort("暂不支持银联支付");
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * No loading indicator is shown for presenter requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    //入驻类型回调
    @Override
    public void setEnterType(EnterTypeBean enterType) {
        // The empty view is installed before the durations are requested, so the list shows that
        // text until rows arrive.
        this.enterTypeBean = enterType;
        View view = View.inflate(this, R.layout.layout_rv_empty, null);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText("获取数据为空~");
        inTimeSelAdapter.setEmptyView(view);

        // A null entry type stops here, so no durations are requested and the list keeps its empty
        // view.
        if (inTimeSelAdapter != null && enterType != null) {
            //获取入驻时长
            mPresenter.getIntoLength(enterType.member.type, this);
        }
    }
    //支付成功的回调
    @Override
    public void paySuccBack() {
    }
    //获取订单资金
    @Override
    public void getOrderMoneySucc(OrderPayBean orderPayBean) {
        this.orderPayBean = orderPayBean;
    }
    //回调掉起支付
    @Override
    public void payCallBack(String payInfo) {
        // payInfo comes from the presenter after presenter.pay; cancel and fail leave the screen
        // as it is, so the user can press pay again.
        PayUtils.doAliPay(mActivity, payInfo, new PayCallBack() {
            @Override
            public void call() {
                MyToastUtils.showShort("支付成功");
                //刷新入驻信息
                mPresenter.paySuccInto(id, mActivity);
                //展示拨打电话
                showTelDialog();
            }
            @Override
            public void cancel() {

            }

            @Override
            public void fail() {

            }
        });
    }
    //展示时长信息
    @Override
    public void showIntoLengthInfo(String data) {
        // Parses the JSON array text into duration rows; a null or empty result leaves the list
        // untouched.
        chooseBeans = GsonUtils.parseJsonArrayWithGson(data, EnterTypeBean.ChooseBean.class);
        if (chooseBeans != null && chooseBeans.size() > 0) {
            inTimeSelAdapter.setList(chooseBeans);
        }
    }

    /**
     * 拨打电话
     */
    private void showTelDialog() {
        // Both buttons call finishAllIntoActivity, so either choice leaves the settle-in flow the
        // same way.
        new AlertDialog(mActivity).builder()
                .setTitle("提示：")
                .setMsg("确定拨打:" + getResources().getString(R.string.tel) + "?")
                .setNegativeButton("取消", v -> ActivityUtils.getInstance().finishAllIntoActivity())
                .setPositiveButton("确定", v -> {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + getResources().getString(R.string.tel));
                    intent.setData(data);
                    startActivity(intent);
                    ActivityUtils.getInstance().finishAllIntoActivity();
                })
                .show();
    }
    //获取入驻支付信息
    @Override
    public void showIntoPayInfo(String info) {
        // The value is kept and sent straight to presenter.pay, whose result comes back through
        // payCallBack.
        this.order_id = info;
        mPresenter.pay(order_id, this);
    }
    //选择时长
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Walks every row, checking the box at the tapped position and clearing the rest; for a
        // tap on position 1 of three rows, row 1 becomes checked and rows 0 and 2 unchecked.
        for (int i = 0; i < chooseBeans.size(); i++) {
            AppCompatCheckBox viewByPosition = (AppCompatCheckBox) baseQuickAdapter.getViewByPosition(i, R.id.cb_in_time);
            // A row that is off screen has no view.
            if (viewByPosition == null) continue;
            if (position == i) {
                viewByPosition.setChecked(true);
            } else {
                viewByPosition.setChecked(false);
            }
        }
        // The id comes from the data, not the views, so it is set even when the tapped row's box
        // was not found.
        nowSelTimeId = chooseBeans.get(position).id;
    }
}
