/*
 * Binds a server-configured page of mixed blocks into one RecyclerView. Each entry's item type
 * picks a layout registered in the constructor, and bindByItemType routes the row to one bind
 * method, which casts the entry to its concrete model and fills the views. Banners, picture
 * puzzles, icon menus, web blocks, shop cards and goods cards read margin and style switches from
 * the model and turn taps into route beans for addsPageManager. Ad rows share mutable state: the
 * last bound ad position, one resolved ad type, one cached wrapper per provider and slot width,
 * and a Handler whose messages refresh or drop that row. setupSpanSize must be applied to the
 * grid's layout manager for the one- and two-span layout to hold, and pauseAds and destroyAds
 * release the cached wrappers.
 */
package com.norviro.app.ui.customPage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.BaseApplication;
import com.commonlib.entity.addsBaseModuleEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsCustomAppCfgEntity;
import com.commonlib.entity.common.addsImageEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.util.ListUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipImageViewPager;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.addsCustomDouQuanEntity;
import com.norviro.app.entity.addsCustomGoodsTopEntity;
import com.norviro.app.entity.addsCustomModuleAdEntity;
import com.norviro.app.entity.addsIframEntity;
import com.norviro.app.entity.addsMyShopItemEntity;
import com.norviro.app.entity.addsShopItemEntity;
import com.norviro.app.entity.app.addsModuleExtendsEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.customShop.adapter.addsShopGoodsListAdapter;
import com.norviro.app.ui.douyin.addsHomeDouQuanListAdapter;
import com.norviro.app.ui.webview.widget.addsCommWebView;
import com.norviro.app.widget.addsPuzzleBtView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;
import com.norviro.app.widget.menuGroupView.addsMenuGroupHorizontalView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupView;
import com.google.gson.Gson;
import com.galderel.moduletencentad.AD_TYPE;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.KuaishouAdManager;
import com.galderel.moduletencentad.PangolinAdSdkManager;
import com.galderel.moduletencentad.TencentAdManager;
import com.galderel.moduletencentad.UniAdWraper;
import com.galderel.moduletencentad.listener.KuaishouNativeLoadListener;
import com.galderel.moduletencentad.listener.PangolinNativeLoadListener;
import com.galderel.moduletencentad.listener.TencentNativeLoadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each entry must be the model class its bind method casts to, for example
 * addsCustomAppCfgEntity.Index for the banner, puzzle, menu and web types, or binding throws
 * ClassCastException.
 */
public class addsCustomModuleListAdapter extends BaseMultiItemQuickAdapter<addsBaseModuleEntity, BaseViewHolder> {

    /**
     * Side padding in pixels, computed once in the constructor from 8 dp. It is applied on each
     * side, so margin * 2 is the width given up when side margins are on.
     */
    private int margin;
    /**
     * Corner radius in dp, converted with dp2px at each use, for the rounded cards of the menu and
     * video-strip blocks when side margins are on.
     */
    private int cornerRadius = 5;

    /**
     * Compares a raw type string with an enum's value using TextUtils.equals, which is null-safe:
     * a null string matches only an enum whose value is also null.
     */
    public static boolean matchesValue(String paramString, addsModuleTypeEnum paramAdsModuleTypeEnum) {
        return TextUtils.equals(paramString, paramAdsModuleTypeEnum.getValue());
    }

    /**
     * Maps a numeric goods style to a goods item type. The values 1 to 5 select GOODS1 to GOODS5;
     * any other number, e.g. 0 or 7, falls back to plain GOODS.
     */
    public static int goodsItemType(int paramInt) {
        switch (paramInt) {
            case 1:
                return addsModuleTypeEnum.GOODS1.getType();
            case 2:
                return addsModuleTypeEnum.GOODS2.getType();
            case 3:
                return addsModuleTypeEnum.GOODS3.getType();
            case 4:
                return addsModuleTypeEnum.GOODS4.getType();
            case 5:
                return addsModuleTypeEnum.GOODS5.getType();
        }
        return addsModuleTypeEnum.GOODS.getType();
    }


    /**
     * Library hook called for each bound row. All dispatch is delegated, so the per-type logic
     * lives in bindByItemType.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, addsBaseModuleEntity item) {
        bindByItemType(baseViewHolder, item);
    }


    /**
     * Runs on the looper of the thread that first binds an ad row. It acts on adPosition as it
     * stands when the message is handled, not as it was when the message was sent.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Message 1000 is posted after a delay and rebinds the ad row. Message 1101 is posted
            // on a load failure or a dislike and drops the row.
            int i = msg.what;
            if (i == 1000) { // 刷新广告位
                notifyItemChanged(adPosition);
            } else if (i == 1101) { // 移除广告位
                int indexNum = adPosition;
                // The null check and the type check keep this from removing a row that is no
                // longer an ad, e.g. after the list has been replaced.
                addsBaseModuleEntity model = (addsBaseModuleEntity) getItem(indexNum);
                if (model != null) {
                    if (model.getItemType() == addsModuleTypeEnum.TENCENT_AD.getType()) {
                        // After the entry is removed, notifyDataSetChanged rebinds every visible
                        // row, including the web and banner blocks.
                        remove(indexNum);
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Adapter position of the most recently bound ad row. When there are several ad rows, refresh
     * and removal messages target only this last one.
     */
    private int adPosition;
    /**
     * Created lazily by the first ad bind. The ad callbacks check it for null before posting.
     */
    private MyHandler handler;
    /**
     * Stored by setOnBannerScrollListener for banner callbacks.
     */
    private OnBannerScrollListener bannerScrollListener;
    /**
     * Context given to the constructor. attachAdView casts it to Activity, so it must be an
     * Activity whenever a dislike action is bound.
     */
    private Context context;
    /**
     * Resolved once, by the first ad load: the feed type for a wide slot or the banner type for a
     * narrow one. Both slot widths then reuse it.
     */
    private AD_TYPE adType;
    /**
     * One cached wrapper per provider and slot width. A non-null wrapper is shown again instead of
     * loading a new ad, so every ad row of that width reuses the same ad.
     */
    private UniAdWraper pangolinFeedAd,pangolinBannerAd,tencentFeedAd,tencentBannerAd;
    private UniAdWraper kuaishouFeedAd,kuaishouBannerAd;

