/*
 * Pays one order by Alipay or, for orderType 0, by bank transfer with a screenshot. initData asks
 * for the amount and status using the order id, type and pay number, and getOrderMoneySucc fills
 * both panels. For Alipay the presenter returns a pay string to payCallBack, which runs
 * PayUtils.doAliPay. On success it reports back, ending in paySuccBack or payWlSuccBack. Bank
 * transfer swaps to the second panel and shows the shop's receiving accounts. The user then picks
 * a screenshot; it is uploaded, its URL stored in screenshotUrl, then submitted for the shop to
 * check.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.MyOrderDetailBean;
import com.business.cd1236.bean.OrderPayBean;
import com.business.cd1236.bean.StoreBankInfo;
import com.business.cd1236.di.component.DaggerOrderSettleComponent;
import com.business.cd1236.mvp.contract.OrderSettleContract;
import com.business.cd1236.mvp.presenter.OrderSettlePresenter;
import com.business.cd1236.pay.PayCallBack;
import com.business.cd1236.pay.PayUtils;
import com.business.cd1236.utils.ActivityUtils;
import com.business.cd1236.utils.GlideEngine;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.dialog.SetHeaderDialog;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import project.com.arms.app.EventBusTags;

/**
 * 订单支付: 支付宝, 或银行转账后上传付款截图等商家确认
 */
