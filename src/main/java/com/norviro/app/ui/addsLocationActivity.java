/*
 * Lets the user pick a location on a Baidu map and hands the choice back through shared state. On
 * start, a LocationClient fix centres the map, drops a marker and fills the address box. Tapping
 * the map moves the marker and reverse-geocodes the tapped point, and the reply calls setLocation
 * to refresh the pending cityCode, address, longitude and latitude. The search panel sends a
 * suggestion request on every edit and lists the replies. Confirming, or picking a suggestion,
 * writes the choice into addsAppConstants.UserLocation, posts addsCheckedLocation(true) on the
 * event bus and closes the page.
 */
package com.norviro.app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.commonlib.BaseActivity;
import com.commonlib.entity.eventbus.addsCheckedLocation;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.ui.location.adapter.addsLocationResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图定位页面 (地图界面)
 */
public class addsLocationActivity extends BaseActivity {

    /**
     * Page name reported to addsStatisticsManager in onResume and onPause.
     */
    private static final String TAG = "LocationActivity";

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.location_mapview)
    MapView mapview;
    @BindView(R.id.location_et)
    EditText editText;
    @BindView(R.id.location_sure)
    TextView sure;
    @BindView(R.id.location_search_layout)
    LinearLayout location_search_layout;
    @BindView(R.id.location_et_search)
    EditText location_et_search;
    @BindView(R.id.location_search_list)
    RecyclerView location_search_list;

    private BaiduMap baiduMap;
    //位置标记图标
    BitmapDescriptor markerIcon;
    //位置搜索
    SuggestionSearch suggestionSearch;

    /**
     * Initial backing list handed to the result adapter; later search results reach the adapter
     * through setDataList, not through this field.
     */
    List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
    /**
     * 地理编码检索实例；用于从地理编码或者反地理编码获取地图坐标或地址结果
     */
    private GeoCoder geoCoder = null;

    //定位服务的客户端
    private LocationClient locationClient;

    //经度
    private double longitude;
    //纬度
    private double latitude;
    //城市名
    private String city = "";
    //城市编码
    private String cityCode = "";
    //地址
    private String address = "";
    //当前位置的坐标
    private LatLng currentLatLng;

    /**
     * Copies the pending choice last written by setLocation. If no fix or map tap has arrived yet,
     * the defaults go out: empty cityCode and address, and 0.0 for both coordinates.
     */
    @OnClick(R.id.location_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location_sure:
                // UserLocation is written before the event is posted, so a subscriber that reads
                // it on receipt already sees the new values.
                addsAppConstants.UserLocation.cityCode = cityCode;
                addsAppConstants.UserLocation.address = address;
                addsAppConstants.UserLocation.longitude = longitude;
                addsAppConstants.UserLocation.latitude = latitude;
                //更新用户的地址信息
                addsEventBusManager.getInstance().post(new addsCheckedLocation(true));
                finish();
                break;
        }
    }

    //地理反编码监听，将经纬度转化为地址信息
    OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // A reply without a location is dropped without the toast, so the address box keeps
            // its previous text.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.getLocation() == null) {
                return;
            }
            reverseGeoCodeResult.getLocation();
            // Any error code other than NO_ERROR shows a toast and leaves the pending values
            // unchanged.
            if (reverseGeoCodeResult == null || !(reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR)) {
                //详细地址检索失败
                ToastUtils.show(mContext, "没有结果");
            } else {//详细地址检索成功
                // Appending "" turns the city code into a String, whatever type the SDK returns.
                // On success the geocoded result replaces whatever the location fix or an earlier
                // tap had set.
                setLocation(reverseGeoCodeResult.getCityCode() + "", reverseGeoCodeResult.getAddress(), reverseGeoCodeResult.getLocation().longitude, reverseGeoCodeResult.getLocation().latitude);
            }
        }
    };

    /**
     * markerIcon and baiduMap are assigned before the location client starts, because
     * MyLocationListenner draws with both when a fix arrives.
     */
    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("定位");
        //初始化marker，选择位置的标志物
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.addsicon_location);
        baiduMap = mapview.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Starting zoom level 10; each location fix later animates a further zoomBy(10) on top of
        // this.
        MapStatus mMapStatus = new MapStatus.Builder().zoom(10).build();//地图缩放

        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(mContext);
        // The listener is registered before start() so that the first fix is delivered to it.
        locationClient.registerLocationListener(new MyLocationListenner());

        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks the SDK to include address data, which the listener reads through getAddrStr and
        // getCityCode.
        option.setIsNeedAddress(true);

        //设置locationClientOption
        locationClient.setLocOption(option);

        //开始定位
        locationClient.start();

        //创建一个实例
        geoCoder = GeoCoder.newInstance();
        //配置监听器
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // clear removes every overlay, including the marker placed by the location fix, so
                // only the new marker remains.
                baiduMap.clear();
                // The address is not known here: geoCoderListener receives it once the
                // reverse-geocode reply comes back, and then calls setLocation.
                MarkerOptions ooA = new MarkerOptions().position(latLng).icon(markerIcon);
                baiduMap.addOverlay(ooA);
                //将经纬度转化为地址，地址在监听中获取，latLng构造器
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
            }

            // Taps on a map POI do nothing here.
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

        // initSteps runs before initSearch; as shown, its prepare hooks have empty bodies.
        initSteps();
        initSearch();
    }

    /**
     * 初始化地址搜索
     */
    private void initSearch() {
        // The action text starts as the search label and is swapped by the toggle listener below
        // each time the panel opens or closes.
        titleBar.setActionText("搜索");
        //创建检索实例
        suggestionSearch = SuggestionSearch.newInstance();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        location_search_list.setLayoutManager(linearLayoutManager);
        // This local adapter is captured by both the item-click and the result listeners below.
        addsLocationResultAdapter addsLocationResultAdapter = new addsLocationResultAdapter(mContext, suggestions);
        location_search_list.setAdapter(addsLocationResultAdapter);
        addsLocationResultAdapter.setAdapterItemClickListener(new addsLocationResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SuggestionResult.SuggestionInfo info) {
                // Only the address and point are taken from a suggestion, so cityCode is set to
                // empty. This path bypasses setLocation, leaving the page's pending fields and
                // address box as they were before the page closes.
                addsAppConstants.UserLocation.cityCode = "";
                addsAppConstants.UserLocation.address = info.getAddress();
                addsAppConstants.UserLocation.longitude = info.getPt().longitude;
                addsAppConstants.UserLocation.latitude = info.getPt().latitude;
                addsEventBusManager.getInstance().post(new addsCheckedLocation(true));
                finish();
            }
        });

        OnGetSuggestionResultListener suggestionResultListener = new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A null suggestion list keeps the previous results on screen.
                List<SuggestionResult.SuggestionInfo> suggestionInfoList = suggestionResult.getAllSuggestions();
                if (suggestionInfoList != null) {
                    addsLocationResultAdapter.setDataList(suggestionInfoList);
                }
            }
        };
        suggestionSearch.setOnGetSuggestionResultListener(suggestionResultListener);

        titleBar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击搜索
                int isShow = location_search_layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                location_search_layout.setVisibility(isShow);
                if (isShow == View.VISIBLE) {
                    titleBar.setTitle("搜索");
                    titleBar.setActionText("关闭搜索");
                    //获得焦点
                    location_et_search.requestFocus(location_et_search.getText().length());
                    KeyboardUtils.showSoftInput(location_et_search);
                } else {
                    titleBar.setTitle("定位");
                    titleBar.setActionText("搜索");
                    //失去焦点，强制关闭键盘
                    location_et_search.clearFocus();
                    // Closing the panel also drops focus and hides the keyboard, so typing cannot
                    // continue into the hidden box.
                    KeyboardUtils.hideSoftInput(location_et_search);
                }
            }
        });

        location_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sends a request, including one with an empty key after the box is
                // cleared. Surrounding spaces are trimmed first, so "  park " is sent as "park".
                String key = s.toString().trim();
                String city = addsLocationActivity.this.city;
                // While the city field is empty, a fixed default city name is used so that the
                // request always carries a city.
                if (TextUtils.isEmpty(city)) {
                    city = "郑州";
                }
                suggestionSearch.requestSuggestion(new SuggestionSearchOption().city(city).keyword(key));
            }
        });
    }

    /**
     * 设置位置信息
     *
     * @param cityCode  城市编码
     * @param address   详细地址
     * @param longitude 经度
     * @param latitude  纬度
     */
    private void setLocation(String cityCode, String address, double longitude, double latitude) {
        // Both the location fix and the reverse-geocode reply call this, so whichever call runs
        // last decides what the confirm button saves.
        this.cityCode = cityCode;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        editText.setText(address);
        // Puts the cursor after the last character. A null address leaves the box empty with the
        // cursor at 0.
        editText.setSelection(editText.getText().toString().length());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_location;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Location and search services are released before super.onDestroy, and the MapView after
        // it.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        super.onDestroy();
        if (mapview != null) {
            mapview.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        // Forwards resume to the MapView, which is driven alongside the onPause and onDestroy
        // forwarding below.
        super.onResume();
        if (mapview != null) {
            mapview.onResume();
        }
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapview != null) {
            mapview.onPause();
        }
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    /**
     * Runs the five prepare hooks in this fixed order; each body is empty as shown.
     */
    private void initSteps() {
        prepareData();
        prepareViews();
        prepareListeners();
        prepareMap();
        prepareExtras();
    }

    private void prepareData() {

    }

    private void prepareViews() {

    }

    private void prepareListeners() {

    }

    private void prepareMap() {

    }

    private void prepareExtras() {

    }

    /**
     * 定位SDK监听函数,自动监听位置改变
     */

    public class MyLocationListenner extends BDAbstractLocationListener {

        /**
         * mapview is set to null by the view binding's unbind, so the guard below skips fixes that
         * arrive after that.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mapview == null) {
                return;
            }
            // currentLatLng is set only from the first fix, so later fixes redraw the marker and
            // recentre on that same first point. The setLocation call at the end still takes each
            // new fix's own address and coordinates.
            if (currentLatLng == null) {
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
            // Also removes any marker left by an earlier map tap.
            baiduMap.clear();
            //更新地图状态，第一次定位加载当前地址
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(currentLatLng);
            //地图放大
            MapStatusUpdate zoom = MapStatusUpdateFactory.zoomBy(10);
            //marker
            MarkerOptions ooA = new MarkerOptions().position(currentLatLng).icon(markerIcon);
            //进行地址逆编码，获取地址信息
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
            //地图添加覆盖物
            baiduMap.addOverlay(ooA);
            //刷新地图，赋值给默认的经纬度
            baiduMap.setMapStatus(msu);
            // zoomBy is relative: after the zoom 10 set in initView, the first fix asks for 10 +
            // 10 = 20, and each later fix adds 10 more to the current level.
            baiduMap.animateMapStatus(zoom);
            // Runs right after the reverse-geocode request is sent, so the box first shows the
            // fix's own address. The geocoder reply replaces it when it arrives.
            setLocation(location.getCityCode() + "", location.getAddrStr(), location.getLongitude(), location.getLatitude());
        }
    }
}
