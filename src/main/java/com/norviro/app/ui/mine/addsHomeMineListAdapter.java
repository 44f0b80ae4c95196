/*
 * Builds the "mine" page as a mixed list, picking a layout per module type and filling each row
 * from one config entry: a grid of promo buttons, a titled tool menu, a rotating image banner, an
 * embedded web page, or an empty bottom spacer. The framework calls convert for every visible row,
 * which routes to one private bind method per type. Every bind method reads margin and side-margin
 * flags from the entry and turns them into padding or margins plus corner radius, using two sizes
 * that are computed once and then shared. Tapping a tool or banner image rebuilds a route from the
 * stored fields and hands it to the page manager.
 */
package com.norviro.app.ui.mine;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsBaseModuleEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.common.addsImageEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipImageViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.addsIframEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.customPage.addsModuleTypeEnum;
import com.norviro.app.ui.webview.widget.addsCommWebView;
import com.norviro.app.widget.addsPuzzleBtView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;
import com.norviro.app.widget.mineCustomView.addsMineCustomListAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Every item passed in is cast to the page-config index bean in the bind methods, so the list must
 * hold only that entity type.
 */
public class addsHomeMineListAdapter extends BaseMultiItemQuickAdapter<addsBaseModuleEntity, BaseViewHolder> {