public class OrderSettleActivity extends MyBaseActivity<OrderSettlePresenter> implements OrderSettleContract.View,
        SetHeaderDialog.SelectPicListener {
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_TYPE = "order_type";
    public static final String PAY_NUMBER = "pay_number";
    /**
     * Request code for PictureSelector; onActivityResult ignores every other code.
     */
    private static final int PICK_IMAGE = 188;

    TextView tvOrderId;
    TextView tvOrderAmount;
    Button btnPay;
    RelativeLayout rlAlipay;
    RelativeLayout rlUnionpay;
    AppCompatCheckBox cbAlipay;
    AppCompatCheckBox cbUnionpay;
    LinearLayout Lin_pay_type1;
    LinearLayout Lin_pay_type2;
    TextView tvOrderId2;
    TextView tvOrderAmount2;
    TextView tv_bank;
    TextView tv_bank_account;
    TextView tv_bank_account_name;
    ImageView iv_pay_successful;
    LinearLayout ll_audit_pay;
    ImageView iv_zfb_skm;
    ImageView iv_wx_skm;
    LinearLayout ll_yhk;
    LinearLayout ll_zfb_skm;
    LinearLayout ll_wx_skm;
    LinearLayout ll_sm;

    private String orderId;
    /**
     * Only 0 allows bank transfer; other values are limited to Alipay here.
     */
    private int orderType;
    private String payNumber;
    private OrderPayBean payBean;
    /**
     * Set by setPaySuccessImg after an upload; btn_pay2 refuses to submit until it is non-empty.
     */
    private String screenshotUrl;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderSettleComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_settle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("订单支付");
        orderId = getIntent().getStringExtra(ORDER_ID);
        orderType = getIntent().getIntExtra(ORDER_TYPE, 0);
        payNumber = getIntent().getStringExtra(PAY_NUMBER);
        mPresenter.getOrderMoney(orderId, orderType, payNumber);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The two checkboxes are kept mutually exclusive by hand, whether the row or the box
            // is tapped.
            case R.id.rl_alipay:
            case R.id.cb_alipay:
                cbAlipay.setChecked(true);
                cbUnionpay.setChecked(false);
                break;
            case R.id.rl_unionpay:
            case R.id.cb_unionpay:
                cbAlipay.setChecked(false);
                cbUnionpay.setChecked(true);
                break;
            case R.id.btn_pay:
                // Ignored until the amount loads; any status other than "0" counts as paid.
                if (payBean == null) return;
                if (!"0".equals(payBean.status)) {
                    MyToastUtils.showShort("订单已支付");
                } else if (cbAlipay.isChecked()) {
                    mPresenter.pay(orderId, orderType, payNumber);
                } else if (cbUnionpay.isChecked() && orderType == 0) {
                    // Swaps to the transfer panel before the bank info arrives.
                    Lin_pay_type1.setVisibility(View.GONE);
                    Lin_pay_type2.setVisibility(View.VISIBLE);
                    mPresenter.getBankInfo(orderId);
                } else if (cbUnionpay.isChecked()) {
                    MyToastUtils.showShort("暂不支持银行转账");
                } else {
                    MyToastUtils.showShort("请选择支付方式");
                }
                break;
            case R.id.iv_pay_successful:
                // Built with this activity as its SelectPicListener, so its choices come back to
                // onPhototaken or onSelectPic.
                new SetHeaderDialog(this, this);
                break;
            case R.id.btn_pay2:
                if (!StringUtils.checkString(screenshotUrl)) {
                    MyToastUtils.showShort("请上传付款截图");
                } else {
                    mPresenter.setPaySuccessImg(orderId, screenshotUrl);
                }
                break;
        }
    }

    @Override
    public void getOrderMoneySucc(OrderPayBean payBean) {
        // Stored before the null check, so a null result clears any earlier bean and btn_pay stops
        // responding.
        this.payBean = payBean;
        if (payBean == null) return;
        String amount = "订单金额：" + getString(R.string.rmb) + MathUtils.formatDouble(payBean.money);
        tvOrderId.setText("订单编号：" + payBean.order_code);
        tvOrderAmount.setText(amount);
        tvOrderId2.setText("订单编号：" + payBean.order_code);
        tvOrderAmount2.setText(amount);
        if (!"0".equals(payBean.status)) btnPay.setText("已支付");
        // An earlier submitted screenshot brings up the awaiting-review banner.
        if (StringUtils.checkString(payBean.screenshots)) ll_audit_pay.setVisibility(View.VISIBLE);
    }

    @Override
    public void payCallBack(String payInfo) {
        PayUtils.doAliPay(this, payInfo, new PayCallBack() {
            @Override
            public void call() {
                // payBean is non-null here because btn_pay needs it to start the payment.
                mPresenter.paySucc(orderId, payBean.order_code, orderType, payNumber);
            }

            @Override
            public void cancel() {
                unpaid("支付已取消，订单未支付");
            }

            @Override
            public void fail() {
                unpaid("支付失败，订单未支付");
            }
        });
    }

    private void unpaid(String text) {
        // Status stays "0", so the same button can retry the payment.
        btnPay.setText("重新支付");
        MyToastUtils.showShort(text);
    }

    @Override
    public void paySuccBack() {
        MyToastUtils.showShort("支付成功");
        // Marked paid locally so the button reports 订单已支付 if tapped before the screen closes.
        payBean.status = "1";
        EventBus.getDefault().post(new EventBusBean(EventBusTags.SUCCESS_GOOD_PAY));
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_MY_ORDER_STATE));
        finish();
    }

    @Override
    public void payWlSuccBack() {
        MyToastUtils.showShort("支付成功");
        payBean.status = "1";
        EventBus.getDefault().post(new EventBusBean(EventBusTags.SUCCESS_WL_PAY));
        // Also asks ActivityUtils to finish its tracked wl activities before this one closes.
        ActivityUtils.getInstance().finishAllWlActivity();
        finish();
    }

    @Override
    public void getOrderDetailSucc(MyOrderDetailBean message) {
    }

    @Override
    public void showBankInfo(StoreBankInfo info) {
        // Each receiving method shows only when its field is non-empty; a null info hides all
        // three, and the toast follows when none is set.
        boolean bank = info != null && StringUtils.checkString(info.account);
        ll_yhk.setVisibility(bank ? View.VISIBLE : View.GONE);
        if (bank) {
            tv_bank.setText("开户银行：" + info.bank);
            tv_bank_account.setText("银行卡号：" + info.account);
            tv_bank_account_name.setText("开户名：" + info.account_name);
        }
        boolean zfb = info != null && StringUtils.checkString(info.zfb_skm);
        boolean wx = info != null && StringUtils.checkString(info.wx_skm);
        ll_zfb_skm.setVisibility(zfb ? View.VISIBLE : View.GONE);
        ll_wx_skm.setVisibility(wx ? View.VISIBLE : View.GONE);
        ll_sm.setVisibility(zfb || wx ? View.VISIBLE : View.GONE);
        // The Alipay and WeChat receiving QR codes are loaded into their image views.
        if (zfb) GlideUtil.loadImg(info.zfb_skm, iv_zfb_skm);
        if (wx) GlideUtil.loadImg(info.wx_skm, iv_wx_skm);
        if (!bank && !zfb && !wx) MyToastUtils.showShort("商家暂未设置收款账户");
    }

    @Override
    public void setPaySuccessImg(String imgUrl) {
        screenshotUrl = imgUrl;
        MyToastUtils.showShort("截图已上传");
        GlideUtil.loadImg(imgUrl, iv_pay_successful);
    }

    @Override
    public void uploadPaySuccessfulImgResult(String message) {
        MyToastUtils.showShort(message);
        ll_audit_pay.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_MY_ORDER_STATE));
    }

    @Override
    public void onPhototaken() {
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine()).compress(true).forResult(PICK_IMAGE);
    }

    @Override
    public void onSelectPic() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE).isSingleDirectReturn(true).compress(true).forResult(PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a foreign request code is ignored.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK) return;
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        // Only one image is accepted; the compressed path is used when compression was applied.
        if (list.size() == 1) {
            LocalMedia media = list.get(0);
            mPresenter.uploadImg(media.isCompressed() ? media.getCompressPath() : media.getPath());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
