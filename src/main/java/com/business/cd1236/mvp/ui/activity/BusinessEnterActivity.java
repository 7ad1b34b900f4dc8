/*
 * Merchant sign-up form that collects the business name, real name, phone, an entry type from a
 * server list, a date, a region from a three-level picker fed by province.json, a map-picked
 * detail address, and a join method with an optional staff number. The presenter's getEnterType
 * fills the type list through setEnterType at start, on pull-to-refresh, and when the type field
 * is tapped while the list is empty. submit validates the fields in a fixed order, builds the
 * request map and calls the presenter's enter. A successful enterSucc opens PaySettleInActivity
 * with the id it receives.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.AddressBean;
import com.business.cd1236.bean.EnterTypeBean;
import com.business.cd1236.bean.SelMapAddress;
import com.business.cd1236.di.component.DaggerBusinessEnterComponent;
import com.business.cd1236.mvp.contract.BusinessEnterContract;
import com.business.cd1236.mvp.presenter.BusinessEnterPresenter;
import com.business.cd1236.utils.ActivityUtils;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 商户入驻: 填写资料后提交, 再到 PaySettleInActivity 支付入驻费
 */
public class BusinessEnterActivity extends MyBaseActivity<BusinessEnterPresenter> implements BusinessEnterContract.View {
    /**
     * Index 0 is self sign-up and index 1 is staff referral; the picker stores the index plus one,
     * so joinType is "1" or "2".
     */
    private static final List<String> JOIN_TYPES = Arrays.asList("自主入驻", "业务员推荐");

