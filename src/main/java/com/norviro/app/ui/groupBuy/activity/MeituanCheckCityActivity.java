/*
 * Lets the user pick a city from an indexed list or by search, and posts the choice on the event
 * bus. initView loads the city data and puts a hot-city placeholder at the top. It also wires a
 * section decoration and a side index bar that scrolls the list to a section. Tapping a city posts
 * "event_city_choose" with that city and closes the screen. initData sets up a search overlay that
 * is shown while the soft keyboard is up and filters the same cityList on each text change. Hiding
 * the keyboard clears the query and the results.
 */
package com.norviro.app.ui.groupBuy.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.commonlib.BaseActivity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.ui.groupBuy.addsMeituanUtils;
import com.norviro.app.ui.groupBuy.citySelectView.CityListAdapter;
import com.norviro.app.ui.groupBuy.citySelectView.CitySearchListAdapter;
import com.norviro.app.ui.groupBuy.citySelectView.MtCityBean;
import com.norviro.app.ui.groupBuy.citySelectView.MtCityListBean;
import com.norviro.app.ui.groupBuy.citySelectView.SectionItemDecoration;
import com.norviro.app.ui.groupBuy.citySelectView.SideIndexBar;
import com.norviro.app.util.addsSoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

public class MeituanCheckCityActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    @BindView(R.id.et_search_city)
    EditText et_search_city;
    @BindView(R.id.mt_city_recyclerView)
    RecyclerView mt_city_recyclerView;
    @BindView(R.id.tv_overlay)
    TextView mOverlayTextView;
    @BindView(R.id.mt_city_sideBar)
    SideIndexBar mt_city_sideBar;
    @BindView(R.id.search_result_city_recyclerView)
    RecyclerView search_result_city_recyclerView;

    CitySearchListAdapter searchAdapter;
    /**
     * Holds the full list with the hot placeholder at index 0; it is shared by the list adapter,
     * the section decoration and the search filter.
     */
    List<MtCityBean> cityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meituan_check_city;
    }

    @Override
    protected void initView() {

        titleBar.setTitle("城市选择");
        titleBar.setFinishActivity(this);

        MtCityListBean mtCityListBean = addsMeituanUtils.getCityListBean(mContext);

        cityList = mtCityListBean.getAll_List();
        List<MtCityBean> hotList = mtCityListBean.getHot_List();

        // The placeholder gets only a pinyin and no name. The section decoration and list adapter
        // see it as the top section, while the search loop skips it because its name is empty.
        MtCityBean hotCity = new MtCityBean();
        hotCity.setPinyin("热门");
        cityList.add(0, hotCity);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mt_city_recyclerView.setLayoutManager(linearLayoutManager);
        mt_city_recyclerView.addItemDecoration(new SectionItemDecoration(mContext, cityList), 0);
        final CityListAdapter adapter = new CityListAdapter(mContext, cityList, hotList);
        mt_city_recyclerView.setAdapter(adapter);
        // The adapter keeps the layout manager so that scrollToSection can move the list to the
        // section's position.
        adapter.setLayoutManager(linearLayoutManager);

        mt_city_sideBar.setOverlayTextView(mOverlayTextView)
                .setOnIndexChangedListener(new SideIndexBar.OnIndexTouchedChangedListener() {
                    @Override
                    public void onIndexChanged(String index, int position) {
                        adapter.scrollToSection(index);
                    }
                });

        adapter.setCityItemListener(new CityListAdapter.OnCityItemListener() {
            @Override
            public void onCityClick(MtCityBean cityBean) {
                // The chosen city travels as the event payload, and the screen closes right after
                // posting it.
                addsEventBusManager.getInstance().post(new addsEventBusBean("event_city_choose", cityBean));
                finish();
            }
        });
    }

    @Override
    protected void initData() {

        // The cursor stays hidden until the keyboard listener reports the keyboard as shown.
        et_search_city.setCursorVisible(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        search_result_city_recyclerView.setLayoutManager(linearLayoutManager);
        searchAdapter = new CitySearchListAdapter(mContext, null);
        search_result_city_recyclerView.setAdapter(searchAdapter);

        et_search_city.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action returns true, so all are consumed. Only the search action
                // hides the keyboard, and that then leads to onKeyboardHidden clearing the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(MeituanCheckCityActivity.this.mContext);
                }
                return true;
            }
        });

        addsSoftKeyBoardListener.attachListener(this, new addsSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                et_search_city.setCursorVisible(true);
                search_result_city_recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onKeyboardHidden(int height) {
                et_search_city.setCursorVisible(false);
                // Clearing the text runs afterTextChanged with an empty query, which pushes a
                // one-item list. The updateData call just below then replaces it with an empty
                // list.
                et_search_city.setText("");
                searchAdapter.updateData(new ArrayList<MtCityBean>());
                search_result_city_recyclerView.setVisibility(View.GONE);
            }
        });


        et_search_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Names are matched against the trimmed query as typed, and pinyin_all against the
                // query in upper case. For example, "sh" is checked as "SH" against the pinyin. An
                // empty or blank query skips the loop entirely.
                String shopName = s.toString().trim();
                List<MtCityBean> searchResult = new ArrayList<>();
                if (!TextUtils.isEmpty(shopName)) {
                    for (int i = 0; i < cityList.size(); i++) {
                        MtCityBean item = cityList.get(i);
                        if (TextUtils.isEmpty(item.getName())) {
                            continue;
                        }
                        if (item.getName().contains(shopName)
                                || item.getPinyin_all().contains(shopName.toUpperCase())) {
                            searchResult.add(item);
                        }
                    }
                }
                // An empty MtCityBean is always appended, so the adapter gets at least one item.
                // With no matches, or a blank query, the list holds only this item.
                searchResult.add(new MtCityBean());

                searchAdapter.updateData(searchResult);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The field is null-checked because unbind clears the bound views.
        if (null != et_search_city) {
            KeyboardUtils.hideSoftInput(et_search_city);
        }
    }
}
