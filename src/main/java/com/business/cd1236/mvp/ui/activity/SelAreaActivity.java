/*
 * Lets the user pick a place by searching map points of interest around a chosen centre and
 * returning the tapped one to the caller. The caller passes a dash-separated
 * province-city-district string, whose city part becomes the search city and whose whole text is
 * geocoded to a starting centre. Three things move that centre: a one-shot device location fix, a
 * city chosen in the picker, and the user dragging the map. Each change runs an async nearby
 * search whose callback fills the main list. Typing in the search box runs city-limited input tips
 * into a second list. The isMove flag decides whether a finished search recentres the map on its
 * first result.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.business.cd1236.R;
import com.business.cd1236.adapter.SelMapAddressAdapter;
import com.business.cd1236.bean.AddressBean;
import com.business.cd1236.bean.LocationBean;
import com.business.cd1236.bean.SelMapAddress;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.GdLocationUtils;
import com.business.cd1236.utils.GsonUtils;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.utils.StatusBarUtil;
import com.business.cd1236.utils.StringUtils;
import com.business.cd1236.view.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图搜索
 */
public class SelAreaActivity extends AppCompatActivity
        implements OnItemChildClickListener,
        PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener,
        LocationSource, Inputtips.InputtipsListener, View.OnClickListener {
    //实现初始化方法
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        // Only passes through to the superclass; the screen is built in the one-argument onCreate
        // below.
        super.onCreate(savedInstanceState, persistentState);
    }

    Toolbar mToolbar;//头部控件

    TextView mTitleTv;//标题

    RecyclerView rv_address;//附近地址列表

    MapView map_view;

    EditText et_search;//搜索框

    TextView tv_city;//当前城市

    TextView tv_cancel;//取消

    LinearLayout ll_search_data;//搜索数据部分

    LinearLayout ll_data;//未搜索数据

    MarkerOptions markerOptions;
    PoiSearch poiSearch;//兴趣点搜索

    RecyclerView rv_search_address;//搜索结果

    private String city = "";//当前城市名称
    /**
     * Expected as province-city-district, for example "P-C-D"; index 1 after splitting on "-" is
     * read as the city.
     */
    private String address = "";//传入的省-市-区地址，以-分隔

    /**
     * Intent extra key under which the caller supplies the dash-separated address string.
     */
    public static String ADDRESS = "ADDRESS";

    private AMap aMap;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private OptionsPickerView opvAddress;
    /**
     * The next three lists run in parallel by province index: options2Items holds each province's
     * city names and options3Items each city's district names, so options2Items.get(p).get(c) is
     * the city shown for picker indexes p and c.
     */
    private List<AddressBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private SelMapAddressAdapter selMapAddressAdapter;
    /**
     * Backs the main list; selectAddress indexes into it, so it must be the same list last given
     * to selMapAddressAdapter.
     */
    List<SelMapAddress> selMapAddresses = new ArrayList<>();

    /**
     * 初始化控件
     */
    private void initView() {
        // Must run before anything else touches these views, because initEventAndData and the
        // listeners use them straight away.
        mToolbar = findViewById(R.id.common_toolbar);
        mTitleTv = findViewById(R.id.common_toolbar_title_tv);
        rv_address = findViewById(R.id.rv_address);
        map_view = findViewById(R.id.map_view);
        et_search = findViewById(R.id.et_search);
        et_search.setOnClickListener(this);
        tv_city = findViewById(R.id.tv_city);
        tv_city.setOnClickListener(this);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        ll_search_data = findViewById(R.id.ll_search_data);
        ll_data = findViewById(R.id.ll_data);
        rv_search_address = findViewById(R.id.rv_search_address);
    }

    /**
     * 默认的定位参数
     */
    private static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // Asks for a single fix with reverse-geocoded address text, because the listener reads the
        // province, city, district and address fields.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间为30秒
        mOption.setInterval(1000);//可选，设置定位间隔为1秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选，设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_area);
        initView();
        StatusBarUtil.setStatusColor(getWindow(), getResources().getColor(R.color.white), 1);
        StatusBarUtil.setStatusDarkColor(getWindow());
        mToolbar.setNavigationOnClickListener(arg0 -> onBackPressed());
        mTitleTv.setText("选择地址");
        // Runs before the location client and the map exist: the first POI search is started here,
        // and its callback needs aMap before it can recentre, which only works because the search
        // returns asynchronously after onCreate.
        initEventAndData();

        //初始化定位
        locationClient = new AMapLocationClient(this);
        //设置定位参数
        locationOption = getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(mLocationListener);
        // The fix arrives in mLocationListener; onStop stops the client and onDestroy releases it.
        locationClient.startLocation();

        // *****必须*****地图生命周期管理
        map_view.onCreate(savedInstanceState);
        // 地图初始化
        if (aMap == null) {
            aMap = map_view.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            // Registers this activity as the location source for the my-location layer and button,
            // and as the listener that turns map drags into new searches.
            aMap.setLocationSource(this);
            aMap.setOnCameraChangeListener(this);
            uiSettings.setMyLocationButtonEnabled(true);
            aMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Holds the current search centre. The location callback, the city picker and map drags
     * replace it or overwrite its coordinates, and onPoiSearched writes the first result's point
     * back into it.
     */
    LocationBean mLocationBean;
    //定位监听
    AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                LocationBean locationBean = new LocationBean();
                locationBean.state = location.getErrorCode();
                // Error code 0 means a usable fix; state is then stored as 1 and any failure is
                // stored as 0, and the bean replaces mLocationBean in both cases.
                if (location.getErrorCode() == 0) {
                    locationBean.state = 1;
                    locationBean.lng = location.getLongitude();
                    locationBean.lat = location.getLatitude();
                    locationBean.province = location.getProvince();
                    locationBean.city = location.getCity();
                    locationBean.district = location.getDistrict();
                    String address = location.getAddress();
                    // Removes the province, city and district names from the full address text so
                    // only the street part remains, e.g. "PCD Road 5" becomes " Road 5".
                    address = address.replace(locationBean.province, "");
                    address = address.replace(locationBean.city, "");
                    address = address.replace(locationBean.district, "");
                    locationBean.address = address;
                    // A fix only moves the map when it falls in the city the screen is showing, so
                    // a device in another city does not override the caller's chosen city.
                    if (city.equals(locationBean.city)) {//如果是当前城市数据
                        tv_city.setText(locationBean.city);
                        // Cleared before the camera move so the next search result may recentre
                        // the map on its first point.
                        isMove = false;
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(locationBean.lat, locationBean.lng), 19));
                        if (mLocationBean == null) {
                            // Searches around the fix only when no centre was stored before this
                            // callback; the result becomes mLocationBean at the end of this
                            // method.
                            doSearchQuery(StringUtils.getEditText(et_search), tv_city.getText().toString(), locationBean.lng, locationBean.lat);
                        }
                    }
                } else {
                    locationBean.state = 0;
                }
                mLocationBean = locationBean;
            }
        }
    };

    protected void initEventAndData() {
        initAddress();
        GdLocationUtils.getInstance(this).startLocation();
        address = getIntent().getStringExtra(ADDRESS);
        // Needs at least two dash-separated parts; the second is the city used for searches and
        // for the city label.
        city = address.split("-")[1];
        tv_city.setText(city);
        // Geocodes the whole address with the dashes dropped, e.g. "P-C-D" becomes "PCD". If that
        // finds nothing, the centre keeps whatever coordinates a new LocationBean starts with.
        Address addressByCityName = GdLocationUtils.getInstance(this).getAddressByCityName(address.replaceAll("-", ""));
        mLocationBean = new LocationBean();
        if (addressByCityName != null) {
            mLocationBean.lng = addressByCityName.getLongitude();
            mLocationBean.lat = addressByCityName.getLatitude();
        }
        // First search: no keyword, in the caller's city, around the geocoded point.
        doSearchQuery("", city, mLocationBean.lng, mLocationBean.lat);

        //地址数据
        selMapAddressAdapter = new SelMapAddressAdapter(R.layout.item_sel_map_address);
        selMapAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a nearby result returns it to the caller.
            selectAddress(view, position);
        });
        selMapAddressAdapter.addChildClickViewIds(R.id.iv_edit);
        selMapAddressAdapter.setOnItemChildClickListener(this);
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        rv_address.addItemDecoration(new SpaceItemDecoration(0, SizeUtils.dp2px(this, 5), SpaceItemDecoration.TYPE.GRID));
        rv_address.setAdapter(selMapAddressAdapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // Asks for input tips on every text change, limited to the city currently
                    // shown in tv_city.
                    doSearchQueryInput(s.toString(), tv_city.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        selSearchAddressAdapter = new SelMapAddressAdapter(R.layout.item_sel_map_address);
        selSearchAddressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a tip recentres the nearby search on that tip instead of returning it.
            selectSearchAddress(view, position);
        });
        rv_search_address.setLayoutManager(new LinearLayoutManager(this));
        rv_search_address.addItemDecoration(new SpaceItemDecoration(0, SizeUtils.dp2px(this, 5), SpaceItemDecoration.TYPE.GRID));
        rv_search_address.setAdapter(selSearchAddressAdapter);
    }

    /**
     * True while the search centre came from the user dragging the map; onPoiSearched then leaves
     * the camera alone so results do not pull the map away from where the user dragged it.
     */
    boolean isMove = false;
    /**
     * 搜索结果
     */
    List<SelMapAddress> selSearchAddresses = new ArrayList<>();
    private SelMapAddressAdapter selSearchAddressAdapter;

    private void initAddress() {
        //解析数据
        String json = GsonUtils.getJson(this, "province.json");//获取String格式的数据
        // Reads the bundled province.json asset into province beans, each with its cities and each
        // city with its district names.
        ArrayList<AddressBean> list = GsonUtils.parseJsonArrayWithGson(json, AddressBean.class);//解析数据
        for (int i = 0; i < list.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> AreaList = new ArrayList<>();
            for (int c = 0; c < list.get(i).getCityList().size(); c++) {
                CityList.add(list.get(i).getCityList().get(c).getName());
                ArrayList<String> stringArrayList = new ArrayList<>();
                stringArrayList.addAll(list.get(i).getCityList().get(c).getArea());
                AreaList.add(stringArrayList);
            }
            // Set on every pass to the same parsed list, so after the loop it holds every
            // province.
            options1Items = list;
            options2Items.add(CityList);
            options3Items.add(AreaList);
        }

        // Runs when the picker confirms a choice. The chosen city name becomes the search city, is
        // geocoded to a new centre, and a keyword-free search is started there with isMove cleared
        // so the first result recentres the map.
        opvAddress = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String tx = "";
            if (options1Items.size() > 0) {
                tx = options1Items.get(options1).getPickerViewText();
            }
            String tx2 = "";
            // The size checks guard provinces with no cities, or cities with no districts, so
            // empty branches give "" instead of indexing into an empty list.
            if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                tx2 = options2Items.get(options1).get(option2);
            }
            String tx3 = "";
            if (options2Items.size() > 0 && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(option2).size() > 0) {
                tx3 = options3Items.get(options1).get(option2).get(options3);
            }
            city = tx2;
            tv_city.setText(city);
            Address addressByCityName = GdLocationUtils.getInstance(this).getAddressByCityName(tv_city.getText().toString());
            mLocationBean = new LocationBean();
            if (addressByCityName != null) {
                mLocationBean.lng = addressByCityName.getLongitude();
                mLocationBean.lat = addressByCityName.getLatitude();
            }
            isMove = false;
            doSearchQuery("", city, mLocationBean.lng, mLocationBean.lat);
        }).setLayoutRes(R.layout.dialog_business_enter, v -> {
            final TextView tvConfirm = v.findViewById(R.id.tv_confirm);
            TextView title = v.findViewById(R.id.tv_dialog_title);
            title.setText("城市选择");
            final TextView tvCancel = v.findViewById(R.id.tv_cancel);
            tvConfirm.setOnClickListener(v1 -> {
                opvAddress.returnData();
                opvAddress.dismiss();
            });
            tvCancel.setOnClickListener(v12 -> {
                opvAddress.dismiss();
            });
        }).build();
        // Only the province and city levels are shown, so the third index stays at its first
        // position.
        opvAddress.setPicker(options1Items, options2Items);//二级选择器
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keyword, String city, double lng, double lat) {
        String types = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|" +
                "医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|" +
                "金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施";
        // The types string is a "|"-separated list of POI categories, and city limits the query to
        // that city.
        PoiSearch.Query query = new PoiSearch.Query(keyword, types, city);
        query.setPageSize(30);// 设置每页最多返回多少条poiItem
        query.setPageNum(1);//设置查询页码
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // LatLonPoint takes latitude first while this method receives longitude first, so the
        // arguments are swapped here. The circle has a 2000 m radius and results are ordered by
        // distance, so result 0 is the nearest.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 2000, true));//设置搜索区域(点坐标,范围,是否按距离排序)
        // Each call builds a new PoiSearch; the result arrives in onPoiSearched on this activity.
        poiSearch.searchPOIAsyn();//异步搜索
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 is the success code of the map search services; any other code leaves both the list
        // and the map as they were.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {
                List<PoiItem> poiItemList = result.getPois();
                selMapAddresses = new ArrayList<>();
                // An empty result empties the list on screen too.
                if (poiItemList != null && poiItemList.size() > 0) {
                    for (int i = 0; i < poiItemList.size(); i++) {
                        PoiItem poiItem = poiItemList.get(i);
                        SelMapAddress selMapAddress = new SelMapAddress();
                        selMapAddress.title = poiItem.getTitle();
                        selMapAddress.province = poiItem.getProvinceName();
                        selMapAddress.city = poiItem.getCityName();
                        selMapAddress.area = poiItem.getAdName();
                        selMapAddress.address = poiItem.getSnippet();
                        selMapAddress.lng = poiItem.getLatLonPoint().getLongitude();
                        selMapAddress.lat = poiItem.getLatLonPoint().getLatitude();
                        // Keeps only the first photo's URL when a POI has photos.
                        if (poiItem.getPhotos() != null && poiItem.getPhotos().size() > 0) {
                            selMapAddress.photo = poiItem.getPhotos().get(0).getUrl();
                        }
                        selMapAddresses.add(selMapAddress);
                    }
                    // When the search was not caused by a drag, the nearest result becomes the new
                    // centre: it gets the marker, the camera moves to it at zoom 19, and its point
                    // is copied into mLocationBean.
                    if (!isMove && selMapAddresses.size() > 0) {
                        mLocationBean.lng = selMapAddresses.get(0).lng;
                        mLocationBean.lat = selMapAddresses.get(0).lat;
                        showMarker(selMapAddresses.get(0).lat, selMapAddresses.get(0).lng);
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(selMapAddresses.get(0).lat, selMapAddresses.get(0).lng), 19));
                    }
                }
                selMapAddressAdapter.setList(selMapAddresses);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 提示信息查询回调方法
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rcode) {
        // A fresh list each time, so the positions selectSearchAddress receives match what the
        // search adapter shows.
        selSearchAddresses = new ArrayList<>();
        // A failed request gives no tips, and a tip without a point (a bus line, a bare keyword)
        // is skipped.
        if (rcode != 1000 || list == null) list = new ArrayList<>();
        for (Tip tip : list) {
            if (tip.getPoint() == null) continue;
            SelMapAddress selMapAddress = new SelMapAddress();
            selMapAddress.address = tip.getAddress();
            selMapAddress.title = tip.getName();
            selMapAddress.district = tip.getDistrict();
            selMapAddress.lng = tip.getPoint().getLongitude();
            selMapAddress.lat = tip.getPoint().getLatitude();
            selSearchAddresses.add(selMapAddress);
        }
        selSearchAddressAdapter.setList(selSearchAddresses);
    }

    /**
     * 输入提示
     */
    protected void doSearchQueryInput(String keyword, String city) {
        InputtipsQuery inputquery = new InputtipsQuery(keyword, city);
        // Only tips inside the given city are returned.
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    // 在地图上显示marker
    private void showMarker(double lat, double lng) {
        // Clears everything drawn on the map first, so at most one marker is ever shown.
        aMap.clear();
        markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(lat, lng));
        markerOptions.visible(true);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_marker));
        markerOptions.icon(bitmapDescriptor);
        aMap.addMarker(markerOptions);
    }

    /**
     * Centre that last triggered a drag search; both start at 0.0, so the first camera callback
     * away from (0, 0) passes the check below.
     */
    double oldLng, oldLat;

    /**
     * 地图移动
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (cameraPosition == null) {
            return;
        }
        // Both longitude and latitude must move by more than 0.00001 degrees. For example, from
        // (104.06, 30.67) to (104.06005, 30.67) only longitude changes, so no new search runs.
        if (Math.abs(cameraPosition.target.longitude - oldLng) > 0.00001 &&
                Math.abs(cameraPosition.target.latitude - oldLat) > 0.00001) {
            // Marks the centre as user-chosen before searching, so onPoiSearched will not snap the
            // camera to the first result.
            isMove = true;
            mLocationBean.lng = cameraPosition.target.longitude;
            mLocationBean.lat = cameraPosition.target.latitude;
            oldLng = mLocationBean.lng;
            oldLat = mLocationBean.lat;
            showMarker(cameraPosition.target.latitude, cameraPosition.target.longitude);
            // Keeps the current search text as the keyword, so a drag while a keyword is entered
            // stays filtered by it.
            doSearchQuery(StringUtils.getEditText(et_search), tv_city.getText().toString(),
                    cameraPosition.target.longitude, cameraPosition.target.latitude);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {

    }

    /**
     * 搜索结果选择
     */
    private void selectSearchAddress(View view, int position) {
        // Ignores a tap that ClickUtils reports as a double click.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        ll_search_data.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
        // Position indexes selSearchAddresses, the list last given to the search adapter.
        SelMapAddress selMapAddress = selSearchAddresses.get(position);
        showMarker(selMapAddress.lat, selMapAddress.lng);
        doSearchQuery(StringUtils.getEditText(et_search), tv_city.getText().toString(), selMapAddress.lng, selMapAddress.lat);
        // Cleared after the async search has started; the result comes back later, so it still
        // sees false and recentres the map on the first POI near the tip.
        isMove = false;
        closeKeyboard();
    }

    /**
     * 选择地址
     */
    private void selectAddress(View view, int position) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        // Position comes from selMapAddressAdapter, whose list is selMapAddresses.
        SelMapAddress selMapAddress = selMapAddresses.get(position);
        Intent intent = new Intent();
        intent.putExtra("selMapAddress", selMapAddress);
        // The caller receives result code 101 and reads the chosen address under the extra key
        // "selMapAddress".
        setResult(101, intent);
        onBackPressed();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_edit:

                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.et_search:
                // Tapping the box enters search mode: the box can take focus and the tips panel
                // and cancel button appear.
                et_search.setFocusableInTouchMode(true);
                ll_search_data.setVisibility(View.VISIBLE);
                tv_cancel.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                // Leaving search mode undoes each of those steps and hides the keyboard, but keeps
                // the typed text.
                et_search.setFocusableInTouchMode(false);
                ll_search_data.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.GONE);
                closeKeyboard();
                break;
            case R.id.tv_city:
                // opvAddress is built in initAddress during onCreate; the null check covers a
                // click that comes before it exists.
                if (opvAddress != null) {
                    opvAddress.show();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (map_view != null) {
            // 在activity执行onResume时执行mMapView.onResume (),实现地图生命周期管理
            map_view.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (map_view != null) {
            // 在activity执行onPause时执行mMapView.onPause (),实现地图生命周期管理
            map_view.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops location updates while the screen is not visible; onDestroy releases the client.
        locationClient.stopLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (map_view != null) {
            // 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
            map_view.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (map_view != null) {
            // 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
            map_view.onDestroy();
        }
        // Releases the location client; onCreate creates it before any later lifecycle call, so it
        // is not null here.
        locationClient.onDestroy();
    }

    private void closeKeyboard() {
        //关闭软键盘
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
