/*
 * Lets the user pick the location that the group-buy screens use, either by searching places with
 * Baidu's POI city search or by locating the device, and writes the choice into the shared
 * addsCommonConstants.MeituanLocation fields. initView seeds city, province and city id from those
 * shared fields, registers for bus events and creates the PoiSearch. initData wires up the search
 * box, where every edit starts a city search, and the result list. Results arrive in
 * onGetPoiResult and fill the list, and tapping an entry converts its coordinates, saves it and
 * closes the screen. An "event_city_choose" bus event replaces the city used for searching and
 * saving, and both save paths post "meituan_location_change" before finishing.
 */
package com.norviro.app.ui.groupBuy.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.commonlib.BaseActivity;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsLocationManager;
import com.commonlib.util.Gcj2WgsUtils2;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsPoiAddressInfoBean;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.groupBuy.adapter.addsPoiAddressListAdapter;
import com.norviro.app.ui.groupBuy.addsMeituanUtils;
import com.norviro.app.ui.groupBuy.citySelectView.MtCityBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addsMeituanCheckLocationActivity extends BaseActivity implements OnGetPoiSearchResultListener {

    /**
     * Views below are filled in by addsMeituanCheckLocationActivity_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.et_search_address)
    EditTextWithIcon et_search_address;
    @BindView(R.id.poi_address_recyclerView)
    RecyclerView poi_address_recyclerView;

    addsPoiAddressListAdapter poiListAdapter;
    /**
     * This is the list handed to the adapter when it is built; onGetPoiResult builds its own list
     * and passes it through setData instead of changing this one.
     */
    List<addsPoiAddressInfoBean> poiAddressList = new ArrayList<>();
    PoiSearch poiSearch;

    /**
     * City id, city and province used for searching and for the list-click save; they are seeded
     * from the shared location in initView and replaced by a city-choice event.
     */
    private String cityId;
    private String cityName;
    private String provinceName;

    /**
     * Last device location reported by a goto_location request; latitude and longitude stay 0
     * until a result arrives, which tv_location's click uses to skip saving.
     */
    String locationName;
    String province;
    String city;
    double longitude;
    double latitude;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_meituan_check_location;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; the registration must exist before the city
        // picker posts its event.
        addsEventBusManager.getInstance().register(this);
        titleBar.setTitle("选择定位地址");
        titleBar.setFinishActivity(this);
        cityName = addsCommonConstants.MeituanLocation.city;
        provinceName = addsCommonConstants.MeituanLocation.province;
        cityId = addsCommonConstants.MeituanLocation.cityId;
        // An empty stored city shows a prompt instead of a blank label.
        if (TextUtils.isEmpty(cityName))
            tv_city.setText("请选择");
        else
            tv_city.setText(cityName);
        tv_location.setText(addsCommonConstants.MeituanLocation.district);
        // The listener is set here, before initData's text watcher can issue the first search.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
    }

    @Override
    protected void initData() {
        et_search_address.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action only hides the keyboard, because the text watcher does the
                // searching; returning true consumes every editor action, not only search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(mContext);
                }
                return true;
            }
        });
        et_search_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, queries the trimmed text in the current
                // cityName, asking for the first page (pageNum 0) of at most 20 places; answers
                // come back through onGetPoiResult.
                String text = s.toString().trim();
                PoiCitySearchOption option = new PoiCitySearchOption().city(cityName).keyword(text).scope(2).pageNum(0).pageCapacity(20);
                poiSearch.searchInCity(option);
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        poi_address_recyclerView.setLayoutManager(manager);
        poiListAdapter = new addsPoiAddressListAdapter(mContext, poiAddressList);
        poi_address_recyclerView.setAdapter(poiListAdapter);
        poiListAdapter.setItemClickListener(new addsPoiAddressListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(addsPoiAddressInfoBean bean) {
                // The tapped place's coordinates are converted two ways: toGps gives the values
                // saved as longitude/latitude, and toGaodeGps gives the values saved as
                // gaodeLongitude/gaodeLatitude.
                Gcj2WgsUtils2.Gps gps = Gcj2WgsUtils2.toGps(bean.getLat(), bean.getLon());
                Gcj2WgsUtils2.Gps gps_gaode = Gcj2WgsUtils2.toGaodeGps(bean.getLat(), bean.getLon());
                //保存定位
                addsCommonConstants.MeituanLocation.province = provinceName;
                // Province, city and city id come from this screen's current selection, so a city
                // chosen in the picker is saved together with the tapped place's name as district.
                addsCommonConstants.MeituanLocation.city = cityName;
                addsCommonConstants.MeituanLocation.district = bean.getName();
                addsCommonConstants.MeituanLocation.cityId = cityId;
                addsCommonConstants.MeituanLocation.longitude = gps.getLongitude();
                addsCommonConstants.MeituanLocation.latitude = gps.getLatitude();
                addsCommonConstants.MeituanLocation.gaodeLongitude = gps_gaode.getLongitude();
                addsCommonConstants.MeituanLocation.gaodeLatitude = gps_gaode.getLatitude();
                // Other screens learn of the new location through this event, posted before the
                // screen closes.
                addsEventBusManager.getInstance().post(new addsEventBusBean("meituan_location_change"));
                finish();
            }
        });
    }

    /**
     * Runs on the main thread, so labels can be set directly. Only addsEventBusBean events of type
     * "event_city_choose" are handled; switching on the type string needs getType() to be
     * non-null, and the bean must be an MtCityBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean eventBean = (addsEventBusBean) event;
            String type = eventBean.getType();
            switch (type) {
                case "event_city_choose":
                    MtCityBean nearbyCity = (MtCityBean) eventBean.getBean();
                    // The new values apply to the next search and the next list-click save; the
                    // search already shown is not rerun.
                    provinceName = nearbyCity.getPro_name();
                    cityName = nearbyCity.getName();
                    cityId = nearbyCity.getId();
                    tv_city.setText(StringUtils.nullToEmpty(cityName));
                    break;
            }
        }
    }

    @OnClick({R.id.view_choose_city, R.id.tv_location, R.id.goto_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_choose_city:
                addsPageManager.openMeituanCheckCity(mContext);
                break;
            case R.id.tv_location:
                // Saves only when both coordinates are non-zero, meaning a goto_location result
                // was stored; either way the change event is posted and the screen closes.
                if (latitude != 0d && longitude != 0d)
                    saveLocation(latitude, longitude, province, city, locationName);
                addsEventBusManager.getInstance().post(new addsEventBusBean("meituan_location_change"));
                finish();
                break;
            case R.id.goto_location:
                tv_location.setText("定位中...");
                // Captured so the callback can tell how quickly the location came back.
                long startTime = System.currentTimeMillis();
                addsLocationManager.getInstance().requestLocation(mContext, new addsLocationManager.LocationListener() {
                    @Override
                    public void onLocationResult(double lat, double lng, String currentProvice, String currentCity, String currentCountry, String desCribe) {
                        // The label changes only when a place name came back. After more than 1000
                        // ms it is set at once; otherwise it waits 600 ms, so a result at 300 ms
                        // shows at about 900 ms.
                        if (!TextUtils.isEmpty(currentCountry)) {
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1000) {
                                tv_location.setText(currentCountry);
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tv_location.setText(currentCountry);
                                    }
                                }, 600);
                            }
                        }
                        // Stored even when the place name was empty; tv_location's click later
                        // saves these values.
                        latitude = lat;
                        longitude = lng;
                        province = currentProvice;
                        city = currentCity;
                        locationName = currentCountry;
                    }

                    @Override
                    public void onLocationChanged(double lat, double lng, String currentProvice, String currentCity, String currentCountry) {
                    }
                });
                break;
        }
    }

    /**
     * Writes a device-located position into the shared location, looking up the city id from the
     * province and city names. Unlike the list-click save it does not write the gaode coordinates,
     * so those keep their earlier values.
     */
    private void saveLocation(double latitude, double longitude, String province, String city, String location_name) {
        addsCommonConstants.MeituanLocation.province = province;
        addsCommonConstants.MeituanLocation.city = city;
        addsCommonConstants.MeituanLocation.cityId = addsMeituanUtils.findCityId(mContext, province, city);
        addsCommonConstants.MeituanLocation.district = location_name;
        addsCommonConstants.MeituanLocation.latitude = latitude;
        addsCommonConstants.MeituanLocation.longitude = longitude;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (et_search_address != null)
            KeyboardUtils.hideSoftInput(et_search_address);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the search created in initView; the unregister matches the register made there.
        poiSearch.destroy();
        addsEventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null or failed result hides the list but leaves the adapter's earlier entries in
        // place.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            poi_address_recyclerView.setVisibility(View.GONE);
        } else {
            List<PoiInfo> resultList = result.getAllPoi();
            if (resultList == null) resultList = new ArrayList<>();
            List<addsPoiAddressInfoBean> poiAddressList = new ArrayList<>();
            // The box is read when the result arrives, not when the query was sent, and the text
            // is stored in every entry.
            String search = et_search_address.getText().toString().trim();
            for (int i = 0; i < resultList.size(); i++) {
                PoiInfo poiInfo = resultList.get(i);
                String address = poiInfo.address;
                String name = poiInfo.name;
                double lat = poiInfo.location.latitude;
                double lon = poiInfo.location.longitude;
                poiAddressList.add(new addsPoiAddressInfoBean(search, name, address, lat, lon));
            }
            if (!TextUtils.isEmpty(search)) {
                // Non-empty search text adds one extra entry with empty strings and zero
                // coordinates: 3 places for "park" give 4 entries, while an empty box gives only
                // the places.
                poiAddressList.add(new addsPoiAddressInfoBean("", "", "", 0d, 0d));
            }
            poiListAdapter.setData(poiAddressList);
            // The list hides only when it has no entries, which can happen only with empty search
            // text and no places returned.
            poi_address_recyclerView.setVisibility(poiAddressList.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Only searchInCity is ever called here, so the detail and indoor callbacks do nothing.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
}