    /**
     * Spacing used for side, top and banner-width math; 0 means "not yet converted from dp" and is
     * filled on the first bind.
     */
    private int itemMargin;
    /**
     * Card corner radius in pixels, filled once like itemMargin and applied only when a module
     * asks for side margins.
     */
    private int cornerRadius;
    /**
     * Last touch point of the web view row, shared by every touch listener this adapter sets, used
     * to tell horizontal drags from vertical ones.
     */
    private float lastTouchX;
    private float lastTouchY;
    /**
     * Adapter-wide flag that lets only one web row start loading; it is set on the first load and
     * cleared only through setWebLoaded.
     */
    private boolean webLoaded = false;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsBaseModuleEntity item) {
        convertByType(helper,item);
    }

    /**
     * Registers one layout per module type; the type ids come from the module-type enum and must
     * match what each entity reports as its item type.
     */
    public addsHomeMineListAdapter(List<addsBaseModuleEntity> data) {
        super(data);
        addItemType(addsModuleTypeEnum.PIC.getType(), R.layout.addsinclude_mine_custom_random_view);
        addItemType(addsModuleTypeEnum.TOOLS.getType(), R.layout.addsinclude_mine_custom_list);
        addItemType(addsModuleTypeEnum.FREE_FOCUS.getType(), R.layout.addsinclude_mine_custom_viewpager);
        addItemType(addsModuleTypeEnum.EMPTY_BOTTOM.getType(), R.layout.addsinclude_mine_custom_bottom_empty);
        addItemType(addsModuleTypeEnum.CUSTOM_LINK.getType(), R.layout.addshome_head_webview);
    }

    /**
     * Fills the two cached pixel sizes before any bind method reads them, then dispatches on the
     * holder's view type; a view type outside the five registered ones is left unbound.
     */
    protected void convertByType(@NonNull BaseViewHolder helper, addsBaseModuleEntity item) {
        if (cornerRadius == 0) {
            cornerRadius = CommonUtils.dp2px(mContext, 8);
        }

        if (itemMargin == 0) {
            itemMargin = CommonUtils.dp2px(mContext, 10);
        }

        if (helper.getItemViewType() == addsModuleTypeEnum.PIC.getType()) {//随机广告
            bindPicItem(helper,item);
        } else if (helper.getItemViewType() == addsModuleTypeEnum.TOOLS.getType()) {//工具列表
            bindToolsItem(helper,item);
        } else if (helper.getItemViewType() == addsModuleTypeEnum.FREE_FOCUS.getType()) {//栏目切换
            bindFreeFocusItem(helper,item);
        } else if (helper.getItemViewType() == addsModuleTypeEnum.EMPTY_BOTTOM.getType()) {//底部空隙
            bindEmptyBottomItem(helper,item);
        } else if (helper.getItemViewType() == addsModuleTypeEnum.CUSTOM_LINK.getType()) {//自定义链接
            bindWebViewItem(helper,item);
        }
    }

    /**
     * Lets the owner reset the one-time load flag, for example so that a refresh loads the web row
     * again.
     */
    public void setWebLoaded(boolean webLoaded) {
        this.webLoaded = webLoaded;
    }

    /**
     * Reads the page address from the entry's JSON extension, applies padding, then loads the page
     * into a web view that starts 1 px tall and expands to its content once a title arrives.
     */
    private void bindWebViewItem(BaseViewHolder helper, addsBaseModuleEntity item) {
        final addsCommWebView webView = helper.getView(R.id.com_web_view);
        FrameLayout view_content_web = helper.getView(R.id.view_content_web);

        addsMinePageConfigEntityNew.IndexBean indexBean = (addsMinePageConfigEntityNew.IndexBean) item;
        String module_extends = indexBean.getModule_extends();
        addsIframEntity iframEntity = null;
        String url = null;
        // Any parse failure, including a null or malformed extension string, leaves url null and
        // the row is then skipped below.
        try {
            Gson gson = new Gson();
            iframEntity = gson.fromJson(module_extends, addsIframEntity.class);
            url = iframEntity.getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        //只加载一次锁
        if (webLoaded) {
            // With the flag already set, the load repeats only when the web view's tag is missing
            // or holds a different adapter position; the same view rebinding at its own position
            // returns early so the page is not reloaded on every scroll.
            if (webView.getTag() == null || (int)webView.getTag() != helper.getAdapterPosition()) {
            }else {
                return;
            }
        }else {
            webLoaded = true;
        }

        int boolMargin = 0;
        int boolSideMargin = 0;

        boolMargin = indexBean.getMargin();
        boolSideMargin = indexBean.getSide_margin();
        // Padding rather than margins is used here, so the gray background of the container shows
        // through around the web view.
        view_content_web.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));

        if(boolSideMargin==1)
        {
            view_content_web.setPadding(itemMargin,boolMargin == 1 ? itemMargin : 0,itemMargin,0);
        }else {
            view_content_web.setPadding(0,boolMargin == 1 ? itemMargin : 0,0,0);
        }

        // Tagging with the adapter position is what the check above compares against on later
        // binds.
        webView.setTag(helper.getAdapterPosition()); //开始加载一次
        // Width -1 is MATCH_PARENT; the 1 dp height keeps the row almost invisible until the page
        // reports a title.
        FrameLayout.LayoutParams webViewLayoutParams = new FrameLayout.LayoutParams(-1, CommonUtils.dp2px(mContext,1));
        webView.setLayoutParams(webViewLayoutParams);
        webView.loadUrl(StringUtils.nullToEmpty(url));
        webView.setWebViewListener(new addsCommWebView.WebViewListener() {
            @Override
            public void onTitleChanged(String title) {
                super.onTitleChanged(title);
                //设置宽高
                FrameLayout.LayoutParams webViewLayoutParams = new FrameLayout.LayoutParams(-1, -2);
                webView.setLayoutParams(webViewLayoutParams);
            }
        });
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each move is compared with the previous move event, not with the first touch, so
                // the direction can switch mid-gesture.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录触摸事件开始时的触摸点位置
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 计算触摸点移动的距离，判断用户是要上下滑动还是左右滑动
                        float dx = event.getX() - lastTouchX;
                        float dy = event.getY() - lastTouchY;
                        // Example: dx 12, dy 5 counts as horizontal, so the parent list may not
                        // intercept and the page keeps the swipe; dx 3, dy 9 lets the list take
                        // over and scroll.
                        if (Math.abs(dx) > Math.abs(dy)) {
                            // 左右滑动，事件由 WebView 自己处理
                            webView.requestDisallowInterceptTouchEvent(true);
                        } else {
                            // 上下滑动，事件由外层 RecyclerView 处理
                            webView.requestDisallowInterceptTouchEvent(false);
                        }
                        // 更新触摸点位置
                        lastTouchX = event.getX();
                        lastTouchY = event.getY();
                        break;
                }
                // Returning false never consumes the event, so the web view's own touch handling
                // still runs after this listener.
                return false;
            }
        });
    }

    /**
     * Turns each route entry into a button info for the puzzle view and sizes the card; a null
     * list hides the card, while an empty list still shows it with no buttons.
     */
    private void bindPicItem(BaseViewHolder helper, addsBaseModuleEntity item) {

        addsMinePageConfigEntityNew.IndexBean indexBean = (addsMinePageConfigEntityNew.IndexBean) item;

        CardView mineAdsLayout = helper.getView(R.id.mine_ads_layout);//随机广告
        addsPuzzleBtView puzzleBtView = helper.getView(R.id.puzzleBtView);//随机广告

        List<addsPuzzleBtView.PussleBtInfo> btInfoList = new ArrayList<>();

        List<addsRouteInfoBean> extend_data = indexBean.getExtend_data();

        if (extend_data==null){
            mineAdsLayout.setVisibility(View.GONE);
            return;
        }else {
            mineAdsLayout.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < extend_data.size(); i++) {
            addsRouteInfoBean moduleInfo = indexBean.getExtend_data().get(i);

            addsPuzzleBtView.PussleBtInfo btInfo = new addsPuzzleBtView.PussleBtInfo();

            btInfo.setImageUrl(moduleInfo.getImage_full());
            btInfo.setExtData(moduleInfo.getExt_data());
            btInfo.setPage(moduleInfo.getPage());
            btInfo.setPageName(moduleInfo.getName());
            btInfo.setType(moduleInfo.getType());
            btInfo.setExtArray(moduleInfo.getExt_array());
            btInfoList.add(btInfo);
        }

        FrameLayout.LayoutParams mineAdsLayoutParams = (FrameLayout.LayoutParams) mineAdsLayout.getLayoutParams();

        int boolMargin = indexBean.getMargin();
        int boolSideMargin = indexBean.getSide_margin();

        // With side margins, both edges are inset by itemMargin, so the puzzle view is told the
        // total width lost (2 × itemMargin) to lay out its buttons against the narrower card.
        if(boolSideMargin==1)
        {
            mineAdsLayout.setRadius(cornerRadius);
            mineAdsLayoutParams.setMargins(itemMargin, boolMargin == 1 ? itemMargin : 0, itemMargin, 0);
            puzzleBtView.setViewMarginWidth(itemMargin*2);
        }else {
            mineAdsLayout.setRadius(0);
            mineAdsLayoutParams.setMargins(0, boolMargin == 1 ? itemMargin : 0, 0, 0);
            puzzleBtView.setViewMarginWidth(0);
        }

        mineAdsLayout.setLayoutParams(mineAdsLayoutParams);


        // The entry's extend type chooses the puzzle layout style; the third argument is passed as
        // null.
        puzzleBtView.setStyleAndDatas(indexBean.getExtend_type(), btInfoList, null);
    }

    /**
     * Shows a card with an optional title and a nested list of menu items, laid out as a grid or a
     * single column according to flags in the entry's tools info; a null tools info hides the
     * whole card.
     */
    private void bindToolsItem(BaseViewHolder helper, addsBaseModuleEntity item) {

        addsMinePageConfigEntityNew.IndexBean indexBean = (addsMinePageConfigEntityNew.IndexBean) item;

        CardView card_view = helper.getView(R.id.card_view);//工具列表
        TextView tv_custom_title = helper.getView(R.id.tv_custom_title);//工具列表
        View view_title_line = helper.getView(R.id.view_title_line);//工具列表
        RecyclerView list_custom = helper.getView(R.id.list_custom);//工具列表

        addsMinePageConfigEntityNew.IndexBean.ToolsInfoBean toolsInfo = indexBean.getTools_info();
        if (toolsInfo==null){
            card_view.setVisibility(View.GONE);
            return;
        }else {
            card_view.setVisibility(View.VISIBLE);
        }

        // Only the exact string "1" shows the title and its divider; any other value, including
        // null, hides them.
        boolean showHead = TextUtils.equals(toolsInfo.getNative_is_title(), "1");
        // Menu style "0" means a grid; any other value, including null, gives a vertical list.
        boolean t_native_menu_style = TextUtils.equals(toolsInfo.getNative_menu_style(), "0");
        // Columns per row: list style "1" gives 4, "2" gives 5, anything else keeps 3.
        int spanCount = 3;
        if (TextUtils.equals(toolsInfo.getNative_list_style(), "1")) {
            spanCount = 4;
        } else if (TextUtils.equals(toolsInfo.getNative_list_style(), "2")) {
            spanCount = 5;
        }

        List<addsRouteInfoBean> extend_data = indexBean.getExtend_data();
        List<addsMenuGroupBean> menuGroupBeanList = new ArrayList<>();

        // A null or empty route list still binds the card, just with an empty nested list.
        if (extend_data != null && extend_data.size() > 0) {
            for (int j = 0; j < extend_data.size(); j++) {
                addsMenuGroupBean entity = new addsMenuGroupBean();
                entity.setIconRes(extend_data.get(j).getIconId());
                entity.setIconUrl(extend_data.get(j).getImage_full());
                entity.setName(extend_data.get(j).getName());
                entity.setSubName(extend_data.get(j).getSub_name());
                entity.setPage(extend_data.get(j).getPage());
                entity.setExtData(extend_data.get(j).getExt_data());
                // The display name is also used as the page name that opening the route receives
                // later.
                entity.setPageName(extend_data.get(j).getName());
                entity.setType(extend_data.get(j).getType());
                entity.setExtArray(extend_data.get(j).getExt_array());
                entity.setIconWidth(extend_data.get(j).getIconWidth());

                menuGroupBeanList.add(entity);
            }
        }

        int boolMargin = indexBean.getMargin();
        int boolSideMargin = indexBean.getSide_margin();

        FrameLayout.LayoutParams cardViewLayoutParams = (FrameLayout.LayoutParams) card_view.getLayoutParams();
        if(boolSideMargin==1)
        {
            card_view.setRadius(cornerRadius);
            cardViewLayoutParams.setMargins(itemMargin, boolMargin == 1 ? itemMargin : 0, itemMargin, 0);
        }else {
            card_view.setRadius(0);
            cardViewLayoutParams.setMargins(0, boolMargin == 1 ? itemMargin : 0, 0, 0);
        }
        card_view.setLayoutParams(cardViewLayoutParams);

        // Turned off so the nested list does not take scroll gestures from the outer page list.
        list_custom.setNestedScrollingEnabled(false);

        tv_custom_title.setText(StringUtils.nullToEmpty(toolsInfo.getNative_title()));
        tv_custom_title.setVisibility(showHead?View.VISIBLE:View.GONE);
        view_title_line.setVisibility(showHead?View.VISIBLE:View.GONE);

        if (t_native_menu_style) {
            list_custom.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        } else {
            list_custom.setLayoutManager(new LinearLayoutManager(mContext));
        }


        // A new adapter and layout manager are created on every bind, so a rebind replaces the
        // previous nested list entirely.
        addsMineCustomListAdapter customListAdapter = new addsMineCustomListAdapter(t_native_menu_style, menuGroupBeanList);
        list_custom.setAdapter(customListAdapter);
        customListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The route is rebuilt from the clicked item's stored type, page, extra data, page
                // name and extra array.
                addsMenuGroupBean entity = (addsMenuGroupBean) adapter.getData().get(position);

                addsRouteInfoBean routeInfo = new addsRouteInfoBean(entity.getType(),entity.getPage(),entity.getExtData(),entity.getPageName(),entity.getExtArray());
                addsPageManager.openRoute(mContext,routeInfo);
            }
        });
    }

    /**
     * Builds an image list from the route entries and, once the first image has loaded, sizes the
     * card to that image's aspect ratio before filling and starting the rotating pager.
     */
    private void bindFreeFocusItem(BaseViewHolder helper, addsBaseModuleEntity item) {

        addsMinePageConfigEntityNew.IndexBean indexBean = (addsMinePageConfigEntityNew.IndexBean) item;

        CardView mine_ads_layout = helper.getView(R.id.mine_ads_layout);//栏目切换
        ShipImageViewPager home_mine_ads = helper.getView(R.id.home_mine_ads);

        List<addsRouteInfoBean> addsRouteInfoBeanList = indexBean.getExtend_data();

        List<addsImageEntity> imageList = new ArrayList<>();

        // Null or empty data hides the card and skips the image load entirely.
        if (addsRouteInfoBeanList == null || addsRouteInfoBeanList.size() == 0) {
            mine_ads_layout.setVisibility(View.GONE);
        } else {
            mine_ads_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < addsRouteInfoBeanList.size(); i++) {
                addsImageEntity resultGoodsBean = new addsImageEntity();
                resultGoodsBean.setUrl(addsRouteInfoBeanList.get(i).getImage_full());
                resultGoodsBean.setPage(addsRouteInfoBeanList.get(i).getPage());
                resultGoodsBean.setType(addsRouteInfoBeanList.get(i).getType());
                resultGoodsBean.setExt_data(addsRouteInfoBeanList.get(i).getExt_data());
                resultGoodsBean.setPage_name(addsRouteInfoBeanList.get(i).getName());
                resultGoodsBean.setExt_array(addsRouteInfoBeanList.get(i).getExt_array());
                imageList.add(resultGoodsBean);
            }


            if (imageList.size() > 0) {

                // This image view is never attached to the layout; it only serves as the target
                // for loading the first picture to learn its bitmap size.
                ImageView imageView = new ImageView(mContext);

                ImageLoader.loadImageWithListener(mContext, imageView, imageList.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
                    @Override
                    public void onLoadFailed(ImageView imageView, String url) {

                    }

                    @Override
                    public void onLoadSuccess(ImageView imageView, String url, Bitmap bitmap) {


                        int boolMargin = 0;
                        int boolSideMargin = 0;

                        boolMargin = indexBean.getMargin();
                        boolSideMargin = indexBean.getSide_margin();

                        // Example with side margins: screen width 1080 and itemMargin 30 leave
                        // width 1020; a 750 × 300 bitmap gives height 300 × 1020 / 750 = 408 px
                        // (integer division).
                        if(boolSideMargin==1)
                        {
                            int screenWidth = ScreenUtils.getScreenWidth(mContext) - itemMargin * 2;
                            int screenHeight = (bitmap.getHeight() * screenWidth) / bitmap.getWidth();
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, screenHeight);
                            lp.setMargins(itemMargin, boolMargin == 1 ? itemMargin : 0, itemMargin, 0);

                            mine_ads_layout.setLayoutParams(lp);
                            mine_ads_layout.setRadius(cornerRadius);
                        }else {
                            // Without side margins the full screen width is used, so the same 750
                            // × 300 bitmap on a 1080 screen gives a height of 432 px.
                            int screenWidth = ScreenUtils.getScreenWidth(mContext);
                            int screenHeight = (bitmap.getHeight() * screenWidth) / bitmap.getWidth();
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, screenHeight);

                            lp.setMargins(0, boolMargin == 1 ? itemMargin : 0, 0, 0);

                            mine_ads_layout.setLayoutParams(lp);
                            mine_ads_layout.setRadius(0);
                        }

                        // Click positions index into imageList, the same list given to the pager,
                        // so the two have to stay in the same order.
                        home_mine_ads.setImageResources(imageList, new ShipImageViewPager.ImageCycleViewListener() {
                            @Override
                            public void onImageClick(int position, View imageView) {

                                addsImageEntity entity = imageList.get(position);

                                addsPageManager.openRoute(mContext,new addsRouteInfoBean(entity.getType(),entity.getPage(),entity.getExt_data(),entity.getPage_name(),entity.getExt_array()));

                            }
                        });

                        // Rotation starts only after a successful load of the first image, because
                        // everything here runs inside the load callback.
                        home_mine_ads.startImageCycle();
                    }
                });
            }
        }
    }

    /**
     * Nothing is set; the spacer row is shown exactly as its layout inflates.
     */
    private void bindEmptyBottomItem(BaseViewHolder helper, addsBaseModuleEntity item) {

    }

}
