/*
 * Lets the user edit one section of a shop's data: its name, its address, its bank account or its
 * Alipay account, chosen by an int extra in the launching intent. initData reads the
 * BusinessInfoBean and the type, reveals the matching block of the shared layout and fills it.
 * initDialog builds a three-level province/city/district picker from the bundled province.json
 * asset. onViewClicked checks the visible fields and calls the matching presenter method, which
 * answers through modifyTitleSucc (closes the screen) or modifyTitleFailure. For addresses, a
 * region must first be picked before SelAreaActivity can be opened, and its result supplies map
 * coordinates for submit.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.AddressBean;
import com.business.cd1236.bean.BusinessInfoBean;
import com.business.cd1236.bean.SelMapAddress;
import com.business.cd1236.di.component.DaggerBusinessTitleComponent;
import com.business.cd1236.mvp.contract.BusinessTitleContract;
import com.business.cd1236.mvp.presenter.BusinessTitlePresenter;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GdLocationUtils;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺名称
 */
public class BusinessTitleActivity extends MyBaseActivity<BusinessTitlePresenter> implements BusinessTitleContract.View {


    /**
     * Intent key for the Parcelable BusinessInfoBean; without it no field is filled and submit
     * returns at once.
     */
    public static String INFO = "INFO";
    /**
     * Read with a default of 0, which matches no branch, so a missing TYPE shows no section and
     * submit sends nothing.
     */
    public static String TYPE = "TYPE";//1 店铺名称    2地址信息  3银行卡账户 4支付宝账户
    @BindView(R.id.et_title)
    TextInputEditText etTitle;
    @BindView(R.id.lin_manage_bank_account)
    LinearLayout lin_manage_bank_account;
    @BindView(R.id.et_bank_account)
    TextInputEditText et_bank_account;
    @BindView(R.id.et_bank_account_name)
    TextInputEditText et_bank_account_name;
    @BindView(R.id.et_bank_bank)
    TextInputEditText et_bank_bank;
    @BindView(R.id.lin_manage_zfb_account)
    LinearLayout lin_manage_zfb_account;
    @BindView(R.id.et_zfb_account)
    TextInputEditText et_zfb_account;
    @BindView(R.id.et_zfb_account_name)
    TextInputEditText et_zfb_account_name;
    @BindView(R.id.lin_manage_address)
    LinearLayout lin_manage_address;
    @BindView(R.id.et_manage_address)
    EditText etManageAddress;
    @BindView(R.id.et_manage_address2)
    EditText etManageAddress2;
    @BindView(R.id.et_manage_detail_address)
    EditText et_manage_detail_address;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * The bean's id is sent with every update request, so submit needs this bean.
     */
    private BusinessInfoBean businessInfoBean;

