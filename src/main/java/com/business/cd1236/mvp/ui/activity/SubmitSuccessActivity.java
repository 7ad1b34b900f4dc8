/*
 * Shows a card-style confirmation with a message passed in the intent, and a button that opens
 * OrderSettleActivity for the same order. onCreate sets the layout and calls the private initView,
 * which sizes the card to 85% of the display width, reads the MESSAGE, TYPE and order id extras,
 * and sets up the button and the close icon. initData adds the activity to ActivityUtils through
 * addWlActivity. The OrderContract.View callbacks and showMessage do nothing.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.AddAddressBean;
import com.business.cd1236.bean.OrderBean;
import com.business.cd1236.mvp.contract.OrderContract;
import com.business.cd1236.mvp.presenter.OrderPresenter;
import com.business.cd1236.utils.ActivityUtils;
import com.business.cd1236.utils.ClickUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

public class SubmitSuccessActivity extends MyBaseActivity<OrderPresenter> implements
        OrderContract.View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
    TextView tv_dialog_message;
    private String msg="";
    private String orderid = "";
    private String type = "";
    private Button btn_submit;
    private LinearLayout lin_submit_ok;
    /**
     * Intent extra key for the text shown in the card.
     */
    public static String MESSAGE = "message";
    /**
     * Intent extra key for a value that is passed on as OrderSettleActivity.PAY_NUMBER.
     */
    public static String TYPE = "type";

    private ImageView iv_cancel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_ok);
        initView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ActivityUtils.getInstance().addWlActivity(SubmitSuccessActivity.this);
    }

    /**
     * Separate from the overridden initView(Bundle); this no-argument one is called from onCreate
     * after the content view is set.
     */
    private void initView() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        lin_submit_ok = findViewById(R.id.lin_submit_ok);
        // Width is 85% of the display, cut to an int: a 1080-pixel-wide display gives 918; the
        // height wraps the content.
        lin_submit_ok.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));


        tv_dialog_message = findViewById(R.id.tv_dialog_message);
        iv_cancel = findViewById(R.id.iv_cancel);
        btn_submit = findViewById(R.id.btn_submit);
        msg = getIntent().getStringExtra(MESSAGE);
        type = getIntent().getStringExtra(TYPE);
        // The order id is read with OrderSettleActivity's own key, so the caller must use that
        // key.
        orderid = getIntent().getStringExtra(OrderSettleActivity.ORDER_ID);
        tv_dialog_message.setText(msg);
        btn_submit = findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rapid repeat tap is ignored so the settle screen does not open twice.
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(SubmitSuccessActivity.this, OrderSettleActivity.class);
                intent.putExtra(OrderSettleActivity.ORDER_ID, orderid);
                // The settle screen is opened with order type 1, the order id and the TYPE value
                // as the pay number.
                intent.putExtra(OrderSettleActivity.ORDER_TYPE, 1);
                intent.putExtra(OrderSettleActivity.PAY_NUMBER, type);
                startActivity(intent);
            }
        });

        iv_cancel = findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing only finishes this screen; nothing is passed back.
                finish();
            }
        });


    }





    @Override
    public void addOrderSucc(String response) {

    }

    @Override
    public void orderConfirmSucc(OrderBean orderBean) {

    }

    @Override
    public void getDefAddressSucc(ArrayList<AddAddressBean> addressBeans) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Returns the same layout that onCreate sets directly.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_submit_ok;
    }

}
