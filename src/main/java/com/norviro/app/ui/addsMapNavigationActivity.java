/*
 * Shows one point on a Baidu map, labelled with an address, and offers to open a navigation dialog
 * for it. The caller passes latitude, longitude and address as intent extras under EXTRA_LAT,
 * EXTRA_LON and EXTRA_ADDRESS. initView reads them, centres the map on the point at zoom 14, and
 * draws a marker rendered from an inflated layout holding the address text. The open-map button
 * hands the same three values to addsDialogManager.
 */
package com.norviro.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * 地图导航： 地址详细页面，跳转第三方地图导航
 */
public class addsMapNavigationActivity extends BaseActivity {


    /**
     * Intent extra keys: callers put doubles under EXTRA_LAT and EXTRA_LON, and a String under
     * EXTRA_ADDRESS.
     */
    public static final String EXTRA_LAT = "lat";
    public static final String EXTRA_LON = "lon";
    public static final String EXTRA_ADDRESS = "address";

    private static final String TAG = "MapNavigationActivity";

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.location_mapview)
    MapView mapview;

    private BaiduMap baiduMap;

    double latitude;
    double longitude;
    String address;

    @OnClick(R.id.map_navigation_openMap)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_navigation_openMap:
                // Passes the latitude, longitude and address read in initView, in that order.
                addsDialogManager.getInstance(mContext).showMapNavigationDialog(latitude, longitude, address);
                break;
        }
    }

    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("导航");

        baiduMap = mapview.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        Intent intent = getIntent();
        // A missing coordinate defaults to 0, so a caller that omits both gets the point 0,0. A
        // missing address gives null, which leaves the label empty.
        latitude = intent.getDoubleExtra(EXTRA_LAT, 0);
        longitude = intent.getDoubleExtra(EXTRA_LON, 0);
        address = intent.getStringExtra(EXTRA_ADDRESS);

        View infoView = View.inflate(mContext, R.layout.addslayout_map_location, null);
        TextView tv = (TextView)infoView.findViewById(R.id.map_location_info);
        tv.setText(address);
        // fromView snapshots the inflated view as a bitmap, so the address text must be set on tv
        // before this call.
        BitmapDescriptor info = BitmapDescriptorFactory.fromView(infoView);

        LatLng geoPoint = new LatLng(latitude, longitude);

        // Centres on the point at once; the animate call that follows changes only the zoom.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(geoPoint));
        // Sets the zoom level to 14 after centring on the point.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(14));

        MarkerOptions markerOptions = new MarkerOptions().position(geoPoint).icon(info);
        baiduMap.addOverlay(markerOptions);

        initSteps();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_map_navigation;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    @Override
    protected void onDestroy() {
        // Here the MapView is destroyed before super.onDestroy runs.
        if (mapview != null) {
            mapview.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Runs the four prepare hooks in this fixed order; each body is empty as shown.
     */
    private void initSteps() {
        prepareData();
        prepareViews();
        prepareListeners();
        prepareMap();
    }

    private void prepareData() {

    }

    private void prepareViews() {

    }

    private void prepareListeners() {

    }

    private void prepareMap() {

    }
}
