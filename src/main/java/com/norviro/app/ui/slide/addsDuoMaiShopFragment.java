/*
 * Shows shops in a three-column grid, grouped under letter headers, with a side letter bar for
 * jumping and a search box for filtering. getHttpData flattens the server response into
 * shopRebaseEntities, where each header row (item type 0) is followed by its shop rows. It also
 * records each header's index in dataPosMap, which the slide bar uses to scroll. Search swaps the
 * adapter data for a filtered list, and clearing the search restores the full list. Tapping a shop
 * goes through a login check before routing to its page.
 */
package com.norviro.app.ui.slide;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.SlideBar;
import com.commonlib.widget.SlideBarBubble;
import com.norviro.app.R;
import com.norviro.app.entity.addsDuoMaiShopListEntity;
import com.norviro.app.entity.addsShopRebaseEntity;
import com.norviro.app.entity.comm.addsH5TittleStateBean;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.widget.addsTopSmoothScroller;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class addsDuoMaiShopFragment extends addsBasePageFragment {

    /**
     * Argument key for the type value given to newInstance.
     */
    private static final String KEY_TYPE = "TYPE";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.slide_bar)
    SlideBar slideBar;

    @BindView(R.id.slide_bar_bubble)
    SlideBarBubble bubble;

    @BindView(R.id.et_search_top)
    EditText etSearchTop;

    @BindView(R.id.ll_slide_bar)
    LinearLayout llSlideBar;

    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;

    @BindView(R.id.view_status)
    View viewStatus;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Built over shopRebaseEntities, so when that list is refilled and passed to setNewData, the
     * adapter shows it.
     */
    addsSlideBarAdapter mAdapter;

    /**
     * Set only once slideBar has been laid out, because before that its height reads as 0.
     */
    private int slideHeight;

    /**
     * Type 1 hides viewStatus. Any other value, including the default 0 when no arguments are set,
     * shows it.
     */
    private int type;

    /**
     * Flattened rows: a header row with a letter, then that letter's shops. The span lookup and
     * searchList both read this list.
     */
    private List<addsShopRebaseEntity> shopRebaseEntities = new ArrayList<>();

    /**
     * Maps a header letter to the adapter position of its header row. For example, after "A" with
     * 2 shops, "B" maps to 3.
     */
    private HashMap<String, Integer> dataPosMap = new HashMap<>();

    /**
     * Slide bar position handled last. It starts at -1, so the first touch usually scrolls without
     * animation.
     */
    private int lastIndex = -1;

    /**
     * The manager is replaced on each search text change, and the scroll helpers always use
     * whichever one is current.
     */
    GridLayoutManager manager;

    public static addsDuoMaiShopFragment newInstance(int type) {

        addsDuoMaiShopFragment fragment = new addsDuoMaiShopFragment();

        Bundle extras = new Bundle();

        extras.putInt(KEY_TYPE, type);

        fragment.setArguments(extras);

        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        if (arguments != null) {
            type = arguments.getInt(KEY_TYPE);
        }

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_slide_bar;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

        viewStatus.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

        // Sets the spacer's height to the status bar height, so when it is visible, content starts
        // below the status bar.
        viewStatus.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);

        initSearch();

        initRecycler();

        initSlideBar();

        // The list loads as soon as the view is built. Pull-to-refresh calls the same method
        // again.
        getHttpData();

        initSteps();

    }

    @Override
    protected void lazyInitData() {

    }

    public void initSlideBar() {

        slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean touch, String letter, int position) {

                // Lifting the finger passes -1, which the bubble takes as nothing selected.
                if (!touch) {

                    bubble.setIndex(-1);

                } else {

                    bubble.setIndex(position);

                    String fixLetter = StringUtils.nullToEmpty(letter);

                    // The up-arrow entry always scrolls to the first row, position 0.
                    if (TextUtils.equals("\u2191", fixLetter)) {

                        // Only a move of exactly one step down the bar animates here, for example
                        // from 0 to 1. Any other jump scrolls at once.
                        if (position - lastIndex == 1) {

                            smoothScrollToTop(0);

                        } else {

                            scrollToTop(0);
                        }

                        lastIndex = position;

                    } else if (null != dataPosMap && !dataPosMap.isEmpty() && dataPosMap.containsKey(fixLetter)) {

                        int targetIndex = dataPosMap.get(fixLetter);

                        // Moving one step in either direction, for example from 4 to 3 or from 4
                        // to 5, scrolls smoothly. Larger jumps snap straight to the header.
                        if (Math.abs(position - lastIndex) == 1) {

                            smoothScrollToTop(targetIndex);

                        } else {

                            scrollToTop(targetIndex);
                        }

                        lastIndex = position;

                    }

                }

            }
        });


        // Runs after layout so getHeight returns the measured size. The null check skips the work
        // if the views were unbound before the post ran.
        slideBar.post(new Runnable() {
            @Override
            public void run() {

                if (slideBar != null) {

                    slideHeight = slideBar.getHeight();

                    // Gives the bubble the bar height and 80dp converted to pixels.
                    bubble.setSlideBarHeight(slideHeight, CommonUtils.dp2px(mContext, 80.0f));
                }

            }
        });


    }

    private void initRecycler() {

        // The whole list comes in one request, so there is no load-more. Pull-to-refresh fetches
        // it all again.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                getHttpData();

            }
        });

        mAdapter = new addsSlideBarAdapter(shopRebaseEntities);

        recyclerView.setAdapter(mAdapter);

        manager = new GridLayoutManager(mContext, 3);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // A header spans all 3 columns, so a header followed by 5 shops takes one full
                // header row, then one row of 3 shops and a row of 2.
                if (shopRebaseEntities.get(position).getItemType() == 0) {
                    //如果是标题 就占3个位置
                    return 3;
                }

                return 1;
            }
        });

        recyclerView.setLayoutManager(manager);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // getItem returns null for a position outside the current data, and that case is
                // ignored.
                addsShopRebaseEntity entity = (addsShopRebaseEntity) adapter.getItem(position);

                if (entity == null) {
                    return;
                }

                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {

                        addsH5TittleStateBean tittleStateBean = new addsH5TittleStateBean();

                        // The header flag "1" is serialized with Gson and passed to the route as
                        // its JSON parameter, together with the entity's page, name and extra
                        // array.
                        tittleStateBean.setNative_headershow("1");

                        addsPageManager.openRouteByType(mContext, entity.getCps_type(), entity.getPage(), new Gson().toJson(tittleStateBean), entity.getShow_name(), entity.getExt_array());

                    }
                });


            }

        });

    }

    private void initSearch() {


        etSearchTop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text puts back the full grouped list and turns the refresh and the slide
                // bar on again.
                if (TextUtils.isEmpty(s)) {

                    ivDelete.setVisibility(View.GONE);

                    refreshLayout.setEnableRefresh(true);

                    llSlideBar.setVisibility(View.VISIBLE);

                    flEmpty.setVisibility(View.GONE);

                    mAdapter.setNewData(shopRebaseEntities);

                    // A new manager with the header span lookup is needed because the search
                    // branch installed a plain grid.
                    manager = new GridLayoutManager(mContext, 3);

                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {

                            if (shopRebaseEntities.get(position).getItemType() == 0) {
                                //如果是标题 就占3个位置
                                return 3;
                            }

                            return 1;
                        }
                    });

                    recyclerView.setLayoutManager(manager);

                } else {

                    ivDelete.setVisibility(View.VISIBLE);

                    // Refresh and the slide bar are turned off while filtering, because neither
                    // matches a filtered list.
                    refreshLayout.setEnableRefresh(false);

                    llSlideBar.setVisibility(View.GONE);

                    List<addsShopRebaseEntity> list = searchList(s.toString());

                    mAdapter.setNewData(list);

                    if (null == list || list.size() == 0) {

                        flEmpty.setVisibility(View.VISIBLE);

                    } else {

                        flEmpty.setVisibility(View.GONE);

                    }


                    // The filtered list holds only shop rows, so each row gets 1 span. A plain
                    // grid is used because the full-list span lookup would index
                    // shopRebaseEntities with filtered positions.
                    manager = new GridLayoutManager(mContext, 3);

                    recyclerView.setLayoutManager(manager);


                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which restores the full list.
                etSearchTop.setText("");
            }
        });

    }

    /**
     * Keeps shop rows (item type 1) that have a non-empty group letter and whose show name
     * contains key. The match is a case-sensitive substring, so "ab" matches "Cabin" but not "AB".
     */
    private List<addsShopRebaseEntity> searchList(String key) {

        List<addsShopRebaseEntity> list = new ArrayList<>();

        for (addsShopRebaseEntity entity : shopRebaseEntities) {

            String sk = StringUtils.nullToEmpty(entity.getShow_name());

            String unicode = StringUtils.nullToEmpty(entity.getC());

            int type = entity.getItemType();

            if (!TextUtils.isEmpty(unicode) && type == 1 && sk.contains(key)) {

                list.add(entity);

            }

        }

        return list;

    }

    /**
     * The callback can arrive after the view is unbound. The refreshLayout null check catches that
     * case and skips any view work.
     */
    private void getHttpData() {

        addsRequestManager.getDuoMaiShopList(new SimpleHttpCallback<addsDuoMaiShopListEntity>(mContext) {
            @Override
            public void success(addsDuoMaiShopListEntity duoMaiShopListEntity) {

                super.success(duoMaiShopListEntity);

                if (refreshLayout == null) {
                    return;
                }

                refreshLayout.finishRefresh();

                // The list the adapter holds is cleared and then rebuilt in place.
                shopRebaseEntities.clear();

                List<addsDuoMaiShopListEntity.ListBeanX> data = duoMaiShopListEntity.getList();

                if (null != data) {

                    for (int i = 0; i < data.size(); i++) {

                        addsDuoMaiShopListEntity.ListBeanX listBeanX = data.get(i);

                        String ss = listBeanX.getFirst();

                        // A group with an empty letter adds no header and no dataPosMap entry, but
                        // its shops are still added.
                        if (!TextUtils.isEmpty(ss)) {

                            shopRebaseEntities.add(new addsShopRebaseEntity(0, StringUtils.nullToEmpty(ss)));

                            // This is the index of the header row just added. For a first group
                            // "A" holding [x, y], the rows are [A, x, y] and A maps to 0.
                            dataPosMap.put(ss, shopRebaseEntities.size() - 1);

                        }

                        // This local list shadows the field, so the field is reached below through
                        // addsDuoMaiShopFragment.this.
                        List<addsShopRebaseEntity> shopRebaseEntities = listBeanX.getList();

                        for (addsShopRebaseEntity entity : shopRebaseEntities) {

                            // Each shop stores its group's letter, which searchList requires to be
                            // non-empty.
                            entity.setC(ss);

                            entity.setT(1);

                            addsDuoMaiShopFragment.this.shopRebaseEntities.add(entity);

                        }

                    }

                }

                mAdapter.setNewData(shopRebaseEntities);

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

                if (refreshLayout == null) {
                    return;
                }

                // On failure the refresh indicator still stops, and the old rows stay on screen.
                refreshLayout.finishRefresh();

            }

        });

    }

    private void smoothScrollToTop(int position) {

        // addsTopSmoothScroller does the animation, and the current manager runs it toward the
        // given position.
        addsTopSmoothScroller topSmoothScroller = new addsTopSmoothScroller(getActivity());

        topSmoothScroller.setTargetPosition(position);

        manager.startSmoothScroll(topSmoothScroller);

    }

    private void scrollToTop(int position) {

        // An offset of 0 puts the target row at the top edge of the list.
        manager.scrollToPositionWithOffset(position, 0);

    }

    private void initSteps() {

        initStep0();

        initStep1();

        initStep2();

        initStep3();

        initStep4();

        initStep5();

        initStep6();

        initStep7();

        initStep8();

        initStep9();

        initStep10();

        initStep11();

        initStep12();

        initStep13();

        initStep14();

        initStep15();

        initStep16();

    }

    private void initStep0() {

    }

    private void initStep1() {

    }

    private void initStep10() {

    }

    private void initStep11() {

    }

    private void initStep12() {

    }

    private void initStep13() {

    }

    private void initStep14() {

    }

    private void initStep15() {

    }

    private void initStep16() {

    }

    private void initStep2() {

    }

    private void initStep3() {

    }

    private void initStep4() {

    }

    private void initStep5() {

    }

    private void initStep6() {

    }

    private void initStep7() {

    }

    private void initStep8() {

    }

    private void initStep9() {

    }

}
