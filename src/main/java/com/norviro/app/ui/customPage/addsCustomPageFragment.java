/*
 * Builds a page from server configuration: it fetches the page config, turns its ordered modules
 * into rows of one two-column RecyclerView adapter, then pages a goods or shop feed below them.
 * getCustomAppCfg is the entry point and runs from initView, from pull-to-refresh and from login
 * events. When the response has data, showDataList clears the adapter, resets paging, bumps
 * listVersion and rebuilds the rows. headCount counts the rows above the goods feed so the item
 * decoration can skip them, and bottomLoadType selects which paged request getGoodsList sends.
 * Network callbacks null-check view fields before they use them.
 */
package com.norviro.app.ui.customPage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.config.AdConstant;
import com.commonlib.entity.addsBaseModuleEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsCustomAppCfgEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.norviro.app.R;
import com.norviro.app.entity.addsCustomDouQuanEntity;
import com.norviro.app.entity.addsCustomGoodsTopEntity;
import com.norviro.app.entity.addsCustomModuleAdEntity;
import com.norviro.app.entity.addsDouQuanBean;
import com.norviro.app.entity.addsMyShopEntity;
import com.norviro.app.entity.addsMyShopItemEntity;
import com.norviro.app.entity.addsShopItemEntity;
import com.norviro.app.entity.addsShopListEntity;
import com.norviro.app.entity.commodity.addsCommodityListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页自定义页面
 * */
public class addsCustomPageFragment extends addsBasePageFragment {

    /**
     * Tag passed to the statistics manager on page start, end and destroy, so all three events
     * share one key.
     */
    private static final String PAGE_TAG = "HomeCustomPageFragment";
    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String PARAM_INTENT_TITLE = "INTENT_TITLE";
    private static final String PARAM_INTENT_SOURCE = "INTENT_SOURCE";
    private static final String PARAM_INTENT_ID = "INTENT_ID";

