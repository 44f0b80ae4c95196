/*
 * Lets a user pick goods to add to a live room. It builds a tab pager of goods-selection pages: a
 * shop page plus a collected page for shop owners, and only the collected page for everyone else.
 * Search text goes to the first page, and the pages report their selections back through
 * updateGoodsList, which keeps a running count. The confirm button stays unclickable and gray
 * until at least one item is selected. Pressing it merges the stored lists into a JSON array,
 * sends it to the server, and on success posts an event bus message and closes the page.
 */
package com.norviro.app.ui.live;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.commonlib.act.addsBaseLiveGoodsSelectActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.ui.live.fragment.addsGoodsSelectTypeFragment;
import com.flyco.tablayout.ScaleSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：直播间添加商品页面
 */
@Route(path = "/android/LiveGoodsSelectPage")
public class addsLiveGoodsSelectActivity extends addsBaseLiveGoodsSelectActivity {

    @BindView(R.id.search_et)
    EditTextWithIcon search_et;//搜索框
    @BindView(R.id.live_main_viewPager)
    ShipViewPager viewPager;
    @BindView(R.id.live_main_tab_type)
    ScaleSlidingTabLayout tabLayout;
    @BindView(R.id.goods_more_choose_layout)
    View goods_more_choose_layout;
    @BindView(R.id.goods_more_choose_num_tv)
    TextView goods_more_choose_num_tv;//已选择的商品（%s）
    @BindView(R.id.goods_more_choose_sure_add)
    RoundGradientTextView2 goods_more_choose_sure_add;//确定添加
    @BindView(R.id.statusbar_bg)
    View statusbarBg;

