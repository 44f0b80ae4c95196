/*
 * Shows a tabbed pager of shop categories, with one fragment per category, once a location is
 * known. initView checks the coordinates saved in the shared static MeituanLocation. If they are
 * missing, requestLocation asks for a fresh fix, saves it, posts "meituan_location_change" and
 * then loads the categories. loadShopTypes uses the cached category list when there is one and
 * otherwise fetches it from the network, caches it and builds the tabs through setupTabs. onResume
 * and onPause report the page start and end to the statistics manager under one page name.
 */
package com.norviro.app.ui.groupBuy.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.BaseApplication;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsLocationManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.ElemaTypeEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.groupBuy.addsMeituanUtils;
import com.norviro.app.ui.groupBuy.fragment.ElemaTypeFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 饿了么
 */
@Route(path = "/android/ElamaPage")
public class ElemaActivity extends BaseActivity {

    /**
     * The same key is passed to onPageStart and onPageEnd, so each resume and pause pair is
     * reported against one page.
     */
    private static final String PAGE_NAME = "ElemaActivity";
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ShipViewPager viewPager;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;

    /**
     * Set only when the tabs were built from the cache; the network success callback checks it so
     * it does not build the tabs a second time.
     */
    private boolean typesLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_elema;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBarMode(1);

        // Types are loaded at once only when a saved longitude and latitude are both non-zero; a
        // zero in either counts as no location and triggers a fresh request.
        if (addsCommonConstants.MeituanLocation.longitude != 0 && addsCommonConstants.MeituanLocation.latitude != 0) {
            loadShopTypes();
        } else {
            requestLocation();
        }
    }

    /**
     * There are three outcomes: a usable fix is saved and loading continues; otherwise saved
     * coordinates are used; otherwise the loading view shows an error whose button calls this
     * method again, registering a new listener for each retry.
     */
    private void requestLocation() {
        addsLocationManager.getInstance().requestLocation(mContext, new addsLocationManager.LocationListener() {
            @Override
            public void onLocationResult(double latitude, double longitude,
                                          String province, String city,
                                          String area, String address) {
                // A zero in either coordinate is treated as a failed fix, so nothing is saved and
                // the saved values are tried instead.
                if (latitude != 0 && longitude != 0) {
                    // The location is saved before the event is posted, so subscribers that read
                    // MeituanLocation already see the new values.
                    saveLocation(latitude, longitude, province, city, area);
                    // 通知位置已更新
                    addsEventBusManager.getInstance().post(new addsEventBusBean("meituan_location_change"));
                    // 位置拿到后再加载店铺类型
                    loadShopTypes();
                } else {
                    // 旧数据兜底
                    if (addsCommonConstants.MeituanLocation.longitude != 0 && addsCommonConstants.MeituanLocation.latitude != 0) {
                        loadShopTypes();
                    } else {
                        // pageLoading stays visible in its error state, and setupTabs is never
                        // reached on this path.
                        pageLoading.setErrorCode(6008, "获取不到位置,附近商家无法正常显示。请开启定位权限");
                        pageLoading.getOptionButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestLocation();
                            }
                        });
                    }
                }
            }

            // Each fix's update is not used here; the result above handles a fix and its absence.
            @Override
            public void onLocationChanged(double lat, double lng,
                                         String province, String city, String area) {
            }
        });
    }

    /**
     * Writes to the static MeituanLocation that initView and the fallback in requestLocation read.
     * cityId is derived from the province and city names through findCityId rather than passed in.
     */
    private void saveLocation(double latitude, double longitude,
                              String province, String city, String area) {
        addsCommonConstants.MeituanLocation.province = province;
        addsCommonConstants.MeituanLocation.city = city;
        addsCommonConstants.MeituanLocation.cityId = addsMeituanUtils.findCityId(mContext, province, city);
        addsCommonConstants.MeituanLocation.district = area;
        addsCommonConstants.MeituanLocation.latitude = latitude;
        addsCommonConstants.MeituanLocation.longitude = longitude;
    }

    /**
     * The cache is checked first and only its first entry is used. On a cache hit the tabs are
     * built and the method returns before any request is made, so once categories are cached this
     * method does not fetch them again.
     */
    private void loadShopTypes() {
        ArrayList<ElemaTypeEntity> elemaTypeEntities = DataCacheUtils.readList(BaseApplication.getInstance(), ElemaTypeEntity.class);
        if (elemaTypeEntities != null && !elemaTypeEntities.isEmpty()) {
            ElemaTypeEntity etypeBean = elemaTypeEntities.get(0);
            setupTabs(etypeBean);
            typesLoaded = true;
            return;
        }

        // On success, the single response entity is wrapped in a one-item list and cached, so the
        // next call is served at the cache check above. error only delegates to the superclass,
        // leaving the loading view as it is.
        addsRequestManager.elemaShopType(new SimpleHttpCallback<ElemaTypeEntity>(mContext) {
            @Override
            public void success(ElemaTypeEntity customerShopTypeBean) {
                super.success(customerShopTypeBean);
                ArrayList<ElemaTypeEntity> list = new ArrayList<>();
                list.add(customerShopTypeBean);
                DataCacheUtils.saveList(ElemaActivity.this.mContext, list);
                if (!typesLoaded) {
                    setupTabs(customerShopTypeBean);
                }
            }

            @Override
            public void error(int code, String s) {
                super.error(code, s);
            }
        });
    }

    /**
     * Builds one title and one ElemaTypeFragment per type entry, with each fragment given that
     * entry's material id and child list. For example, three entries give a three-element title
     * array, three fragments and an offscreen limit of 3. A null list returns early and leaves the
     * loading view showing.
     */
    private void setupTabs(ElemaTypeEntity etypeBean) {
        List<ElemaTypeEntity.TypeListBean> typeList = etypeBean.getList();
        if (typeList == null) return;

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        String[] tabTitle = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            ElemaTypeEntity.TypeListBean typeListBean = typeList.get(i);
            tabTitle[i] = typeListBean.getName();
            fragmentList.add(new ElemaTypeFragment(typeListBean.getMaterial_id(), typeListBean.getChild_list()));
        }
        final addsBaseFragmentPagerAdapter adapter = new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitle);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every category fragment alive while the user
        // swipes between tabs.
        viewPager.setOffscreenPageLimit(typeList.size());
        tabLayout.setViewPager(viewPager, tabTitle);
        // The loading view is hidden only after the adapter and tabs are in place.
        pageLoading.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked(View view) {
        // Only the back icon is bound to this handler, so any other id does nothing.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }
}