    //筛选
    private List<AddressBean> options1Items = new ArrayList<>();
    /**
     * Kept in step with options1Items: options2Items[p] holds the city names of province p, and
     * options3Items[p][c] holds the areas of city c.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private OptionsPickerView opvAddress;
    //进行一些简单地省市区初始化设置
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    /**
     * Stay empty unless a map point was picked here, and in that case they are sent empty.
     */
    private String map_lng = "";
    private String map_lat = "";
    private int type;
    /**
     * Set only by onActivityResult; when it is non-null, submit computes coordinates from it.
     */
    private SelMapAddress selMapAddress;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessTitleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        businessInfoBean = getIntent().getParcelableExtra(INFO);
        type = getIntent().getIntExtra(TYPE, 0);
        if (businessInfoBean != null) {
            if (type == 1) {
                setHeader("店铺名称");
                etTitle.setVisibility(View.VISIBLE);
                etTitle.setHint(getResources().getString(R.string.business_title_hint));
                etTitle.setText(businessInfoBean.business_name);
            } else if (type == 2) {
                setHeader("店铺地址");
                lin_manage_address.setVisibility(View.VISIBLE);
                // The stored address has the form "street|detail". The regex "[|]" is needed
                // because a bare | means alternation. A limit of -1 keeps a trailing empty part,
                // so "Main St|" gives index 1 = "" and does not throw; "Main St|Room 3" fills
                // "Main St" and "Room 3".
                if (businessInfoBean.address.contains("|")) {
                    et_manage_detail_address.setText(businessInfoBean.address.split("[|]", -1)[1]);
                    etManageAddress2.setText(businessInfoBean.address.split("[|]", -1)[0]);
                } else {
                    etManageAddress2.setText(businessInfoBean.address);
                }
                province = businessInfoBean.province;
                city = businessInfoBean.city;
                district = businessInfoBean.district;
                address = businessInfoBean.address;
                // Shown as "province-city-district" only when city is non-null. That hyphen is
                // what later allows the map screen to open.
                if (businessInfoBean.city != null) {
                    etManageAddress.setText(businessInfoBean.province + "-" + businessInfoBean.city + "-" + businessInfoBean.district);
                }
            } else if (type == 3) {
                setHeader("银行账户");
                lin_manage_bank_account.setVisibility(View.VISIBLE);
                et_bank_account.setText(businessInfoBean.account);
                et_bank_account_name.setText(businessInfoBean.account_name);
                et_bank_bank.setText(businessInfoBean.bank);
            } else if (type == 4) {
                setHeader("支付宝账户");
                lin_manage_zfb_account.setVisibility(View.VISIBLE);
                et_zfb_account.setText(businessInfoBean.pay_treasure);
                et_zfb_account_name.setText(businessInfoBean.treasure_name);
            }
        }
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);

        // The picker is built for every type, even when the address block stays hidden.
        initDialog();

    }

    /**
     * 筛选地址弹窗
     */
    private void initDialog() {
        //添加省份数据
        List<AddressBean> jsonBean = GsonUtils.parseJsonArrayWithGson(GsonUtils.getJson(mActivity, "province.json"), AddressBean.class);
        // For each province, the city names and the per-city area lists are added in JSON order,
        // so a picker index p or c points to the same entry in all three lists.
        for (int i = 0; i < jsonBean.size(); i++) { //遍历省份
            ArrayList<String> cityList = new ArrayList<>(); //该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>(); //该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) { //遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName); //添加城市
                ArrayList<String> city_AreaList = new ArrayList<>(); //该城市的所有地区列表
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList); //添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */

            options1Items = jsonBean;
            options2Items.add(cityList);
            //添加地区数据
            options3Items.add(province_AreaList);
        }
        // Receives the three selected indexes. For example, (2, 0, 1) takes province 2, its first
        // city and that city's second area, joined as "A-B-C". A level whose list is empty gives
        // "". The local address shadows the field, so only the text view and
        // province/city/district change.
        opvAddress = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String one = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
            String two = options2Items.size() > 0 &&
                    options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(options2) : "";
            String three = options2Items.size() > 0 &&
                    options3Items.get(options1).size() > 0 &&
                    options3Items.get(options1).get(options2).size() > 0 ?
                    options3Items.get(options1).get(options2).get(options3) : "";
            String address = one + "-" + two + "-" + three;
            province = one;
            city = two;
            district = three;
            etManageAddress.setText(address);
        })
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();//条件选择器初始化，三级联动
        // Passing the nested lists lets the second and third columns follow the selected province
        // and city.
        opvAddress.setPicker(options1Items, options2Items, options3Items);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @OnClick({R.id.et_manage_address, R.id.et_manage_address2, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Repeated taps inside ClickUtils' double-click window are dropped, which stops duplicate
        // submits or stacked screens.
        if (ClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            // Opens the map screen only once the region text contains "-", that is, after a region
            // was picked or loaded from the bean. The region text is passed along, with request
            // code 101.
            case R.id.et_manage_address2:
                if (!etManageAddress.getText().toString().contains("-")) {
                    Toast.makeText(BusinessTitleActivity.this, "请先选择地区", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(BusinessTitleActivity.this, SelAreaActivity.class);
                    intent.putExtra(SelAreaActivity.ADDRESS, etManageAddress.getText().toString());
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.tv_submit:
                // Without the bean there is no id to update, so nothing is sent.
                if (businessInfoBean == null) return;
                if (type == 1) {
                    if (!StringUtils.checkString(StringUtils.getEditText(etTitle))) {
                        MyToastUtils.showShort("请输入店铺名称");
                        return;
                    } else {
                        mPresenter.modifyBusinessTitle("business_name", businessInfoBean.id, StringUtils.getEditText(etTitle), mActivity);
                    }
                } else if (type == 2) {
                    String addressStr = "";
                    if (StringUtils.checkString(StringUtils.getEditText(etManageAddress2))
                            && StringUtils.checkString(StringUtils.getEditText(etManageAddress))) {

                        // Rejoins street and detail with "|", the same form initData splits. The
                        // detail may be empty, which gives "street|".
                        addressStr = StringUtils.getEditText(etManageAddress2) + "|" + StringUtils.getEditText(et_manage_detail_address);
                    } else {
                        MyToastUtils.showShort("请完善地址信息");
                        return;
                    }
                    // Coordinates are converted with bd_encrypt only for a point picked in this
                    // session. Index 0 of the result becomes the longitude and index 1 the
                    // latitude.
                    if (selMapAddress != null) {

                        double[] doubles = GdLocationUtils.bd_encrypt(selMapAddress.lng, selMapAddress.lat);
                        map_lng = doubles[0] + "";
                        map_lat = doubles[1] + "";
                    }
                    // Latitude is passed before longitude here, which is the reverse of the field
                    // order above.
                    mPresenter.modifyBusinessAddress("basic", businessInfoBean.id, province, city, district, addressStr, map_lat, map_lng, mActivity);
                } else if (type == 3) {
                    // The card number must be non-empty and at least 16 characters long; for
                    // example, 15 digits are rejected. The empty if-branches only fall through to
                    // the next check.
                    if (StringUtils.checkString(StringUtils.getEditText(et_bank_account))
                            && StringUtils.getEditText(et_bank_account).length() >= 16) {
                    } else {
                        MyToastUtils.showShort("请输入正确的银行卡号");
                        return;
                    }
                    // Holder name and bank name must both be present before the bank request is
                    // sent.
                    if (StringUtils.checkString(StringUtils.getEditText(et_bank_account_name))
                            && StringUtils.checkString(StringUtils.getEditText(et_bank_bank))) {
                    } else {
                        MyToastUtils.showShort("请填写完整");
                        return;
                    }
                    mPresenter.modifyBusinessBankInfo("account", businessInfoBean.id, StringUtils.getEditText(et_bank_account), StringUtils.getEditText(et_bank_account_name), StringUtils.getEditText(et_bank_bank), mActivity);
                } else if (type == 4) {
                    // Both the Alipay account and the holder name are required; either one missing
                    // stops the submit.
                    if (StringUtils.checkString(StringUtils.getEditText(et_zfb_account))
                            && StringUtils.checkString(StringUtils.getEditText(et_zfb_account_name))) {
                    } else {
                        MyToastUtils.showShort("请填写完整");
                        return;
                    }
                    mPresenter.modifyBusinessZfbInfo("alipay", businessInfoBean.id, StringUtils.getEditText(et_zfb_account), StringUtils.getEditText(et_zfb_account_name), mActivity);
                }

                break;
            case R.id.et_manage_address:
                // opvAddress is created in initData, so it is null only if this runs before
                // initData.
                if (opvAddress != null) {
                    opvAddress.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 101 is handled; the SelMapAddress it carries is kept for the
        // coordinate step at submit.
        if (resultCode == 101) {
            selMapAddress = data.getParcelableExtra("selMapAddress");
            if (selMapAddress != null) {
                // The "title(address)" text shown here becomes the street part sent on submit.
                etManageAddress2.setText(selMapAddress.title + "(" + selMapAddress.address + ")");

            }
        }
    }

    @Override
    public void modifyTitleSucc(String msg) {
        // On success the message is shown and the screen closes, going back to the caller.
        MyToastUtils.showShort(msg);
        killMyself();
    }

    @Override
    public void modifyTitleFailure(String msg, int errno) {
        // On failure a non-empty message is shown and the screen stays open, so the user can edit
        // and submit again.
        if (StringUtils.checkString(msg)) {
            MyToastUtils.showShort(msg);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This one layout holds all four sections; initData makes only the one for the current
        // type visible.
        return R.layout.activity_business_title;
    }
}
