/*
 * Creates or edits a delivery address. An existing address arrives as JSON in the ADDRESS extra
 * and is parsed into the address bean, which every later step changes in place. The region picker
 * writes province, city and area, the map screen writes coordinates and detail text, and save
 * copies the text fields in, validates them and sends the bean to the presenter. On success the
 * screen posts REFRESH_ADDRESS on the event bus and closes.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.AddAddressBean;
import com.business.cd1236.bean.AddressBean;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.SelMapAddress;
import com.business.cd1236.di.component.DaggerAddAddressComponent;
import com.business.cd1236.mvp.contract.AddAddressContract;
import com.business.cd1236.mvp.presenter.AddAddressPresenter;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import project.com.arms.app.EventBusTags;

/**
 * 新增 / 编辑收货地址 (ADDRESS: 要编辑的地址 JSON)
 */
public class AddAddressActivity extends MyBaseActivity<AddAddressPresenter> implements AddAddressContract.View {
    public static final String ADDRESS = "address";
    /**
     * Request code for the map screen; onActivityResult ignores all other codes.
     */
    private static final int MAP_PICK = 3;

    private EditText etName, etPhone, etDetail;
    private TextView tvArea;
    private CheckBox cbDefault;
    /**
     * Never null after initData, because a fresh bean is made when no address was passed; later
     * code relies on this.
     */
    private AddAddressBean address;
    private OptionsPickerView<Object> picker;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddAddressComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etName = findViewById(R.id.et_address_name);
        etPhone = findViewById(R.id.et_address_phone);
        etDetail = findViewById(R.id.et_address_detail);
        tvArea = findViewById(R.id.tv_address_area);
        cbDefault = findViewById(R.id.cb_address_default);
        // A null result selects add mode below; otherwise the form is filled from the parsed bean.
        address = GsonUtils.parseJsonWithGson(getIntent().getStringExtra(ADDRESS), AddAddressBean.class);
        setHeader(address == null ? "新增地址" : "编辑地址");
        if (address == null) {
            address = new AddAddressBean();
        } else {
            etName.setText(address.realname);
            etPhone.setText(address.mobile);
            etDetail.setText(address.address);
            tvArea.setText(address.province + "-" + address.city + "-" + address.area);
            // The bean marks the default address with the string "1".
            cbDefault.setChecked("1".equals(address.defaultX));
        }
        tvArea.setOnClickListener(v -> showPicker());
        findViewById(R.id.tv_address_map).setOnClickListener(v -> {
            // The map screen is given the region text, so a region must be picked first; a usable
            // city value is the test for that.
            if (!StringUtils.checkString(address.city)) {
                MyToastUtils.showShort("请先选择所在地区");
                return;
            }
            startActivityForResult(new Intent(this, SelAreaActivity.class)
                    .putExtra(SelAreaActivity.ADDRESS, tvArea.getText().toString()), MAP_PICK);
        });
        findViewById(R.id.btn_address_save).setOnClickListener(v -> save());
    }

    private void showPicker() {
        // Built once and reused, so the province JSON is parsed only on the first tap.
        if (picker == null) {
            List<AddressBean> provinces = GsonUtils.parseJsonArrayWithGson(GsonUtils.getJson(this, "province.json"), AddressBean.class);
            List<Object> p = new ArrayList<>(provinces);
            // cities and areas run parallel to provinces: cities.get(i) holds the city names of
            // province i, and areas.get(i).get(j) holds the areas of city j in that province.
            List<List<Object>> cities = new ArrayList<>();
            List<List<List<Object>>> areas = new ArrayList<>();
            for (AddressBean province : provinces) {
                List<Object> c = new ArrayList<>();
                List<List<Object>> a = new ArrayList<>();
                for (AddressBean.CityBean city : province.getCityList()) {
                    c.add(city.getName());
                    a.add(new ArrayList<>(city.getArea()));
                }
                cities.add(c);
                areas.add(a);
            }
            picker = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
                AddressBean province = provinces.get(o1);
                AddressBean.CityBean city = province.getCityList().get(o2);
                address.province = province.name;
                address.city = city.getName();
                // A city with no areas yields an empty area instead of indexing into an empty
                // list. Example: o1 = 0 and o2 = 1 pick the second city of the first province and
                // write "province-city-area" into tvArea.
                address.area = city.getArea().isEmpty() ? "" : city.getArea().get(o3);
                tvArea.setText(address.province + "-" + address.city + "-" + address.area);
            }).setTitleText("所在地区").build();
            picker.setPicker(p, cities, areas);
        }
        picker.show();
    }

    private void save() {
        // Values are written into the bean before validation, so a failed save still keeps the
        // typed text in it.
        address.realname = StringUtils.getEditText(etName).trim();
        address.mobile = StringUtils.getEditText(etPhone).trim();
        address.address = StringUtils.getEditText(etDetail).trim();
        address.defaultX = cbDefault.isChecked() ? "1" : "0";
        // Checks run in the order name, phone, region, detail; only the first failure is shown,
        // and nothing is sent.
        if (address.realname.isEmpty()) {
            MyToastUtils.showShort("请输入收货人");
        } else if (!StringUtils.isPhone(address.mobile)) {
            MyToastUtils.showShort("请输入正确的手机号");
        } else if (!StringUtils.checkString(address.city)) {
            MyToastUtils.showShort("请选择所在地区");
        } else if (address.address.isEmpty()) {
            MyToastUtils.showShort("请输入详细地址");
        } else {
            mPresenter.addAddress(address);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a map result with result code 101 and non-null data is used; any other result
        // leaves the form unchanged.
        if (requestCode != MAP_PICK || resultCode != 101 || data == null) return;
        SelMapAddress sel = data.getParcelableExtra("selMapAddress");
        if (sel == null) return;
        // The detail text becomes the picked address followed by its title, and the coordinates
        // are stored as strings for the save request.
        etDetail.setText(sel.address + sel.title);
        address.lng = String.valueOf(sel.lng);
        address.lat = String.valueOf(sel.lat);
    }

    @Override
    public void addAddressSucc(String msg) {
        MyToastUtils.showShort(msg);
        // AddressActivity listens for this tag and reloads its list.
        EventBus.getDefault().post(new EventBusBean(EventBusTags.REFRESH_ADDRESS));
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