    /**
     * Holds the pager pages in tab order; its size also sets the offscreen limit, so every page
     * stays alive and keeps its selections.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    String[] tabTitles;
    /**
     * The numbers passed to the page constructor (1, 3, 4) are the same goods types that
     * updateGoodsList later receives back from the pages.
     */
    addsGoodsSelectTypeFragment selectGoodsFragment, shopGoodsFragment, collectedGoodsFragment;
    boolean userIsShop;//是否是店主
    /**
     * Read from the "page_function" extra with default 0; it is passed to each page and decides
     * whether the multi-select bottom bar appears (shown only for 1).
     */
    int pageFunction;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_live_goods_select;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);
        // Sizes the placeholder view to the status bar height so the content starts below the
        // status bar.
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        pageFunction = getIntent().getIntExtra("page_function", 0);
        userIsShop = getIntent().getBooleanExtra("user_is_shop", false);
        selectGoodsFragment = new addsGoodsSelectTypeFragment(1, pageFunction);
        collectedGoodsFragment = new addsGoodsSelectTypeFragment(4, pageFunction);
        // Titles and fragments must be added in the same order, because the adapter pairs them by
        // index; owners get two tabs, everyone else gets one.
        if (userIsShop) {
            shopGoodsFragment = new addsGoodsSelectTypeFragment(3, pageFunction);
            tabTitles = new String[]{"选择商品", "收藏商品"};
            fragments.add(shopGoodsFragment);
            fragments.add(collectedGoodsFragment);
        } else {
            tabTitles = new String[]{"收藏商品"};
            fragments.add(collectedGoodsFragment);
        }
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        tabLayout.setViewPager(viewPager, tabTitles);
        // Keeps all pages in memory (2 for an owner, 1 otherwise), so switching tabs does not
        // destroy a page and lose its selected list.
        viewPager.setOffscreenPageLimit(fragments.size());

        goods_more_choose_layout.setVisibility(pageFunction == 1 ? View.VISIBLE : View.GONE);
        // Starts disabled with the single gray color, matching the num == 0 branch of
        // updateGoodsList.
        goods_more_choose_sure_add.setClickable(false);
        goods_more_choose_sure_add.setGradientColor(getResources().getColor(R.color.live_bg_goods_select_color));

        setupViews();
    }

    @Override
    protected void initData() {
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchGoods();
                }
                // Returns true for every action, so the editor action is consumed even when it is
                // not a search.
                return true;
            }
        });
    }

    /**
     * The binding class wires these three ids to this method; each id selects one action.
     */
    @OnClick({R.id.bar_back, R.id.bar_action, R.id.goods_more_choose_sure_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back://返回
                finish();
                break;
            case R.id.bar_action://搜索
                searchGoods();
                break;
            case R.id.goods_more_choose_sure_add://确定添加
                submitGoods();
                break;
        }
    }

    /**
     * Each list holds the last list reported for one goods type and replaces, rather than merges
     * with, the previous one; null means that type has not reported yet.
     */
    private List<LiveGoodsTypeListEntity.GoodsInfoBean> selectedGoods;
    private List<LiveGoodsTypeListEntity.GoodsInfoBean> collectedGoods;
    private List<LiveGoodsTypeListEntity.GoodsInfoBean> shopGoods;

    /**
     * 更新选择的商品列表
     */
    public void updateGoodsList(int goodsType, List<LiveGoodsTypeListEntity.GoodsInfoBean> goods) {
        // A null report is stored as an empty list, so that type counts as reported with zero
        // items.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        if (goodsType == 1) {
            selectedGoods = goods;
        } else if (goodsType == 4) {
            collectedGoods = goods;
        } else if (goodsType == 3) {
            shopGoods = goods;
        }
        // Sums all three types; for example, 2 shop items and 1 collected item give "已选择的商品（3）".
        int num = 0;
        if (selectedGoods != null) {
            num += selectedGoods.size();
        }
        if (collectedGoods != null) {
            num += collectedGoods.size();
        }
        if (shopGoods != null) {
            num += shopGoods.size();
        }
        goods_more_choose_num_tv.setText(String.format("已选择的商品（%s）", num));
        // With zero items the button is unclickable and gray; otherwise it becomes clickable with
        // the start-to-end gradient.
        if (num == 0) {
            goods_more_choose_sure_add.setClickable(false);
            goods_more_choose_sure_add.setGradientColor(getResources().getColor(R.color.live_bg_goods_select_color));
        } else {
            goods_more_choose_sure_add.setClickable(true);
            goods_more_choose_sure_add.setGradientColor(getResources().getColor(R.color.live_bg_color_gradient_start),
                    getResources().getColor(R.color.live_bg_color_gradient_end));
        }
    }

    /**
     * 提交选择商品
     */
    private void submitGoods() {
        // Merges the lists in the order selected, shop, collected; items that appear in more than
        // one list are kept as they are.
        List<LiveGoodsTypeListEntity.GoodsInfoBean> goods = new ArrayList<>();
        if (selectedGoods != null) {
            goods.addAll(selectedGoods);
        }
        if (shopGoods != null) {
            goods.addAll(shopGoods);
        }
        if (collectedGoods != null) {
            goods.addAll(collectedGoods);
        }
        // Each element is {"goods_id": id, "type": live goods type}, and the whole array is sent
        // as one JSON string.
        JSONArray goods_array = new JSONArray();
        for (int i = 0; i < goods.size(); i++) {
            JSONObject json = new JSONObject();
            json.put("goods_id", goods.get(i).getId());
            json.put("type", goods.get(i).getLive_goods_type());
            goods_array.add(json);
        }

        addsBaseRequestManager.liveRoomAddGoods(goods_array.toJSONString(), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                ToastUtils.show(addsLiveGoodsSelectActivity.this.mContext, "添加成功");
                // Notifies event bus listeners that goods were added before this page closes.
                addsEventBusManager.getInstance().post(new addsEventBusBean("live_room_add_goods_success"));
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // On failure the page stays open with its selections intact and shows the server
                // message.
                ToastUtils.show(addsLiveGoodsSelectActivity.this.mContext, msg);
            }
        });
    }

    /**
     * 搜索商品
     */
    private void searchGoods() {
        // The key is trimmed; an empty key is still passed on.
        String key = search_et.getText().toString().trim();
        // Sends the key to the page at index 0 (the shop page for owners, the collected page
        // otherwise) and switches to that tab so the results are visible.
        if (selectGoodsFragment != null) {
            ((addsGoodsSelectTypeFragment) fragments.get(0)).searchGoods(key);
            tabLayout.setCurrentTab(0);
        }
        // The keyboard is hidden on both search paths, the editor action and the bar button.
        KeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * Runs the setup hooks in a fixed order after the pager is built; each hook shown has an empty
     * body.
     */
    private void setupViews() {
        setupHeader();
        setupSearch();
        setupTabs();
        setupPager();
        setupChooseLayout();
        setupAddButton();
        setupListeners();
        setupDialogs();
        setupAdapters();
        setupEmptyView();
        setupFooter();
    }

    private void setupHeader() {}

    private void setupSearch() {}

    private void setupTabs() {}

    private void setupPager() {}

    private void setupChooseLayout() {}

    private void setupAddButton() {}

    private void setupListeners() {}

    private void setupDialogs() {}

    private void setupAdapters() {}

    private void setupEmptyView() {}

    private void setupFooter() {}
}