    /**
     * Registers one layout per module type. margin is computed here, before any bind uses it.
     */
    public addsCustomModuleListAdapter(Context context, List<addsBaseModuleEntity> data) {
        super(data);

        this.context = context;
        margin = CommonUtils.dp2px(context, 8);

        // MARGIN gets a layout but no bind branch, so its rows show the layout exactly as
        // inflated.
        addItemType(addsModuleTypeEnum.MARGIN.getType(), R.layout.addscustom_module_margin);
        addItemType(addsModuleTypeEnum.FOCUS.getType(), R.layout.addscustom_module_force);
        addItemType(addsModuleTypeEnum.FREE_FOCUS.getType(), R.layout.addscustom_module_free_force);
        addItemType(addsModuleTypeEnum.PIC.getType(), R.layout.addscustom_module_pic);
        addItemType(addsModuleTypeEnum.EYE_SLIDE.getType(), R.layout.addscustom_module_eye_slide);
        addItemType(addsModuleTypeEnum.EYE.getType(), R.layout.addscustom_module_eye);
        addItemType(addsModuleTypeEnum.DOU_QUAN.getType(), R.layout.addslayout_home_douquan);
        addItemType(addsModuleTypeEnum.CUSTOM_LINK.getType(), R.layout.addshome_head_webview);
        addItemType(addsModuleTypeEnum.HTML.getType(), R.layout.addscustom_module_html);
        addItemType(addsModuleTypeEnum.SHOP_HOME.getType(), R.layout.addsitem_list_my_shop_categroy);
        addItemType(addsModuleTypeEnum.SHOP_HOME1.getType(), R.layout.addsitem_list_shop);
        addItemType(addsModuleTypeEnum.GOODS_TOP.getType(), R.layout.addscustom_module_goods_top);
        addItemType(addsModuleTypeEnum.TENCENT_AD.getType(), R.layout.addsitem_tencent_ad_container);

        // 商品
        addItemType(addsModuleTypeEnum.GOODS.getType(), R.layout.addsitem_commodity_search_result_2);
        // GOODS1 to GOODS5 are the types goodsItemType returns for styles 1 to 5. The ids that
        // bindGoods touches without a null check must exist in each of these layouts and in the
        // GOODS layout.
        addItemType(addsModuleTypeEnum.GOODS1.getType(), R.layout.addsitem_commodity_search_result_type_1);
        addItemType(addsModuleTypeEnum.GOODS2.getType(), R.layout.addsitem_commodity_search_result_1);
        addItemType(addsModuleTypeEnum.GOODS3.getType(), R.layout.addsitem_commodity_search_result_type_2);
        addItemType(addsModuleTypeEnum.GOODS4.getType(), R.layout.addsitem_commodity_search_result_type_4);
        addItemType(addsModuleTypeEnum.GOODS5.getType(), R.layout.addsitem_commodity_search_result_type_5);

    }

    /**
     * Tests the holder's view type rather than the item, so the branch matches the layout inflated
     * for this row. Types are tested in order and the first match wins.
     */
    protected void bindByItemType(@NonNull BaseViewHolder baseViewHolder, @NonNull addsBaseModuleEntity baseItem) {
        int model = baseViewHolder.getItemViewType();
        if (isItemType(model, addsModuleTypeEnum.FOCUS)) {
            bindFocus(baseViewHolder, baseItem);

        } else if (isItemType(model, addsModuleTypeEnum.FREE_FOCUS)) {
            bindFreeFocus(baseViewHolder, baseItem);

        } else if (isItemType(model, addsModuleTypeEnum.PIC)) {
            bindPic(baseViewHolder, baseItem);

        } else if (isItemType(model, addsModuleTypeEnum.EYE_SLIDE)) {
            bindEyeSlide(baseViewHolder, baseItem);

        } else if (isItemType(model, addsModuleTypeEnum.EYE)) {
            bindEye(baseViewHolder, baseItem);

        } else if (isItemType(model, addsModuleTypeEnum.DOU_QUAN)) {
            bindDouQuan(baseViewHolder, baseItem);

        } else if (isItemType(model, addsModuleTypeEnum.CUSTOM_LINK)) {
            bindCustomLink(baseViewHolder, baseItem);

        } else if (isItemType(model, addsModuleTypeEnum.HTML)) {
            bindHtml(baseViewHolder, baseItem);

        } else if (isItemType(model, addsModuleTypeEnum.SHOP_HOME)) {
            bindShopHome(baseViewHolder, baseItem);

        } else if (isItemType(model, addsModuleTypeEnum.SHOP_HOME1)) {
            bindShopHomeList(baseViewHolder, baseItem);
        } else if (isItemType(model, addsModuleTypeEnum.GOODS_TOP)) {
            bindGoodsTop(baseViewHolder, baseItem);

        } else if (isItemType(model, addsModuleTypeEnum.TENCENT_AD)) {  // 广告
            bindTencentAd(baseViewHolder, baseItem);

        }else if (isItemType(model, addsModuleTypeEnum.GOODS)) {
            bindGoods(baseViewHolder, baseItem, 0);

        } else if (isItemType(model, addsModuleTypeEnum.GOODS1)) {
            bindGoods(baseViewHolder, baseItem, 1);

        } else if (isItemType(model, addsModuleTypeEnum.GOODS2)) {
            bindGoods(baseViewHolder, baseItem, 2);

        } else if (isItemType(model, addsModuleTypeEnum.GOODS3)) {
            bindGoods(baseViewHolder, baseItem, 3);

        } else if (isItemType(model, addsModuleTypeEnum.GOODS4)) {
            bindGoods(baseViewHolder, baseItem, 4);

        } else if (isItemType(model, addsModuleTypeEnum.GOODS5)) {
            bindGoods(baseViewHolder, baseItem, 5);

        } else {
            // Reached by MARGIN and by any type without a bind method; the inflated layout is left
            // unchanged.
            doNothing();
        }
    }


    /**
     * Builds the banner carousel from extend_data. Each route becomes an image entity that carries
     * its click target, and a tap rebuilds a route bean from that entity.
     */
    private void bindFocus(BaseViewHolder baseViewHolder, addsBaseModuleEntity baseItem) {
        ShipImageViewPager shipViewPager = baseViewHolder.getView(R.id.home_header_type_ads);
        CardView cardView = baseViewHolder.getView(R.id.home_header_ads_root);
        shipViewPager.setTag(baseViewHolder.getAdapterPosition());

        addsCustomAppCfgEntity.Index indexItem = (addsCustomAppCfgEntity.Index) baseItem;

        String moduleExtends = indexItem.getModule_extends();
        List<addsRouteInfoBean> extendData = indexItem.getExtend_data();
        // A null list is treated as empty, so the early return below covers both cases.
        if (extendData == null) {
            extendData = new ArrayList<>();
        }
        int indicatorFlag = StringUtils.parseInt(indexItem.getExtend_type(), 0);
        List<addsAppConstants.ColorInfo> colorInfo = new ArrayList<>();

        ArrayList<addsImageEntity> focusList = new ArrayList<>();
        for (int i = 0; i < extendData.size(); i++) {
            addsRouteInfoBean item = extendData.get(i);
            addsImageEntity imageEntity = new addsImageEntity();

            // Each route's fields are copied into the image entity, so the click handler can
            // rebuild the route from the pager index alone.
            imageEntity.setUrl(item.getImage_full());
            imageEntity.setType(item.getType());
            imageEntity.setPage(item.getPage());
            imageEntity.setExt_data(item.getExt_data());
            imageEntity.setPage_name(item.getName());
            imageEntity.setExt_array(item.getExt_array());
            focusList.add(imageEntity);

            // Either focus colour falls back to the same fixed colour string when the route leaves
            // it empty. One colour pair is collected for each image.
            String andFocusColorStr = item.getFocus_color();
            String andUnFocusColorStr = item.getFocus_other_color();
            if (TextUtils.isEmpty(andFocusColorStr)) {
                andFocusColorStr = "#E8C48A";
            }
            if (TextUtils.isEmpty(andUnFocusColorStr)) {
                andUnFocusColorStr = "#E8C48A";
            }
            addsAppConstants.ColorInfo colorEntity = new addsAppConstants.ColorInfo(andFocusColorStr, andUnFocusColorStr);
            colorInfo.add(colorEntity);
        }
        // With no images the method returns before any sizing or loading, leaving the pager as it
        // was.
        if (focusList.size() <= 0) {
            return;
        }

        int width = ScreenUtils.getScreenWidth(mContext);

        // With side margins on, the height is the 10:24 ratio of the width left after the margin
        // subtraction. The pager switches to its window style, and the card gets side margins, a
        // 10 dp top margin and a 5 dp radius.
        if (baseItem.getView_sideMargin() == 1) {  // 两侧边距
            int height = (width - ScreenUtils.dp2px(mContext, margin * 2)) * 10 / 24;
            shipViewPager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            shipViewPager.setWindowStyle();

            LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rootLayoutParams.setMargins(margin, ScreenUtils.dp2px(mContext, 10), margin, 0);

            cardView.setLayoutParams(rootLayoutParams);
            cardView.setRadius(CommonUtils.dp2px(context,5));
        } else {

            // Full-bleed height is width * 10 / 24, e.g. a 1080 px screen gives 450 px.
            int height = width * 10 / 24;
            shipViewPager.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

            // This cast requires the list to use a GridLayoutManager. The margins and radius set
            // by the other branch are cleared on a recycled card.
            GridLayoutManager.LayoutParams rootLayoutParams = (GridLayoutManager.LayoutParams) cardView.getLayoutParams();
            rootLayoutParams.setMargins(0, 0, 0, 0);
            cardView.setRadius(0f);
        }


        // The pager starts at index 0, and each tap maps the pager's index back into focusList.
        shipViewPager.setImageResources(0, focusList, new ShipImageViewPager.ImageCycleViewListener() {

            @Override
            public void onImageClick(int i, View view) {
                addsImageEntity imageEntity = focusList.get(i);

                addsRouteInfoBean routeInfoBean = new addsRouteInfoBean(imageEntity.getType(),
                        imageEntity.getPage(), imageEntity.getExt_data(), imageEntity.getPage_name(), imageEntity.getExt_array());
                addsPageManager.openRoute(mContext, routeInfoBean);
            }
        });
    }

