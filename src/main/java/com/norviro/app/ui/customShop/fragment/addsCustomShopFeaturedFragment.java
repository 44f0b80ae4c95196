/*
 * Builds a store home page whose header is assembled from a server layout config and whose body is
 * a paged product list. requestCfg loads the config into myShopCfgEntity. initList then inflates a
 * header LinearLayout, and uiStyleGenerate fills it module by module in config order and records
 * the main product type. Only after that is helper created, as either a shop list or a two-column
 * goods grid to match that type. uiStyleGenerate ends by calling requestMain(1), whose callbacks
 * feed helper, while a page-1 refresh calls requestCfg again and rebuilds header and helper. Sale
 * and seckill blocks fetch their own data and stay hidden until it arrives, and a running scroll
 * total drives the back-to-top button.
 */
package com.norviro.app.ui.customShop.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.common.addsImageEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.ListUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipImageViewPager;
import com.commonlib.widget.TimeCountDownButton3;
import com.norviro.app.R;
import com.norviro.app.entity.addsMyShopCfgEntity;
import com.norviro.app.entity.addsMyShopEntity;
import com.norviro.app.entity.addsMyShopItemEntity;
import com.norviro.app.entity.addsShopItemEntity;
import com.norviro.app.entity.addsShopListEntity;
import com.norviro.app.entity.app.addsModuleExtendsEntity;
import com.norviro.app.entity.customShop.addsCSGroupSaleEntity;
import com.norviro.app.entity.customShop.addsCSPreSaleEntity;
import com.norviro.app.entity.customShop.addsSecKillEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.adapter.addsGroupSaleListAdapter;
import com.norviro.app.ui.customShop.adapter.addsMainLimitSaleListAdapter;
import com.norviro.app.ui.customShop.adapter.addsMyCategroyListAdapter;
import com.norviro.app.ui.customShop.adapter.addsPreSaleListAdapter;
import com.norviro.app.ui.customShop.adapter.addsSecKillSaleAdapter;
import com.norviro.app.ui.customShop.adapter.addsShopListAdapter;
import com.norviro.app.widget.addsPuzzleBtView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;
import com.norviro.app.widget.menuGroupView.addsMenuGroupHorizontalView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页部分模块
 */
