/*
 * Test screen for map and location features: it shows a map, tracks the device position with a
 * location client and turns positions into addresses. Location fixes arrive in
 * MyLocationListenner, which moves a single marker to the fix, re-centres the map and starts a
 * reverse geocode. Map taps do the same marker and geocode step for the tapped point. Both paths
 * share baiduMap, geoCoder and text_00, and the geocode callback overwrites whatever text the fix
 * wrote. The four buttons route through onViewClicked to a shared location manager, a forward
 * geocode, a navigation dialog, or a new fix from locationClient.
 */
package com.norviro.app.ui.test;

import android.view.View;
import android.widget.TextView;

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
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsLocationManager;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsTestLocationActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.text_00)
    TextView text_00;

    private BaiduMap baiduMap;
    private LocationClient locationClient;

    private LatLng myLatLng;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_test_location;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("地图功能测试");
        titleBar.setFinishActivity(this);
    }

    @Override
    protected void initData() {
        baiduMap = mapview.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // The map starts at zoom 10, and each location fix then zooms further in by a relative
        // step.
        MapStatus mapStatus = new MapStatus.Builder().zoom(10).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        baiduMap.setMyLocationEnabled(true);

        locationClient = new LocationClient(mContext);
        locationClient.registerLocationListener(new MyLocationListenner());

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll asks for Baidu latitude/longitude coordinates, the system the map itself uses, so
        // fixes are placed on it without conversion.
        option.setCoorType("bd09ll");
        // Requests address data so the listener can show the city and district of each fix.
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        // Once the client is started, fixes begin arriving in MyLocationListenner.
        locationClient.start();

        //声明GeoCoder检索实例
        geoCoder = GeoCoder.newInstance();
        //注册检索事件监听
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Clearing first keeps one marker on the map, so the tapped point replaces any
                // earlier tap or location marker.
                baiduMap.clear();
                BitmapDescriptor bitmapDescriptor= BitmapDescriptorFactory.fromResource(R.drawable.addsic_dou_hot);
                MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapDescriptor);

                baiduMap.addOverlay(markerOptions);

                // The address arrives asynchronously in onGetReverseGeoCodeResult, which writes it
                // into text_00.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(latLng));
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
    }

    public class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // unbind() in the binding class sets mapview to null, so a fix that arrives after that
            // is ignored.
            if (bdLocation == null || mapview == null) {
                return;
            }

            // Each fix replaces the kept point, so later fixes and tv_4 re-centre on the new one.
            myLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

            baiduMap.clear();

            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(myLatLng);
            // zoomBy is relative, not absolute: from the initial zoom 10 the first fix animates
            // toward 20, and every later fix asks for 10 levels above wherever the map then is.
            MapStatusUpdate msuZoom = MapStatusUpdateFactory.zoomBy(10);
            BitmapDescriptor bitmapDescriptor= BitmapDescriptorFactory.fromResource(R.drawable.addsic_dou_hot);
            MarkerOptions markerOptions = new MarkerOptions().position(myLatLng).icon(bitmapDescriptor);

            // The request starts before text_00 is set below, but its result comes later and
            // replaces the city-district text with the address and latitude.
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(myLatLng));

            baiduMap.addOverlay(markerOptions);
            // The map centres at once, and then the zoom change is animated.
            baiduMap.setMapStatus(msu);
            baiduMap.animateMapStatus(msuZoom);
            text_00.setText("我的位置："+bdLocation.getCity() + "-" + bdLocation.getDistrict());
        }
    }

    /**
     * Both callbacks share the same pattern: they write the address followed by the raw latitude
     * into text_00.
     */
    OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {//正向
            if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                return;
            }

            LatLng latLng = geoCodeResult.getLocation();

            if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                text_00.setText(geoCodeResult.getAddress() + latLng.latitude);
            } else {
                ToastUtils.show(mContext, "没有结果");
            }
        }

        @Override
        public void onGetReverseGeoCodeResult (ReverseGeoCodeResult reverseGeoCodeResult) {//逆向
            // A result with no location returns silently, so the toast below shows only when a
            // location is present but the error code is not NO_ERROR.
            if (reverseGeoCodeResult == null || reverseGeoCodeResult.getLocation() == null) {
                return;
            }

            LatLng latLng = reverseGeoCodeResult.getLocation();

            if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                text_00.setText(reverseGeoCodeResult.getAddress() + latLng.latitude);
            } else {
                ToastUtils.show(mContext, "没有结果");
            }
        }
    };

    /**
     * The field is null from construction until initData assigns it, and it is released in
     * onDestroy.
     */
    private GeoCoder geoCoder = null; // 搜索模块

    /**
     * The binding class's click listeners call this for all four buttons, and the view id picks
     * the action.
     */
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_1:// 百度地图当前定位
                ToastUtils.show(mContext, "开始定位");

                // This uses the shared location manager rather than locationClient, so the map and
                // marker stay as they are. Only the city and district from onLocationChanged are
                // shown.
                addsLocationManager.getInstance().requestLocation(mContext, new addsLocationManager.LocationListener() {
                    @Override
                    public void onLocationChanged(double lon, double lat, String province, String city, String district) {
                        text_00.setText(city + "==" + district);
                    }

                    @Override
                    public void onLocationResult(double lon, double lat,
                                  String country, String province, String city, String district) {
                    }
                });
                break;
            case R.id.tv_2:// 地址解析为经纬度
                // Forward-geocodes a fixed city name. Failures are ignored, and a success shows
                // the longitude and latitude.
                addsLocationManager.getInstance().addressToLocation("郑州市", new addsLocationManager.Address2LoactionListener() {
                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void onSuccess(double lon, double lat, String msg) {
                        text_00.setText("lon==" + lon + ",,lat=" + lat);
                    }
                });
                break;
            case R.id.tv_3:
                // Passes a fixed coordinate pair and a place label to the shared navigation
                // dialog.
                addsDialogManager.getInstance(mContext).showMapNavigationDialog(40.056858, 116.308194, "百度大厦");
                break;
            case R.id.tv_4:// 百度地图重新定位
                // A client that is already started gets one more fix, and a stopped one is started
                // again. Either way, the result arrives in MyLocationListenner.
                if (locationClient.isStarted()) {
                    locationClient.requestLocation();
                } else {
                    locationClient.start();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Location updates stop and the geocoder is released before the base class tears the
        // activity down.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        super.onDestroy();
        // The MapView needs the activity's onDestroy, onResume and onPause forwarded to it. Each
        // forward checks mapview first, because unbind() clears that field.
        if (mapview != null) {
            mapview.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapview != null) {
            mapview.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapview != null) {
            mapview.onPause();
        }
    }
}
