/*
 * Lets the user pick a city from a full list or from a text search, and stores the pick as the
 * current location. The presenter fills allCities through setCities, and both the A-Z adapter and
 * search read those cities. Location results arrive in showNowLocation because locate registers
 * this activity as the listener. A pick from either list goes through selectCity, which updates
 * the shared LocationBean, posts LOCATION_SUCCESS when the city changed, and closes the screen.
 */
package com.business.cd1236.mvp.ui.activity;

import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.business.cd1236.R;
import com.business.cd1236.adapter.CityListAdapter;
import com.business.cd1236.adapter.ResultListAdapter;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.City;
import com.business.cd1236.bean.EventBusBean;
import com.business.cd1236.bean.LocationBean;
import com.business.cd1236.di.component.DaggerCitySelComponent;
import com.business.cd1236.listener.LocationListener;
import com.business.cd1236.mvp.contract.CitySelContract;
import com.business.cd1236.mvp.presenter.CitySelPresenter;
import com.business.cd1236.utils.GdLocationUtils;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.PinyinUtils;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import project.com.arms.app.EventBusTags;

/**
 * 城市选择: 定位城市、热门城市、A-Z 列表和输入搜索; 选中的城市成为列表使用的位置
 */
public class CitySelActivity extends MyBaseActivity<CitySelPresenter> implements CitySelContract.View, LocationListener {
    private CityListAdapter cityListAdapter;
    private ResultListAdapter resultListAdapter;
    /**
     * Master copy of the loaded cities that search filters. setCities gives the adapter a separate
     * list, so its data is not this list.
     */
    private final List<City> allCities = new ArrayList<>();
    private ListView lvAll;
    private ListView lvResult;
    private TextView tvEmpty;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCitySelComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_city_sel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("选择城市");
        lvAll = findViewById(R.id.listview_all_city);
        lvResult = findViewById(R.id.listview_search_result);
        tvEmpty = findViewById(R.id.tv_search_empty);
        cityListAdapter = new CityListAdapter(this);
        cityListAdapter.setOnCityClickListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name) {
                selectCity(name);
            }

            @Override
            public void onLocateClick() {
                // Puts the locate row into state 111 before asking for a new fix. showNowLocation
                // replaces that state when the result arrives.
                cityListAdapter.updateLocateState(111, null);
                locate();
            }
        });
        lvAll.setAdapter(cityListAdapter);
        resultListAdapter = new ResultListAdapter(this, new ArrayList<>());
        lvResult.setAdapter(resultListAdapter);
        // Result rows are mapped back by position through the result adapter, so search picks take
        // the same selectCity path as list picks.
        lvResult.setOnItemClickListener((parent, view, position, id) -> selectCity(resultListAdapter.getItem(position).getName()));
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. The input is trimmed, so typing only spaces counts as empty
                // and brings back the full list.
                search(s.toString().trim());
            }
        });
        // Cities and location are requested together. Until setCities runs, allCities is empty and
        // any search shows the empty hint.
        mPresenter.getCities();
        locate();
    }

    private void locate() {
        // The listener is set again before each start, so a repeated locate from the list still
        // reports to this activity.
        GdLocationUtils.getInstance(this).setLocationListener(this);
        GdLocationUtils.getInstance(this).startLocation();
    }

    @Override
    public void showNowLocation(LocationBean locationBean) {
        // State 1 shows the located city with 888. Any other state shows 666 with no city.
        if (locationBean.state == 1) {
            cityListAdapter.updateLocateState(888, locationBean.city);
        } else {
            cityListAdapter.updateLocateState(666, null);
        }
    }

    @Override
    public void setCities(List<City> cities) {
        allCities.clear();
        allCities.addAll(cities);
        cityListAdapter.setData(new ArrayList<>(cities));
    }

    private void search(String key) {
        if (key.isEmpty()) {
            lvAll.setVisibility(View.VISIBLE);
            lvResult.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
            return;
        }
        // The lower-cased key is used only for the pinyin prefix test. The name test uses the key
        // as typed.
        String pinyin = key.toLowerCase();
        List<City> result = new ArrayList<>();
        for (City city : allCities) {
            // A city matches if its name contains the key, if its pinyin starts with the
            // lower-cased key, or if the key's own pinyin equals the city's pinyin. For example,
            // the key "Be" becomes "be" and matches a city whose pinyin is "beijing" by prefix.
            if (city.getName().contains(key) || city.getPinyin().startsWith(pinyin)
                    || PinyinUtils.getPinYin(key).equals(city.getPinyin())) {
                result.add(city);
            }
        }
        resultListAdapter.changeData(result);
        lvAll.setVisibility(View.GONE);
        // With no matches, both lists are hidden and only the empty hint shows. The full list
        // stays hidden while any key is entered.
        lvResult.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 选中的城市存为当前位置 (坐标取城市的位置), 发出 LOCATION_SUCCESS 后返回
     */
    private void selectCity(String name) {
        LocationBean bean = DataHelper.getLocationBean();
        // Picking the city that is already stored skips the update and the event, and only closes
        // the screen.
        if (!name.equals(bean.city)) {
            Address address = GdLocationUtils.getInstance(this).getAddressByCityName(name);
            // If the name can't be resolved to an address, the old coordinates and province stay.
            // City and address still change to the new name.
            if (address != null) {
                bean.lng = address.getLongitude();
                bean.lat = address.getLatitude();
                bean.province = address.getAdminArea();
                bean.district = "";
            }
            // The stored bean is marked as state 1, the same value showNowLocation treats as a
            // successful fix.
            bean.state = 1;
            bean.city = name;
            bean.address = name;
            // The bean is saved before the event is posted, so the stored location is already
            // updated when LOCATION_SUCCESS goes out.
            DataHelper.setLocationBean(bean);
            EventBus.getDefault().post(new EventBusBean(EventBusTags.LOCATION_SUCCESS));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the location that locate started before the activity goes away.
        GdLocationUtils.getInstance(this).stopLocation();
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        MyToastUtils.showShort(message);
    }
}
