/*
 * Shows members filtered by a status and a value picked on two wheels, with a count summary and a
 * button that opens a follow-up page for them. initData fetches the filter options, and when they
 * arrive setupFilterWheels fills both wheels, commits the default choice through updateSummary and
 * loads page 1. The wheel listeners only record filterIndex and valueIndex. updateSummary turns
 * those indices into filterKey, filterValue and memberCount, which loadUsers and the bottom button
 * read. Further pages come through the list helper's getData, and each page-1 response writes its
 * total back as memberCount.
 */
package com.norviro.app.ui.wake;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.dialog.addsArrayWheelAdapter;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.norviro.app.R;
import com.norviro.app.entity.addsWakeFilterModel;
import com.norviro.app.entity.addsWakeUserModel;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

@Route(path = "/android/WakeMemberPage")
public class addsWakeFilterActivity extends BaseActivity {

    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ll_btn)
    RoundGradientLinearLayout2 llBtn;
    @BindView(R.id.ll_filter_dialog)
    LinearLayout llFilterDialog;

    @BindView(R.id.wheel_view_day)
    WheelView wheelViewDay;

    @BindView(R.id.wheel_view_status)
    WheelView wheelViewStatus;

    /**
     * Owns the rows shown by the RecyclerView; loadUsers reports into it through onDataLoaded or
     * onDataLoadFailed.
     */
    addsRecyclerViewHelper listHelper;


    /**
     * Null until loadFilters succeeds; setupFilterWheels and updateSummary both return early while
     * it is null.
     */
    addsWakeFilterModel filterModel;
    /**
     * Position of the status wheel, written by its listener as the user scrolls, even if the panel
     * is later cancelled; it indexes filterModel's filters.
     */
    private int filterIndex;
    /**
     * memberCount, filterKey and filterValue are the committed selection. They are set together
     * only in updateSummary and read by loadUsers and the bottom button, so moving a wheel alone
     * changes none of them.
     */
    private int memberCount;
    private String filterKey;
    private int filterValue;
    /**
     * Position of the value wheel, kept in step by its listener; it indexes filterModel's values.
     */
    private int valueIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_wake_filter;
    }

    @Override
    protected void initView() {
        listHelper =  new addsRecyclerViewHelper<addsWakeUserModel.RowsBean>(refreshLayout){
            @Override
            protected addsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5006, "暂无数据");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // the helper's own list backs the adapter
                return new addsWakeFilterListAdapter(dataList);
            }

            @Override
            protected boolean isFirstGetData() {
                // The first page waits for the filters (loadUsers needs filterKey).
                return false;
            }

            @Override
            protected void getData() {
                // Called by the helper for its own loads with the page it is on; the request uses
                // whichever filterKey and filterValue were committed last.
                loadUsers(getPageIndex());
            }
        };

        setupAll();
    }

    @Override
    protected void initData() {
        // Only the filter fetch starts here; the first user request waits until setupFilterWheels
        // has the options.
        loadFilters();
    }

    @OnClick({R.id.bar_back, R.id.ll_filter_dialog, R.id.ll_filter, R.id.ll_cancel, R.id.ll_confirm, R.id.ll_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.ll_btn:
                // memberCount is the last page-1 total, or 0 right after a filter is committed, so
                // an empty result or a reload still in flight shows the toast instead of opening
                // the page.
                if(memberCount ==0 ){
                    ToastUtils.show(mContext, "请选择会员");
                }else {
                    // filterValue is passed as text, so a value of 7 is sent as "7".
                    addsPageManager.openWakeMember(mContext, memberCount,filterKey,""+filterValue);
                }
                break;
            // Tapping the panel container dismisses it like cancel; the wheels keep their
            // positions, so their indices still feed the next updateSummary.
            case R.id.ll_filter_dialog:
            case R.id.ll_cancel:
                llFilterDialog.setVisibility(View.GONE);
                break;
            case R.id.ll_confirm:
                llFilterDialog.setVisibility(View.GONE);
                // updateSummary(0) commits the wheel positions into filterKey and filterValue and
                // resets the count to 0 until page 1 returns; it has to run before loadUsers(1) so
                // the request carries the new key. setPageIndex(1) keeps the helper's later page
                // requests counting from the first page.
                updateSummary(0);
                listHelper.setPageIndex(1);
                loadUsers(1);
                break;
            case R.id.ll_filter:
                llFilterDialog.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * startPage also decides whether the summary changes: only a page-1 success replaces
     * memberCount with the response total.
     */
    private void loadUsers(int startPage) {
        addsRequestManager.getSmsUserList(filterKey, filterValue, startPage, new SimpleHttpCallback<addsWakeUserModel>(mContext) {
            @Override
            public void success(addsWakeUserModel model) {
                super.success(model);
                listHelper.onDataLoaded(model.getRows());
                if(startPage ==1 ){
                    // updateSummary re-reads filterIndex and valueIndex here, so it also recommits
                    // filterKey and filterValue from the wheels' current positions.
                    updateSummary(model.getTotal());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                listHelper.onDataLoadFailed(code, msg);
            }
        });
    }

    private void loadFilters() {
        addsRequestManager.getSmsUserfilter(new SimpleHttpCallback<addsWakeFilterModel>(mContext) {
            @Override
            public void success(addsWakeFilterModel model) {
                super.success(model);
                filterModel = model;
                setupFilterWheels();
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }



    private void setupFilterWheels() {
        // Runs once the filter options arrive; if either list is missing or empty it returns
        // before filling the wheels, committing anything or loading any users.
        if (filterModel == null) return;

        final List<addsWakeFilterModel.FiltersBean> filters = filterModel.getFilters();
        final List<addsWakeFilterModel.ValuesBean> values = filterModel.getValues();
        if(filters == null || filters.size() ==0  ||  values == null || values.size() ==0 ){
            return;
        }
        // Starts the value wheel in the middle: 5 values give index 2, 4 values give index 2, and
        // 1 value gives 0.
        valueIndex  = values.size()/2;
        wheelViewDay.setCurrentItem(valueIndex);
        // The value wheel starts hidden; only the status listener below shows or hides it after
        // this.
        wheelViewDay.setVisibility(View.INVISIBLE);
        wheelViewDay.setAdapter(new addsArrayWheelAdapter(values) {
            @Override
            public Object getItem(int index) {
                return values.get(index).getName();
            }
        });
        styleWheel(wheelViewDay);

        wheelViewDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                valueIndex = index;
            }
        });



        wheelViewStatus.setAdapter(new addsArrayWheelAdapter(filters) {
            @Override
            public Object getItem(int index) {
                return filters.get(index).getName();
            }
        });
        styleWheel(wheelViewStatus);
        wheelViewStatus.setCurrentItem(0);

        // filterIndex is reset to match the status wheel's first item, which updateSummary below
        // then commits.
        filterIndex = 0;
        wheelViewStatus.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                filterIndex = index;
                if(filters.size() <= index){
                    return;
                }
                addsWakeFilterModel.FiltersBean filtersBean = filters.get(index);
                // A filter whose key is "all" hides the value wheel, and updateSummary leaves the
                // value name out of its texts for that key.
                if(TextUtils.equals("all",filtersBean.getKey())){
                    wheelViewDay.setVisibility(View.INVISIBLE);
                }else {
                    wheelViewDay.setVisibility(View.VISIBLE);
                }

            }
        });

        // Commits the defaults (status 0 and the middle value) with a count of 0, then requests
        // page 1, whose total replaces the 0.
        updateSummary(0);
        loadUsers(1);

    }

    /**
     * Shared look of both wheels: seven visible rows, no wrap-around, and faded outer items.
     */
    private void styleWheel(WheelView wv) {
        wv.setDividerColor(Color.parseColor("#EEEEEE"));
        wv.setCyclic(false);
        wv.setLineSpacingMultiplier(3);
        wv.setTextSize(14);
        wv.setTextColorOut(Color.parseColor("#999999"));
        wv.setAlphaGradient(true);
        wv.setItemsVisibleCount(7);
        wv.setTextColorCenter(Color.parseColor("#222222"));
    }

    /**
     * selectDay is the member count, shown in the summary and stored as memberCount. The guard
     * keeps the list lookups from running before the options exist, so a confirm tapped before
     * loadFilters succeeds commits nothing and filterKey keeps its old value.
     */
    private void updateSummary(int selectDay) {
        if (filterModel == null) return;
        List<addsWakeFilterModel.FiltersBean> filters = filterModel.getFilters();
        List<addsWakeFilterModel.ValuesBean> values = filterModel.getValues();
        if(filters == null || filters.size() ==0  ||  values == null || values.size() ==0 ){
            return;
        }
        addsWakeFilterModel.ValuesBean valuesBean = values.get(valueIndex);
        addsWakeFilterModel.FiltersBean statusFilter = filters.get(filterIndex);
        filterKey = statusFilter.getKey();
        filterValue = valuesBean.getValue();
        memberCount = selectDay;
        // For a count of 12, a status named S and a value named V, the title is "V-S" and the
        // summary is 12, the member text, then "VS". For the "all" key both texts use only S.
        if(TextUtils.equals("all",filterKey)){
            tvTitleFilter.setText(statusFilter.getName());
            tvDes.setText(selectDay + "位会员，" + statusFilter.getName());
        }else {
            tvTitleFilter.setText(valuesBean.getName()+"-"+statusFilter.getName());
            tvDes.setText(selectDay + "位会员，" + valuesBean.getName() + statusFilter.getName());
        }
    }

    private void setupAll(){
          initStage01();
          initStage02();
          initStage03();
          initStage04();
          initStage05();
          initStage06();
          initStage07();
          initStage08();
          initStage09();
          initStage10();
          initStage11();
          initStage12();
          initStage13();
          initStage14();
          initStage15();
          initStage16();
          initStage17();
    }

    private void initStage17(){

    }

    private void initStage16(){

    }

    private void initStage15(){

    }

    private void initStage14(){

    }

    private void initStage13(){

    }

    private void initStage12(){

    }

    private void initStage11(){

    }

    private void initStage10(){

    }

    private void initStage09(){

    }

    private void initStage08(){

    }

    private void initStage07(){

    }

    private void initStage06(){

    }

    private void initStage05(){

    }

    private void initStage04(){

    }

    private void initStage03(){

    }

    private void initStage02(){

    }

    private void initStage01(){

    }

}
