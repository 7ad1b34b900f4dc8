/*
 * Collects a logistics application form and sends it through the presenter. initData builds three
 * option pickers (join type, enterprise, province/city/area), asks the presenter for the
 * enterprise list, and starts a location lookup. The presenter replies through getLogisticsType,
 * which fills the enterprise picker, and showNowLocation may prefill the address. The picker
 * callbacks write text into the form, store the chosen enterprise index, and show or hide the
 * staff-id row. onClick checks these fields and calls addWlApply, and on success addWlApplyResult
 * opens SubmitSuccessActivity with the returned order id.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.AddressBean;
import com.business.cd1236.bean.LocationBean;
import com.business.cd1236.bean.LogisticsEnterprise;
import com.business.cd1236.di.component.DaggerWlApplyComponent;
import com.business.cd1236.listener.LocationListener;
import com.business.cd1236.mvp.contract.WlApplyContract;
import com.business.cd1236.mvp.presenter.WlApplyPresenter;
import com.business.cd1236.utils.ActivityUtils;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GdLocationUtils;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the MVP view for WlApplyPresenter and as the LocationListener that GdLocationUtils
 * calls back through showNowLocation.
 */
public class WlApplyActivity extends MyBaseActivity<WlApplyPresenter> implements WlApplyContract.View, View.OnClickListener, LocationListener {
    /**
     * Index into logisticsEnterprises set by the opvCompany picker. -1 means nothing has been picked
     * yet, and submit rejects that.
     */
    int sel_shop_number = -1;
    @BindView(R.id.et_join_type)
    EditText et_join_type;
    @BindView(R.id.et_sel_goods)
    EditText et_sel_goods;
    @BindView(R.id.et_sel_address)
    EditText et_sel_address;
    @BindView(R.id.et_apply_name)
    EditText et_apply_name;
    @BindView(R.id.et_apply_phone)
    EditText et_apply_phone;
    @BindView(R.id.et_staff_id)
    EditText et_staff_id;
    @BindView(R.id.et_staff_pwd)
    EditText et_staff_pwd;
    @BindView(R.id.lin_staff_id)
    LinearLayout lin_staff_id;
    @BindView(R.id.lin_staff_pwd)
    LinearLayout lin_staff_pwd;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    private OptionsPickerView opvCompany, opvType, opvAddress;
    /**
     * The three address lists are parallel. options2Items.get(p) holds the city names of province
     * p, and options3Items.get(p).get(c) holds the area names of city c in that province.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Join-type labels in a fixed order. The opvType callback treats index 1 as the staff option
     * that shows lin_staff_id.
     */
    private List<String> nameBeans = new ArrayList<>();
    /**
     * Replaced as a whole by getLogisticsType. Its order matches the names given to opvCompany, so
     * a picker index is also an index into this list.
     */
    private List<LogisticsEnterprise> logisticsEnterprises = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter, with this activity as its view.
        DaggerWlApplyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityUtils.getInstance().addWlActivity(this);
        setHeader("物流申请");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
        // The pickers must exist before the enterprise list comes back, because getLogisticsType
        // calls opvCompany.setPicker on the picker built here.
        initSelectDialog();
        mPresenter.getLogisticsType(WlApplyActivity.this);
        //开始定位
        GdLocationUtils.getInstance(this).startLocation();
        //获取定位结果回调
        GdLocationUtils.getInstance(this).setLocationListener(this);
    }


    @OnClick({R.id.et_join_type, R.id.et_sel_goods, R.id.et_sel_address, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        // Taps that ClickUtils judges too close together are dropped, so a fast double tap cannot
        // submit twice.
        if (ClickUtils.isDoubleClick()) return;
        switch (v.getId()) {
            case R.id.et_join_type:
                if (opvType != null) opvType.show();
                break;
            case R.id.et_sel_goods:
                if (opvCompany != null) opvCompany.show();
                break;
            case R.id.et_sel_address:
                if (opvAddress != null) opvAddress.show();
                break;
            case R.id.btn_submit:
                String applyName = et_apply_name.getText().toString();
                String applyPhone = et_apply_phone.getText().toString();
                String joinType = et_join_type.getText().toString();
                String address = et_sel_address.getText().toString();
                String company = et_sel_goods.getText().toString();
                String StaffId = et_staff_id.getText().toString();
                String StaffPwd = et_staff_pwd.getText().toString();
                // Name, phone and address are required, and the staff id is required only while
                // its row is visible. The enterprise index must also fall inside the current list.
                // For example, with 3 enterprises, -1 and 3 are both rejected.
                if (applyName.equals("") || applyPhone.equals("") || address.equals("")
                        || (lin_staff_id.getVisibility() == View.VISIBLE && StaffId.equals(""))
                        || logisticsEnterprises.size() <= 0
                        || sel_shop_number < 0 || sel_shop_number >= logisticsEnterprises.size()) {
                    ToastUtils.s(this, "请填写完整");
                    return;
                }
                // The phone format is checked only after the completeness check has passed.
                if (!StringUtils.isPhone(applyPhone)) {
                    MyToastUtils.showShort("请输入正确的手机号");
                    return;
                } else if (lin_staff_id.getVisibility() == View.GONE) {
                    StaffId = "";
                }
                // The server gets the enterprise uid, not the business_name shown in et_sel_goods.
                mPresenter.addWlApply(this, applyName, applyPhone, logisticsEnterprises.get(sel_shop_number).uid, address, StaffId);
                break;
        }
    }

    private void initSelectDialog() {
        //单位
        opvCompany = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String company = logisticsEnterprises.get(options1).business_name;
            et_sel_goods.setText(company);
            sel_shop_number = options1;
        }).setLayoutRes(R.layout.dialog_business_enter, v -> {
            TextView tv_confirm = v.findViewById(R.id.tv_confirm);
            TextView tv_dialog_title = v.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("请选择盐业公司");
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            tv_confirm.setOnClickListener(v1 -> {
                opvCompany.returnData();
                opvCompany.dismiss();
            });
            tv_cancel.setOnClickListener(v1 -> {
                opvCompany.dismiss();
            });
        }).build();
        // These labels are appended on each run, and initSelectDialog is called only from
        // initData, so the list holds exactly two labels.
        nameBeans.add("自行入驻");
        nameBeans.add("业务员入驻");
        opvType = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String type = nameBeans.get(options1);
            et_join_type.setText(type);
            // The staff-id row's visibility is what onClick later checks to decide whether a staff
            // id is required and sent.
            if (options1 == 1)//业务员入驻
                lin_staff_id.setVisibility(View.VISIBLE);
            else
                lin_staff_id.setVisibility(View.GONE);
        }).setLayoutRes(R.layout.dialog_business_enter, v -> {
            TextView tv_confirm = v.findViewById(R.id.tv_confirm);
            TextView tv_dialog_title = v.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("请选择入驻类型");
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            tv_confirm.setOnClickListener(v1 -> {
                opvType.returnData();
                opvType.dismiss();
            });
            tv_cancel.setOnClickListener(v1 -> {
                opvType.dismiss();
            });
        }).build();
        opvType.setPicker(nameBeans);

        //地区解析
        ArrayList<AddressBean> provinces = GsonUtils.parseJsonArrayWithGson(GsonUtils.getJson(mActivity, "province.json"), AddressBean.class);
        // Each pass adds one city-name list and one list of per-city area lists at the province's
        // index. For example, a province with 2 cities adds a 2-name list to options2Items and 2
        // area lists to options3Items.
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> cityNames = new ArrayList<>();//声明二级列表数据
            ArrayList<ArrayList<String>> provinceAreas = new ArrayList<ArrayList<String>>();//声明3级列表数据
            for (int i1 = 0; i1 < provinces.get(i).getCityList().size(); i1++) {
                cityNames.add(provinces.get(i).getCityList().get(i1).getName());//塞进当前二级列表
                ArrayList<String> cityAreas = new ArrayList<String>();//声明一个3级空列表
                cityAreas.addAll(provinces.get(i).getCityList().get(i1).getArea());
                provinceAreas.add(cityAreas);//当前3级列表，塞入当前2级列表中
            }
            // options1Items ends up as the provinces list itself. If the file holds no provinces,
            // the loop never runs and the list stays empty.
            options1Items = provinces;
            options2Items.add(cityNames);//当前二级列表，塞入1级列表中
            options3Items.add(provinceAreas);//当前3级列表，塞入总3级列表中
        }
        //地区
        opvAddress = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String province = "";
            String city = "";
            String area = "";
            if (options1Items.size() > 0)
                province = options1Items.get(options1).getPickerViewText();
            if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                city = options2Items.get(options1).get(options2);
            }
            if (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0) {
                area = options3Items.get(options1).get(options2).get(options3);
            }
            String address = city + "-" + area;
            et_sel_address.setText(address);
        })
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Passing all three lists makes the wheels linked: choosing a province swaps in its
        // cities, and choosing a city swaps in its areas.
        opvAddress.setPicker(options1Items, options2Items, options3Items);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        // Stops location in case the screen closes before any location callback has arrived.
        GdLocationUtils.getInstance(this).stopLocation();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wl_request;
    }

    @Override
    public void getLogisticsType(String result) {
        // Takes the "data" field of the response and parses it as an array of LogisticsEnterprise.
        String datas = GsonUtils.parseStringWithGson(result, "data");
        logisticsEnterprises = GsonUtils.parseJsonArrayWithGson(datas, LogisticsEnterprise.class);
        List<String> name = new ArrayList<>();
        // The names keep list order, which is what lets the opvCompany callback index
        // logisticsEnterprises with the picker position.
        for (LogisticsEnterprise enterprise : logisticsEnterprises) {
            name.add(enterprise.business_name);
        }
        // opvCompany already exists here because initData builds it before requesting this list.
        opvCompany.setPicker(name);
    }

    @Override
    public void addWlApplyResult(String order_id) {
        Intent intent = new Intent(this, SubmitSuccessActivity.class);
        // The order id is stored under OrderSettleActivity's ORDER_ID key, and the success screen
        // reads it along with MESSAGE and TYPE. This activity is not finished here.
        intent.putExtra(OrderSettleActivity.ORDER_ID, order_id);
        intent.putExtra(SubmitSuccessActivity.MESSAGE, "您已提交成功，请支付定金");
        intent.putExtra(SubmitSuccessActivity.TYPE, "one");
        startActivity(intent);
    }

    @Override
    public void showNowLocation(LocationBean locationBean) {
        // A state of 1 is treated as a usable fix. The address is filled only if it is still
        // empty, so a region the user already picked is kept.
        if (locationBean.state == 1 && et_sel_address.getText().toString().equals("")) {
            et_sel_address.setText(locationBean.city + "-" + locationBean.district);
        }
        // Stops after the first callback whatever its state, so a failed fix does not trigger
        // another attempt.
        GdLocationUtils.getInstance(this).stopLocation();
    }
}