    /**
     * Free-size banner. Unlike bindFocus, its height follows the first image's aspect ratio, so
     * the images reach the pager only after that first image has loaded.
     */
    private void bindFreeFocus(BaseViewHolder baseViewHolder, addsBaseModuleEntity baseItem) {
        ShipImageViewPager shipViewPager = baseViewHolder.getView(R.id.shipViewPager);
        FrameLayout layout = baseViewHolder.getView(R.id.fl_root);

        shipViewPager.setTag(baseViewHolder.getAdapterPosition());

        addsCustomAppCfgEntity.Index model = (addsCustomAppCfgEntity.Index) baseItem;
        List<addsRouteInfoBean> extendData = model.getExtend_data();
        if (extendData == null) {
            extendData = new ArrayList<>();
        }
        ArrayList<addsImageEntity> imageList = new ArrayList<>();
        for (int i = 0; i < extendData.size(); i++) {
            addsRouteInfoBean item = extendData.get(i);
            addsImageEntity imageEntity = new addsImageEntity();

            imageEntity.setUrl(item.getImage_full());
            imageEntity.setType(item.getType());
            imageEntity.setPage(item.getPage());
            imageEntity.setExt_data(item.getExt_data());
            imageEntity.setPage_name(item.getName());
            imageEntity.setExt_array(item.getExt_array());
            imageList.add(imageEntity);
        }
        // With no images the pager is hidden rather than left empty. A later bind that has images
        // shows it again.
        if (imageList.size() == 0) {
            shipViewPager.setVisibility(View.GONE);
            return;
        }
        shipViewPager.setVisibility(View.VISIBLE);

        int width = ScreenUtils.getScreenWidth(mContext);

        //是否显示左右边距,1:显示，其他数值均为不显示
        if (model.getSide_margin() == 1) {
            // Padding on both sides also cuts margin * 2 from the width used in the height
            // calculation.
            layout.setPadding(margin, 0, margin, 0);
            width = width - margin * 2;
        } else {
            layout.setPadding(0, 0, 0, 0);
        }

        // This detached ImageView is only a target for loading the first image so its size can be
        // measured; it is never added to the layout.
        ImageView imageView = new ImageView(mContext);
        // Copied into an effectively final local so the listener can read the width.
        int finalWidth = width;
        ImageLoader.loadImageWithListener(mContext, imageView, imageList.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
            // On failure nothing happens, so the pager keeps its current size and images.
            @Override
            public void onLoadFailed(ImageView view, String imgUrl) {

            }

            @Override
            public void onLoadSuccess(ImageView view, String imgUrl, Bitmap bitmap) {
                // Scales the first image to the available width, e.g. a 1080 px width and a 750 x
                // 300 bitmap give 1080 * 300 / 750 = 432 px. Integer division truncates.
                int height = finalWidth * bitmap.getHeight() / bitmap.getWidth();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                shipViewPager.setLayoutParams(layoutParams);
                shipViewPager.setBackgroundColor(mContext.getResources().getColor(R.color.white));

                // This overload takes no start index; taps map back into imageList.
                shipViewPager.setImageResources(imageList, new ShipImageViewPager.ImageCycleViewListener() {

                    @Override
                    public void onImageClick(int i, View view) {
                        addsImageEntity imageEntity = imageList.get(i);

                        addsRouteInfoBean routeInfoBean = new addsRouteInfoBean(imageEntity.getType(),
                                imageEntity.getPage(), imageEntity.getExt_data(), imageEntity.getPage_name(), imageEntity.getExt_array());
                        addsPageManager.openRoute(mContext, routeInfoBean);
                    }
                });
            }
        });
    }

    /**
     * Feeds the puzzle view. extend_type selects the puzzle style, with 0 given as parseInt's
     * fallback, and each route becomes one tile carrying its own route fields.
     */
    private void bindPic(BaseViewHolder baseViewHolder, addsBaseModuleEntity baseItem) {
        addsCustomAppCfgEntity.Index indexItem = (addsCustomAppCfgEntity.Index) baseItem;

        int pussleStyleNum = StringUtils.parseInt(indexItem.getExtend_type(), 0);

        List<addsRouteInfoBean> extendData = indexItem.getExtend_data();
        if (extendData == null) {
            extendData = new ArrayList<>();
        }
        List<addsPuzzleBtView.PussleBtInfo> pickList = new ArrayList<>();
        for (int i = 0; i < extendData.size(); i++) {
            addsRouteInfoBean item = extendData.get(i);
            addsPuzzleBtView.PussleBtInfo pussleBtInfo = new addsPuzzleBtView.PussleBtInfo();

            pussleBtInfo.setImageUrl(item.getImage_full());
            pussleBtInfo.setExtData(item.getExt_data());
            pussleBtInfo.setPage(item.getPage());
            pussleBtInfo.setPageName(item.getName());
            pussleBtInfo.setType(item.getType());
            pussleBtInfo.setExtArray(item.getExt_array());
            pickList.add(pussleBtInfo);
        }

        addsPuzzleBtView puzzleBtView = baseViewHolder.getView(R.id.puzzleBtView);
        FrameLayout puzzleFrame = baseViewHolder.getView(R.id.view_content_puzzle);
        // The same margin * 2 is handed to setViewMarginWidth as the padding removes, so the view
        // knows how much width the padding takes.
        if (indexItem.getSide_margin() == 1) {  // 两侧边距
            puzzleFrame.setPadding(margin, 0, margin, 0);
            puzzleBtView.setViewMarginWidth(margin * 2);
        } else {
            puzzleFrame.setPadding(0, 0, 0, 0);
            puzzleBtView.setViewMarginWidth(0);
        }

        puzzleBtView.setStyleAndDatas(pussleStyleNum, pickList, null);
    }

    /**
     * Horizontal paged icon menu. Items are chunked into pages, reordered column by column within
     * each page, and passed on with layout flags parsed from module_extends.
     */
    private void bindEyeSlide(BaseViewHolder baseViewHolder, addsBaseModuleEntity baseItem) {
        addsMenuGroupHorizontalView menuGroupView = (addsMenuGroupHorizontalView) baseViewHolder.getView(R.id.menu_group_vp);

        CardView rootLayout = (CardView) baseViewHolder.getView(R.id.view_content_inside_slide_eye);
        View contentFrameLayout = baseViewHolder.getView(R.id.view_content_slide_eye);

        addsCustomAppCfgEntity.Index indexItem = (addsCustomAppCfgEntity.Index) baseItem;

        String moduleExtends = indexItem.getModule_extends();
        List<addsRouteInfoBean> extendData = indexItem.getExtend_data();
        if (extendData == null) {
            extendData = new ArrayList<>();
        }

        addsModuleExtendsEntity extendsEntity = null;
        // Gson returns null for a null string and throws on malformed JSON. Both cases leave
        // extendsEntity null, so the defaults below apply.
        try {
            extendsEntity = new Gson().fromJson(moduleExtends, addsModuleExtendsEntity.class);
        } catch (Exception e) {

        }
        if (extendsEntity == null) {
            // The defaults are icon size switch 2 and both top and bottom margins on, which later
            // yields margin code 3.
            extendsEntity = new addsModuleExtendsEntity();
            extendsEntity.setIcon_size_switch(2);
            extendsEntity.setTop_margin_switch(1);
            extendsEntity.setBottom_margin_switch(1);
        }
        List<addsMenuGroupBean> menuList = new ArrayList<>();
        int lineNum = 2;
        // icon_layout 3 means three rows per page; any other value means two.
        if (extendsEntity.getIcon_layout() == 3) {
            lineNum = 3;
        }
        //每页 5 * lineNum 个
        List<List<addsRouteInfoBean>> listGroup = ListUtils.splitList(extendData, 5 * lineNum);
        boolean isHaveName = false;
        for (int i = 0; i < listGroup.size(); i++) {
            List<addsRouteInfoBean> itemList = listGroup.get(i);

            //按列重新排序
            int remainder = itemList.size() % lineNum;
            // rows is the number of positions in each line, and reading index y + x * rows walks
            // the chunk column-major. E.g. 7 items with lineNum 2: remainder 1, rows 4, so the
            // order is 0,4,1,5,2,6,3 and index 7 is skipped.
            int rows = itemList.size() / lineNum + remainder;

            for (int y = 0; y < rows; ++y) {
                for (int x = 0; x < lineNum; ++x) {
                    int isIntPic = y + x * rows;
                    // Indices past the end of the chunk are skipped. rows * lineNum is at least
                    // the chunk size, so each item is added exactly once and nothing is padded.
                    if (isIntPic < itemList.size()) {
                        addsRouteInfoBean bean = itemList.get(isIntPic);
                        addsMenuGroupBean menuGroup = new addsMenuGroupBean();
                        menuGroup.setName(bean.getName());
                        menuGroup.setIconUrl(bean.getImage_full());
                        menuGroup.setPage(bean.getPage());
                        menuGroup.setSubName(bean.getSub_name());
                        menuGroup.setType(bean.getType());
                        menuGroup.setPageName(bean.getName());
                        menuGroup.setExtData(bean.getExt_data());
                        menuGroup.setExtArray(bean.getExt_array());
                        // One item with a sub name is enough to switch the whole menu to the
                        // layout with sub names.
                        if (!TextUtils.isEmpty(bean.getSub_name())) {
                            isHaveName = true;
                        }
                        menuList.add(menuGroup);
                    }
                }
            }
        }
        // Margin code: 3 for top and bottom, 1 for top only, 2 for bottom only, 0 for neither.
        int isAddTopMargin = 0;

        int topMarginSwitch = extendsEntity.getTop_margin_switch();
        int bottomMarginSwitch = extendsEntity.getBottom_margin_switch();

        if (topMarginSwitch == 1 && bottomMarginSwitch == 1) {
            isAddTopMargin = 3;
        } else if (topMarginSwitch == 1) {
            isAddTopMargin = 1;
        } else if (bottomMarginSwitch == 1) {
            isAddTopMargin = 2;
        }

        //是否显示左右边距,1:显示，其他数值均为不显示
        if (baseItem.getView_sideMargin() == 1) {  // 两侧边距
            // With side margins the card is rounded and the menu is told the width the padding
            // removes. Without them, both are reset, which also clears values left on a recycled
            // row.
            contentFrameLayout.setPadding(margin, 0, margin, 0);
            rootLayout.setRadius(CommonUtils.dp2px(mContext, cornerRadius));
            menuGroupView.setMargin(margin * 2);
        } else {
            contentFrameLayout.setPadding(0, 0, 0, 0);
            rootLayout.setRadius(0f);
            menuGroupView.setMargin(0);
        }

        // An empty menu hides the view instead of binding no data.
        if (menuList.size() > 0) {
            menuGroupView.setVisibility(View.VISIBLE);
            menuGroupView.setMenuDatas(menuList, isHaveName, lineNum, isAddTopMargin, extendsEntity.getIcon_size_switch(), null);
        } else {
            menuGroupView.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed-grid icon menu. extend_type sets the column count, and module_extends sets the icon
     * size and margin flags, with the same defaults as bindEyeSlide.
     */
    private void bindEye(BaseViewHolder baseViewHolder, addsBaseModuleEntity baseItem) {
        addsMenuGroupView menuView = (addsMenuGroupView) baseViewHolder.getView(R.id.menu_group_vp);
        View contentView = baseViewHolder.getView(R.id.view_content_eye);
        CardView cardView = (CardView) baseViewHolder.getView(R.id.view_content_inside_eye);

        addsCustomAppCfgEntity.Index indexItem = (addsCustomAppCfgEntity.Index) baseItem;

        String moduleExtends = indexItem.getModule_extends();
        List<addsRouteInfoBean> extendData = indexItem.getExtend_data();
        if (extendData == null) {
            extendData = new ArrayList<>();
        }

        int countType = StringUtils.parseInt(indexItem.getExtend_type(), 0);
        addsModuleExtendsEntity extendsEntity = null;
        try {
            extendsEntity = new Gson().fromJson(moduleExtends, addsModuleExtendsEntity.class);
        } catch (Exception e) {

        }
        if (extendsEntity == null) {
            extendsEntity = new addsModuleExtendsEntity();
            extendsEntity.setIcon_size_switch(2);
            extendsEntity.setTop_margin_switch(1);
            extendsEntity.setBottom_margin_switch(1);
        }
        ArrayList<addsMenuGroupBean> menuList = new ArrayList<>();
        // An extend_type of 10 or 5 gives five columns; 8, 4 and any other value give four.
        int columns = 4;
        if (countType == 8) {
            columns = 4;
        } else if (countType == 4) {
            columns = 4;
        } else if (countType == 10) {
            columns = 5;
        } else if (countType == 5) {
            columns = 5;
        }

        // Items keep their server order here, with no column-major reorder as in the sliding menu.
        for (int i = 0; i < extendData.size(); i++) {
            addsMenuGroupBean menuGroup = new addsMenuGroupBean();
            menuGroup.setName(extendData.get(i).getName());
            menuGroup.setIconUrl(extendData.get(i).getImage_full());
            menuGroup.setExtData(extendData.get(i).getExt_data());
            menuGroup.setPageName(extendData.get(i).getName());
            menuGroup.setPage(extendData.get(i).getPage());
            menuGroup.setType(extendData.get(i).getType());
            menuGroup.setExtArray(extendData.get(i).getExt_array());
            menuList.add(menuGroup);
        }

        int isAddTopMargin = 0;

        int topMarginSwitch = extendsEntity.getTop_margin_switch();
        int bottomMarginSwitch = extendsEntity.getBottom_margin_switch();

        if (topMarginSwitch == 1 && bottomMarginSwitch == 1) {
            isAddTopMargin = 3;
        } else if (topMarginSwitch == 1) {
            isAddTopMargin = 1;
        } else if (bottomMarginSwitch == 1) {
            isAddTopMargin = 2;
        }

        //是否显示左右边距,1:显示，其他数值均为不显示
        if (baseItem.getView_sideMargin() == 1) {  // 两侧边距
            contentView.setPadding(margin, 0, margin, 0);
            cardView.setRadius(CommonUtils.dp2px(mContext, cornerRadius));
        } else {
            contentView.setPadding(0, 0, 0, 0);
            cardView.setRadius(0f);
        }

        // Icon size switch 1 is passed as 2 and any other value as 1. This call takes the columns
        // before the size flag and the margin code last, an order that differs from the horizontal
        // menu's call.
        menuView.setMenuDatas(menuList, null, columns, extendsEntity.getIcon_size_switch() == 1 ? 2 : 1, isAddTopMargin);
    }

    /**
     * Horizontal video strip. Each bind creates a new layout manager and list adapter over
     * model.getList().
     */
    private void bindDouQuan(BaseViewHolder baseViewHolder, addsBaseModuleEntity baseItem) {
        addsCustomDouQuanEntity model = (addsCustomDouQuanEntity) baseItem;
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView);
        View contentView = baseViewHolder.getView(R.id.view_content_douquan);
        CardView cardView = baseViewHolder.getView(R.id.view_content_inside_douquan);

        //是否显示左右边距,1:显示，其他数值均为不显示
        if (model.getView_sideMargin() == 1) {  // 两侧边距
            contentView.setPadding(margin, 0, margin, 0);
            cardView.setRadius(CommonUtils.dp2px(mContext, cornerRadius));
        } else {
            contentView.setPadding(0, 0, 0, 0);
            cardView.setRadius(0f);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        addsHomeDouQuanListAdapter douQuanListAdapter = new addsHomeDouQuanListAdapter(model.getList());
        recyclerView.setAdapter(douQuanListAdapter);
        douQuanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The whole list is cached first, then the video list opens at the tapped index i.
                DataCacheUtils.saveList(BaseApplication.getInstance(), model.getList());
                addsPageManager.openVideoList(mContext, 1, i, 0);
            }
        });
    }

    /**
     * Embeds a web page whose URL is the page field of module_extends, parsed as addsIframEntity.
     * A parse failure or an empty URL leaves the row untouched.
     */
    private void bindCustomLink(BaseViewHolder baseViewHolder, addsBaseModuleEntity baseItem) {
        String url = null;

        addsCommWebView webView = (addsCommWebView) baseViewHolder.getView(R.id.com_web_view);
        FrameLayout frameLayout = baseViewHolder.getView(R.id.view_content_web);

        addsCustomAppCfgEntity.Index model = (addsCustomAppCfgEntity.Index) baseItem;
        String moduleExtends = model.getModule_extends();
        try {
            url = new Gson().fromJson(moduleExtends, addsIframEntity.class).getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(url)) return;

        //同一位置已加载过则不再刷新webview
        if (webView.getTag() != null &&  (int) webView.getTag() == baseViewHolder.getAdapterPosition()) {
            // The web view's tag holds the position it last loaded for. A rebind at the same
            // position returns here, so the page is not reloaded on every scroll or notify; a view
            // recycled to another position reloads.
            return;
        }

        //是否显示左右边距,1:显示，其他数值均为不显示
        if (baseItem.getView_sideMargin() == 1) {  // 两侧边距
            frameLayout.setPadding(margin, 0, margin, 0);
        } else {
            frameLayout.setPadding(0, 0, 0, 0);
        }

        // The tag is set before loading, so any later rebind at this position stops at the guard
        // above.
        webView.setTag(baseViewHolder.getAdapterPosition());

        // The view starts 1 dp tall, so the block is nearly invisible until the page reports a
        // title. The listener then switches the height to WRAP_CONTENT to fit the content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(mContext, 1));
        webView.setLayoutParams(layoutParams);

        String url1 = StringUtils.nullToEmpty(url);
        webView.loadUrl(url1);
        webView.setWebViewListener(new addsCommWebView.WebViewListener() {
            @Override
            public void onTitleChanged(String title) {
                super.onTitleChanged(title);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webView.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Renders inline HTML taken from the page field of module_extends. It uses the same
     * per-position reload guard and grow-on-title sizing as bindCustomLink, but starts at 10 dp.
     */
    private void bindHtml(BaseViewHolder baseViewHolder, addsBaseModuleEntity baseItem) {
        String html = null;

        addsCommWebView webView = (addsCommWebView) baseViewHolder.getView(R.id.com_web_view);
        FrameLayout frameLayout = baseViewHolder.getView(R.id.view_content_web);

        addsCustomAppCfgEntity.Index model = (addsCustomAppCfgEntity.Index) baseItem;
        String moduleExtends = model.getModule_extends();
        try {
            html = new Gson().fromJson(moduleExtends, addsIframEntity.class).getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(html)) return;

        //同一位置已加载过则不再刷新webview
        if (webView.getTag() != null &&  (int) webView.getTag() == baseViewHolder.getAdapterPosition()) {
            return;
        }

        //是否显示左右边距,1:显示，其他数值均为不显示
        if (baseItem.getView_sideMargin() == 1) {  // 两侧边距
            frameLayout.setPadding(margin, 0, margin, 0);
        } else {
            frameLayout.setPadding(0, 0, 0, 0);
        }

        webView.setTag(baseViewHolder.getAdapterPosition());

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(mContext, 10));
        webView.setLayoutParams(layoutParams);



        html = StringUtils.nullToEmpty(html);
        // An exact, case-sensitive substring test. Any text without the literal "<html>",
        // including e.g. "<html lang=...>", is wrapped in a document with a non-scalable
        // device-width viewport.
        boolean containsHtmlTag = html.contains("<html>");

        if (!containsHtmlTag) {
            StringBuilder headString = new StringBuilder();
            headString.append("<html>");
            headString.append("<head>");
            headString.append("<meta name= \"viewport\" content= \"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">");
            headString.append("</head>");
            headString.append("<body>");
            headString.append(html);
            headString.append("</body></html>");
            html = headString.toString();
        }

        // With a null base URL, relative URLs in the markup have no base to resolve against. The
        // content is declared as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        webView.setWebViewListener(new addsCommWebView.WebViewListener() {
            @Override
            public void onTitleChanged(String title) {
                super.onTitleChanged(title);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webView.setLayoutParams(layoutParams);
            }
        });
    }

    /*设置我的店铺分类*/
    private void bindShopHome(BaseViewHolder baseViewHolder, addsBaseModuleEntity baseItem) {
        // Single shop product card: image, name, price, struck-through original price and sales. A
        // commission line with the configured prefix is added when the commission passes
        // isValidAmount.
        addsMyShopItemEntity model = (addsMyShopItemEntity) baseItem;
        ImageView img = (ImageView) baseViewHolder.getView(R.id.iv_commodity_photo);
        String imgUrl = CommonUtils.formatImageUrl(model.getImage());
        ImageLoader.loadImage(mContext, img, imgUrl, R.drawable.ic_pic_default);


        baseViewHolder.setText(R.id.tv_commodity_name, model.getGoods_name());
        baseViewHolder.setText(R.id.tv_commodity_real_price, model.getPrice());
        ((TextView) baseViewHolder.getView(R.id.tv_commodity_original_price)).setText(String2SpannableStringUtil.formatPrice(model.getOriginal_price()));
        baseViewHolder.setText(R.id.tv_commodity_sales, "已售" + model.getSales());
        ((TextView) baseViewHolder.getView(R.id.tv_commodity_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (addsAppConstants.isValidAmount(model.getCommission())) {
            // The prefix text is read from app config on every bind.
            String fan_price_text = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
            baseViewHolder.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + model.getCommission());
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so cards with and without a
            // commission stay the same height.
            baseViewHolder.getView(R.id.tv_commodity_brokerage).setVisibility(View.INVISIBLE);
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model's index_name becomes the route type and goods_id becomes the page.
                addsPageManager.openRoute(mContext, new addsRouteInfoBean(model.getIndex_name(), model.getGoods_id(),null,null,null));
            }
        });
    }

    /**
     * Shop row: avatar, name, the first hot keyword as a tag, a buy button that opens the store,
     * and a three-column grid of the shop's goods, each opening its own goods route.
     */
    private void bindShopHomeList(BaseViewHolder helper, addsBaseModuleEntity baseItem) {
        addsShopItemEntity shopItemEntity = (addsShopItemEntity) baseItem;

        ImageLoader.loadCircleImage(mContext, helper.getView(R.id.iv_avatar), shopItemEntity.getAvatar(), R.drawable.addsic_default_avatar_white);

        helper.setText(R.id.tv_title, shopItemEntity.getShop_name());

        helper.setText(R.id.tv_title, shopItemEntity.getShop_name());

        helper.addOnClickListener(R.id.tv_to_bug);
        helper.getView(R.id.tv_to_bug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes to the store by its id, with a fixed ext_data JSON of options for the
                // target page's header and status bar.
                addsPageManager.openRoute(mContext, new addsRouteInfoBean("shop_store", String.valueOf(shopItemEntity.getId()), "{\"native_headershow\":0,\"statusBarAppearance\":1}",null,null));
            }
        });

        RecyclerView listView = helper.getView(R.id.list_detail);
        final List<addsShopItemEntity.GoodsListBean> goods_list = shopItemEntity.getGoods_list();
        List<String> hotKeys = shopItemEntity.getHot_keys();

        TextView tvTag = (TextView) helper.getView(R.id.tv_tag);
        // Only the first hot keyword is shown; a null or empty list hides the tag.
        if (hotKeys == null || hotKeys.size() == 0) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(hotKeys.get(0));
        }

        if (goods_list != null && goods_list.size() != 0) {
            listView.setVisibility(View.VISIBLE);
            // Each bind sets a new GridLayoutManager and adapter. goods_list is final, so the
            // click listener indexes the same list the adapter shows.
            listView.setLayoutManager(new GridLayoutManager(mContext, 3));

            addsShopGoodsListAdapter shopinfoListadapter = new addsShopGoodsListAdapter(goods_list);
            shopinfoListadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    addsShopItemEntity.GoodsListBean bean = goods_list.get(i);
                    addsPageManager.openRoute(mContext, new addsRouteInfoBean("shop_goods", String.valueOf(bean.getId()), "{\"native_headershow\":0,\"statusBarAppearance\":1}",null,null));
                }
            });
            listView.setAdapter(shopinfoListadapter);
        } else {
            listView.setVisibility(View.GONE);
        }

    }

    /**
     * Top image block: only the image URL is bound, with null turned into an empty string.
     */
    private void bindGoodsTop(BaseViewHolder baseViewHolder, addsBaseModuleEntity baseItem) {
        addsCustomGoodsTopEntity model = (addsCustomGoodsTopEntity)baseItem;
        ImageView imageView = baseViewHolder.getView(R.id.iv_img);

        String url = model.getImg();
        ImageLoader.loadImage(mContext, imageView, StringUtils.nullToEmpty(url));
    }

    /**
     * Ad row. It records its position for MyHandler, creates the handler once, then picks the wide
     * or narrow loader from the entity's grid size via getAdSpanSize.
     */
    private void bindTencentAd(BaseViewHolder baseViewHolder, addsBaseModuleEntity baseItem) {
        addsCustomModuleAdEntity adEntity = (addsCustomModuleAdEntity) baseItem;

        adPosition = baseViewHolder.getAdapterPosition();
        if (handler == null) {
            handler = new addsCustomModuleListAdapter.MyHandler();
        }
        CardView cardView = baseViewHolder.getView(R.id.ad_container);
        int itemType = adEntity.getGridSize();
        // getAdSpanSize returns only 1 or 2, so exactly one loader runs.
        if (getAdSpanSize(itemType) == 2) {

            loadWideAd(cardView);

        } else if (getAdSpanSize(itemType) == 1) {
            loadNarrowAd(cardView);
        }
    }

    /**
     * Goods card for all six styles. Shared fields are set first, then the per-style price and
     * badge lines, then the block for web type 9, which overrides the coupon and sales visibility
     * set earlier.
     */
    private void bindGoods(BaseViewHolder holder, addsBaseModuleEntity baseItem, int itemType) {
        addsCommodityInfoBean model = (addsCommodityInfoBean) baseItem;
        ImageView itemImageView = holder.getView(R.id.iv_commodity_photo);
        ImageView logoView = (ImageView) holder.getView(R.id.iv_logo_video);

        TextView tvCommodityName = holder.getView(R.id.tv_commodity_name);

        // The video badge shows only when is_video is exactly "1".
        if (TextUtils.equals(model.getIs_video(), "1")) {
            logoView.setVisibility(View.VISIBLE);
        } else {
            logoView.setVisibility(View.GONE);
        }
        if (model.isShowSubTitle()) {
            tvCommodityName.setText(String2SpannableStringUtil.getPlatformTitle(mContext, StringUtils.nullToEmpty(model.getSubTitle()), model.getWebType()));
        } else {
            tvCommodityName.setText(String2SpannableStringUtil.getPlatformTitle(mContext, StringUtils.nullToEmpty(model.getName()), model.getWebType()));
        }

        holder.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(model.getRealPrice()));
        // BaseViewHolder.setGone(id, true) shows the view. A coupon that parses above zero, e.g.
        // "5", shows the coupon block; otherwise the block is hidden but its text is still filled.
        if (StringUtils.parseFloat(model.getCoupon(), 0f) > 0) {
            holder.setGone(R.id.ll_commodity_coupon_view, true);
            holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(model.getCoupon()));
        } else {
            holder.setGone(R.id.ll_commodity_coupon_view, false);
            holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(model.getCoupon()));
        }

        // Built once with the ￥ sign; a null original price yields just the sign.
        String originalPrice = "￥" + StringUtils.nullToEmpty(model.getOriginalPrice());

        holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNumber(model.getSalesNum()));
        // Read from app config once per bind and used for every brokerage line below.
        String fan_price_text = AppConfigManager.getInstance().getAppConfig().getFan_price_text();

        // Not every goods layout has a store name view, so it is null-checked.
        TextView tvStoreName = holder.getView(R.id.tv_commodity_store_name);
        if (tvStoreName != null) {
            tvStoreName.setText(String2SpannableStringUtil.formatStoreName(mContext, model.getStoreName()));
        }

        // Styles 1 and 3 add an upgrade-earnings line, and style 3 also a subtitle. Styles 4 and 5
        // prefix the real price with ￥. Style 0 and unknown values take the default branch.
        switch (itemType) {
            case 1:
                if (addsAppConstants.isValidAmount(model.getUpgrade_money())) {
                    holder.setGone(R.id.tv_commodity_update, true);
                    holder.setText(R.id.tv_commodity_update, "升级赚￥" + model.getUpgrade_money());
                } else {
                    holder.setGone(R.id.tv_commodity_update, false);
                }

                TextView view_original_price = ((TextView) holder.getView(R.id.tv_commodity_original_price));
                view_original_price.setText(originalPrice);
                view_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (addsAppConstants.isValidAmount(model.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + model.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            case 2:
                TextView view_original_price2 = ((TextView) holder.getView(R.id.tv_commodity_original_price));
                view_original_price2.setText(originalPrice);
                view_original_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (addsAppConstants.isValidAmount(model.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + model.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            case 3:

                holder.setText(R.id.tv_commodity_sub_title, StringUtils.nullToEmpty(model.getIntroduce()));

                if (addsAppConstants.isValidAmount(model.getUpgrade_money())) {
                    holder.setGone(R.id.tv_commodity_update, true);
                    holder.setText(R.id.tv_commodity_update, "升级赚￥" + model.getUpgrade_money());
                } else {
                    holder.setGone(R.id.tv_commodity_update, false);
                }

                TextView view_original_price3 = ((TextView) holder.getView(R.id.tv_commodity_original_price));
                view_original_price3.setText(originalPrice);
                view_original_price3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (addsAppConstants.isValidAmount(model.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + model.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }

                break;
            case 4:
                holder.setText(R.id.tv_commodity_real_price, "￥" + StringUtils.nullToEmpty(model.getRealPrice()));

                if (addsAppConstants.isValidAmount(model.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + model.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            case 5:
                holder.setText(R.id.tv_commodity_real_price, "￥" + StringUtils.nullToEmpty(model.getRealPrice()));

                if (addsAppConstants.isValidAmount(model.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + model.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }

                holder.setText(R.id.tv_commodity_original_price, StringUtils.nullToEmpty(originalPrice));
                ((TextView) holder.getView(R.id.tv_commodity_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 0:
            default:
                TextView view_original_price0 = ((TextView) holder.getView(R.id.tv_commodity_original_price));
                view_original_price0.setText(originalPrice);
                view_original_price0.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (addsAppConstants.isValidAmount(model.getBrokerage())) {
                    holder.setGone(R.id.tv_commodity_brokerage, true);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + model.getBrokerage());
                } else {
                    holder.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
        }

        // The picture URL is passed through PicSizeUtils.getResizedUrl before loading, with a
        // default placeholder.
        String img_url = StringUtils.nullToEmpty(model.getPicUrl());
        ImageLoader.loadImage(mContext, itemImageView,
                PicSizeUtils.getResizedUrl(img_url), R.drawable.ic_pic_default);

        TextView tv_commodity_sales = holder.getView(R.id.tv_commodity_sales);
        // Web type 9 hides sales and the coupon label, and reuses the coupon block for a discount
        // with the 折 suffix, or hides the block when there is no discount. This runs after the
        // coupon check above, so it decides the final coupon visibility.
        if (model.getWebType() == 9) {
            if (tv_commodity_sales != null) {
                holder.setGone(R.id.tv_commodity_sales, false);
            }

            holder.setGone(R.id.view_commodity_coupon_str, false);

            if (TextUtils.isEmpty(model.getDiscount())) {
                holder.setGone(R.id.ll_commodity_coupon_view, false);

            } else {
                holder.setGone(R.id.ll_commodity_coupon_view, true);
                holder.setText(R.id.view_commodity_coupon, model.getDiscount() + "折");
            }
        } else {
            holder.setGone(R.id.view_commodity_coupon_str, true);
            if (tv_commodity_sales != null) {
                holder.setGone(R.id.tv_commodity_sales, true);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail page with the commodity id and the full model.
                addsPageManager.openCommodityDetailWithInfo(mContext, model.getCommodityId(), model);
            }
        });
    }


    private void doNothing() {
    }

    /**
     * Compares against the enum's numeric view type.
     */
    private boolean isItemType(int itemType, addsModuleTypeEnum moduleType) {
        return itemType == moduleType.getType();
    }

    public void onPositionChanged(int currentPosition) {
    }

    /**
     * Installs the span rule. GOODS, GOODS1, GOODS4 and SHOP_HOME take one span, ad rows take
     * getAdSpanSize of their grid size, and every other type takes two. With two spans, the
     * one-span cards sit two per row and the rest fill a row.
     */
    public void setupSpanSize(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getItemViewType(position);
                if (type == addsModuleTypeEnum.GOODS.getType() ||
                        type == addsModuleTypeEnum.GOODS1.getType() ||
                        type == addsModuleTypeEnum.GOODS4.getType() ||
                        type == addsModuleTypeEnum.SHOP_HOME.getType()) {
                    return 1;
                } else if (type == addsModuleTypeEnum.TENCENT_AD.getType()) {
                    // The item is read at layout time, so a span query uses the list as it is now,
                    // including after an ad removal.
                    addsBaseModuleEntity itemEntity = getItem(position);
                    // An ad row whose entry is not an addsCustomModuleAdEntity falls through to a
                    // span of 2.
                    if (itemEntity instanceof addsCustomModuleAdEntity) {
                        return getAdSpanSize(((addsCustomModuleAdEntity) (itemEntity)).getGridSize());
                    }
                }
                return 2;
            }
        });
    }

    /**
     * Maps a grid size, compared against goods view types, to a span. GOODS, GOODS1 or GOODS4
     * gives 1, a narrow ad; any other value gives 2, a wide ad. bindTencentAd uses the same value
     * to choose the loader, so the span and the ad size stay in step.
     */
    public int getAdSpanSize(int parse) {
        if (parse == addsModuleTypeEnum.GOODS.getType() ||
                parse == addsModuleTypeEnum.GOODS1.getType() ||
                parse == addsModuleTypeEnum.GOODS4.getType()) {
            return 1;
        }
        return 2;
    }

    /**
     * Banner callback contract; the adapter stores the listener given to
     * setOnBannerScrollListener.
     */
    public interface OnBannerScrollListener {
        void onBannerScrolled(int middle, int bottom);

        void onBannerTitleChanged(String title, String desc);
    }

    public void setOnBannerScrollListener(OnBannerScrollListener listener) {
        this.bannerScrollListener = listener;
    }

    /**
     * Wide ad slot. Each provider case sets the radius and margins, then shows the cached wrapper
     * or starts a load whose callbacks either store the wrapper or post a removal.
     */
    private void loadWideAd(CardView ad_container) {
        if (adType == null) {
            adType = AppUnionAdManager.getFeedAdType(context);
        }

        RecyclerView.LayoutParams adParams = (RecyclerView.LayoutParams) ad_container.getLayoutParams();
        // 134 dp is the height for every provider; only PANGOLIN switches to WRAP_CONTENT below.
        adParams.height = ScreenUtils.dp2px(context, 134);
        adParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        switch (adType) {
            case PANGOLIN:
                // This local shadows the field and is 0 px, so all PANGOLIN margins here are zero.
                // The height becomes WRAP_CONTENT to fit the ad view.
                int margin = CommonUtils.dp2px(context, 0);
                ad_container.setRadius(CommonUtils.dp2px(context, 5));
                adParams.topMargin = margin;
                adParams.bottomMargin = margin;
                adParams.leftMargin = margin * 2;
                adParams.rightMargin = margin * 2;
                adParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (pangolinFeedAd != null) {
                    // A cached wrapper is reattached. Otherwise a load starts, and the view is
                    // attached on a later bind once onAdLoaded has stored the wrapper.
                    attachAdView(ad_container, pangolinFeedAd);
                } else {
                    PangolinAdSdkManager.loadFeedAd(context, 12, new PangolinNativeLoadListener() {

                        @Override
                        public void onAdLoaded(UniAdWraper uniAdWraper) {
                            pangolinFeedAd = uniAdWraper;
                        }

                        @Override
                        public void onRefreshDelayed(int dismissTime) {
                            if (handler != null) {
                                // A refresh request posts 1000 after dismissTime milliseconds.
                                // That rebinds the row at adPosition, which then takes the
                                // cached-wrapper branch.
                                handler.sendEmptyMessageDelayed(1000, dismissTime);
                            }
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                // Failure posts 1101, which removes the row if it is still an ad
                                // at adPosition.
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case TENCENT:
                // Radius and margins are reset to zero for the other providers, replacing values a
                // recycled container might carry.
                ad_container.setRadius(0);
                adParams.topMargin = 0;
                adParams.bottomMargin = 0;
                adParams.leftMargin = 0;
                adParams.rightMargin = 0;
                if (tencentFeedAd != null) {
                    TencentAdManager.showFeedAd(context, ad_container, tencentFeedAd);
                } else {
                    TencentAdManager.loadFeedAd(context, ad_container, new TencentNativeLoadListener() {

                        @Override
                        public void onAdLoaded(UniAdWraper uniAdWraper) {
                            // The wrapper is cached so later binds take the show branch instead of
                            // loading again.
                            tencentFeedAd = uniAdWraper;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case KUAISHOU:
                ad_container.setRadius(0);
                adParams.topMargin = 0;
                adParams.bottomMargin = 0;
                adParams.leftMargin = 0;
                adParams.rightMargin = 0;
                if (kuaishouFeedAd != null) {
                    // The boolean is true in the wide slot and false in the narrow slot for this
                    // provider's show call.
                    KuaishouAdManager.showNativeAd(context, true, ad_container, kuaishouFeedAd);
                } else {
                    KuaishouAdManager.loadFeedAd(context, ad_container, new KuaishouNativeLoadListener() {

                        @Override
                        public void onAdLoaded(UniAdWraper uniAdWraper) {
                            kuaishouFeedAd = uniAdWraper;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Narrow ad slot, sized like a half-width card. The width is (screen - 24 dp) / 2 and the
     * height is that width plus 90 dp, e.g. 1080 px at density 3 gives 504 px wide and 774 px
     * tall.
     */
    private void loadNarrowAd(CardView ad_container) {
        if (adType == null) {
            // If a wide slot bound first, adType already holds the feed type and this banner
            // lookup is skipped.
            adType = AppUnionAdManager.getBannerAdType(mContext);
        }

        RecyclerView.LayoutParams adParams = (RecyclerView.LayoutParams) ad_container.getLayoutParams();

        int width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 24)) / 2;

        adParams.height = width + ScreenUtils.dp2px(context, 90);
        adParams.width = width;

        switch (adType) {
            case PANGOLIN:
                int margin = CommonUtils.dp2px(context, 0);
                ad_container.setRadius(CommonUtils.dp2px(context, 5));
                adParams.topMargin = margin;
                adParams.bottomMargin = margin;
                adParams.leftMargin = margin;
                adParams.rightMargin = margin;
                if (pangolinBannerAd != null) {
                    attachAdView(ad_container, pangolinBannerAd);
                } else {
                    PangolinAdSdkManager.loadBannerAd(context, new PangolinNativeLoadListener() {

                        @Override
                        public void onAdLoaded(UniAdWraper uniAdWraper) {
                            pangolinBannerAd = uniAdWraper;
                        }

                        @Override
                        public void onRefreshDelayed(int dismissTime) {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1000, dismissTime);
                            }
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case TENCENT:
                ad_container.setRadius(0);
                adParams.topMargin = 0;
                adParams.bottomMargin = 0;
                adParams.leftMargin = 0;
                adParams.rightMargin = 0;
                if (tencentBannerAd != null) {
                    TencentAdManager.showBannerAd(context, ad_container, tencentBannerAd);
                } else {
                    TencentAdManager.loadBannerAd(context, ad_container, new TencentNativeLoadListener() {

                        @Override
                        public void onAdLoaded(UniAdWraper uniAdWraper) {
                            tencentBannerAd = uniAdWraper;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case KUAISHOU:
                ad_container.setRadius(0);
                adParams.topMargin = 0;
                adParams.bottomMargin = 0;
                adParams.leftMargin = 0;
                adParams.rightMargin = 0;
                if (kuaishouBannerAd != null) {
                    KuaishouAdManager.showNativeAd(context, false, ad_container, kuaishouBannerAd);
                } else {
                    KuaishouAdManager.loadBannerAd(context, ad_container, new KuaishouNativeLoadListener() {

                        @Override
                        public void onAdLoaded(UniAdWraper uniAdWraper) {
                            kuaishouBannerAd = uniAdWraper;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Binds the dislike action to post 1101, then moves the wrapper's view into this container. A
     * View can have only one parent, so the view is detached from any previous parent first.
     */
    private void attachAdView(ViewGroup container, @NonNull UniAdWraper uniAdWraper) {
        // This cast requires the adapter's context to be an Activity.
        PangolinAdSdkManager.bindDislike(uniAdWraper, (Activity) context, new PangolinAdSdkManager.OnClickDislikeListener() {

            @Override
            public void onDislike() {
                if (handler != null) {
                    handler.sendEmptyMessage(1101);
                }
            }
        });
        View adView = uniAdWraper.getAdView();
        if (adView != null) {
            // Clears the container first, so rebinding does not stack ad views.
            container.removeAllViews();

            ViewParent viewParent = adView.getParent();
            if (viewParent == null) {
                container.addView(adView);
            } else if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeAllViews();
                // Clearing the old parent removes every child there, not only the ad view.
                container.addView(adView);
            }
        }
    }

    /**
     * Pauses only the two TENCENT wrappers.
     */
    public void pauseAds() {
        if (tencentFeedAd != null) {
            tencentFeedAd.pause();
        }
        if (tencentBannerAd != null) {
            tencentBannerAd.pause();
        }
    }

    /**
     * Destroys the PANGOLIN and TENCENT wrappers; the fields keep their references afterwards.
     */
    public void destroyAds() {
        if (pangolinBannerAd != null) {
            pangolinBannerAd.destroy();
        }
        if (pangolinFeedAd != null) {
            pangolinFeedAd.destroy();
        }
        if (tencentFeedAd != null) {
            tencentFeedAd.destroy();
        }
        if (tencentBannerAd != null) {
            tencentBannerAd.destroy();
        }
    }

    /**
     * Same as the two-argument form with side 0.
     */
    public GoodsItemDecoration addGoodsItemDecoration(RecyclerView recyclerView) {
        return this.addGoodsItemDecoration(recyclerView, 0);
    }


    /**
     * Removes from the last index down, so each removal leaves the lower indices valid.
     */
    public void clearItemDecorations(RecyclerView recyclerView) {
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        if (itemDecorationCount > 0) {
            for (int i = itemDecorationCount - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
    }

    /**
     * 移除已有分隔后添加商品分隔
     */
    public GoodsItemDecoration addGoodsItemDecoration(RecyclerView recyclerView, int side) {
        // Clears the existing decorations the same way clearItemDecorations does, so repeated
        // calls leave exactly one goods decoration.
        int itemDecorationCount = recyclerView.getItemDecorationCount();

        if (itemDecorationCount > 0) {
            for (int i = itemDecorationCount - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }

        // Built from the RecyclerView's own context, and returned so the caller can keep a
        // reference to it.
        GoodsItemDecoration goodsItemDecoration = new GoodsItemDecoration(recyclerView.getContext(), side);
        recyclerView.addItemDecoration(goodsItemDecoration);
        return goodsItemDecoration;
    }
}