    @BindView(R.id.iv_head_change_bg)
    ImageView ivHeadChangeBg;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.headerChangeBgView)
    RoundGradientView headerChangeBgView;
    @BindView(R.id.go_back_top)
    View go_back_top;

    /**
     * Feed type below the modules: 0 means no feed and load-more is off, 1 means a goods list, 2
     * means a shop list. showDataList resets it and getGoodsList switches on it.
     */
    private int bottomLoadType = 0;//0无装修底部部分
    /**
     * Running sum of vertical scroll deltas in pixels. It goes up when scrolling down and down
     * when scrolling back, so it tracks the distance from the top only as long as every scroll
     * reports its delta.
     */
    private int scrollTotal = 0;
    /**
     * Scroll distance at which the back-to-top button appears: 500 dp converted to pixels in
     * initView.
     */
    private int limitDis;
    /**
     * Next feed page to request. It starts at 1, is reset to 1 on every rebuild, and rises only
     * after a page that returned rows.
     */
    private int pageNum = 1;
    /**
     * Incremented on every rebuild so async module callbacks can tell whether the list they
     * started with still exists.
     */
    private int listVersion = 0;
    /**
     * extend_type of the bottom module, parsed with 0 as the fallback. It is the category sent
     * with goods requests, and for shop feeds a value of 2 selects requestNormal over requestShop.
     */
    private int mainBottomType = 0;
    private addsCustomModuleListAdapter moduleListAdapter;

    /**
     * 1 marks a sub page whose back button finishes the activity, and 0 marks a home column that
     * never sets its title. Without arguments it stays 0, and intentId and intentTitle stay null.
     */
    private int intentSource;
    private String intentId;
    private String intentTitle;

    /**
     * Packs the three values into the fragment's arguments Bundle rather than constructor fields,
     * so they come back in onCreate.
     */
    public static addsCustomPageFragment newInstance(int intent_source, String intentId,String intentTitle) {
        addsCustomPageFragment fragment = new addsCustomPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_SOURCE, intent_source);
        bundle.putString(PARAM_INTENT_ID, intentId);
        bundle.putString(PARAM_INTENT_TITLE, intentTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments before initView runs, because initView already uses intentSource and
     * intentTitle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            intentSource = getArguments().getInt(PARAM_INTENT_SOURCE);
            intentId = getArguments().getString(PARAM_INTENT_ID);
            intentTitle = getArguments().getString(PARAM_INTENT_TITLE);
        }
    }

    /**
     * Layout inflated by the base page fragment; it must contain every view bound above.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_custom_page;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    /**
     * Spacing decoration for goods rows. It is created only when a GOODS module is present, and
     * bottomLoadType 1 is set in the same branch, so getGoodsList and getMainGoodsList reach it
     * only after it exists.
     */
    private GoodsItemDecoration goodsItemDecoration;
    /**
     * Number of adapter rows above the goods feed. Example: a FOCUS module, then a PIC module with
     * margin 1, gives 1 + 2 = 3, and a goods top image on page 1 would make it 4.
     */
    private int headCount = 0;
    /**
     * Hash of the last config that had data. It is sent with every config request and starts
     * empty, so the first request carries no hash.
     */
    private String cfg_hash = "";

    /**
     * Sets up the header and title bar, the grid adapter, the refresh and scroll listeners, and
     * then starts the first config request. The request comes last so its callback finds the
     * adapter and listeners already in place.
     */
    @Override
    protected void initView(View view) {

        // A sub page's back button closes the host activity.
        if (intentSource == 1) {//自定义页面
            mytitlebar.setFinishActivity(getActivity());
        }

        // Neutral grey header until a config supplies template colors.
        headerChangeBgView.setVisibility(View.VISIBLE);
        headerChangeBgView.setMainBackGroundColor("#F8F8F8", "#F8F8F8");
        mytitlebar.setVisibility(View.VISIBLE);
        ivHeadChangeBg.setVisibility(View.VISIBLE);
        llTitleBar.setVisibility(View.VISIBLE);

        mytitlebar.setTitle(intentTitle);
        //重新适配高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
        // Sizes the spacer view to the status bar height so the title bar content sits below the
        // status bar.
        linearParams.height = ScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        // Fully transparent, so the title bar paints no background of its own over the header
        // view.
        mytitlebar.setBackgroundColor(ColorUtils.parseColor("#00000000"));

        //模块list
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        // Two spans: the adapter's span-size setup decides which rows take the full width and
        // which share a row as grid cells.
        recyclerView.setLayoutManager(gridLayoutManager);
        moduleListAdapter = new addsCustomModuleListAdapter(mContext, new ArrayList<>());
        recyclerView.setAdapter(moduleListAdapter);
        // Must follow creating the adapter, since the span lookup is installed on this manager.
        moduleListAdapter.setupSpanSize(gridLayoutManager);
        moduleListAdapter.onPositionChanged(ScreenUtils.dp2px(mContext,12));
        // Banner rows drive the header colors: a slide change sets a new start/end pair, and
        // scrolling passes the scroll values on to blend the header.
        moduleListAdapter.setOnBannerScrollListener(new addsCustomModuleListAdapter.OnBannerScrollListener() {
            @Override
            public void onBannerTitleChanged(String colorStart, String colorEnd) {
                if (headerChangeBgView != null) {
                    headerChangeBgView.setMainBackGroundColor(colorStart, colorEnd);
                }
            }

            @Override
            public void onBannerScrolled(int scrollY, int offset) {
                if (headerChangeBgView != null) {
                    headerChangeBgView.setMainBackGroundColor(scrollY, offset);
                }
            }
        });

        // Pull-down refetches the config, while load-more pages the current bottom feed.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getGoodsList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This callback refetches the whole page configuration, which rebuilds every
                // module and restarts paging at 1 when it changed. The other callback only
                // requests the next page of the bottom feed.
                getCustomAppCfg();
            }
        });

        // The threshold is fixed once per view; changing density at runtime would not update it.
        limitDis = CommonUtils.dp2px(mContext, 500);
        go_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // scrollToPosition jumps without delivering the scrolled distance as dy, so
                // scrollTotal is reset by hand here; otherwise the button would show again at the
                // first small scroll.
                recyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                scrollTotal = 0;
            }
        });

        //中间部分滑动监听
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Shows the button once the accumulated distance reaches limitDis. Example: with
            // limitDis 1500 px, scrolling down 1600 then up 200 leaves 1400 and hides it again.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollTotal += dy;
                if (scrollTotal >= limitDis) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        getCustomAppCfg();

        initSteps();

    }

    /**
     * Home columns, source 0, keep whatever title they have. Other sources prefer the passed title
     * and fall back to the config name; a null name becomes an empty title.
     */
    private void showCustomTitle(String appName) {
        if (intentSource != 0) {//主页自定义栏目不设置标题
            if (TextUtils.isEmpty(intentTitle)) {
                mytitlebar.setTitle(StringUtils.nullToEmpty(appName));
            } else {
                mytitlebar.setTitle(intentTitle);
            }
        }
    }

    /**
     * 获取模块
     * */
    private void getCustomAppCfg(){

        // Sends the page id, null mapped to empty, and the stored hash. Both refresh indicators
        // are stopped as soon as any success arrives, before the data is checked.
        addsRequestManager.customAppcfg(StringUtils.nullToEmpty(intentId), cfg_hash, 1, new SimpleHttpCallback<addsCustomAppCfgEntity>(mContext) {
            @Override
            public void success(addsCustomAppCfgEntity addsCustomAppCfgEntity) {
                super.success(addsCustomAppCfgEntity);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                // Only hasdata 1 updates the hash and rebuilds. Any other value leaves the current
                // rows and hash as they are.
                if (addsCustomAppCfgEntity.getHasdata() == 1) {
                    cfg_hash = addsCustomAppCfgEntity.getHash();

                    addsCustomAppCfgEntity.Appcfg appcfg = addsCustomAppCfgEntity.getAppcfg();
                    // A config without appcfg or a view without its title bar stops here, so
                    // neither colors nor modules are applied.
                    if (appcfg == null) {
                        return;
                    }
                    if (mytitlebar == null) {
                        return;
                    }
                    showCustomTitle(appcfg.getName());
                    // An empty start color gives a white header with a dark title; otherwise the
                    // header uses the start/end gradient with a white title. The end color is
                    // parsed without its own emptiness check.
                    if (TextUtils.isEmpty(appcfg.getTemplate_color_start())) {
                        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.font_gray444));
                        headerChangeBgView.setMainBackGroundColor(ColorUtils.parseColor("#ffffff"), ColorUtils.parseColor("#ffffff"));
                    } else {
                        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
                        headerChangeBgView.setMainBackGroundColor(ColorUtils.parseColor(appcfg.getTemplate_color_start()), ColorUtils.parseColor(appcfg.getTemplate_color_end()));

                        // Only sub pages show the white back arrow; home columns keep their back
                        // icon.
                        if (intentSource == 1) {//子页面
                            mytitlebar.getBackView().setImageResource(R.drawable.addsic_back_white);
                        }
                    }

                    List<addsCustomAppCfgEntity.Index> moduleList = addsCustomAppCfgEntity.getIndex();
                    // No module list means the old rows stay in place even though the hash has
                    // changed.
                    if (moduleList == null) {
                        return;
                    }

                    //替换刷新样式
                    if (TextUtils.isEmpty(appcfg.getTemplate_color_start())) {
                        // The refresh header style follows the header color chosen above: the
                        // default style on white, and the variant built with -1 on a colored
                        // gradient.
                        refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext));
                    } else {
                        refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, -1));
                    }

                    showDataList(moduleList);
                }
            }
        });
    }

    /**
     * Clears the adapter and resets feed state, then adds rows in config order. Header modules add
     * a row, plus a margin row when their margin is 1, and raise headCount for each row. The first
     * SHOP_HOME or GOODS module starts the bottom feed. A null entry ends the loop early and skips
     * the final load-more check.
     */
    private void showDataList(List<addsCustomAppCfgEntity.Index> moduleList){
        moduleListAdapter.setNewData(new ArrayList<>());
        bottomLoadType = 0;
        pageNum = 1;
        // Invalidates dou quan requests still in flight from the previous build.
        listVersion++;
        headCount = 0;
        for(int i = 0;i < moduleList.size();i++){
            addsCustomAppCfgEntity.Index module = moduleList.get(i);//item实体
            if (module == null) {
                return;
            }
            String type = module.getModule_type();
            // FOCUS is added with addMargin false, so its margin flag never produces a spacer row.
            if (addsCustomModuleListAdapter.matchesValue(type, addsModuleTypeEnum.FOCUS)) {
                //轮播
                headCount++;
                addData(module, addsModuleTypeEnum.FOCUS, false);
            } else if (addsCustomModuleListAdapter.matchesValue(type, addsModuleTypeEnum.FREE_FOCUS)) {
                //自由轮播
                headCount++;
                addData(module, addsModuleTypeEnum.FREE_FOCUS);
            } else if (addsCustomModuleListAdapter.matchesValue(type, addsModuleTypeEnum.PIC)) {
                //图片
                headCount++;
                addData(module, addsModuleTypeEnum.PIC);
            } else if (addsCustomModuleListAdapter.matchesValue(type, addsModuleTypeEnum.EYE_SLIDE)) {
                //看点滚动
                headCount++;
                addData(module, addsModuleTypeEnum.EYE_SLIDE);
            } else if (addsCustomModuleListAdapter.matchesValue(type, addsModuleTypeEnum.EYE)) {
                //看点
                headCount++;
                addData(module, addsModuleTypeEnum.EYE);
            } else if (addsCustomModuleListAdapter.matchesValue(type, addsModuleTypeEnum.DOU_QUAN)) {
                //抖券
                headCount++;
                // Dou quan handles its own margin because it adds an empty placeholder entity
                // instead of the module itself.
                if(module.getMargin() == 1){
                    headCount++;
                    moduleListAdapter.addData(new addsBaseModuleEntity(addsModuleTypeEnum.MARGIN.getType()));
                }
                addsCustomDouQuanEntity douQuanData = new addsCustomDouQuanEntity();
                douQuanData.setView_type(addsModuleTypeEnum.DOU_QUAN.getType());
                moduleListAdapter.addData(douQuanData);
                // The placeholder is the last row right now, so itemCount - 1 is its index;
                // getDouQuanList later replaces that index in place.
                getDouQuanList(moduleListAdapter.getItemCount() - 1,module.getSide_margin());
            } else if (addsCustomModuleListAdapter.matchesValue(type, addsModuleTypeEnum.CUSTOM_LINK)) {
                //自定义链接
                headCount++;
                addData(module, addsModuleTypeEnum.CUSTOM_LINK);
            } else if (addsCustomModuleListAdapter.matchesValue(type, addsModuleTypeEnum.HTML)) {
                //自定义html
                headCount++;
                addData(module, addsModuleTypeEnum.HTML);
            } else if (addsCustomModuleListAdapter.matchesValue(type, addsModuleTypeEnum.SHOP_HOME)) {
                // Shop feed: any goods decoration is removed so shop rows are laid out without
                // grid spacing.
                bottomLoadType = 2;
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(true);
                }
                moduleListAdapter.clearItemDecorations(recyclerView);
                addBottomData(module);
            } else if (addsCustomModuleListAdapter.matchesValue(type, addsModuleTypeEnum.GOODS)) {
                // Goods feed: installs the spacing decoration, which getGoodsList later tells how
                // many header rows to skip.
                bottomLoadType = 1;
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(true);
                }
                goodsItemDecoration = moduleListAdapter.addGoodsItemDecoration(recyclerView, ColorUtils.parseColor("#f6f6f6"));
                addBottomData(module);
            }
        }
        // With no feed module, load-more is switched off, since getGoodsList would do nothing.
        if(bottomLoadType == 0){//没底部
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Convenience overload that honours the module's margin flag.
     */
    private void addData(addsCustomAppCfgEntity.Index module, addsModuleTypeEnum moduleType) {
        addData(module, moduleType, true);
    }

    /**
     * Adds an optional spacer row, then the module itself, tagged with its view type and side
     * margin so the adapter can choose and pad the layout.
     */
    private void addData(addsCustomAppCfgEntity.Index module, addsModuleTypeEnum moduleType, boolean addMargin) {
        if (module == null) {
            return;
        }
        if(addMargin && module.getMargin() == 1){
            headCount++;
            moduleListAdapter.addData(new addsBaseModuleEntity(addsModuleTypeEnum.MARGIN.getType()));
        }
        module.setView_type(moduleType.getType());
        module.setView_sideMargin(module.getSide_margin());
        moduleListAdapter.addData(module);
    }

    /**
     * Records the feed category and an optional spacer row, counted as a header row, then requests
     * page 1, because showDataList has just reset pageNum.
     */
    private void addBottomData(addsCustomAppCfgEntity.Index bottomModule) {
        mainBottomType = StringUtils.parseInt(bottomModule.getExtend_type(), 0);
        if(bottomModule.getMargin() == 1){
            moduleListAdapter.addData(new addsBaseModuleEntity(addsModuleTypeEnum.MARGIN.getType()));
            headCount++;
        }
        getGoodsList();
    }

    /**
     * 加载抖券
     */
    private void getDouQuanList(int position,int sideMargin) {
        // Captures the list generation when the request starts; the callback compares it with the
        // current value. The request asks for one page of 10 items.
        final int version = listVersion;
        addsRequestManager.getTrill(0,1, 10, new SimpleHttpCallback<addsDouQuanBean>(mContext) {
            @Override
            public void success(addsDouQuanBean addsDouQuanBean) {
                super.success(addsDouQuanBean);
                addsCustomDouQuanEntity douQuanData = new addsCustomDouQuanEntity();
                douQuanData.setView_type(addsModuleTypeEnum.DOU_QUAN.getType());
                douQuanData.setView_sideMargin(sideMargin);
                douQuanData.setList(addsDouQuanBean.getList());
                // This replaces the placeholder row in place at the index captured when the
                // request started. A response that arrives after the list was rebuilt is dropped.
                if (version != listVersion) {
                    return;
                }
                moduleListAdapter.setData(position,douQuanData);
            }

            // A failed request leaves the empty placeholder row in place.
            @Override
            public void error(int code, String msg) {

            }
        });
    }

    /**
     * 加载底部商品列表
     */
    private void getGoodsList(){
        // Stops both indicators before the request is sent, so they do not wait for the response.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        // For bottomLoadType 0 no case matches and no request is made.
        switch (bottomLoadType) {
            case 1:
                //商品列表
                goodsItemDecoration.setHeaderCount(headCount);
                // The header count is refreshed before each goods page, so the decoration offsets
                // stay right after header rows were added.
                getMainGoodsList();
                break;
            case 2:
                //店铺列表
                getCustomShopList();
                break;
        }
    }

    /**
     * Requests page pageNum, 20 items, of category mainBottomType. The sector info picks the item
     * layout and whether subtitles show, and missing sector info falls back to type 0 with no
     * subtitles. Each commodity is copied into an adapter bean.
     */
    private void getMainGoodsList(){
        addsRequestManager.commodityList(mainBottomType,pageNum, 20, new SimpleHttpCallback<addsCommodityListEntity>(mContext) {
            @Override
            public void success(addsCommodityListEntity commodityListEntity) {
                super.success(commodityListEntity);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();

                int feeds_type = 0;
                boolean is_show_subTitle = false;
                addsCommodityListEntity.Sector_infoBean sectorInfo = commodityListEntity.getSector_info();
                if (sectorInfo != null) {
                    feeds_type = sectorInfo.getNative_list_type();
                    is_show_subTitle = sectorInfo.getIs_show_sub_title() == 1;
                }
                int viewType = addsCustomModuleListAdapter.goodsItemType(feeds_type);

                List<String> headers = commodityListEntity.getImages();
                // The top image row appears only on page 1, using the first image, and is counted
                // as a header so the decoration skips it.
                if (headers != null && headers.size() > 0 && pageNum == 1) {
                    addsCustomGoodsTopEntity headModule = new addsCustomGoodsTopEntity(addsModuleTypeEnum.GOODS_TOP.getType(), StringUtils.nullToEmpty(headers.get(0)));
                    headModule.setView_type(addsModuleTypeEnum.GOODS_TOP.getType());
                    moduleListAdapter.addData(headModule);
                    headCount++;
                    goodsItemDecoration.setHeaderCount(headCount);
                }

                List<addsCommodityListEntity.CommodityInfo> goodsList = commodityListEntity.getList();
                if (goodsList == null) {
                    goodsList = new ArrayList<>();
                }

                // Span size 1 means two items share a row, so the decoration switches to grid
                // spacing.
                goodsItemDecoration.setGridMode(moduleListAdapter.getAdSpanSize(viewType) == 1);

                List dataList = new ArrayList<>();
                for (int i = 0; i < goodsList.size(); i++) {
                    addsCommodityInfoBean commodityInfoBean = new addsCommodityInfoBean();
                    commodityInfoBean.setView_type(viewType);
                    commodityInfoBean.setCommodityId(goodsList.get(i).getOrigin_id());
                    commodityInfoBean.setBiz_scene_id(goodsList.get(i).getBiz_scene_id());
                    commodityInfoBean.setName(goodsList.get(i).getTitle());
                    commodityInfoBean.setSubTitle(goodsList.get(i).getSub_title());
                    commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(goodsList.get(i).getImage()));
                    commodityInfoBean.setBrokerage(goodsList.get(i).getFan_price());
                    commodityInfoBean.setSubsidy_price(goodsList.get(i).getSubsidy_price());
                    commodityInfoBean.setIntroduce(goodsList.get(i).getIntroduce());
                    commodityInfoBean.setCoupon(goodsList.get(i).getQuan_price());
                    commodityInfoBean.setOriginalPrice(goodsList.get(i).getOrigin_price());
                    commodityInfoBean.setRealPrice(goodsList.get(i).getCoupon_price());
                    commodityInfoBean.setSalesNum(goodsList.get(i).getSales_num());
                    commodityInfoBean.setWebType(goodsList.get(i).getType());
                    commodityInfoBean.setIs_pg(goodsList.get(i).getIs_pg());
                    commodityInfoBean.setIs_lijin(goodsList.get(i).getIs_lijin());
                    commodityInfoBean.setSubsidy_amount(goodsList.get(i).getSubsidy_amount());
                    commodityInfoBean.setCollect(goodsList.get(i).getIs_collect() == 1);
                    commodityInfoBean.setStoreName(goodsList.get(i).getShop_title());
                    commodityInfoBean.setStoreId(goodsList.get(i).getShop_id());
                    commodityInfoBean.setCouponUrl(goodsList.get(i).getQuan_link());
                    commodityInfoBean.setVideoid(goodsList.get(i).getVideoid());
                    commodityInfoBean.setIs_video(goodsList.get(i).getIs_video());
                    commodityInfoBean.setVideo_link(goodsList.get(i).getVideo_link());
                    commodityInfoBean.setCouponStartTime(goodsList.get(i).getCoupon_start_time());
                    commodityInfoBean.setCouponEndTime(goodsList.get(i).getCoupon_end_time());
                    commodityInfoBean.setActivityId(goodsList.get(i).getQuan_id());
                    commodityInfoBean.setDiscount(goodsList.get(i).getDiscount());
                    commodityInfoBean.setBrokerageDes(goodsList.get(i).getTkmoney_des());
                    commodityInfoBean.setShowSubTitle(is_show_subTitle);
                    commodityInfoBean.setSearch_id(goodsList.get(i).getSearch_id());
                    commodityInfoBean.setIs_custom(goodsList.get(i).getIs_custom());
                    commodityInfoBean.setMember_price(goodsList.get(i).getMember_price());
                    commodityInfoBean.setBiz_scene_id(goodsList.get(i).getBiz_scene_id());
                    addsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg = goodsList.get(i).getUpgrade_earn_msg();
                    // Upgrade-earn fields are copied only when the block is present; otherwise the
                    // bean keeps its defaults.
                    if (upgrade_earn_msg != null) {
                        commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                        commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                        commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                        commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                    }
                    dataList.add(commodityInfoBean);
                }

                if (dataList.size() > 0) {
                    if (pageNum == 1) {
                        // On page 1 with more than 4 items and the custom-page ad switch on, an ad
                        // row goes in at index 4. Example: 20 goods become 21 rows, with the ad as
                        // the fifth. The ad takes the goods view type so it can match the feed
                        // layout.
                        if (dataList.size() > 4) {
                            if (AppUnionAdManager.isAdEnabled(AdConstant.UnionAdConfig.CUSTOM_PAGE)) {
                                addsCustomModuleAdEntity adData = new addsCustomModuleAdEntity(addsModuleTypeEnum.TENCENT_AD.getType(), viewType);
                                adData.setView_type(addsModuleTypeEnum.TENCENT_AD.getType());
                                dataList.add(4, adData);
                            }
                        }
                        moduleListAdapter.addData(dataList);
                        // After the first page a full redraw follows, and the two global ad flags
                        // are set for the ad code to read.
                        moduleListAdapter.notifyDataSetChanged();
                        AdConstant.TencentAd.needRefreshFirstAd = true;
                        AdConstant.TencentAd.needRefreshSecondAd = true;
                    } else {
                        moduleListAdapter.addData(dataList);
                    }
                    // An empty page leaves pageNum unchanged, so the next load-more asks for the
                    // same page again.
                    pageNum++;
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * mainBottomType 2 uses the home goods shop source; every other value uses the shop list
     * source.
     */
    private void getCustomShopList(){
        if (mainBottomType == 2) {
            requestNormal();
        } else {
            requestShop();
        }
    }

    /**
     * 加载正常数据
     */
    private void requestNormal() {
        // Null data turns load-more off; any non-null list turns it back on. Rows are tagged
        // SHOP_HOME, and the page advances only when the list is not empty.
        addsRequestManager.homeGoods(pageNum, new SimpleHttpCallback<addsMyShopEntity>(mContext) {
            @Override
            public void success(addsMyShopEntity addsMyShopEntity) {
                super.success(addsMyShopEntity);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                List<addsMyShopItemEntity> shopList = addsMyShopEntity.getData();
                if (shopList == null) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
                refreshLayout.setEnableLoadMore(true);
                for (addsMyShopItemEntity shopItem : shopList) {
                    shopItem.setView_type(addsModuleTypeEnum.SHOP_HOME.getType());
                }
                moduleListAdapter.addData(shopList);
                if (shopList.size() > 0) {
                    pageNum++;
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 加载定制数据
     */
    private void requestShop() {
        // Works like requestNormal, but with the shop list source and rows tagged SHOP_HOME1.
        addsRequestManager.shopList(pageNum, new SimpleHttpCallback<addsShopListEntity>(mContext) {
            @Override
            public void success(addsShopListEntity addsShopListEntity) {
                super.success(addsShopListEntity);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                List<addsShopItemEntity> shopList = addsShopListEntity.getData();
                if (shopList == null) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
                refreshLayout.setEnableLoadMore(true);
                for (addsShopItemEntity shopItem : shopList) {
                    shopItem.setView_type(addsModuleTypeEnum.SHOP_HOME1.getType());
                }
                moduleListAdapter.addData(shopList);
                if (shopList.size() > 0) {
                    pageNum++;
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Registers before the view is created and is paired with the unregister in onDestroyView, so
     * each view lifetime registers once.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle state) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, state);
    }

    /**
     * 监听事件后部分处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object obj) {
        // Login and logout refetch the config with the stored hash; the rows are rebuilt only if
        // that response has data.
        if (obj instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) obj;
            switch (eventBusBean.getType()) {
                case "login":
                case "login_out":
                    getCustomAppCfg();
                    break;
            }
        }
    }

    /**
     * Unregisters from the event bus, records the page destroy, and releases the global ads and
     * the adapter's ads.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        AppUnionAdManager.destroyAll();
        if (moduleListAdapter != null) {
            moduleListAdapter.destroyAds();
        }
    }

    /**
     * Marks the page start for statistics and resumes all union ads before the adapter's ad call.
     */
    @Override
    public void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
        AppUnionAdManager.resumeAll();
        if (moduleListAdapter != null) {
            moduleListAdapter.pauseAds();
        }
    }

    /**
     * Ends the statistics page begun in onResume under the same tag.
     */
    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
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
    }

    private void initStep0() {

    }

    private void initStep1() {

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
