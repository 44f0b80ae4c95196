/*
 * Rebuilds a vertical stack of sections from page configuration, where each entry becomes a puzzle
 * image block, a grid or list menu, or an auto-cycling banner. setData routes mine-page entries by
 * module_type. setAgentData first converts agent entries into the same IndexBean shape and renders
 * each as a menu in the agent layout, and setMockData renders two built-in menu sections. Every
 * entry point clears existing children first, so a call replaces the content rather than appending
 * to it. The pixel spacings computed in initDimens are shared by all builders for margins, and the
 * first section gets the smaller top margin.
 */
package com.norviro.app.widget.mineCustomView;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.addsAgentCfgEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.common.addsImageEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipImageViewPager;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.widget.addsPuzzleBtView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;

import java.util.ArrayList;
import java.util.List;

public class addsMineCustomView extends LinearLayout {
    /**
     * Pixel values. edgeSpacing serves as the side margin, the top margin of non-first sections
     * and the bottom padding, and doubled it is the horizontal space deducted for puzzle and
     * banner widths.
     */
    private int edgeSpacing;
    private int sectionSpacing;
    private int bottomSpacing;

    public addsMineCustomView(Context context) {
        super(context);
        initDimens();
    }

    public addsMineCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimens();
    }

    /**
     * Called from both constructors so the spacings exist before any builder runs. Vertical
     * orientation makes the added sections stack top to bottom.
     */
    private void initDimens() {
        setOrientation(LinearLayout.VERTICAL);
        edgeSpacing = CommonUtils.dp2px(getContext(), 9f);
        sectionSpacing = CommonUtils.dp2px(getContext(), 7f);
        bottomSpacing = CommonUtils.dp2px(getContext(), 1f);
        setPadding(0, 0, 0, edgeSpacing);
    }

    /**
     * data must be non-null because getIndex is called on it directly. An entry whose type matches
     * none of the three strings is skipped. first is tied to index 0, so if entry 0 is skipped or
     * builds nothing, no section gets the tighter top margin.
     */
    public void setData(addsMinePageConfigEntityNew data) {
        removeAllViews();
        List<addsMinePageConfigEntityNew.IndexBean> indexList = data.getIndex();
        // Children were already removed, so a null list leaves the view empty.
        if (indexList == null) return;
        for (int i = 0; i < indexList.size(); i++) {
            addsMinePageConfigEntityNew.IndexBean item = indexList.get(i);
            if (TextUtils.equals(item.getModule_type(), "pic")) {
                View view = buildPuzzleView(item, i == 0);
                if (view == null) {
                    continue;
                }
                addView(view);
            } else if (TextUtils.equals(item.getModule_type(), "tools")) {
                View view = buildMenuView(item, i == 0);
                if (view == null) {
                    continue;
                }
                addView(view);
            } else if (TextUtils.equals(item.getModule_type(), "free_focus")) {
                View view = buildBannerView(item, i == 0);
                if (view == null) {
                    continue;
                }
                addView(view);
            }
        }
    }

    /**
     * Every section is built with first false and agentSection true, so all of them use the
     * edgeSpacing top margin and the agent layout.
     */
    public void setAgentData(addsAgentCfgEntity data) {
        removeAllViews();
        List<addsAgentCfgEntity.ListBean> indexList = data.getList();
        if (indexList == null) return;
        for (int i = 0; i < indexList.size(); i++) {
            addsAgentCfgEntity.ListBean item = indexList.get(i);
            addsMinePageConfigEntityNew.IndexBean indexBean = toIndexBean(item);
            // An entry that converts to an IndexBean without tools_info makes buildListView return
            // null, and the continue drops it.
            View view = buildListView(indexBean, false, true);
            if (view == null) {
                continue;
            }
            addView(view);
        }
    }

    /**
     * A null bean or a null extends list yields an empty IndexBean with no tools_info, which
     * buildListView turns into null, so that entry is skipped. Otherwise each extend becomes a
     * route info carrying its image, type, page and page name.
     */
    private addsMinePageConfigEntityNew.IndexBean toIndexBean(addsAgentCfgEntity.ListBean listBean) {
        if (listBean == null) return new addsMinePageConfigEntityNew.IndexBean();
        addsMinePageConfigEntityNew.IndexBean indexBean = new addsMinePageConfigEntityNew.IndexBean();
        List<addsRouteInfoBean> extenInfos = new ArrayList<>();
        List<addsAgentCfgEntity.ListBean.ExtendsBean> extendsBeanList = listBean.getExtendsX();
        if (extendsBeanList == null) return new addsMinePageConfigEntityNew.IndexBean();
        for (addsAgentCfgEntity.ListBean.ExtendsBean extendsBean : extendsBeanList) {
            extenInfos.add(new addsRouteInfoBean(extendsBean.getImage_full(), 24, extendsBean.getType(), extendsBean.getPage(), extendsBean.getPage_name()));
        }
        indexBean.setExtend_data(extenInfos);
        addsMinePageConfigEntityNew.IndexBean.ToolsInfoBean toolsInfoBean = new addsMinePageConfigEntityNew.IndexBean.ToolsInfoBean();
        String moduleName = listBean.getModule_name();
        // Both branches pick list style "1" (four columns) and menu style "0" (grid). A non-empty
        // module name also turns the title on and uses that name as its text.
        if (TextUtils.isEmpty(moduleName)) {
            toolsInfoBean.setNative_list_style("1");
            toolsInfoBean.setNative_menu_style("0");
        } else {
            toolsInfoBean.setNative_is_title("1");
            toolsInfoBean.setNative_title(moduleName);
            toolsInfoBean.setNative_list_style("1");
            toolsInfoBean.setNative_menu_style("0");
        }
        indexBean.setTools_info(toolsInfoBean);
        return indexBean;
    }

    /**
     * Two fixed sections in the agent layout; only the first gets the tighter top margin. Their
     * route infos are built with drawable ids, so the adapter shows local icons.
     */
    public void setMockData() {
        removeAllViews();
        addView(buildListView(getMockItem1(), true, true));
        addView(buildListView(getMockItem2(), false, true));
    }

    private addsMinePageConfigEntityNew.IndexBean getMockItem1() {
        addsMinePageConfigEntityNew.IndexBean indexBean = new addsMinePageConfigEntityNew.IndexBean();
        List<addsRouteInfoBean> extenInfos = new ArrayList<>();
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_order, 24, "native_center", "AgentOrderPage", "团队订单"));
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_fans, 24, "native_center", "AgentFansCenterPage", "团队粉丝"));
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_share, 24, "native_center", "InviteSharePage", "邀请分享"));
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_account, 24, "native_center", "AllianceAccountPage", "联盟配置"));
        indexBean.setExtend_data(extenInfos);
        addsMinePageConfigEntityNew.IndexBean.ToolsInfoBean toolsInfoBean = new addsMinePageConfigEntityNew.IndexBean.ToolsInfoBean();
        toolsInfoBean.setNative_list_style("1");
        toolsInfoBean.setNative_menu_style("0");
        indexBean.setTools_info(toolsInfoBean);
        return indexBean;
    }

    private addsMinePageConfigEntityNew.IndexBean getMockItem2() {
        addsMinePageConfigEntityNew.IndexBean indexBean = new addsMinePageConfigEntityNew.IndexBean();
        List<addsRouteInfoBean> extenInfos = new ArrayList<>();
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_settlement, 24, "native_center", "AgentDataStatisticsPage", "数据报表"));
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_vip, 24, "native_center", "WithdrawRecordPage", "资金明细"));
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_ranking, 24, "native_center", "RankingListPage", "粉丝排行"));
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_sales, 24, "native_center", "SingleGoodsRankPage", "销量排行"));
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_settlement, 24, "native_center", "CollectPage", "我的收藏"));
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_foot, 24, "native_center", "FootprintPage", "我的足迹"));
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_link, 24, "OneKey", "", "超级转链"));
        extenInfos.add(new addsRouteInfoBean(R.drawable.addsbackground_ic_note, 24, "native_center", "WakeMemberPage", "唤醒会员"));
        indexBean.setExtend_data(extenInfos);
        addsMinePageConfigEntityNew.IndexBean.ToolsInfoBean toolsInfoBean = new addsMinePageConfigEntityNew.IndexBean.ToolsInfoBean();
        toolsInfoBean.setNative_is_title("1");
        toolsInfoBean.setNative_title("常用功能");
        toolsInfoBean.setNative_list_style("1");
        toolsInfoBean.setNative_menu_style("0");
        indexBean.setTools_info(toolsInfoBean);
        return indexBean;
    }

    /**
     * Returns null only when extend_data is null; an empty list still yields a puzzle view with no
     * buttons. Each route field is copied into a puzzle button info, and the entry's extend_type
     * is passed as the puzzle style.
     */
    private View buildPuzzleView(addsMinePageConfigEntityNew.IndexBean indexBean, boolean first) {
        List<addsPuzzleBtView.PussleBtInfo> puzzleList = new ArrayList<>();
        List<addsRouteInfoBean> extendData = indexBean.getExtend_data();
        if (extendData == null) return null;
        for (int i = 0; i < extendData.size(); i++) {
            addsRouteInfoBean item = indexBean.getExtend_data().get(i);
            addsPuzzleBtView.PussleBtInfo puzzleInfo = new addsPuzzleBtView.PussleBtInfo();
            puzzleInfo.setImageUrl(item.getImage_full());
            puzzleInfo.setExtData(item.getExt_data());
            puzzleInfo.setPage(item.getPage());
            puzzleInfo.setPageName(item.getName());
            puzzleInfo.setType(item.getType());
            puzzleInfo.setExtArray(item.getExt_array());
            puzzleList.add(puzzleInfo);
        }
        // Inflating against this with attachToRoot false resolves layout params for this parent
        // without attaching; setData adds the view afterwards.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.addsinclude_mine_custom_random_view, this, false);
        addsPuzzleBtView puzzleBtView = rootView.findViewById(R.id.puzzleBtView);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(edgeSpacing, first ? sectionSpacing : edgeSpacing, edgeSpacing, bottomSpacing);
        rootView.setLayoutParams(layoutParams);
        // Tells the puzzle view how much horizontal space the left and right margins take, so it
        // can size itself to the remaining width.
        puzzleBtView.setViewMarginWidth(edgeSpacing * 2);
        puzzleBtView.setStyleAndDatas(indexBean.getExtend_type(), puzzleList, null);
        return rootView;
    }

    /**
     * Mine-page menus share the list builder but use the non-agent layout.
     */
    private View buildMenuView(addsMinePageConfigEntityNew.IndexBean indexBean, boolean first) {
        return buildListView(indexBean, first, false);
    }

    /**
     * Returns null when tools_info is missing. Menu style "0" gives a grid and anything else a
     * linear list. List style "1" gives 4 columns, "2" gives 5 and any other value 3; the column
     * count only matters for the grid. For example, agent entries (styles "1" and "0") become a
     * 4-column grid.
     */
    private View buildListView(addsMinePageConfigEntityNew.IndexBean indexBean, boolean first, boolean agentSection) {
        addsMinePageConfigEntityNew.IndexBean.ToolsInfoBean toolsInfoBean = indexBean.getTools_info();
        if (toolsInfoBean == null) return null;
        boolean isShowTitle = TextUtils.equals(toolsInfoBean.getNative_is_title(), "1");
        boolean isGrid = TextUtils.equals(toolsInfoBean.getNative_menu_style(), "0");
        int columnCount = 3;
        if (TextUtils.equals(toolsInfoBean.getNative_list_style(), "1")) {
            columnCount = 4;
        } else if (TextUtils.equals(toolsInfoBean.getNative_list_style(), "2")) {
            columnCount = 5;
        }

        List<addsRouteInfoBean> extendData = indexBean.getExtend_data();
        List<addsMenuGroupBean> dataList = new ArrayList<>();
        // Null or empty extend data still builds the section, with an empty adapter and the title
        // shown if enabled.
        if (extendData != null && extendData.size() > 0) {
            for (int i = 0; i < extendData.size(); i++) {
                addsMenuGroupBean bean = new addsMenuGroupBean();
                bean.setIconRes(extendData.get(i).getIconId());
                bean.setIconUrl(extendData.get(i).getImage_full());
                bean.setName(extendData.get(i).getName());
                bean.setPage(extendData.get(i).getPage());
                bean.setExtData(extendData.get(i).getExt_data());
                // The page name reuses the display name, so opening a route carries the same label
                // shown on the item.
                bean.setPageName(extendData.get(i).getName());
                bean.setType(extendData.get(i).getType());
                bean.setExtArray(extendData.get(i).getExt_array());
                bean.setIconWidth(extendData.get(i).getIconWidth());
                dataList.add(bean);
            }
        }
        // Both layouts must provide tv_custom_title, view_title_line and list_custom, because
        // these are looked up without null checks.
        View view = LayoutInflater.from(getContext()).inflate(agentSection ? R.layout.addsinclude_agent_custom_list : R.layout.addsinclude_mine_custom_list, this, false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(edgeSpacing, first ? sectionSpacing : edgeSpacing, edgeSpacing, bottomSpacing);
        view.setLayoutParams(layoutParams);
        TextView tv_custom_title = view.findViewById(R.id.tv_custom_title);
        View view_title_line = view.findViewById(R.id.view_title_line);
        RecyclerView recyclerView = view.findViewById(R.id.list_custom);
        // Keeps the inner list from taking part in nested scrolling, leaving scrolling to an
        // enclosing scroll parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Guards against passing a null title to setText.
        tv_custom_title.setText(StringUtils.nullToEmpty(toolsInfoBean.getNative_title()));
        // The title and its divider line share one flag, so they always appear or hide together.
        tv_custom_title.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        view_title_line.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        if (isGrid) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        addsMineCustomListAdapter listAdapter = new addsMineCustomListAdapter(isGrid, dataList);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data at the clicked position and
                // turned back into a route with its type, page, ext data, page name and ext array.
                addsMenuGroupBean item = (addsMenuGroupBean) adapter.getData().get(position);
                addsPageManager.openRoute(getContext(), new addsRouteInfoBean(item.getType(), item.getPage(), item.getExtData(), item.getPageName(), item.getExtArray()));
            }
        });
        return view;
    }

    /**
     * Returns null when extend data is null or empty. Otherwise it returns the root at once, while
     * the height, margins, images and cycling are applied only after the first image loads. If
     * that load fails, the banner keeps its inflated size and shows no images.
     */
    private View buildBannerView(addsMinePageConfigEntityNew.IndexBean indexBean, boolean first) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.addsinclude_mine_custom_viewpager, this, false);
        ShipImageViewPager home_mine_ads = rootView.findViewById(R.id.home_mine_ads);

        List<addsRouteInfoBean> extendData = indexBean.getExtend_data();
        final List<addsImageEntity> goodsImage = new ArrayList<>();
        if (extendData != null && extendData.size() > 0) {
            for (int i = 0; i < extendData.size(); i++) {
                addsImageEntity imageEntity = new addsImageEntity();
                imageEntity.setUrl(extendData.get(i).getImage_full());
                imageEntity.setPage(extendData.get(i).getPage());
                imageEntity.setType(extendData.get(i).getType());
                imageEntity.setExt_data(extendData.get(i).getExt_data());
                imageEntity.setPage_name(extendData.get(i).getName());
                imageEntity.setExt_array(extendData.get(i).getExt_array());
                goodsImage.add(imageEntity);
            }
            if (goodsImage.size() > 0) {
                // Load the first image to size the banner by its aspect ratio
                ImageLoader.loadImageWithListener(
                        getContext(), new ImageView(getContext()), goodsImage.get(0).getUrl(), 0, 0,
                        new ImageLoader.ImageLoadListener() {
                            @Override
                            public void onLoadFailed(ImageView view, String imageUrl) {
                            }

                            @Override
                            public void onLoadSuccess(ImageView view, String imageUrl, Bitmap bitmap) {
                                // The width between the side margins is scaled by the bitmap's
                                // aspect ratio, multiplying before dividing to keep integer
                                // precision. For example, a screen 1080 px wide with edgeSpacing
                                // 27 gives 1026; a 750×300 bitmap then gives 1026*300/750 = 410
                                // px.
                                int showHeight = (ScreenUtils.getScreenWidth(getContext()) - edgeSpacing * 2) * bitmap.getHeight() / bitmap.getWidth();
                                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, showHeight);
                                // New params replace the inflated ones, so the margins must be set
                                // again here.
                                layoutParams.setMargins(edgeSpacing, first ? sectionSpacing : edgeSpacing, edgeSpacing, bottomSpacing);
                                rootView.setLayoutParams(layoutParams);

                                //设置图片点击跳转的路由
                                home_mine_ads.setImageResources(goodsImage, new ShipImageViewPager.ImageCycleViewListener() {
                                    @Override
                                    public void onImageClick(int position, View imageView) {
                                        // position indexes goodsImage, so the pager's positions
                                        // must follow the list's order.
                                        addsImageEntity info = goodsImage.get(position);
                                        addsPageManager.openRoute(getContext(), new addsRouteInfoBean(info.getType(), info.getPage(), info.getExt_data(), info.getPage_name(), info.getExt_array()));
                                    }
                                });
                                // Cycling starts only after the images are set, so it never runs
                                // over an empty pager.
                                home_mine_ads.startImageCycle();
                            }
                        }
                );
            }
            return rootView;
        } else {
            return null;
        }
    }
}