public class addsCustomShopFeaturedFragment extends addsBasePageFragment {
    /**
     * Views and adapter of the seckill block, kept as fields because getSecKill reruns after the
     * view is built and must reach them again.
     */
    RecyclerView rvSale;
    View groupSaleMarginView;
    View presaleMarginView;
    View limitSaleMarginView;
    View secKillRootView;
    View seckillSaleMarginView;
    TimeCountDownButton3 tv_time_count;
    RoundGradientTextView2 tv_time_key;
    addsSecKillSaleAdapter secKillSaleAdapter;
    /**
     * Layout config from the last successful shopCfg call; uiStyleGenerate reads its index list,
     * so it must be set before initList runs.
     */
    private addsMyShopCfgEntity myShopCfgEntity;
    /**
     * Created anew by each initList call; it stays null until the first config arrives, which is
     * why the config error path checks it.
     */
    private addsRecyclerViewHelper helper;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Extend type of the shop_home module: -1 means the config had no such module, 1 selects the
     * shop list, and any other value selects the goods grid. uiStyleGenerate resets it to -1
     * before scanning the modules.
     */
    private int main_extend_type = -1;
    private View menuGroupHRootView;
    @BindView(R.id.go_back_top)
    ImageView goBackTop;
    private ShipImageViewPager myAdsVp;
    private addsMenuGroupHorizontalView menu_group_vp;
    /**
     * Margin flag of the shop_home module; when it is 1, a gray strip goes between the header
     * modules and the product list.
     */
    private int mainMargin;
    /**
     * Running sum of vertical scroll deltas in pixels, used as an estimate of how far the list
     * sits from the top.
     */
    private int totalOffset;
    private static final String PAGE_TAG = "CustomShopFeaturedFragment";
    /**
     * Module type keys matched against each index entry's module_type in uiStyleGenerate.
     */
    private static final String 轮播图 = "focus";
    private static final String 自由焦点图 = "free_focus";
    private static final String 滑动多眼 = "eye_slide";
    private static final String 主商品板块 = "shop_home";
    private static final String 多眼 = "eye";
    private static final String 自由拼图 = "pic";
    private static final String PRESALE = "presale";// 预售
    private static final String LIMITTIMESALE = "limittimesale";// 限时售
    private static final String GROUP = "group";// 拼团
    private static final String SECKILL = "seckill";// 秒杀
    /**
     * Side padding in pixels (10dp) used by modules whose side_margin is 1; the menu views get
     * twice this value to cover both sides.
     */
    protected int slideMarginValue;
    /**
     * Corner radius in dp given to module cards when side margins are on.
     */
    int customModuleRadius = 5;
    int dh353plugin1 = 1;
    int dh353plugin2 = 2;
    int dh353plugin3 = 3;
    int dh353plugin4 = 4;
    int dh353plugin5 = 5;
    int dh353plugin6 = 6;
    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_custom_shop_featured;
    }

    /**
     * Nothing loads here; all loading starts from initView.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    protected void initView(View view) {
        // Computed before requestCfg because every module built from the config reads it.
        slideMarginValue = CommonUtils.dp2px(mContext, 10);
        requestCfg();
    }

    private void requestCfg() {
        // The config call is the entry point for both the first load and each page-1 refresh; a
        // success always rebuilds the whole list.
        addsRequestManager.shopCfg("", new SimpleHttpCallback<addsMyShopCfgEntity>(mContext) {
            @Override
            public void success(final addsMyShopCfgEntity myShopCfgEntity) {
                super.success(myShopCfgEntity);
                addsCustomShopFeaturedFragment.this.myShopCfgEntity = myShopCfgEntity;
                initList();
            }

            @Override
            public void error(int code, String msg) {
                // On the first load helper is still null, so only refreshes report the failure to
                // the list.
                super.error(code, msg);
                if (helper != null) {
                    helper.onDataLoadFailed(code, msg);
                }
            }
        });
    }

    /**
     * Sets a linear layout manager on the list and inflates the layout with the RecyclerView as
     * parent but not attached, so the root gets layout params fit for the list's header.
     */
    protected View getViewByLayId(int layoutId){
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        return LayoutInflater.from(mContext).inflate(layoutId,recyclerView,false);
    }

    /**
     * Runs after every config success: it builds a fresh header, picks the helper type from
     * main_extend_type and attaches the scroll listener.
     */
    private void initList() {
        // Returns without building anything when the bound list view is no longer present.
        if(recyclerView == null){
            return;
        }
        View headView=getViewByLayId(R.layout.addsinclude_my_shop_head);

        // Must run before the branch below, since filling the header is what sets
        // main_extend_type.
        initHeadView(headView);

        // Type 1 lists shops; the same header view is handed to either helper.
        if (main_extend_type == 1) {
            helper = new addsRecyclerViewHelper<addsShopItemEntity>(refreshLayout) {
                @Override
                protected View getHeaderView() {
                    return headView;
                }

                @Override
                protected BaseQuickAdapter getAdapter() {
                    return new addsShopListAdapter(dataList);
                }

                @Override
                protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemChildClick(adapter, view, position);
                    addsShopItemEntity addsShopItemEntity = dataList.get(position);
                    // Opens the tapped shop's store page, passing a JSON string of native options
                    // as extra data.
                    addsPageManager.openRoute(mContext, new addsRouteInfoBean("shop_store", String.valueOf(addsShopItemEntity.getId()), "{\"native_headershow\":0,\"statusBarAppearance\":1}", null, null));
                }

                // Page 1 goes back through requestCfg so a refresh reloads the layout as well;
                // later pages only fetch more products.
                @Override
                protected void getData() {
                    if (getPageIndex() == 1) {
                        requestCfg();
                    } else {
                        requestMain(getPageIndex());
                    }
                }

                @Override
                protected boolean isFirstGetData() {
                    return false;
                }
            };
        } else {
            helper = new addsRecyclerViewHelper<addsMyShopItemEntity>(refreshLayout) {
                @Override
                protected View getHeaderView() {
                    return headView;
                }

                // With no shop_home module there is no product list, so no empty view is shown
                // under the header.
                @Override
                protected View getEmptyView() {
                    if (main_extend_type == -1) {
                        return null;
                    }
                    return super.getEmptyView();
                }

                @Override
                protected BaseQuickAdapter getAdapter() {
                    return new addsMyCategroyListAdapter(dataList);
                }

                @Override
                protected RecyclerView.LayoutManager getLayoutManager() {
                    // Goods appear two per row.
                    return new GridLayoutManager(mContext, 2);
                }

                @Override
                protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onAdapterItemClick(adapter, view, position);
                    addsMyShopItemEntity addsMyShopItemEntity = dataList.get(position);
                    // Opens goods details, passing the goods id and the tapped item itself.
                    addsPageManager.openCustomShopGoodsWithInfo(mContext, addsMyShopItemEntity.getGoods_id(), addsMyShopItemEntity);
                }

                @Override
                protected void getData() {
                    if (getPageIndex() == 1) {
                        requestCfg();
                    } else {
                        requestMain(getPageIndex());
                    }
                }

                @Override
                protected boolean isFirstGetData() {
                    return false;
                }
            };
        }
        showTop();
    }

    /**
     * Shows the back-to-top button once the running scroll total passes 500dp and hides it again
     * below that.
     */
    private void showTop() {
        int showHeight=CommonUtils.dp2px(mContext,500);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("Staggered","dy====="+dy);
                // dy is positive when scrolling down and negative when scrolling up, so the total
                // rises and falls. At density 3 the threshold is 1500px, so a total of 1600 shows
                // the button and scrolling back 200 hides it.
                totalOffset += dy;
                if (totalOffset >showHeight) {
                    goBackTop.setVisibility(View.VISIBLE);
                }else {
                    goBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initHeadView(View headView) {
       // The header layout's root must be a LinearLayout for this cast to hold.
       uiStyleGenerate((LinearLayout) headView);
    }

    /**
     * ui 模块生成
     * @param layRoot
     */
    private void uiStyleGenerate(LinearLayout layRoot) {
        // Walks the config's modules in order and appends each module's views to layRoot, so
        // screen order follows config order. A null index list leaves the header empty and makes
        // no product request.
        List<addsMyShopCfgEntity.IndexBean> indexBeans = myShopCfgEntity.getIndex();
        if (indexBeans == null) {
            return;
        }
        main_extend_type = -1;
        for (int i = 0; i < indexBeans.size(); i++) {
            String module_type = indexBeans.get(i).getModule_type();//模块类型
            String extends_json = indexBeans.get(i).getModule_extends();//模块扩展json
            List<addsRouteInfoBean> extend_data = indexBeans.get(i).getExtend_data();
            // A module with no entries gets an empty list, so the loops below just run zero times.
            if (extend_data==null){
                extend_data = new ArrayList<>();
            }
            //模块样式
            int extend_type = StringUtils.parseInt(indexBeans.get(i).getExtend_type(), 0);
            //模块上下边距
            int ifhava = indexBeans.get(i).getMargin();

            int sideMarginSwitch = indexBeans.get(i).getSide_margin();
            int spanCount=2;
            switch (module_type) {
                case LIMITTIMESALE:
                    // The strip is stored before the block is built so initLimitSale can hide and
                    // show it with the block.
                    limitSaleMarginView = initMarginView(layRoot, ifhava);
                    initLimitSale(layRoot);
                    break;
                case SECKILL:
                    seckillSaleMarginView = initMarginView(layRoot, ifhava);
                    initSeckillSale(layRoot);
                    break;

                case PRESALE:
                    presaleMarginView = initMarginView(layRoot, ifhava);
                    initPreSale(layRoot);
                    break;
                // This case adds no margin strip and skips the carousel entirely when it has no
                // entries, since initAds reads the first image.
                case 轮播图:
                    ArrayList<addsImageEntity> list = new ArrayList<>();
                    for (int j = 0; j < extend_data.size(); j++) {
                        addsRouteInfoBean addsRouteInfoBean = extend_data.get(j);
                        addsImageEntity addsImageEntity = new addsImageEntity();
                        addsImageEntity.setUrl(addsRouteInfoBean.getImage_full());//图片
                        addsImageEntity.setType(addsRouteInfoBean.getType());//类型
                        addsImageEntity.setPage(addsRouteInfoBean.getPage());//链接
                        addsImageEntity.setExt_data(addsRouteInfoBean.getExt_data());
                        addsImageEntity.setPage_name(addsRouteInfoBean.getPage_name());
                        addsImageEntity.setExt_array(addsRouteInfoBean.getExt_array());
                        list.add(addsImageEntity);
                    }
                    if (list.size() > 0) {
                        initAds(list, layRoot);
                    }
                    break;
                // The list is built even when empty; initFocusAds returns early in that case.
                case 自由焦点图:
                    //模块间距
                    initMarginView(layRoot, ifhava);
                    list = new ArrayList<>();
                    for (int j = 0; j < extend_data.size(); j++) {
                        addsRouteInfoBean addsRouteInfoBean = extend_data.get(j);
                        addsImageEntity addsImageEntity = new addsImageEntity();
                        addsImageEntity.setUrl(addsRouteInfoBean.getImage_full());//图片
                        addsImageEntity.setType(addsRouteInfoBean.getType());//类型
                        addsImageEntity.setPage(addsRouteInfoBean.getPage());//链接
                        addsImageEntity.setExt_data(addsRouteInfoBean.getExt_data());
                        addsImageEntity.setPage_name(addsRouteInfoBean.getPage_name());
                        addsImageEntity.setExt_array(addsRouteInfoBean.getExt_array());
                        list.add(addsImageEntity);
                    }
                    initFocusAds(list, layRoot,sideMarginSwitch);
                    break;
                case 滑动多眼:
                    addsModuleExtendsEntity addsModuleExtendsEntity = null;
                    //模块间距
                    initMarginView(layRoot, ifhava);
                    // Bad or missing JSON is ignored; the defaults below then apply.
                    try {
                        addsModuleExtendsEntity = new Gson().fromJson(extends_json, addsModuleExtendsEntity.class);
                    } catch (Exception e) {
                    }
                    if (addsModuleExtendsEntity == null) {
                        // Fallback settings: icon size 2 with both top and bottom spacing on.
                        addsModuleExtendsEntity = new addsModuleExtendsEntity();
                        addsModuleExtendsEntity.setIcon_size_switch(2);
                        addsModuleExtendsEntity.setTop_margin_switch(1);
                        addsModuleExtendsEntity.setBottom_margin_switch(1);
                    }

                    List<addsMenuGroupBean> leftEyeList = new ArrayList<>();
                    int leftSpanCount = 2;
                    // Icon layout 3 gives three icons per column; anything else gives two.
                    if (addsModuleExtendsEntity.getIcon_layout() == 3) {
                        leftSpanCount = 3;
                    }
                    // Entries are split into pages of 5 columns each, so 10 entries per page with
                    // two per column and 15 with three.
                    List<List<addsRouteInfoBean>> datasGroup = ListUtils.splitList(extend_data, 5 * leftSpanCount);
                    boolean ifShowName = false;
                    for (int j = 0; j < datasGroup.size(); j++) {
                        List<addsRouteInfoBean> groupDatas = datasGroup.get(j);
                        int yushuCount = groupDatas.size() % leftSpanCount;
                        // colCount is at least the page size divided by leftSpanCount, rounded up,
                        // so colCount times leftSpanCount covers the page and each index m +
                        // n*colCount hits each entry exactly once.
                        int colCount = groupDatas.size() / leftSpanCount + yushuCount;

                        for (int m = 0; m < colCount; m++) {
                            for (int n = 0; n < leftSpanCount; n++) {
                                // Reorders a page column by column. With 2 per column and 7
                                // entries, colCount is 3 + 1 = 4 and the output order is
                                // 0,4,1,5,2,6,3, so entry n*colCount+m is the n-th icon of column
                                // m.
                                int index = m + n * colCount;
                                if (index < groupDatas.size()) {
                                    addsRouteInfoBean bean = groupDatas.get(index);
                                    addsMenuGroupBean addsMenuGroupBean = new addsMenuGroupBean();
                                    addsMenuGroupBean.setName(bean.getName());
                                    addsMenuGroupBean.setIconUrl(bean.getImage_full());
                                    addsMenuGroupBean.setPage(bean.getPage());
                                    addsMenuGroupBean.setSubName(bean.getSub_name());
                                    addsMenuGroupBean.setType(bean.getType());
                                    addsMenuGroupBean.setPageName(bean.getName());
                                    addsMenuGroupBean.setExtData(bean.getExt_data());
                                    addsMenuGroupBean.setExtArray(bean.getExt_array());
                                    // A single entry with a subtitle turns subtitles on for the
                                    // whole module.
                                    if (!TextUtils.isEmpty(bean.getSub_name())) {
                                        ifShowName = true;
                                    }
                                    leftEyeList.add(addsMenuGroupBean);
                                }
                            }
                        }
                    }

                    int top_margin_switch = addsModuleExtendsEntity.getTop_margin_switch();//上边距间距开关 1.开
                    int bottom_margin_switch = addsModuleExtendsEntity.getBottom_margin_switch();//下边距间距开关 1.开
                    // Encodes the two switches: 3 when both are on, 1 for top only, 2 for bottom
                    // only and 0 for neither.
                    int marginType = 0;
                    if (top_margin_switch == 1 && bottom_margin_switch == 1) {
                        marginType = 3;
                    } else if (top_margin_switch == 1) {
                        marginType = 1;
                    } else if (bottom_margin_switch == 1) {
                        marginType = 2;
                    }
                    initMenuGroupView(sideMarginSwitch,leftEyeList, ifShowName, layRoot, leftSpanCount, marginType, addsModuleExtendsEntity.getIcon_size_switch(), false);
                    break;
                case 多眼:
                        //模块间距
                        initMarginView(layRoot, ifhava);
                    // Inflated without a parent, so the layout root's own params are dropped and
                    // addView gives it the LinearLayout's defaults.
                    View groupRootView= LayoutInflater.from(mContext).inflate(R.layout.addslayout_custom_eye,null);
                    layRoot.addView(groupRootView);
                    View custom_floor_area = groupRootView.findViewById(R.id.view_content_eye);
                    setRootViewBgByMarginTransparent(custom_floor_area);
                    CardView cardView = groupRootView.findViewById(R.id.view_content_inside_eye);
                    addsMenuGroupView custom_menu_group_view = groupRootView.findViewById(R.id.view_menu_group_view);
                    // Side margins pad the floor area and round the card; without them the card is
                    // flush and square.
                    if (sideMarginSwitch == 1) {
                        custom_floor_area.setPadding(slideMarginValue, 0, slideMarginValue, 0);
                        cardView.setRadius(CommonUtils.dp2px(mContext, customModuleRadius));
                    } else {
                        custom_floor_area.setPadding(0, 0, 0, 0);
                        cardView.setRadius(0);
                    }

                    List<addsMenuGroupBean> addsMenuGroupBeans = new ArrayList<>();
                    // Extend type 10 or 5 gives five icons per row; every other type, including 8
                    // and 4, gives four.
                    spanCount=4;
                    if (extend_type == 8) {
                        spanCount = 4;
                    } else if (extend_type == 4) {
                        spanCount = 4;
                    } else if (extend_type == 10 || extend_type == 5) {
                        spanCount = 5;
                    } else {
                        spanCount = 4;
                    }
                    for (int j = 0; j < extend_data.size(); j++) {
                        addsMenuGroupBean addsMenuGroupBean = new addsMenuGroupBean();
                        addsMenuGroupBean.setName(extend_data.get(j).getName());
                        addsMenuGroupBean.setIconUrl(extend_data.get(j).getImage_full());
                        addsMenuGroupBean.setExtData(extend_data.get(j).getExt_data());
                        addsMenuGroupBean.setPageName(extend_data.get(j).getPage_name());
                        addsMenuGroupBean.setPage(extend_data.get(j).getPage());
                        addsMenuGroupBean.setType(extend_data.get(j).getType());
                        addsMenuGroupBean.setExtArray(extend_data.get(j).getExt_array());
                        addsMenuGroupBeans.add(addsMenuGroupBean);
                    }
                    custom_menu_group_view.setMenuDatas(addsMenuGroupBeans, null, spanCount);
                    break;
                case 自由拼图:
                    //模块间距
                    initMarginView(layRoot, ifhava);
                    List<addsPuzzleBtView.PussleBtInfo> pussleBtInfoList = new ArrayList<>();
                    for (int j = 0; j < extend_data.size(); j++) {
                        addsRouteInfoBean addsRouteInfoBean = extend_data.get(j);
                        addsPuzzleBtView.PussleBtInfo pussleBtInfo = new addsPuzzleBtView.PussleBtInfo();
                        pussleBtInfo.setImageUrl(addsRouteInfoBean.getImage_full());
                        pussleBtInfo.setExtData(addsRouteInfoBean.getExt_data());
                        pussleBtInfo.setPage(addsRouteInfoBean.getPage());
                        pussleBtInfo.setPageName(addsRouteInfoBean.getPage_name());
                        pussleBtInfo.setType(addsRouteInfoBean.getType());
                        pussleBtInfo.setExtArray(addsRouteInfoBean.getExt_array());
                        pussleBtInfoList.add(pussleBtInfo);
                    }
                    addsPuzzleBtView view = new addsPuzzleBtView(mContext);
                    // extend_type is passed on unchanged as the puzzle view's style.
                    view.setStyleAndDatas(extend_type, pussleBtInfoList, null);
                    layRoot.addView(view);
                    break;
                // The product list is not built here: the type and margin are only recorded, and
                // initList and the call after this loop use them.
                case 主商品板块:
                    main_extend_type = extend_type;
                    mainMargin = ifhava;
                    break;
                default:

            }
        }
        // The margin strip goes at the bottom of the header, directly above the product list.
        // mainMargin is not reset in this method, so without a shop_home module the value from an
        // earlier build is used.
        initMarginView(layRoot, mainMargin);
        // Requests the first product page only after the loop has set main_extend_type.
        requestMain(1);
    }

    private void initAds(final ArrayList<addsImageEntity> list, LinearLayout layRoot) {
        // Because a root is given, inflate attaches the layout and returns layRoot itself, so the
        // lookup below searches the whole header.
        View adView = View.inflate(mContext, R.layout.addslayout_view_homepage_ads_viewpager, layRoot);
        myAdsVp = adView.findViewById(R.id.home_header_type_ads);
        myAdsVp.setVisibility(View.VISIBLE);
        //计算图片高度
        ImageLoader.loadImageWithListener(getContext(),new ImageView(getContext()), list.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
            @Override
            public void onLoadSuccess(ImageView imageView, String url, Bitmap bitmap) {
                // The fragment may have been detached while the image loaded.
                if (getContext() == null) {
                    return;
                }
                int screenWidth = ScreenUtils.getScreenWidth(getContext());
                // The height keeps the first image's aspect ratio at full screen width: a 750x300
                // image on a 1080px screen gives 1080 * 300 / 750 = 432px.
                int adsImageHeight = screenWidth * bitmap.getHeight() / bitmap.getWidth();
                LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adsImageHeight);
                myAdsVp.setLayoutParams(params);
                myAdsVp.setImageResources(5, list, new ShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        addsImageEntity addsImageEntity = list.get(position);
                        addsPageManager.openRoute(mContext, new addsRouteInfoBean(addsImageEntity.getType(), addsImageEntity.getPage(), addsImageEntity.getExt_data(), addsImageEntity.getPage_name(), addsImageEntity.getExt_array()));
                    }
                });
            }

            @Override
            public void onLoadFailed(ImageView imageView, String url) {

            }

        });
    }

    /**
     * Builds the free focus carousel; it returns without adding anything when there are no entries
     * or when the fragment is not attached.
     */
    private void initFocusAds(final ArrayList<addsImageEntity> list, LinearLayout layRoot,int sideMarginSwitch) {
        if (list.size() == 0) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        View root = LayoutInflater.from(mContext).inflate(R.layout.addslayout_custom_free_focus_ad, null);
        View custom_floor_area = root.findViewById(R.id.view_content_free_focus);
        setRootViewBgByMarginTransparent(custom_floor_area);
        final ShipImageViewPager adsViewPagerTM = root.findViewById(R.id.shipViewPager);
        setRootViewBgByMarginTransparent(adsViewPagerTM);
        // With side margins on, the padding on both sides is subtracted. At density 3 that is 1080
        // - 2 * 30 = 1020px, so a 750x300 image gets a height of 1020 * 300 / 750 = 408px.
        int moduleWidth=ScreenUtils.getScreenWidth(mContext);
        if (sideMarginSwitch == 1) {
            custom_floor_area.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            moduleWidth = moduleWidth - slideMarginValue * 2;
        } else {
            custom_floor_area.setPadding(0, 0, 0, 0);
        }
        // Added to the header before the image loads, so its position among the modules is fixed
        // now; only its height changes later.
        layRoot.addView(root);

        final int imageWidth = moduleWidth;
        //计算图片高度
        ImageLoader.loadImageWithListener(mContext,new ImageView(getContext()), list.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
            @Override
            public void onLoadSuccess(ImageView imageView, String url, Bitmap bitmap) {
                if(mContext==null){
                    return;
                }
                int adsImageHeight = imageWidth * bitmap.getHeight() / bitmap.getWidth();
                LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adsImageHeight);
                adsViewPagerTM.setLayoutParams(params);
                // The pager starts gray from setRootViewBgByMarginTransparent and turns white once
                // its images are set.
                adsViewPagerTM.setBackgroundColor(ColorUtils.parseColor("#ffffff"));
                adsViewPagerTM.setPointMarginBottom(CommonUtils.dp2px(mContext, 10));
                adsViewPagerTM.setImageResources(list, new ShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        addsImageEntity addsImageEntity = list.get(position);
                        addsPageManager.openRoute(mContext, new addsRouteInfoBean(addsImageEntity.getType(), addsImageEntity.getPage(), addsImageEntity.getExt_data(), addsImageEntity.getPage_name(), addsImageEntity.getExt_array()));
                    }
                });
            }

            @Override
            public void onLoadFailed(ImageView imageView, String url) {

            }


        });
    }

    /**
     * Gives a view the same gray as the margin strips, so padding around a card blends with the
     * spacing between modules.
     */
    private void setRootViewBgByMarginTransparent( View view) {
        view.setBackgroundColor(getResources().getColor(R.color.background_gray));
    }

    /**
     * Adds a plain horizontal menu on a white background, with two icons per column; nothing is
     * added for an empty list.
     */
    private void initMenuGroupView(List<addsMenuGroupBean> addsMenuGroupBeans, boolean ifIndex, LinearLayout layRoot) {
        if (addsMenuGroupBeans.size() > 0) {
            menu_group_vp = new addsMenuGroupHorizontalView(mContext);
            menu_group_vp.setBackgroundColor(getResources().getColor(R.color.white));
            layRoot.addView(menu_group_vp);
            menu_group_vp.setMenuDatas(addsMenuGroupBeans, ifIndex, 2, null);
        }
    }

    /**
     * Builds the sliding menu module in a card. Nothing is added when the list is empty, and
     * menuGroupHRootView ends up holding the last one built.
     */
    private void initMenuGroupView(int sideMarginSwitch,List<addsMenuGroupBean> addsMenuGroupBeans, boolean ifIndex, LinearLayout layRoot, int spanCount, int margin, int icon_size_switch, boolean isCustom) {
        if (addsMenuGroupBeans.size() > 0) {
            View eyeRootView= LayoutInflater.from(mContext).inflate(R.layout.addslayout_custom_slide_eye,null);
            menuGroupHRootView=eyeRootView;

            View custom_floor_area = eyeRootView.findViewById(R.id.view_content_slide_eye);
            ImageView iv_scroll_tip = eyeRootView.findViewById(R.id.iv_scroll_tip);
            setRootViewBgByMarginTransparent(custom_floor_area);
            CardView cardView = eyeRootView.findViewById(R.id.view_content_inside_slide_eye);
            addsMenuGroupHorizontalView menu_group_h_view = eyeRootView.findViewById(R.id.menu_group_h_view);
            menu_group_h_view.setBackgroundColor(getResources().getColor(R.color.white));
            layRoot.addView(menuGroupHRootView);
            setRootViewBgByMarginTransparent(custom_floor_area);
            // setMargin gets both side paddings together (2 * slideMarginValue), so the menu lays
            // out inside the narrower card.
            if (sideMarginSwitch ==1) {
                custom_floor_area.setPadding(slideMarginValue, 0, slideMarginValue, 0);
                cardView.setRadius(CommonUtils.dp2px(mContext, customModuleRadius));
                menu_group_h_view.setMargin(slideMarginValue * 2);
            } else {
                custom_floor_area.setPadding(0, 0, 0, 0);
                cardView.setRadius(0);
                menu_group_h_view.setMargin(0);
            }
            menu_group_h_view.setMenuDatas(addsMenuGroupBeans, ifIndex, spanCount, margin, icon_size_switch, null);

        }
    }

    /**
     * 主商品加载
     *
     * @param page
     */
    private void requestMain(int page) {
        // Without a product module there is nothing to fetch. After 500 ms null is passed to
        // helper.onDataLoaded; the delay is what lets initList finish assigning helper first.
        if (main_extend_type == -1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    helper.onDataLoaded(null);
                }
            }, 500);
            return;
        }
        // Must match the helper type chosen in initList: type 1 fetches shops and any other type
        // fetches goods.
        if (main_extend_type == 1) {
            requestShop(page);
        } else {
            requestNormal(page);
        }
    }

    private void requestShop(final int page) {
        addsRequestManager.shopList(page, new SimpleHttpCallback<addsShopListEntity>(mContext) {
            @Override
            public void success(final addsShopListEntity indexHomeEntity) {
                super.success(indexHomeEntity);
                // The helper adds or replaces data according to its own page index; the page
                // number only goes into the request.
                helper.onDataLoaded(indexHomeEntity.getData());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                helper.onDataLoadFailed(code, msg);

            }
        });
    }

    private void requestNormal(final int page) {
        addsRequestManager.homeGoods(page, new SimpleHttpCallback<addsMyShopEntity>(mContext) {
            @Override
            public void success(addsMyShopEntity myShopEntity) {
                super.success(myShopEntity);
                helper.onDataLoaded(myShopEntity.getData());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                helper.onDataLoadFailed(code, msg);
            }
        });
    }

    /**
     * Adds a full-width 10dp gray strip and returns it when margin is 1; any other value adds
     * nothing and returns null, which is why callers null-check the result.
     */
    private View initMarginView(ViewGroup view, int margin) {
        if (margin == 1) {
            View marginView = new View(mContext);
            marginView.setBackgroundColor(getResources().getColor(R.color.background_gray));
            marginView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(mContext, 10)));
            view.addView(marginView);
            return marginView;
        } else {
            return null;
        }
    }

    /**
     * The block and its margin strip start hidden and are shown only when the presale request
     * returns a non-empty list; an error or empty list keeps both hidden.
     */
    private void initPreSale(ViewGroup layRoot) {
        final View rootView = LayoutInflater.from(mContext).inflate(R.layout.addsitem_custom_shop_presale, null);
        layRoot.addView(rootView);
        final RoundGradientLinearLayout2 viewSale = rootView.findViewById(R.id.view_sale);
        TextView tvSaleTitle = rootView.findViewById(R.id.tv_sale_title);
        TextView tvSaleSubtitle = rootView.findViewById(R.id.tv_sale_subtitle);
        TextView tvSaleMore = rootView.findViewById(R.id.tv_sale_more);
        final RecyclerView rvSale = rootView.findViewById(R.id.rv_sale);
        // The cast requires view_sale's parent in the inflated layout to be a LinearLayout.
        // Changing the params in place works because the view has not been laid out yet.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewSale.getLayoutParams();
        layoutParams.leftMargin = CommonUtils.dp2px(mContext, 10);
        layoutParams.rightMargin = CommonUtils.dp2px(mContext, 10);
        viewSale.setGradientColor("#FF2AA0FF");
        tvSaleTitle.setText("爆款预售");
        tvSaleSubtitle.setText("解锁高分好物");
        rvSale.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        final addsPreSaleListAdapter listAdapter = new addsPreSaleListAdapter(new ArrayList<addsCSPreSaleEntity.ListBean>());
        rvSale.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsCSPreSaleEntity.ListBean dataBean = listAdapter.getItem(position);
                if (dataBean != null) {
                    addsPageManager.openCustomShopGoodsDetails(mContext, dataBean.getId(), "", 0);
                }
            }
        });
        tvSaleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCustomShopPreSale(mContext);
            }
        });
        rootView.setVisibility(View.GONE);
        if (presaleMarginView != null) {
            presaleMarginView.setVisibility(View.GONE);
        }
        // Shows at most 10 items; the other arguments are passed through as given.
        addsRequestManager.presale(2, 1, 10, "", new SimpleHttpCallback<addsCSPreSaleEntity>(mContext) {
            @Override
            public void success(addsCSPreSaleEntity preSaleEntity) {
                super.success(preSaleEntity);
                // The adapter is updated before the visibility check, so an empty result also
                // clears old items.
                listAdapter.setNewData(preSaleEntity.getList());
                if (preSaleEntity.getList() == null||preSaleEntity.getList().size() == 0) {
                    rootView.setVisibility(View.GONE);
                    if (presaleMarginView != null) {
                        presaleMarginView.setVisibility(View.GONE);
                    }
                } else {
                    rootView.setVisibility(View.VISIBLE);
                    if (presaleMarginView != null) {
                        presaleMarginView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                rootView.setVisibility(View.GONE);
                if (presaleMarginView != null) {
                    presaleMarginView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same pattern as the presale block but with the limited-time request, colors, texts and
     * "more" target; it uses the same item layout.
     */
    private void initLimitSale(ViewGroup layRoot) {
        final View rootView = LayoutInflater.from(mContext).inflate(R.layout.addsitem_custom_shop_presale, null);
        layRoot.addView(rootView);
        final RoundGradientLinearLayout2 viewSale = rootView.findViewById(R.id.view_sale);
        TextView tvSaleTitle = rootView.findViewById(R.id.tv_sale_title);
        TextView tvSaleSubtitle = rootView.findViewById(R.id.tv_sale_subtitle);
        final RecyclerView rvSale = rootView.findViewById(R.id.rv_sale);
        TextView tvSaleMore = rootView.findViewById(R.id.tv_sale_more);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewSale.getLayoutParams();
        layoutParams.leftMargin = CommonUtils.dp2px(mContext, 10);
        layoutParams.rightMargin = CommonUtils.dp2px(mContext, 10);
        viewSale.setGradientColor("#FFFD3242");
        tvSaleTitle.setText("限时售");
        tvSaleSubtitle.setText("热卖爆款限时售卖");
        rvSale.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        final addsMainLimitSaleListAdapter listAdapter = new addsMainLimitSaleListAdapter(new ArrayList<addsCSPreSaleEntity.ListBean>());
        rvSale.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsCSPreSaleEntity.ListBean dataBean = listAdapter.getItem(position);
                if (dataBean != null) {
                    addsPageManager.openCustomShopGoodsDetails(mContext, dataBean.getId(), "", 0);
                }
            }
        });
        tvSaleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCustomShopPreLimit(mContext);
            }
        });
        // Hidden before the request so a failed or empty response never leaves a blank card on
        // screen.
        if (limitSaleMarginView != null) {
            limitSaleMarginView.setVisibility(View.GONE);
        }
        rootView.setVisibility(View.GONE);
        addsRequestManager.limitTimeSale(2, 1, 10, "", new SimpleHttpCallback<addsCSPreSaleEntity>(mContext) {
            @Override
            public void success(addsCSPreSaleEntity preSaleEntity) {
                super.success(preSaleEntity);
                listAdapter.setNewData(preSaleEntity.getList());
                if (preSaleEntity.getList()==null||preSaleEntity.getList().size() == 0) {
                    rootView.setVisibility(View.GONE);
                    if (limitSaleMarginView != null) {
                        limitSaleMarginView.setVisibility(View.GONE);
                    }
                } else {
                    rootView.setVisibility(View.VISIBLE);
                    if (limitSaleMarginView != null) {
                        limitSaleMarginView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                rootView.setVisibility(View.GONE);
                if (limitSaleMarginView != null) {
                    limitSaleMarginView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Unlike the other sale blocks this one starts visible and is hidden only on a request error.
     * A successful but empty response still shows it.
     */
    private void initGroupSale(ViewGroup layRoot) {
        final View rootView = LayoutInflater.from(mContext).inflate(R.layout.addsitem_custom_shop_group, null);
        layRoot.addView(rootView);
        final View viewSale = rootView.findViewById(R.id.view_sale);
        final TextView tvMore = rootView.findViewById(R.id.tv_more);
        final RecyclerView rvSale = rootView.findViewById(R.id.rv_sale);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewSale.getLayoutParams();
        layoutParams.leftMargin = CommonUtils.dp2px(mContext, 10);
        layoutParams.rightMargin = CommonUtils.dp2px(mContext, 10);
        // Group items stack vertically in a single column.
        rvSale.setLayoutManager(new LinearLayoutManager(mContext));
        final addsGroupSaleListAdapter listAdapter = new addsGroupSaleListAdapter(new ArrayList<addsCSGroupSaleEntity.ListBean>());
        rvSale.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsCSGroupSaleEntity.ListBean dataBean = listAdapter.getItem(position);
                if (dataBean != null) {
                    addsPageManager.openCustomShopGoodsDetails(mContext, dataBean.getId(), "", 0);
                }
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCustomShopGroup(mContext);
            }
        });
        addsRequestManager.spell(1, 1, 10, "", new SimpleHttpCallback<addsCSGroupSaleEntity>(mContext) {
            @Override
            public void success(addsCSGroupSaleEntity groupSaleEntity) {
                super.success(groupSaleEntity);
                listAdapter.setNewData(groupSaleEntity.getList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                rootView.setVisibility(View.GONE);
                if (groupSaleMarginView != null) {
                    groupSaleMarginView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Stores the seckill views in fields, then loads the data; getSecKill needs those fields to be
     * set before it runs.
     */
    private void initSeckillSale(ViewGroup layRoot) {
        secKillRootView = LayoutInflater.from(mContext).inflate(R.layout.addsitem_custom_shop_seckill, null);
        layRoot.addView(secKillRootView);
        View viewSale = secKillRootView.findViewById(R.id.view_sale);
        tv_time_key = secKillRootView.findViewById(R.id.tv_time_key);
        tv_time_count = secKillRootView.findViewById(R.id.tv_time_count);
        TextView tvMore = secKillRootView.findViewById(R.id.tv_more);
        rvSale = secKillRootView.findViewById(R.id.rv_sale);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewSale.getLayoutParams();
        layoutParams.leftMargin = CommonUtils.dp2px(mContext, 10);
        layoutParams.rightMargin = CommonUtils.dp2px(mContext, 10);
        // Items appear three per row, matching the three items requested in getSecKill.
        rvSale.setLayoutManager(new GridLayoutManager(mContext, 3));
        secKillSaleAdapter = new addsSecKillSaleAdapter(new ArrayList<addsSecKillEntity.ListBean>());
        rvSale.setAdapter(secKillSaleAdapter);
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCsSecKill(mContext);
            }
        });
        secKillSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsSecKillEntity.ListBean dataBean = secKillSaleAdapter.getItem(position);
                if (dataBean != null) {
                    addsPageManager.openCustomShopGoodsDetails(mContext, dataBean.getId(), "", 0);
                }
            }
        });
        getSecKill();
    }

    /**
     * Reloads the seckill block. It is hidden first and shown again only when the response has a
     * non-empty nav list.
     */
    private void getSecKill() {
        secKillRootView.setVisibility(View.GONE);
        if (seckillSaleMarginView != null) {
            seckillSaleMarginView.setVisibility(View.GONE);
        }
        addsRequestManager.seckill("", 1, 3, new SimpleHttpCallback<addsSecKillEntity>(mContext) {
            @Override
            public void success(addsSecKillEntity secKillEntity) {
                super.success(secKillEntity);
                // The response may arrive after the fragment has been detached; the block is left
                // as is then.
                if(!isAdded()){
                    return;
                }
                secKillSaleAdapter.setNewData(secKillEntity.getList());
                List<addsSecKillEntity.NavlistBean> navlistBeans = secKillEntity.getNavlist();
                // The nav list, not the item list, decides whether the block is visible.
                if (navlistBeans != null && navlistBeans.size() > 0) {
                    secKillRootView.setVisibility(View.VISIBLE);
                    if (seckillSaleMarginView != null) {
                        seckillSaleMarginView.setVisibility(View.VISIBLE);
                    }
                    // Only the first entry marked active sets the session label and countdown; the
                    // break stops the loop there.
                    for (addsSecKillEntity.NavlistBean navlistBean : navlistBeans) {
                        if (navlistBean.getActive() == 1) {
                            tv_time_key.setText(StringUtils.nullToEmpty(navlistBean.getKey()) + "点场");
                            long endTime = DateUtils.getRemainingSeconds(navlistBean.getTimeX());
                            // Stops any earlier countdown so two timers never run at once after a
                            // reload.
                            tv_time_count.cancel();

                            // A remaining time of zero or less hides the countdown and rounds all
                            // label corners; otherwise only the top corners are rounded so the
                            // label joins the countdown below it.
                            if (endTime > 0) {
                                tv_time_key.setRadius(2, 2, 0, 0);
                                tv_time_count.setVisibility(View.VISIBLE);
                                tv_time_count.start(
                                        endTime, new TimeCountDownButton3.OnTimeFinishListener() {
                                            @Override
                                            public void onTimeFinish() {
                                                // When the session ends the block reloads itself and
                                                // picks up the next active session.
                                                getSecKill();
                                            }
                                        });
                            } else {
                                tv_time_count.setVisibility(View.GONE);
                                tv_time_key.setRadius(2);
                            }
                            break;
                        }
                    }
                } else {
                    secKillRootView.setVisibility(View.GONE);
                    if (seckillSaleMarginView != null) {
                        seckillSaleMarginView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                secKillRootView.setVisibility(View.GONE);
                if (seckillSaleMarginView != null) {
                    seckillSaleMarginView.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.go_back_top)
    public void onViewClicked() {
        // The scroll total is reset by hand because jumping to the top does not report the
        // distance moved as dy.
        recyclerView.scrollToPosition(0);
        goBackTop.setVisibility(View.GONE);
        totalOffset=0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown so its finish callback cannot start a reload after the view is
        // gone.
        if (tv_time_count != null) {
            tv_time_count.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end events use the same PAGE_TAG, so each visible period is reported as
        // one pair.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

}