    EditText etBusinessName;
    EditText etRealName;
    EditText etContactsNum;
    EditText etEnterType;
    EditText etEnterTime;
    EditText etManageAddress;
    EditText etDetailAddress;
    EditText etDetailAddress2;
    EditText et_pid;
    CheckBox checkBox;
    TextView tvEnterAgreement;
    Button btnSubmit;
    LinearLayout lin_staff_id;
    EditText et_join_type;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Starts empty and is replaced only by setEnterType when it gets a non-null list.
     */
    private List<EnterTypeBean.TypeBean> types = new ArrayList<>();
    /**
     * Set only by the entry-type picker, from the chosen TypeBean's id.
     */
    private String typeId;
    private String joinType;
    /**
     * province, city and district start as "" and are set together with the etManageAddress text
     * by the area picker, so the request map never gets null for them.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    /**
     * Null until the map screen returns a result; submit then sends empty lat and lng.
     */
    private SelMapAddress selMapAddress;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessEnterComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_enter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Adds this activity to ActivityUtils' list.
        ActivityUtils.getInstance().addIntoActivity(this);
        setHeader("商户入驻");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
        // Pull-to-refresh reloads the entry types and ends the refresh animation after 300 ms,
        // whatever the request's outcome.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getEnterType(mActivity);
            refreshLayout.finishRefresh(300);
        });
        mPresenter.getEnterType(mActivity);
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.et_enter_type:
                // With no types loaded, the tap only requests them again instead of showing an
                // empty picker, so the user taps once more after they arrive.
                if (types.isEmpty()) {
                    mPresenter.getEnterType(mActivity);
                    return;
                }
                // o1 indexes the same types list that is handed to setPicker, so the chosen row
                // maps to that TypeBean's id and name.
                OptionsPickerView<EnterTypeBean.TypeBean> typePicker = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
                    typeId = types.get(o1).id;
                    etEnterType.setText(types.get(o1).name);
                }).setTitleText("入驻类型").build();
                typePicker.setPicker(types);
                typePicker.show();
                break;
            case R.id.et_enter_time:
                // The type flags are year, month, day, hour, minute, second, so only a date is
                // picked; it is written as yyyy-MM-dd.
                new TimePickerBuilder(this, (date, v) -> etEnterTime.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)))
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .build().show();
                break;
            case R.id.et_manage_address:
                showAreaPicker();
                break;
            case R.id.et_detail_address:
                // The detail address needs a region first because the region text is passed to
                // SelAreaActivity under ADDRESS.
                if (!StringUtils.checkString(StringUtils.getEditText(etManageAddress))) {
                    MyToastUtils.showShort("请先选择地区");
                    return;
                }
                Intent intent = new Intent(this, SelAreaActivity.class);
                intent.putExtra(SelAreaActivity.ADDRESS, StringUtils.getEditText(etManageAddress));
                // onActivityResult tests the result code against 101, not this request code, so
                // the map screen must finish with result code 101 for its address to be used.
                startActivityForResult(intent, 101);
                break;
            case R.id.et_join_type:
                OptionsPickerView<String> joinPicker = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
                    // Choosing "业务员推荐" (o1 = 1) gives joinType "2" and shows the staff number row;
                    // "自主入驻" gives "1" and hides it.
                    joinType = String.valueOf(o1 + 1);
                    et_join_type.setText(JOIN_TYPES.get(o1));
                    lin_staff_id.setVisibility(o1 == 1 ? View.VISIBLE : View.GONE);
                }).setTitleText("加入方式").build();
                joinPicker.setPicker(JOIN_TYPES);
                joinPicker.show();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void showAreaPicker() {
        // province.json is read and parsed through GsonUtils every time the picker opens.
        List<AddressBean> provinces = GsonUtils.parseJsonArrayWithGson(GsonUtils.getJson(mActivity, "province.json"), AddressBean.class);
        // Builds lists parallel to provinces: cities[i] holds the city names of province i, and
        // areas[i][j] holds the district names of city j in that province.
        List<List<String>> cities = new ArrayList<>();
        List<List<List<String>>> areas = new ArrayList<>();
        for (AddressBean p : provinces) {
            List<String> cityNames = new ArrayList<>();
            List<List<String>> cityAreas = new ArrayList<>();
            for (AddressBean.CityBean c : p.getCityList()) {
                cityNames.add(c.getName());
                cityAreas.add(c.getArea());
            }
            cities.add(cityNames);
            areas.add(cityAreas);
        }
        // Checked after the loops; an empty province list builds nothing and only shows a toast.
        if (provinces.isEmpty()) {
            MyToastUtils.showShort("暂无地区数据");
            return;
        }
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
            province = provinces.get(o1).name;
            // Provinces without cities, or cities without districts, give "" for those parts;
            // picking o1 = 2, o2 = 0, o3 = 1 otherwise yields the name of province 2, cities[2][0]
            // and areas[2][0][1].
            city = cities.get(o1).isEmpty() ? "" : cities.get(o1).get(o2);
            district = cities.get(o1).isEmpty() || areas.get(o1).get(o2).isEmpty() ? "" : areas.get(o1).get(o2).get(o3);
            // The field shows the three parts joined with dashes, with an empty part leaving two
            // dashes together.
            etManageAddress.setText(province + "-" + city + "-" + district);
        }).setTitleText("地区选择").build();
        List<String> names = new ArrayList<>();
        for (AddressBean p : provinces) names.add(p.name);
        picker.setPicker(names, cities, areas);
        picker.show();
    }

    private void submit() {
        // Each pair is a value and the toast shown when it fails; the loop stops at the first
        // failure, so fields are reported in this order.
        String[][] required = {
                {StringUtils.getEditText(etBusinessName), "请输入商户名称"},
                {StringUtils.getEditText(etRealName), "请输入真实姓名"},
                {StringUtils.getEditText(etContactsNum), "请输入联系电话"},
                {typeId, "请选择入驻类型"},
                {StringUtils.getEditText(etEnterTime), "请选择入驻时间"},
                {StringUtils.getEditText(etManageAddress), "请选择经营地址"},
                {StringUtils.getEditText(etDetailAddress), "请选择详细地址"},
                {joinType, "请选择加入方式"}};
        for (String[] r : required) {
            if (!StringUtils.checkString(r[0])) {
                MyToastUtils.showShort(r[1]);
                return;
            }
        }
        // The phone format is checked only after the presence check has passed.
        if (!StringUtils.isPhone(StringUtils.getEditText(etContactsNum))) {
            MyToastUtils.showShort("请输入正确的联系电话");
            return;
        }
        // A staff number is required only for join type "2", the referral option.
        if ("2".equals(joinType) && !StringUtils.checkString(StringUtils.getEditText(et_pid))) {
            MyToastUtils.showShort("请输入业务员编号");
            return;
        }
        // The agreement checkbox is checked last, after every field is valid.
        if (!checkBox.isChecked()) {
            MyToastUtils.showShort("请阅读并同意入驻协议");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("business_name", StringUtils.getEditText(etBusinessName));
        params.put("realname", StringUtils.getEditText(etRealName));
        params.put("mobile", StringUtils.getEditText(etContactsNum));
        params.put("type", typeId);
        params.put("time", StringUtils.getEditText(etEnterTime));
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        // The map-picked text and the second address line are joined with "|", so "A" and "B"
        // become "A|B", and an empty second line gives "A|".
        params.put("address", StringUtils.getEditText(etDetailAddress) + "|" + StringUtils.getEditText(etDetailAddress2));
        params.put("lat", selMapAddress != null ? String.valueOf(selMapAddress.lat) : "");
        params.put("lng", selMapAddress != null ? String.valueOf(selMapAddress.lng) : "");
        params.put("join_type", joinType);
        // For self sign-up the pid is sent as "" even if the staff field holds text.
        params.put("pid", "2".equals(joinType) ? StringUtils.getEditText(et_pid) : "");
        mPresenter.enter(params, mActivity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code other than 101, or no data, keeps the current address and selMapAddress.
        if (resultCode == 101 && data != null) {
            selMapAddress = data.getParcelableExtra("selMapAddress");
            if (selMapAddress != null) {
                // The field shows the place title followed by its address in parentheses.
                etDetailAddress.setText(selMapAddress.title + "(" + selMapAddress.address + ")");
            }
        }
    }

    @Override
    public void setEnterType(EnterTypeBean enterTypeBean) {
        // A null bean or a null list keeps the types already loaded.
        if (enterTypeBean != null && enterTypeBean.types != null) {
            types = enterTypeBean.types;
        }
    }

    @Override
    public void enterSucc(String id) {
        // The server-returned id goes to PaySettleInActivity under its ID key; this form is not
        // finished here.
        Intent intent = new Intent(this, PaySettleInActivity.class);
        intent.putExtra(PaySettleInActivity.ID, id);
        startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the toast.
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
}
