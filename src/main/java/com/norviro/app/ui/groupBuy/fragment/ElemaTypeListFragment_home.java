/*
 * Shows a short, unpaged list of up to three shops for one material_id near the stored location.
 * initView checks addsCommonConstants.MeituanLocation first. If both coordinates are non-zero it
 * requests at once; otherwise it locates the device when coarse location permission is granted, or
 * else shows a prompt whose button starts location. A successful fix is written into the shared
 * location fields and announced with a meituan_location_change event. This fragment receives that
 * event and answers by requesting the list.
 */
package com.norviro.app.ui.groupBuy.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsLocationManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.ElemaShopEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.groupBuy.adapter.ElemaListAdapter;
import com.norviro.app.ui.groupBuy.addsMeituanUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElemaTypeListFragment_home extends addsBasePageFragment {
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;

    private static final String INTENT_SOURCE_ID = "material_id";


    private ElemaListAdapter commodityAdapter;
    private List<ElemaShopEntity.ListBean> commodityList = new ArrayList<>();
    private String material_id;
    private String request_id = "";

    public static ElemaTypeListFragment_home newInstance(String param1) {
        ElemaTypeListFragment_home fragment = new ElemaTypeListFragment_home();
        Bundle args = new Bundle();
        args.putString(INTENT_SOURCE_ID, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_elema_goods_list_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            material_id = getArguments().getString(INTENT_SOURCE_ID);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        commodityAdapter = new ElemaListAdapter(mContext, commodityList, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);      //设置为纵向滚动
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(commodityAdapter);
        // Sets a white background on the loading/error view.
        pageLoading.setBg("#FFFFFF");
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload repeats the single fixed request with the current shared coordinates.
                requestDatas();
            }
        });

        // Only hides pageLoading here; this variant has no skeleton.
        showLoadingPage();
        // Zero in either coordinate counts as no location; latitude 30.5 with longitude 0 still
        // goes on to the permission check.
        if (addsCommonConstants.MeituanLocation.longitude != 0 && addsCommonConstants.MeituanLocation.latitude != 0) {
            requestDatas();
        } else if (addsPermissionManager.getInstance(mContext).hasPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
            startLocation();
        } else {
            showNoPermissionLayout();
        }
    }

    private void showNoPermissionLayout() {
        // The prompt reuses pageLoading with error code 6008 and a fixed message; its option
        // button retries location, not the shop request.
        pageLoading.setErrorCode(6008, "获取不到位置,附近商家无法正常显示。请开启定位权限");
        pageLoading.getOptionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation();
            }
        });
    }

    private void startLocation() {
        addsLocationManager
                .getInstance()
                .requestLocation(mContext, new addsLocationManager.LocationListener() {
                    @Override
                    public void onLocationResult(double latitude, double longitude, String province, String city, String cityCode, String address) {
                        // Zero coordinates from the listener are treated as failure and bring the
                        // permission prompt back.
                        if (latitude != 0.0 && longitude != 0.0) {
                            // Coordinates are stored before the event is posted, so subscribers,
                            // including this fragment's onEventChange, read the new values when
                            // they request.
                            getLocationInfo(latitude, longitude, province, city, cityCode);
                            addsEventBusManager.getInstance().post(new addsEventBusBean("meituan_location_change"));
                        } else {
                            showNoPermissionLayout();
                        }
                    }

                    @Override
                    public void onLocationChanged(double latitude, double longitude, String cityName, String address, String addressDesc) {
                    }
                });
    }

    /**
     * Writes the fix into shared static fields that every later request reads. The caller passes
     * cityCode as the fifth argument, which is stored as district, and cityId is looked up from
     * province and city.
     */
    private void getLocationInfo(double l, double l1, String province, String city, String district) {
        addsCommonConstants.MeituanLocation.province = province;
        addsCommonConstants.MeituanLocation.city = city;
        addsCommonConstants.MeituanLocation.cityId = addsMeituanUtils.findCityId(mContext, province, city);
        addsCommonConstants.MeituanLocation.district = district;
        addsCommonConstants.MeituanLocation.latitude = l;
        addsCommonConstants.MeituanLocation.longitude = l1;
    }

    private void requestDatas() {
        // Always page 1 with a size of 3, so each response replaces the rows rather than appending
        // them.
        addsRequestManager.elemaShopList("", material_id, request_id, addsCommonConstants.MeituanLocation.latitude, addsCommonConstants.MeituanLocation.longitude, 1, 3, new SimpleHttpCallback<ElemaShopEntity>(mContext) {
            @Override
            public void success(ElemaShopEntity elemaShopEntity) {
                super.success(elemaShopEntity);
                // Kept and sent with the next call, such as the refetch after a location change.
                request_id = elemaShopEntity.getRequest_id();
                hideLoadingPage();
                List<ElemaShopEntity.ListBean> list = elemaShopEntity.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // A non-empty list replaces the adapter data; an empty one puts error code 6007 on
                // pageLoading.
                if (list.size() > 0) {
                    commodityAdapter.setDataList(list);
                } else {
                    if (pageLoading != null) {
                        pageLoading.setErrorCode(6007, "");
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // With only one page, every error is shown in pageLoading.
                if (pageLoading != null) {
                    pageLoading.setErrorCode(code, msg);
                }
            }
        });
    }

    @Override
    protected void lazyInitData() {

    }

    private void showLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    private void hideLoadingPage() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBean) {
        if (eventBean instanceof addsEventBusBean) {
            String eventType = ((addsEventBusBean) eventBean).getType();
            switch (eventType) {
                // The event goes to every registered subscriber, so each live instance refetches,
                // including the one that posted it.
                case "meituan_location_change":
                    //获取了经纬度
                    requestDatas();
                    break;
            }
        }
    }

    /**
     * Unregistering here balances the registration in onCreateView, so location events reach only
     * fragments whose view still exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
