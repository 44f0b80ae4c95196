/*
 * Renders a goods detail page as one RecyclerView list in which every entry carries a view type.
 * createHolder inflates a layout for each module type, and canBind sends each entry to its bind
 * method and returns false. Types not handled here are created and bound by the inherited
 * commodity adapter. The head-info row is driven by headType, which picks its layout, its init
 * method and its price, coupon and upgrade binders. The init methods store the views they find in
 * fields that the later bind steps write into, so init must run first. mode varies labels and
 * visibility, and user actions reach the host through OnDetailListener.
 */
package com.norviro.app.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.GoodsInfoCfgEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsCommodityTbCommentBean;
import com.commonlib.entity.addsGoodsHistoryEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.addsVideoInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.util.BigDecimalMoneyUtils;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.FloatUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.FakeBoldTextView;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipVideoImageViewPager;
import com.commonlib.widget.TimeCountDownButton;
import com.commonlib.widget.ViewHolder;
import com.commonlib.widget.chart.HLineChart;
import com.norviro.app.R;
import com.norviro.app.entity.addsDetaiCommentModuleEntity;
import com.norviro.app.entity.addsDetaiPresellModuleEntity;
import com.norviro.app.entity.addsDetailChartModuleEntity;
import com.norviro.app.entity.addsDetailHeadImgModuleEntity;
import com.norviro.app.entity.addsDetailHeadInfoModuleEntity;
import com.norviro.app.entity.addsDetailImgHeadModuleEntity;
import com.norviro.app.entity.addsDetailImgModuleEntity;
import com.norviro.app.entity.addsDetailLikeHeadModuleEntity;
import com.norviro.app.entity.addsDetailRankModuleEntity;
import com.norviro.app.entity.addsDetailShopInfoModuleEntity;
import com.norviro.app.entity.commodity.addsPresellInfoEntity;
import com.norviro.app.entity.goodsList.addsRankGoodsDetailEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.widget.addsShopScoreTextView;
import com.github.mikephil.charting.data.Entry;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Extends the search-result commodity adapter so the detail modules and the goods grid below them
 * share one list and one data list. Anything not matched by the module checks here goes to the
 * superclass in both createHolder and canBind.
 */
public class addsGoodsDetailAdapter extends addsSearchResultCommodityAdapter {


    //-------------------布局类型start-------------------
    public static final int VIEW_TYPE_HEAD_IMG = 800;//轮播图+视频
    /**
     * Module view types are tested before the superclass types in createHolder and canBind. A
     * superclass type with the same value, such as TYPE_GRID used in configureSpanSize, would be
     * caught here instead of reaching the superclass.
     */
    public static final int VIEW_TYPE_PRESELL = 801;//预售信息
    /**
     * The head-info types map one-to-one to headType through getHeadViewType, but only the one
     * matching this adapter's headType is created and bound here. With headType 2, for example,
     * only 882 is handled, and an entry typed 881 would fall through to the superclass.
     */
    public static final int VIEW_TYPE_HEAD_INFO_DEFAULT = 880;//头部信息
    public static final int VIEW_TYPE_HEAD_INFO_1 = 881;//头部信息
    public static final int VIEW_TYPE_HEAD_INFO_2 = 882;//头部信息
    public static final int VIEW_TYPE_HEAD_INFO_3 = 883;//头部信息
    public static final int VIEW_TYPE_HEAD_INFO_4 = 884;//头部信息
    public static final int VIEW_TYPE_HEAD_INFO_99 = 889;//头部信息
    public static final int VIEW_TYPE_RANK = 903;//商品排名信息
    public static final int VIEW_TYPE_CHART = 904;//折线价格历史图表
    public static final int VIEW_TYPE_SHOP_INFO = 905;//店铺信息
    public static final int VIEW_TYPE_COMMENT = 906;//评论信息
    public static final int VIEW_TYPE_IMG_HEAD = 907;//商品图文介绍标题栏
    public static final int VIEW_TYPE_IMG = 908;//商品图文介绍图片
    public static final int VIEW_TYPE_LIKE_HEAD = 909;//猜你喜欢标题
    //--------------------布局类型end---------------------

    //--------------------部分控件状态start---------------------
    public static final int VIEW_STATE_HIDDEN = 111;//控件隐藏状态
    /**
     * Compared against each module's getView_state(). A value of 111 collapses the row through
     * setItemVisible, and any other value lets the bind method go on. setImgShown writes these two
     * values into the detail image entries to fold or unfold that section.
     */
    public static final int VIEW_STATE_VISIBLE = 0;//控件显示状态
    //--------------------部分控件状态end---------------------

    private int headType;//头部样式 1~4  99
    /**
     * Both mode and the headType field above are fixed by the constructor; only showLoading
     * changes mode later, to 1003. headType values other than 1 to 4 and 99 take the default
     * variant everywhere. mode is also passed to the video pager, chart and title span, and is
     * compared with 2, 4, 9, 11, 22 and 25 to choose labels and visibility.
     */
    private int mode;//商品来源类型

    //-------------------顶部轮播 start-------------------
    ShipVideoImageViewPager videoPager;
    //-------------------顶部轮播 end-------------------

    //-------------------基本商品信息 start-------------------
    private TextView titleText;
    /**
     * This and the neighbouring head-info view fields are reassigned by an initHeadType method
     * each time the head row binds, so they always point at the views of the last bound head
     * holder. They are null until that row binds for the first time.
     */
    private TextView quanhouPrice;
    private TextView estimateBrokerage;
    private TextView originalPrice;
    private TextView sellNum;
    private TextView priceDes;
    private ImageView bannerImage;
    /**
     * Shown by bindPrice only when the entity has a non-empty score tag; otherwise it is hidden.
     */
    private TextView scoreTagText;
    /**
     * Made visible by bindPrice only for a black price that is neither empty nor "0", and the text
     * then gets a ￥ prefix.
     */
    private View blackPriceLayout;
    private TextView blackPriceText;
    //-------------------基本商品信息 end-------------------

    //-------------------升级赚模块 start-------------------
    private View upgradeLayout;
    /**
     * Filled by initUpgradeViews or initUpgradeViewsAlt. The row shows only when the goods-info
     * config's upgrade switch is 1 and the money text, message and native URL are all non-empty.
     */
    private TextView upgradeDesText;
    private TextView gotoUpgradeText;
    //-------------------升级赚模块 end-------------------

    //-------------------立金标识 start-------------------
    private TextView lijinTag;
    //-------------------立金标识 end-------------------

    //-------------------比价模块 start-------------------
    private View bijiaRoot;
    /**
     * The comparison row is made visible by bindPredictTip only when the predict status is 1. Its
     * click listener is attached once per init in initBijiaViews.
     */
    private TextView defaultBrokerageText;
    //-------------------比价模块 end-------------------

    //-------------------优惠券模块 start-------------------
    private View couponRoot;
    /**
     * The coupon views split by layout. couponLayout, couponNoneLayout and couponHasDesText come
     * from initCouponViews (headType 3, 4 and default). The coupon1 views come from the preset and
     * minimal inits (1 and 99), and the coupon2 and no-coupon views from initCouponViewsAlt (2).
     * Each binder chosen in bindCoupon touches only the set its headType initialised.
     */
    private LinearLayout couponLayout;
    private TextView couponPriceText;
    private TextView couponTimeText;
    private TextView couponGotoText;
    private LinearLayout couponNoneLayout;
    private TextView couponNoneGotoText;
    private LinearLayout coupon1Layout;
    private TextView coupon1Price;
    private TextView coupon1Time;
    private TextView coupon1Go;
    private LinearLayout coupon2Layout;
    private TextView coupon2Price;
    private TextView coupon2Time;
    private TextView coupon2Go;
    private TextView couponDesText;
    private TextView noCouponText;
    private LinearLayout detailCouponLayout;
    private LinearLayout couponNo2Layout;
    private TextView couponHasDesText;
    //-------------------优惠券模块 end-------------------

    //-------------------详情推荐理由模块 start-------------------
    TextView introduceText;
    /**
     * Made visible by bindIntroduce only when there is recommendation text to show.
     */
    LinearLayout introduceLayout;
    //-------------------详情推荐理由模块 end-------------------

    //-------------------补贴模块 start-------------------
    View subsidyView;
    /**
     * These subsidy views are found only by initHeadType3. bindPriceInfoSubsidy touches them only
     * when hasSubsidy is true, and bindPrice passes true only for headType 3, so other head
     * layouts need not contain these ids.
     */
    TextView commissionLeftText;
    TextView subsidyPriceText;
    TextView commissionRightText;
    //-------------------补贴模块 end-------------------

    private OnDetailListener detailListener;

    /**
     * The detailListener field above may be null, and every call site checks it, so actions are
     * dropped until setOnDetailListener runs. The coupon-get buttons wrap onCouponClick in a login
     * check, while the cash-coupon layout calls its callbacks directly.
     */
    public interface OnDetailListener {
        /**
         * Besides the title long press, this is also called on a plain click of the recommendation
         * text, with that text exactly as displayed.
         */
        void onTextLongClick(String text);//长按文字

        void onShopClick();//进入店铺

        void onCouponClick();//主动点击领券

        /**
         * Called only from the cash-coupon layout used by headType 99, with the coupon amount
         * string as shown.
         */
        void onCouponExchange(String couponValue);//点击兑换现金券

        /**
         * Fired when the presale countdown button reports that its time has run out.
         */
        void onCountdownFinished();//倒计时结束

        /**
         * Receives whatever string the video pager hands to its own picture-click callback.
         */
        void onPicClick(String url);

    }

    /**
     * Click handlers read the field when the click happens, not when they are set up, so the
     * listener can be set or replaced after rows are bound.
     */
    public void setOnDetailListener(OnDetailListener detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Maps headType to the single head-info view type this adapter serves. For example, headType 3
     * gives 883, and an unlisted value such as 5 gives 880. createHolder and canBind both call it,
     * so creation and binding agree on which type counts as the head row.
     */
    public static int getHeadViewType(int headType) {
        switch (headType) {
            case 1:
                return VIEW_TYPE_HEAD_INFO_1;
            case 2:
                return VIEW_TYPE_HEAD_INFO_2;
            case 3:
                return VIEW_TYPE_HEAD_INFO_3;
            case 4:
                return VIEW_TYPE_HEAD_INFO_4;
            case 99:
                return VIEW_TYPE_HEAD_INFO_99;
            default:
                return VIEW_TYPE_HEAD_INFO_DEFAULT;
        }
    }

    /**
     * Gives the layout for the same headType cases as getHeadViewType. The chosen layout must
     * contain the ids that the matching initHeadType method looks up, because the bind steps use
     * those fields without null checks.
     */
    public static int getHeadLayoutRes(int headType) {
        switch (headType) {
            case 1:
                return R.layout.addsgoods_detail_layout_head_1;
            case 2:
                return R.layout.addsgoods_detail_layout_head_2;
            case 3:
                return R.layout.addsgoods_detail_layout_head_3;
            case 4:
                return R.layout.addsgoods_detail_layout_head_4;
            case 99:
                return R.layout.addsgoods_detail_layout_head_99;
            default:
                return R.layout.addsgoods_detail_layout_head_0;
        }
    }

    /**
     * Delegates to createHolder so that module layouts are chosen before any superclass type.
     */
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * gridColumn goes to the superclass. mode and headType are kept for every later bind, and
     * headType has no setter, so the head variant cannot change for the life of the adapter.
     */
    public addsGoodsDetailAdapter(Context context, List<addsCommodityInfoBean> list, int gridColumn, int mode, int headType) {
        super(context, list, gridColumn);
        this.mode = mode;
        this.headType = headType;
    }

    /**
     * Only overwrites mode with 1003 and refreshes nothing. The new value is seen on the next
     * bind; for example, an empty price description then takes the mode-1003 label.
     */
    public void showLoading() {
        this.mode = 1003;
    }


    /**
     * For each module type it binds the entity when it has the expected class and then returns
     * false either way. Only view types not listed here reach super.canBind, so grid goods keep
     * the inherited binding.
     */
    @Override
    protected boolean canBind(ViewHolder holder, addsCommodityInfoBean entity) {
        //顶部banner+视频
        if (entity.getView_type() == VIEW_TYPE_HEAD_IMG) {
            // An entity with a module view type but another class is not bound at all, and the
            // method still returns false rather than passing it to the superclass.
            if (entity instanceof addsDetailHeadImgModuleEntity) {
                bindHeadImg(holder, (addsDetailHeadImgModuleEntity) entity);
            }
            return false;
        }

        //预售信息
        if (entity.getView_type() == VIEW_TYPE_PRESELL) {
            if (entity instanceof addsDetaiPresellModuleEntity) {
                bindPresell(holder, (addsDetaiPresellModuleEntity) entity);
            }
            return false;
        }

        //头部样式
        if (entity.getView_type() == getHeadViewType(headType)) {
            // Compared with the type computed from headType rather than a constant, so a head
            // entry of another style is not handled by this branch.
            if (entity instanceof addsDetailHeadInfoModuleEntity) {
                bindHeadInfo(holder, (addsDetailHeadInfoModuleEntity) entity);
            }
            return false;
        }

        //排名
        if (entity.getView_type() == VIEW_TYPE_RANK) {
            if (entity instanceof addsDetailRankModuleEntity) {
                bindRank(holder, (addsDetailRankModuleEntity) entity);
            }
            return false;
        }

        //折线价格历史图表
        if (entity.getView_type() == VIEW_TYPE_CHART) {
            if (entity instanceof addsDetailChartModuleEntity) {
                bindChart(holder, (addsDetailChartModuleEntity) entity);
            }
            return false;
        }

        //店铺信息
        if (entity.getView_type() == VIEW_TYPE_SHOP_INFO) {
            if (entity instanceof addsDetailShopInfoModuleEntity) {
                bindShopInfo(holder, (addsDetailShopInfoModuleEntity) entity);
            }
            return false;
        }

        //评论信息
        if (entity.getView_type() == VIEW_TYPE_COMMENT) {
            if (entity instanceof addsDetaiCommentModuleEntity) {
                bindComment(holder, (addsDetaiCommentModuleEntity) entity);
            }
            return false;
        }

        //图文介绍头
        if (entity.getView_type() == VIEW_TYPE_IMG_HEAD) {
            if (entity instanceof addsDetailImgHeadModuleEntity) {
                bindImgHead(holder, (addsDetailImgHeadModuleEntity) entity);
            }
            return false;
        }

        //图文介绍图片
        if (entity.getView_type() == VIEW_TYPE_IMG) {
            if (entity instanceof addsDetailImgModuleEntity) {
                bindImg(holder, (addsDetailImgModuleEntity) entity);
            }
            return false;
        }

        //猜你喜欢标题
        if (entity.getView_type() == VIEW_TYPE_LIKE_HEAD) {
            if (entity instanceof addsDetailLikeHeadModuleEntity) {
                bindLikeHead(holder, (addsDetailLikeHeadModuleEntity) entity);
            }
            return false;
        }

        return super.canBind(holder, entity);
    }

    /**
     * Inflates one layout per module type through inflateHolder. The head-info layout comes from
     * getHeadLayoutRes(headType). Any other view type, including the grid goods, is created by the
     * superclass.
     */
    @NotNull
    @Override
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD_IMG) {
            return inflateHolder(parent, R.layout.addsitem_goods_detail_head_img);
        }

        if (viewType == VIEW_TYPE_PRESELL) {
            return inflateHolder(parent, R.layout.addsitem_goods_detail_presell);
        }

        if (viewType == getHeadViewType(headType)) {
            return inflateHolder(parent, getHeadLayoutRes(headType));
        }

        if (viewType == VIEW_TYPE_RANK) {
            return inflateHolder(parent, R.layout.addsitem_goods_detail_rank);
        }

        if (viewType == VIEW_TYPE_CHART) {
            return inflateHolder(parent, R.layout.addsitem_goods_detail_chart);
        }

        if (viewType == VIEW_TYPE_SHOP_INFO) {
            return inflateHolder(parent, R.layout.addsitem_goods_detail_shop_info);
        }

        if (viewType == VIEW_TYPE_COMMENT) {
            return inflateHolder(parent, R.layout.addsitem_goods_detail_comment);
        }

        if (viewType == VIEW_TYPE_IMG_HEAD) {
            return inflateHolder(parent, R.layout.addsitem_goods_detail_img_head);
        }

        if (viewType == VIEW_TYPE_IMG) {
            return inflateHolder(parent, R.layout.addsitem_goods_detail_img);
        }

        if (viewType == VIEW_TYPE_LIKE_HEAD) {
            return inflateHolder(parent, R.layout.addsitem_goods_detail_like_head);
        }
        return super.createHolder(parent, viewType);
    }

    /**
     * Inflates with attachToRoot false so RecyclerView can add the item view itself, while the
     * parent still supplies the root layout params.
     */
    private ViewHolder inflateHolder(ViewGroup parent, int layoutId) {
        return new ViewHolder(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    /**
     * TYPE_GRID entries take one span and every other entry, including each detail module, takes
     * two. With a two-column grid that gives grid goods side by side and modules across the full
     * width.
     */
    @Override
    public void configureSpanSize(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Guards lookups the layout manager can make while the data list is null or empty;
                // each position then gets two spans.
                if (getDataList() == null || getDataList().size() == 0) {
                    return 2;
                }
                if (getDataList().get(position).getView_type() == TYPE_GRID) {
                    return 1;
                }
                return 2;
            }
        });
    }

    /**
     * 设置是否显示详情图片
     */
    public void setImgShown(boolean isShow) {
        // Walks the list from the top and updates the image header's show flag and each detail
        // image's state: 0 when shown and 111 when hidden. Hidden image rows later collapse
        // through setItemVisible in bindImg.
        List<addsCommodityInfoBean> list = getDataList();
        for (int i = 0; i < list.size(); i++) {
            addsCommodityInfoBean entity = list.get(i);

            //更新VIEW_TYPE_IMG_HEAD
            if (entity.getView_type() == VIEW_TYPE_IMG_HEAD
                    && entity instanceof addsDetailImgHeadModuleEntity) {
                addsDetailImgHeadModuleEntity vipEntity = (addsDetailImgHeadModuleEntity) entity;
                vipEntity.setM_isShowImg(isShow);
                // Writes back the same object that was just changed, so the list content changes
                // only through the setter call above.
                list.set(i, vipEntity);
            }

            //更新VIEW_TYPE_IMG
            if (entity.getView_type() == VIEW_TYPE_IMG
                    && entity instanceof addsDetailImgModuleEntity) {
                addsDetailImgModuleEntity vipEntity = (addsDetailImgModuleEntity) entity;
                vipEntity.setView_state(isShow ? VIEW_STATE_VISIBLE : VIEW_STATE_HIDDEN);
                list.set(i, vipEntity);
            }

            // The check follows this entry's updates, so the scan stops at the like header.
            // Entries after it, which are grid goods, are never looked at.
            if (entity.getView_type() == VIEW_TYPE_LIKE_HEAD) {
                break;
            }
        }
        // A full refresh makes the header row and every image row bind again. bindImgHead then
        // reads the new flag for its label and arrow.
        notifyDataSetChanged();
    }

    /**
     * 是否包含图文详情模块
     * true：包含
     * false：不包含
     */
    public boolean hasImgModule() {
        // Checks view types only, so it returns true even when every image entry is currently
        // hidden by setImgShown.
        List<addsCommodityInfoBean> list = getDataList();
        for (int i = 0; i < list.size(); i++) {
            addsCommodityInfoBean entity = list.get(i);

            //查看VIEW_TYPE_IMG
            if (entity.getView_type() == VIEW_TYPE_IMG) {
                return true;
            }
        }
        return false;
    }

    /**
     * 绑定头部轮播图
     * 包含视频播放功能
     */
    private void bindHeadImg(ViewHolder holder, addsDetailHeadImgModuleEntity itemModel) {
        // The log treats a null image list as size 0. The later size check on the same list is not
        // guarded that way.
        Log.d("initDetailBanner", "initDetailBanner====" + (itemModel.getM_list() == null ? 0 : itemModel.getM_list().size()));

        videoPager = holder.getView(R.id.commodity_details_ads);

        TextView tvControllerVideo = holder.getView(R.id.tv_controller_video);
        TextView tvControllerPic = holder.getView(R.id.tv_controller_pic);
        LinearLayout llController = holder.getView(R.id.ll_controller);

        // Returns before touching the controller views when this holder's layout has no pager.
        if (videoPager == null) {
            return;
        }
        if (itemModel == null) {
            return;
        }

        addsVideoInfoBean videoInfoBean = itemModel.getM_videoInfoBean();

        videoPager.setShowFirstPic(itemModel.isM_isShowFirstPic());
        // With more than one image, the pager is filled only while its tag is null. The tag is set
        // straight after to the entity's view state, so rebinding the same holder keeps the
        // current slides instead of resetting them. A single-image list is loaded again on every
        // bind.
        if (itemModel.getM_list().size() > 1) {
            if (videoPager.getTag() == null) {
                videoPager.setImageResources(new ArrayList<>(itemModel.getM_list()), itemModel.getM_thumUrl(), mode, videoInfoBean);
                videoPager.setTag(itemModel.getView_state());
            }
        } else {
            videoPager.setImageResources(new ArrayList<>(itemModel.getM_list()), itemModel.getM_thumUrl(), mode, videoInfoBean);
        }

        //轮播指示器点击事件状态监听
        videoPager.setVideoImageViewPagerListener(new ShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onItemClick(int position, View view) {

            }

            @Override
            public void onVideoSelected() {
                // Also makes the controller visible, even if it was hidden because the entity
                // reported no video.
                llController.setVisibility(View.VISIBLE);
                tvControllerVideo.setSelected(true);
                tvControllerPic.setSelected(false);
            }

            @Override
            public void onPictureSelected() {
                tvControllerVideo.setSelected(false);
                tvControllerPic.setSelected(true);
            }

            @Override
            public void onPicClick(String pos) {
                if (detailListener != null) {
                    detailListener.onPicClick(pos);
                }
            }
        });


        // Starts at "0" so that missing video info hides the controller. An empty isVideo string
        // is handled the same way as "0".
        String isVideo = "0";
        if (videoInfoBean != null) {
            isVideo = videoInfoBean.getIsVideo();
        }
        if (TextUtils.isEmpty(isVideo) || TextUtils.equals(isVideo, "0")) {//0：无视频
            llController.setVisibility(View.GONE);
        } else {
            llController.setVisibility(View.VISIBLE);
            tvControllerVideo.setSelected(true);
            tvControllerPic.setSelected(false);
            // Each tab click sets both selected states before moving the pager, so exactly one of
            // the two tabs stays selected.
            tvControllerVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvControllerVideo.setSelected(true);
                    tvControllerPic.setSelected(false);
                    videoPager.toVideo();
                }
            });
            tvControllerPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvControllerPic.setSelected(true);
                    tvControllerVideo.setSelected(false);
                    videoPager.toPic();
                }
            });
        }
    }

    //预售信息
    private void bindPresell(final ViewHolder holder, addsDetaiPresellModuleEntity entity) {

        // The views are looked up before the null checks. A missing presell image view is taken to
        // mean this holder has no presell layout, and the method returns without changing
        // anything.
        ImageView ivPresellView = holder.getView(R.id.iv_presell_view);
        TimeCountDownButton commodityTimeBt = holder.getView(R.id.commodity_time_bt);
        TextView presellText = holder.getView(R.id.tv_presell_info);
        TextView presellTimeText = holder.getView(R.id.tv_presell_time_info);

        if (entity == null) {
            return;
        }
        if (ivPresellView == null) {
            return;
        }

        //满足条件即显示出来
        if (entity.getView_state() == VIEW_STATE_HIDDEN) {
            //设置holder布局隐藏
            setItemVisible(holder, false);
            return;
        }

        addsPresellInfoEntity presellInfoEntity = entity.getM_presellInfo();
        if (presellInfoEntity == null) {
            return;
        }

        // A presell info whose is_presale is not 1 collapses the row like a hidden state. A null
        // presell info returns without changing the row's visibility.
        if (presellInfoEntity.getIs_presale() != 1) {
            //设置holder布局隐藏
            setItemVisible(holder, false);
            return;
        }

        // After the first full bind, the time text's tag holds the view type. Later binds of the
        // same holder stop here, so the countdown is not restarted and the image is not reloaded
        // while the row scrolls in and out.
        Object object = presellTimeText.getTag();
        if (object instanceof Integer && ((Integer) object) == entity.getView_type()) {
            ///View_state未改变,view不需重新绑定
            return;
        }


        //设置holder布局可见
        setItemVisible(holder, true);
        presellTimeText.setTag(entity.getView_type());


        //开启定时器
        long shengyu_time = DateUtils.getRemainingSeconds(presellInfoEntity.getPresale_end_time());

        // getRemainingSeconds turns the presale end time into the number of seconds left, which
        // the button counts down. Its finish callback is forwarded to the host as
        // onCountdownFinished.
        commodityTimeBt.start(shengyu_time);

        commodityTimeBt.setOnPresellFinishListener(new TimeCountDownButton.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                if (detailListener != null) {
                    detailListener.onCountdownFinished();
                }
            }
        });

        //预售中
        ImageLoader.loadImage(context,
                ivPresellView,
                StringUtils.nullToEmpty(presellInfoEntity.getPresale_image()),
                R.drawable.addsic_presell_info_bg_default
        );

        if (TextUtils.isEmpty(presellInfoEntity.getPresale_discount_fee())) {
            presellText.setVisibility(View.GONE);
        } else {
            presellText.setText(presellInfoEntity.getPresale_discount_fee());
            presellText.setTextColor(ColorUtils.parseColor(presellInfoEntity.getPresale_text_color(), R.color.text_white));
        }

        // Shows the tail-payment window as the two formatted times joined by a dash, after a fixed
        // label.
        presellTimeText.setText("尾款支付时间：" +
                DateUtils.formatDateTime(presellInfoEntity.getPresale_tail_start_time()) +
                "-" + DateUtils.formatDateTime(presellInfoEntity.getPresale_tail_end_time())
        );
    }

    //商品信息
    private void bindHeadInfo(ViewHolder holder, addsDetailHeadInfoModuleEntity itemModel) {

        // A null head entity leaves the row untouched, because none of the init or bind steps
        // below run.
        if (itemModel == null) {
            return;
        }

        // The init call must come first. It points every head view field at this holder's views,
        // and all of the bind steps below write only through those fields.
        switch (headType) {
            case 1:
                initHeadType1(holder.itemView);
                break;
            case 2:
                initHeadType2(holder.itemView);
                break;
            case 3:
                initHeadType3(holder.itemView);
                break;
            case 4:
                initHeadType4(holder.itemView);
                break;
            case 99:
                initHeadType99(holder.itemView);
                break;
            default:
                initHeadDefault(holder.itemView);
                break;
        }
        // bindPrice also handles the banner, score tag, black price and lijin tag. The other four
        // steps each touch only their own module views, so their order among themselves does not
        // matter.
        bindPrice(itemModel);
        bindMoneyMsg(itemModel);
        bindIntroduce(itemModel);
        bindCoupon(itemModel);
        bindPredictTip(itemModel);
    }

    /**
     * 绑定价格比较文案
     */
    private void bindPredictTip(addsDetailHeadInfoModuleEntity itemModel) {
        // Status 1 inserts the normal rebate price into an HTML font tag, and Html.fromHtml turns
        // that into coloured text. A null price becomes an empty value, and any other status hides
        // the row.
        if (itemModel.getPredict_status() == 1) {
            bijiaRoot.setVisibility(View.VISIBLE);
            String brokerageDes = String.format("该收益为低佣比价单，非比价应为<font color='#FF8307'>%s</font>元", StringUtils.nullToEmpty(itemModel.getNomal_fan_price()));
            defaultBrokerageText.setText(Html.fromHtml(brokerageDes));
        } else {
            bijiaRoot.setVisibility(View.GONE);
        }
    }


    //商品排名
    private void bindRank(ViewHolder holder, addsDetailRankModuleEntity itemModel) {

        // Collapses the row for a hidden state. Otherwise the row is collapsed first and shown
        // again only once rank details with a subdivision are confirmed.
        LinearLayout rankView = holder.getView(R.id.view_rank);
        TextView tvRankType = holder.getView(R.id.tv_rank_type);
        TextView tvRankNum = holder.getView(R.id.tv_rank_num);
        RoundGradientTextView2 tvRankLook = holder.getView(R.id.tv_rank_look);

        if (itemModel == null) {
            return;
        }
        if (rankView == null) {
            return;
        }

        //满足条件显示出来
        if (itemModel.getView_state() == VIEW_STATE_HIDDEN) {
            //设置holder布局隐藏
            setItemVisible(holder, false);
            return;
        }


        //设置holder布局隐藏
        setItemVisible(holder, false);

        // The row was just collapsed, so a null rank detail or an is_subdivision of 0 leaves it
        // hidden. Only a subdivision rank reaches the visible branch below.
        addsRankGoodsDetailEntity rankGoodsDetailEntity = itemModel.getRankGoodsDetailEntity();
        if (rankGoodsDetailEntity == null) {
            return;
        }

        if (rankGoodsDetailEntity.getIs_subdivision() == 0) {
            return;
        }
        //设置holder布局可见
        setItemVisible(holder, true);

        rankView.setVisibility(View.VISIBLE);
        tvRankType.setText(rankGoodsDetailEntity.getSubdivision_name() + "类别");
        tvRankNum.setText(StringUtils.nullToEmpty(rankGoodsDetailEntity.getSubdivision_rank()));
        // The look button opens the hot list for this subdivision's id and name; both pass through
        // nullToEmpty.
        tvRankLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openGoodsHotList(context,
                        StringUtils.nullToEmpty(rankGoodsDetailEntity.getSubdivision_id()),
                        StringUtils.nullToEmpty(rankGoodsDetailEntity.getSubdivision_name())
                );
            }
        });
    }


    //商品用户评论
    private void bindComment(ViewHolder holder, addsDetaiCommentModuleEntity itemModel) {

        LinearLayout llComment = holder.getView(R.id.ll_commodity_details_comment);
        FakeBoldTextView commentTotalCount = holder.getView(R.id.comment_total_count);
        TagFlowLayout commentLabel = holder.getView(R.id.tag_comment);
        ImageView commentUserPhoto = holder.getView(R.id.comment_user_photo);
        TextView commentUserName = holder.getView(R.id.comment_user_name);
        TextView commentInfo = holder.getView(R.id.comment_info);
        RecyclerView commentImgRcv = holder.getView(R.id.commodity_comment_img_recyclerView);

        if (itemModel == null) {
            return;
        }
        if (llComment == null) {
            return;
        }

        //满足条件显示出来
        if (itemModel.getView_state() == VIEW_STATE_HIDDEN) {
            //设置holder布局隐藏
            setItemVisible(holder, false);
            return;
        }

        // The row collapses when the comment data is missing or its total count is 0, as well as
        // for the hidden state checked above.
        addsCommodityTbCommentBean tbCommentBean = itemModel.getTbCommentBean();
        if (tbCommentBean == null) {
            //设置holder布局隐藏
            setItemVisible(holder, false);
            return;
        }
        if (tbCommentBean.getTotalCount() == 0) {
            //设置holder布局隐藏
            setItemVisible(holder, false);
            return;
        }
        //设置holder布局可见
        setItemVisible(holder, true);


        // The total is an int joined to an empty string, so nullToEmpty never changes it; for
        // example, 128 becomes "128".
        String commentTotalCountText = StringUtils.nullToEmpty(tbCommentBean.getTotalCount() + "");

        final List<addsCommodityTbCommentBean.KeywordsBean> keywordsBeanList = tbCommentBean.getKeywords();

        // A null keyword list is replaced by an empty one so the tag adapter always gets a list.
        List<addsCommodityTbCommentBean.KeywordsBean> keywordList = keywordsBeanList == null ? new ArrayList<>() : keywordsBeanList;


        // Each tag inflates its own small layout and reads word(count); a keyword counted 12 times
        // shows as word(12). Selecting any tag opens the full comment list for this commodity.
        commentLabel.setAdapter(new TagAdapter(keywordList) {
            @Override
            public View getView(FlowLayout parent, int position, Object t) {

                addsCommodityTbCommentBean.KeywordsBean keywordsBean = keywordList.get(position);

                View view = LayoutInflater.from(context)
                        .inflate(R.layout.addsitem_goods_detail_comment_hot, parent, false);
                TextView tvCommentTag = view.findViewById(R.id.tv_comment_tag);
                // A null keyword entry keeps the tag layout's default text.
                if (keywordsBean != null) {
                    String text = keywordsBean.getWord() + "(" + keywordsBean.getCount() + ")";
                    tvCommentTag.setText(text);
                }

                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                addsPageManager.openGoodsCommentList(context,
                        StringUtils.nullToEmpty(itemModel.getCommodityId()));
            }
        });
        commentTotalCount.setText(String.format("商品评价(%s)", commentTotalCountText));

        // The sample comment block needs a hot comment; without one it is hidden while the header,
        // count and tags still show. The avatar is always the default drawable, and no user
        // picture is loaded.
        if (!TextUtils.isEmpty(tbCommentBean.getHotComment())) {
            llComment.setVisibility(View.VISIBLE);

            //展示评论用户头像
            ImageLoader.loadImageRes(context,
                    commentUserPhoto,
                    R.drawable.default_avatar
            );


            commentUserName.setText(StringUtils.nullToEmpty(tbCommentBean.getName()));
            commentInfo.setText(StringUtils.nullToEmpty(tbCommentBean.getHotComment()));

            //用户晒图
            List<String> commentList = new ArrayList<>();
            // At most the first four images are shown, in a four-column grid; six images give one
            // row of four.
            List<String> imgStyleList = tbCommentBean.getImages();
            if (imgStyleList != null && imgStyleList.size() > 0) {
                List<String> imgStyleSubList = imgStyleList;
                if (imgStyleList.size() > 4) {
                    imgStyleSubList = imgStyleList.subList(0, 4);
                }

                for (String subUrl : imgStyleSubList) {
                    if (!TextUtils.isEmpty(subUrl)
                            && !subUrl.contains("http")) {
                        subUrl = "https://" + subUrl;
                    }
                    commentList.add(subUrl);
                }
                commentImgRcv.setLayoutManager(new GridLayoutManager(context, 4));
                commentImgRcv.setAdapter(new addsCommodityCommentPicAdapter(context, commentList));
            } else {
                commentImgRcv.setVisibility(View.GONE);
            }
        } else {
            llComment.setVisibility(View.GONE);
        }
        // Clicking the comment block opens the same comment list as selecting a tag.
        llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openGoodsCommentList(context,
                        StringUtils.nullToEmpty(itemModel.getCommodityId()));
            }
        });
    }


    //商品价格历史图表
    private void bindChart(final ViewHolder holder, addsDetailChartModuleEntity itemModel) {


        // Returns without changes when the entity or the chart view is missing, and collapses the
        // row for the hidden state.
        HLineChart hlineChart = holder.getView(R.id.chart_line);

        if (itemModel == null) {
            return;
        }
        if (hlineChart == null) {
            return;
        }

        //满足条件显示出来
        if (itemModel.getView_state() == VIEW_STATE_HIDDEN) {
            //设置holder布局隐藏
            setItemVisible(holder, false);
            return;
        }

        addsGoodsHistoryEntity itemEntity = itemModel.getM_entity();
        if (itemEntity == null) {
            return;
        }
        List<addsGoodsHistoryEntity.SalesRecordBean> salesRecordList = itemEntity.getSales_record();
        // A missing or empty sales record list returns without changing the row's visibility.
        if (salesRecordList == null || salesRecordList.size() == 0) {
            return;
        }

        // As in the presell row, the chart's tag marks it as already filled for this view type, so
        // later binds skip rebuilding the data.
        Object object = hlineChart.getTag();
        if (object instanceof Integer && ((Integer) object) == itemModel.getView_type()) {
            ///View_state未改变,view不需重新绑定
            return;
        }

        //设置holder布局可见
        setItemVisible(holder, true);

        // max starts at 0 and min starts at the first price, so positive prices give the true
        // range. Prices 9.9, 8.5 and 12 give max 12 and min 8.5, with points at x = 0, 1 and 2,
        // and each point carries its record bean as data.
        float max_price = 0f;
        float min_price = 0f;
        List<Entry> valSet = new ArrayList<>();
        for (int i = 0; i < salesRecordList.size(); i++) {
            addsGoodsHistoryEntity.SalesRecordBean recordBean = salesRecordList.get(i);
            float price = FloatUtils.parseFloat(recordBean.getItemendprice());
            max_price = Math.max(price, max_price);
            if (i == 0) {
                min_price = price;
            } else {
                min_price = Math.min(price, min_price);
            }
            Entry entry = new Entry(i, price);
            entry.setData(recordBean);
            valSet.add(entry);
        }

        hlineChart.setTag(itemModel.getView_type());
        // The chart receives the points, mode and the computed range together in one call.
        hlineChart.setData(valSet, mode, max_price, min_price);
    }

    //商品店铺信息
    private void bindShopInfo(ViewHolder holder, addsDetailShopInfoModuleEntity itemModel) {

        ImageView commodityStorePhoto = holder.getView(R.id.commodity_details_store_photo);
        TextView commodityStoreName = holder.getView(R.id.commodity_details_store_name);
        TextView commodityStoreType = holder.getView(R.id.commodity_details_store_type);
        TextView commodityGotoStore = holder.getView(R.id.commodity_details_goto_store);
        ImageView commodityStoreLv = holder.getView(R.id.commodity_details_store_lv);

        LinearLayout llShopEvaluate = holder.getView(R.id.ll_shop_evaluate);
        TextView shopEvaluateDes1 = holder.getView(R.id.shop_evaluate_des1);
        TextView shopEvaluateDes2 = holder.getView(R.id.shop_evaluate_des2);
        TextView shopEvaluateDes3 = holder.getView(R.id.shop_evaluate_des3);
        addsShopScoreTextView shopEvaluate1 = holder.getView(R.id.shop_evaluate_1);
        addsShopScoreTextView shopEvaluate2 = holder.getView(R.id.shop_evaluate_2);
        addsShopScoreTextView shopEvaluate3 = holder.getView(R.id.shop_evaluate_3);
        addsShopScoreTextView tvShopEvaluate1 = holder.getView(R.id.tv_shop_evaluate_1);
        addsShopScoreTextView tvShopEvaluate2 = holder.getView(R.id.tv_shop_evaluate_2);
        addsShopScoreTextView tvShopEvaluate3 = holder.getView(R.id.tv_shop_evaluate_3);
        TextView commodityStoreDes = holder.getView(R.id.commodity_details_store_des);

        if (itemModel == null) {
            return;
        }
        if (commodityStorePhoto == null) {
            return;
        }

        //满足条件显示出来
        if (itemModel.getView_state() == VIEW_STATE_HIDDEN) {
            //设置holder布局隐藏
            setItemVisible(holder, false);
            return;
        }
        //设置holder布局可见
        setItemVisible(holder, true);

        // The evaluation block starts hidden. Only a non-empty dsr score or, in mode 4, a
        // non-empty description grade reveals it.
        llShopEvaluate.setVisibility(View.GONE);
        // Mode 2 shows a level badge drawable; every other mode hides the badge.
        if (mode == 2) {
            commodityStoreLv.setVisibility(View.VISIBLE);
            commodityStoreLv.setImageResource(R.drawable.addsicon_shop_tmall);
        } else {
            commodityStoreLv.setVisibility(View.GONE);
        }
        // The three numeric scores are set only when the dsr score is present, all in the same
        // fixed colour.
        if (!TextUtils.isEmpty(itemModel.getM_dsrScore())) {
            llShopEvaluate.setVisibility(View.VISIBLE);
            shopEvaluate1.setTaobaoScore(
                    StringUtils.nullToEmpty(itemModel.getM_dsrScore()),
                    "#e13e4c");
            shopEvaluate2.setTaobaoScore(
                    StringUtils.nullToEmpty(itemModel.getM_serviceScore()),
                    "#e13e4c");
            shopEvaluate3.setTaobaoScore(
                    StringUtils.nullToEmpty(itemModel.getM_shipScore()),
                    "#e13e4c");
        }


        ImageLoader.loadImage(context,
                commodityStorePhoto,
                itemModel.getM_storePhoto(),
                itemModel.getM_shopIcon_default());
        commodityStoreName.setText(itemModel.getM_shopName());
        // The store type text is always cleared.
        commodityStoreType.setText("");

        // The go-to-store button is hidden for modes 4, 22 and 25, and when the shop id is empty
        // or equals "0000000000". Hide mode can still hide it further down.
        String m_shopId = itemModel.getM_shopId();
        if (mode == 4
                || TextUtils.isEmpty(m_shopId)
                || TextUtils.equals(m_shopId, "0000000000")
                ||mode == 22
                ||mode == 25) {
            commodityGotoStore.setVisibility(View.GONE);
        } else {
            commodityGotoStore.setVisibility(View.VISIBLE);
        }

        // Mode 4 with a description grade hides the numeric scores and shows grade text views
        // instead. It relabels the three rows and shows the sales count line.
        if (mode == 4 && !TextUtils.isEmpty(itemModel.getM_desc_txt())) {
            llShopEvaluate.setVisibility(View.VISIBLE);
            shopEvaluateDes1.setText("描述相符");
            shopEvaluateDes2.setText("服务态度");
            shopEvaluateDes3.setText("物流服务");
            shopEvaluate1.setVisibility(View.GONE);
            shopEvaluate2.setVisibility(View.GONE);
            shopEvaluate3.setVisibility(View.GONE);
            tvShopEvaluate1.setPddScoreGrade(itemModel.getM_desc_txt());
            tvShopEvaluate2.setPddScoreGrade(itemModel.getM_serv_txt());
            tvShopEvaluate3.setPddScoreGrade(itemModel.getM_lgst_txt());

            commodityStoreDes.setVisibility(View.VISIBLE);
            commodityStoreDes.setText(String.format("已拼%s", itemModel.getM_sales_num()));

        }

        // Hide mode from the app config overrides the visibility chosen above.
        if (AppConfigManager.getInstance().isHideMode()) {
            commodityGotoStore.setVisibility(View.GONE);
        }
        // The listener is set even while the button is hidden; it reports the tap to onShopClick.
        commodityGotoStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    detailListener.onShopClick();
                }
            }
        });
    }

    //------------------------------------------------------商品详情模块开始------------------------------------------------------

    /**
     * 默认商品信息控件
     */
    private void initHeadDefault(View view) {
        // The default variant uses the standard base, upgrade and coupon finders. Every variant
        // finds the introduce and comparison views the same way.
        initBaseInfo(view);
        initUpgradeViews(view);
        initCouponViews(view);
        introduceText = view.findViewById(R.id.commodity_details_introduce);
        introduceLayout = view.findViewById(R.id.ll_commodity_details_introduce_layout);
        initBijiaViews(view);
    }

    /**
     * 类型1商品信息控件
     */
    private void initHeadType1(View view) {
        // Type 1 differs from the default only in using the preset coupon1 views, which
        // bindCouponPromo fills.
        initBaseInfo(view);
        initUpgradeViews(view);
        initCouponViewsPreset(view);
        introduceText = view.findViewById(R.id.commodity_details_introduce);
        introduceLayout = view.findViewById(R.id.ll_commodity_details_introduce_layout);
        initBijiaViews(view);
    }

    /**
     * 类型2商品信息控件
     */
    private void initHeadType2(View view) {
        // Type 2 uses the Alt finders and the coupon2 set. It never finds estimateBrokerage, and
        // its price binder bindPriceInfoAlt never uses that view.
        initBaseInfoAlt(view);
        initUpgradeViewsAlt(view);
        initCouponViewsAlt(view);
        introduceText = view.findViewById(R.id.commodity_details_introduce);
        introduceLayout = view.findViewById(R.id.ll_commodity_details_introduce_layout);
        initBijiaViews(view);
    }

    /**
     * 类型3(带补贴)商品信息控件
     */
    private void initHeadType3(View view) {
        // Type 3 is the only variant that finds the subsidy views, which bindPriceInfoSubsidy
        // needs when hasSubsidy is true.
        subsidyView = view.findViewById(R.id.view_subsidy);
        commissionLeftText = view.findViewById(R.id.tv_commission_left);
        subsidyPriceText = view.findViewById(R.id.tv_subsidy_price);
        commissionRightText = view.findViewById(R.id.tv_commission_right);
        initBaseInfo(view);
        initUpgradeViews(view);
        initCouponViews(view);
        introduceText = view.findViewById(R.id.commodity_details_introduce);
        introduceLayout = view.findViewById(R.id.ll_commodity_details_introduce_layout);
        initBijiaViews(view);
    }

    /**
     * 类型4商品信息控件
     */
    private void initHeadType4(View view) {
        // Type 4 finds the same views as the default. Its differences come from bindPrice, which
        // uses the subsidy binder without subsidy, and from bindIntroduce, which shows the text
        // without a label.
        initBaseInfo(view);
        initUpgradeViews(view);
        initCouponViews(view);
        introduceText = view.findViewById(R.id.commodity_details_introduce);
        introduceLayout = view.findViewById(R.id.ll_commodity_details_introduce_layout);
        initBijiaViews(view);
    }

    /**
     * 类型99商品信息控件
     */
    private void initHeadType99(View view) {
        // Type 99 uses the coupon1 views without click listeners, because bindCouponCash sets the
        // button's listener on every bind.
        initBaseInfo(view);
        initUpgradeViews(view);
        initCouponViewsMinimal(view);
        introduceText = view.findViewById(R.id.commodity_details_introduce);
        introduceLayout = view.findViewById(R.id.ll_commodity_details_introduce_layout);
        initBijiaViews(view);
    }

    /**
     * 初始化基础商品信息控件
     */
    private void initBaseInfo(View view) {
        // bindPrice and bindPriceInfo write to every one of these fields except priceDes and
        // bannerImage without null checks, so head layouts using this finder must contain all of
        // these ids.
        blackPriceLayout = view.findViewById(R.id.view_black_price);
        blackPriceText = view.findViewById(R.id.tv_black_price);
        scoreTagText = view.findViewById(R.id.tv_detail_score_tag);
        bannerImage = view.findViewById(R.id.iv_goods_info_banner);
        titleText = view.findViewById(R.id.commodity_details_name);
        quanhouPrice = view.findViewById(R.id.commodity_details_quanhou_price);
        estimateBrokerage = view.findViewById(R.id.commodity_details_estimate_brokerage);
        originalPrice = view.findViewById(R.id.commodity_details_original_price);
        sellNum = view.findViewById(R.id.commodity_details_sell_num);
        priceDes = view.findViewById(R.id.commodity_details_price_des0);
        lijinTag = view.findViewById(R.id.tv_detail_lijin_tag);
    }

    /**
     * 初始化基础商品信息控件（类型2）
     */
    private void initBaseInfoAlt(View view) {
        // Finds the same views as initBaseInfo except estimateBrokerage, which the type 2 price
        // binder never touches.
        scoreTagText = view.findViewById(R.id.tv_detail_score_tag);
        blackPriceLayout = view.findViewById(R.id.view_black_price);
        blackPriceText = view.findViewById(R.id.tv_black_price);
        bannerImage = view.findViewById(R.id.iv_goods_info_banner);
        quanhouPrice = view.findViewById(R.id.commodity_details_quanhou_price);
        sellNum = view.findViewById(R.id.commodity_details_sell_num);
        originalPrice = view.findViewById(R.id.commodity_details_original_price);
        titleText = view.findViewById(R.id.commodity_details_name);
        priceDes = view.findViewById(R.id.commodity_details_price_des0);
        lijinTag = view.findViewById(R.id.tv_detail_lijin_tag);
    }

    /**
     * 初始化升级赚模块控件
     */
    private void initUpgradeViews(View view) {
        // The upgrade binders write to all three fields without null checks, so each head layout
        // needs these ids.
        upgradeLayout = view.findViewById(R.id.ll_upgrade_layout);
        upgradeDesText = view.findViewById(R.id.tv_upgrade_des);
        gotoUpgradeText = view.findViewById(R.id.tv_goto_upgrade);
    }

    /**
     * 初始化升级赚模块控件（类型2）
     */
    private void initUpgradeViewsAlt(View view) {
        // Looks up the same ids as initUpgradeViews, and bindUpgradeTipAlt then uses them.
        upgradeLayout = view.findViewById(R.id.ll_upgrade_layout);
        upgradeDesText = view.findViewById(R.id.tv_upgrade_des);
        gotoUpgradeText = view.findViewById(R.id.tv_goto_upgrade);
    }

    /**
     * 初始化比价提示模块控件
     */
    private void initBijiaViews(View view) {
        // bindPredictTip uses both fields without null checks, and bijiaRoot is dereferenced right
        // here, so every head layout must contain the comparison root.
        bijiaRoot = view.findViewById(R.id.view_bijia_root);
        defaultBrokerageText = view.findViewById(R.id.tv_default_brokerage);
        // The mine-page config is read when the user clicks, not when the row binds. The page
        // opens only when the config and its page value are both present.
        bijiaRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsMinePageConfigEntityNew.CfgBean config = AppConfigManager.getInstance().getMinePageConfig().getCfg();
                if (config == null) {
                    return;
                }
                if (TextUtils.isEmpty(config.getOrder_bijia_page())) {
                    return;
                }
                addsPageManager.openH5(context, config.getOrder_bijia_page(), "");
            }
        });
    }

    /**
     * 初始化优惠券模块控件
     */
    private void initCouponViews(View view) {
        // Runs on every head bind and replaces the listeners each time, so only the latest
        // holder's buttons carry them.
        couponRoot = view.findViewById(R.id.view_coupon_root);
        couponLayout = view.findViewById(R.id.ll_discount_coupon_layout);
        couponPriceText = view.findViewById(R.id.discount_coupon_price);
        couponTimeText = view.findViewById(R.id.discount_coupon_time);
        couponGotoText = view.findViewById(R.id.discount_coupon_goto_get);

        couponNoneLayout = view.findViewById(R.id.ll_discount_coupon_none_layout);
        couponNoneGotoText = view.findViewById(R.id.discount_coupon_none_goto_get);
        couponHasDesText = view.findViewById(R.id.tv_detail_coupon_has_des);

        // Both get buttons wrap onCouponClick in LoginCheckUtil.needLogin, so the host is called
        // only from the onLogin callback.
        couponGotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });
        couponNoneGotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化优惠券模块控件（仅预设优惠券）
     */
    private void initCouponViewsPreset(View view) {
        // Only the preset coupon views are found here. The go button follows the same login-gated
        // path as the standard coupon buttons.
        couponRoot = view.findViewById(R.id.view_coupon_root);
        coupon1Layout = view.findViewById(R.id.ll_coupon_1);
        coupon1Price = view.findViewById(R.id.tv_coupon_price1);
        coupon1Time = view.findViewById(R.id.tv_coupon_time1);
        coupon1Go = view.findViewById(R.id.tv_coupon_go1);

        coupon1Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化优惠券模块控件（类型99，无点击事件）
     */
    private void initCouponViewsMinimal(View view) {
        // Finds the same coupon1 views as initCouponViewsPreset but sets no listener;
        // bindCouponCash assigns it on each bind.
        couponRoot = view.findViewById(R.id.view_coupon_root);
        coupon1Layout = view.findViewById(R.id.ll_coupon_1);
        coupon1Price = view.findViewById(R.id.tv_coupon_price1);
        coupon1Time = view.findViewById(R.id.tv_coupon_time1);
        coupon1Go = view.findViewById(R.id.tv_coupon_go1);
    }

    /**
     * 初始化优惠券模块控件（类型2）
     */
    private void initCouponViewsAlt(View view) {
        // Finds the coupon2 views together with the no-coupon views that bindCouponFrame switches
        // between.
        couponRoot = view.findViewById(R.id.view_coupon_root);
        coupon2Layout = view.findViewById(R.id.ll_coupon_2);
        coupon2Price = view.findViewById(R.id.tv_coupon_price2);
        coupon2Time = view.findViewById(R.id.tv_coupon_time2);
        coupon2Go = view.findViewById(R.id.tv_coupon_go2);
        couponDesText = view.findViewById(R.id.tv_coupon_des);
        noCouponText = view.findViewById(R.id.tv_detail_no_coupon);
        couponNo2Layout = view.findViewById(R.id.ll_coupon_no2);
        detailCouponLayout = view.findViewById(R.id.ll_detail_coupon);

        // Both the go button and the no-coupon layout lead to onCouponClick through the login
        // check.
        coupon2Go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });

        couponNo2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });
    }

    /**
     * The banner shows only when the config switch is set and not "0" and an image is configured.
     * The platform value then filters by mode: 0 shows it for every mode, 1 for modes 1 and 2, and
     * any other value only for the equal mode, so platform 4 shows it only when mode is 4.
     */
    private void bindBanner(ImageView imageView, int mode) {
        GoodsInfoCfgEntity cfg = AppConfigManager.getInstance().getGoodsInfoCfg();
        if (TextUtils.isEmpty(cfg.getGoodsinfo_banner_switch()) || TextUtils.equals(cfg.getGoodsinfo_banner_switch(), "0"))
            return;
        if (TextUtils.isEmpty(cfg.getGoodsinfo_banner_image())) return;

        int platform = cfg.getGoodsinfo_ad_platform();
        switch (platform) {
            case 0://全部平台
                break;
            case 1:
                if (mode != 1 && mode != 2) return;
                break;
            default:
                if (mode != platform) return;
                break;
        }

        // This null check comes after the config checks, so a head layout without the banner view
        // simply skips it.
        if (imageView == null) return;

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The config is captured, and its extends value is opened when the banner is
                // clicked.
                addsPageManager.startExtendsPage(context, cfg.getGoodsinfo_extends());
            }
        });

        ImageLoader.loadImage(context, imageView, StringUtils.nullToEmpty(cfg.getGoodsinfo_banner_image()), R.drawable.ic_pic_default, R.drawable.ic_pic_default);
    }

    //商品标题、券后价、到手价、原价、拼、付款人数
    private void bindPriceInfo(String priceDesStr, String tittleStr, String originalPriceStr, String realPriceStr, String brokerStr, String salesNumStr, boolean isBillionSubsidy) {
        // Builds the title span from mode and the billion-subsidy flag, and shows the real price
        // as plain text.
        SpannableString spannableString = String2SpannableStringUtil.getTitleSpan(context, StringUtils.nullToEmpty(tittleStr), mode, isBillionSubsidy);
        titleText.setText(spannableString);

        quanhouPrice.setText(StringUtils.nullToEmpty(realPriceStr));
        // An explicit price description wins. Otherwise modes 9 and 1003 get their own labels and
        // every other mode gets the default coupon-price label.
        if (priceDes != null) {
            if (!TextUtils.isEmpty(priceDesStr)) {
                priceDes.setText(priceDesStr);
            } else {
                if (mode == 9) {
                    priceDes.setText("折后");
                } else if (mode == 1003) {
                    priceDes.setText("拼购价");
                } else {
                    priceDes.setText("券后价");
                }
            }
        }

        originalPrice.setText(StringUtils.nullToEmpty("￥" + originalPriceStr));
        // setFlags replaces the paint's flag set with the strike-through flag alone.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Mode 9 shows the sales field with a discount suffix and mode 11 hides it. Other modes
        // show it as a buyer count, so "15" is followed by the count suffix.
        if (mode == 9) {
            sellNum.setText(StringUtils.nullToEmpty(String.format("%s折", salesNumStr)));
        } else if (mode == 11) {
            sellNum.setVisibility(View.GONE);
        } else {
            sellNum.setText(StringUtils.nullToEmpty(String.format("%s人已抢", salesNumStr)));
        }

        // The estimate line shows only when parseDouble gives more than 0, so "0.00" hides it and
        // "1.5" shows it. Customized text replaces both the rebate prefix and the ￥ sign;
        // otherwise the app config's rebate text comes before ￥ and the amount.
        if (StringUtils.parseDouble(brokerStr) > 0) {
            String brokerText = StringUtils.nullToEmpty(AppConfigManager.getInstance().getAppConfig().getFan_price_text());
            estimateBrokerage.setVisibility(View.VISIBLE);

            if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getEstimateText())) {
                estimateBrokerage.setText(TextCustomizedManager.getEstimateText() + brokerStr);
            } else {
                estimateBrokerage.setText(brokerText + "￥" + brokerStr);
            }

        } else {
            estimateBrokerage.setVisibility(View.GONE);
        }

        // Hide mode overrides the estimate visibility chosen above.
        if (AppConfigManager.getInstance().isHideMode()) {
            estimateBrokerage.setVisibility(View.GONE);
        }

        // Returns true to consume the long press, and passes the raw title string, not the span,
        // to the listener.
        titleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (detailListener != null) {
                    detailListener.onTextLongClick(tittleStr);
                }
                return true;
            }
        });
    }

    private void bindPriceInfoAlt(String priceDesStr, String tittleStr, String originalPriceStr, String realPriceStr, String brokerStr, String salesNumStr, boolean isBillionSubsidy) {
        // Uses the compact title span. There is no estimate line here, matching the type 2 layout
        // that never finds it.
        titleText.setText(String2SpannableStringUtil.getCompactTitleSpan(context, StringUtils.nullToEmpty(tittleStr), mode, isBillionSubsidy));
        // The price gets a ￥ prefix and is split by setSizedText, so the sign is drawn at size 12
        // and the digits at 24.
        setSizedText(quanhouPrice, "￥" + StringUtils.nullToEmpty(realPriceStr), 12, 24);
        if (priceDes != null) {
            if (!TextUtils.isEmpty(priceDesStr)) {
                priceDes.setText(priceDesStr);
            } else {
                if (mode == 9) {
                    priceDes.setText("折后");
                } else if (mode == 1003) {
                    priceDes.setText("拼购价");
                } else {
                    priceDes.setText("券后");
                }
            }
        }

        originalPrice.setText(StringUtils.nullToEmpty("￥" + originalPriceStr));
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (mode == 9) {
            sellNum.setText(StringUtils.nullToEmpty(String.format("%s折", salesNumStr)));
        } else if (mode == 11) {
            sellNum.setVisibility(View.GONE);
        } else {
            sellNum.setText(StringUtils.nullToEmpty(String.format("%s人已抢", salesNumStr)));
        }

        titleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (detailListener != null) {
                    detailListener.onTextLongClick(tittleStr);
                }
                return true;
            }
        });
    }

    //商品标题、券后价、到手价、原价、拼、付款人数（带补贴）
    private void bindPriceInfoSubsidy(String priceDesStr, String tittleStr, String originalPriceStr, String realPriceStr, String brokerStr, String salesNumStr,
                                      boolean hasSubsidy,
                                      String subsidyPriceStr, String ad_reward_show, String ad_reward_price, boolean isBillionSubsidy) {
        SpannableString spannableString = String2SpannableStringUtil.getTitleSpan(context, StringUtils.nullToEmpty(tittleStr), mode, isBillionSubsidy);
        titleText.setText(spannableString);

        quanhouPrice.setText(StringUtils.nullToEmpty(realPriceStr));
        if (priceDes != null) {
            if (!TextUtils.isEmpty(priceDesStr)) {
                priceDes.setText(priceDesStr);
            } else {
                if (mode == 9) {
                    priceDes.setText("折后");
                } else if (mode == 1003) {
                    priceDes.setText("拼购价");
                } else {
                    priceDes.setText("券后价");
                }
            }
        }
        // The original price gets a text label before the ￥ value in this variant.
        originalPrice.setText("原价" + StringUtils.nullToEmpty("￥" + originalPriceStr));
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (mode == 9) {
            sellNum.setText(StringUtils.nullToEmpty(String.format("%s折", salesNumStr)));
        } else if (mode == 11) {
            sellNum.setVisibility(View.GONE);
        } else {
            // Unless the mode is 9 or 11, the sales field uses sold-count wording instead of the
            // buyer-count wording of the other price binders.
            sellNum.setText(StringUtils.nullToEmpty(String.format("已售 %s", salesNumStr)));
        }

        double brokerage = StringUtils.parseDouble(brokerStr);
        double subsidy = StringUtils.parseDouble(subsidyPriceStr);
        String brokerText = StringUtils.nullToEmpty(AppConfigManager.getInstance().getAppConfig().getFan_price_text());
        // The subsidy block replaces the estimate line only when hasSubsidy is true and either the
        // subsidy parses above 0 or ad_reward_show is "9".
        if (hasSubsidy && (subsidy > 0 || TextUtils.equals(ad_reward_show, "9"))) {
            estimateBrokerage.setVisibility(View.GONE);
            subsidyView.setVisibility(View.VISIBLE);
            // The left amount is brokerage minus subsidy. With ad_reward_show "9", the ad reward
            // is also subtracted from it and added to the subsidy. For example, brokerage 10,
            // subsidy 2 and reward 1 give a left amount of 7 and a shown subsidy of 3.
            String tvCommission = BigDecimalMoneyUtils.subtract(brokerStr, subsidyPriceStr);
            String tvSubsidyPrice = subsidyPriceStr;
            if (TextUtils.equals(ad_reward_show, "9")) {
                tvCommission = BigDecimalMoneyUtils.subtract(tvCommission, ad_reward_price);
                tvSubsidyPrice = BigDecimalMoneyUtils.add(ad_reward_price, subsidyPriceStr);
            }

            commissionLeftText.setText(StringUtils.nullToEmpty("¥" + tvCommission));
            commissionRightText.setText(StringUtils.nullToEmpty(brokerText));
            subsidyPriceText.setText(StringUtils.nullToEmpty("¥" + tvSubsidyPrice));

        } else {
            // subsidyView exists only in the type 3 layout, so it is hidden only when hasSubsidy
            // is true. Type 4 passes false and never touches it.
            if (hasSubsidy) {
                subsidyView.setVisibility(View.GONE);
            }

            if (brokerage > 0) {
                estimateBrokerage.setVisibility(View.VISIBLE);

                if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getEstimateText())) {
                    estimateBrokerage.setText(TextCustomizedManager.getEstimateText() + brokerStr);
                } else {
                    estimateBrokerage.setText(brokerText + "￥" + brokerStr);
                }
            } else {
                estimateBrokerage.setVisibility(View.GONE);
            }
        }

        // Hide mode hides both the subsidy block, when present, and the estimate line, whatever
        // was decided above.
        if (AppConfigManager.getInstance().isHideMode()) {
            if (hasSubsidy) {
                subsidyView.setVisibility(View.GONE);
            }
            estimateBrokerage.setVisibility(View.GONE);
        }


        titleText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (detailListener != null) {
                    detailListener.onTextLongClick(tittleStr);
                }
                return true;
            }
        });
    }

    //商品推广赚信息处理
    private void bindMoneyMsg(addsDetailHeadInfoModuleEntity itemModel) {
        // When text customization is on and supplies a commission term, every occurrence of the
        // fixed commission word in the message is replaced before the upgrade tip is bound.
        String moneyStr = itemModel.getM_moneyStr();
        String msgStr = itemModel.getM_msgStr();
        String nativeUrl = itemModel.getM_nativeUrl();


        if (!TextUtils.isEmpty(msgStr)) {
            if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getCommissionText())) {
                msgStr = msgStr.replace("佣金", TextCustomizedManager.getCommissionText());
            }
        }

        // Type 2 uses the Alt binder with its own views; every other head type uses the standard
        // one.
        if (headType != 2) {
            bindUpgradeTip(moneyStr, msgStr, nativeUrl);
        } else {
            bindUpgradeTipAlt(moneyStr, msgStr, nativeUrl);
        }
    }

    //升级
    private void bindUpgradeTip(String moneyStr, String msgStr, final String nativeUrl) {
        // nullToEmpty turns a null money or message into an empty string, so the isEmpty check
        // below hides the row. nativeUrl is checked as it is.
        moneyStr = StringUtils.nullToEmpty(moneyStr);
        msgStr = StringUtils.nullToEmpty(msgStr);

        if (AppConfigManager.getInstance().getGoodsInfoCfg().getUpgrade_earn().intValue() == 1) {
            if (TextUtils.isEmpty(moneyStr) || TextUtils.isEmpty(msgStr) || TextUtils.isEmpty(nativeUrl)) {
                upgradeLayout.setVisibility(View.GONE);
            } else {
                upgradeLayout.setVisibility(View.VISIBLE);
                upgradeDesText.setText(msgStr);

                // The click opens the native page from the captured URL and replaces any earlier
                // listener on the button.
                gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addsPageManager.startNativePage(context, nativeUrl);
                    }
                });
            }
        } else {
            upgradeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same rules as bindUpgradeTip and writes to the views found by
     * initUpgradeViewsAlt.
     */
    private void bindUpgradeTipAlt(String moneyStr, String msgStr, final String nativeUrl) {
        moneyStr = StringUtils.nullToEmpty(moneyStr);
        msgStr = StringUtils.nullToEmpty(msgStr);

        if (AppConfigManager.getInstance().getGoodsInfoCfg().getUpgrade_earn().intValue() == 1) {
            if (TextUtils.isEmpty(moneyStr) || TextUtils.isEmpty(msgStr) || TextUtils.isEmpty(nativeUrl)) {
                upgradeLayout.setVisibility(View.GONE);
            } else {
                upgradeLayout.setVisibility(View.VISIBLE);
                upgradeDesText.setText(msgStr);

                gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addsPageManager.startNativePage(context, nativeUrl);
                    }
                });
            }
        } else {
            upgradeLayout.setVisibility(View.GONE);
        }
    }

    //推荐理由
    private void bindIntroduce(addsDetailHeadInfoModuleEntity itemModel) {
        // The plain description is the fallback, used when the flag text is missing or blank.
        String introduce = itemModel.getM_introduceDes();
        String introduceNew = itemModel.getM_flag_introduce();
        // A non-empty flag text other than a single newline replaces the description.
        if (!TextUtils.isEmpty(introduceNew) && !TextUtils.equals(introduceNew, "\n")) {
            introduce = introduceNew;
        }
        // The newline test is on the flag text again, so a flag of exactly "\n" hides the block
        // even when the description has text.
        if (!TextUtils.isEmpty(introduce) && !TextUtils.equals(introduceNew, "\n")) {
            introduceLayout.setVisibility(View.VISIBLE);
            String introduceText;
            // Type 4 shows the text as it is. Other types prepend a fixed label and build a span
            // with getIntroduceSpan.
            if (headType == 4) {
                introduceText = StringUtils.nullToEmpty(introduce);
                this.introduceText.setText(introduceText);
            } else {
                introduceText = StringUtils.nullToEmpty("推荐理由：" + introduce);
                this.introduceText.setText(String2SpannableStringUtil.getIntroduceSpan(introduceText));
            }

            // LinkMovementMethod makes any link spans clickable, and long click is disabled. A
            // plain click passes the displayed text, including the label, to onTextLongClick.
            this.introduceText.setMovementMethod(LinkMovementMethod.getInstance());
            this.introduceText.setLongClickable(false);

            this.introduceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailListener != null) {
                        detailListener.onTextLongClick(introduceText);
                    }
                }
            });
        } else {
            introduceLayout.setVisibility(View.GONE);
        }
    }

    //商品价格处理
    private void bindPrice(addsDetailHeadInfoModuleEntity itemModel) {
        // Reads every head string from the entity and binds the banner, score tag, black price and
        // lijin tag. Then it chooses the price binder by headType.
        String priceDesStr = itemModel.getM_flag_presell_price_text();
        String tittleStr = itemModel.getM_tittle();
        String originalPriceStr = itemModel.getM_originalPrice();
        String realPriceStr = itemModel.getM_realPrice();
        String brokerStr = itemModel.getM_brokerage();
        String salesNumStr = itemModel.getM_salesNum();
        String scoreTag = itemModel.getM_scoreTag();
        String blackPrice = itemModel.getM_blackPrice();
        //补贴
        String subsidyPrice = itemModel.getSubsidy_price();
        String ad_reward_show = itemModel.getM_ad_reward_show();
        String ad_reward_price = itemModel.getM_ad_reward_price();
        itemModel.getSubsidy_amount();
        boolean isBillionSubsidy = itemModel.isM_isBillionSubsidy();

        //商品banner
        bindBanner(bannerImage, mode);

        // An empty score tag hides its view; otherwise the tag text is shown.
        if (TextUtils.isEmpty(scoreTag)) {
            scoreTagText.setVisibility(View.GONE);
        } else {
            scoreTagText.setVisibility(View.VISIBLE);
            scoreTagText.setText(scoreTag);
        }
        // A black price of "0" is treated the same as no black price.
        if (TextUtils.isEmpty(blackPrice) || TextUtils.equals(blackPrice, "0")) {
            blackPriceLayout.setVisibility(View.GONE);
        } else {
            blackPriceLayout.setVisibility(View.VISIBLE);
            blackPriceText.setText(StringUtils.nullToEmpty("￥" + blackPrice));
        }

        // The lijin tag is always hidden here, whatever the entity's is_lijin value.
        lijinTag.setVisibility(View.GONE);


        // headType 3 and 4 share the subsidy binder and differ only in hasSubsidy. Type 2 uses the
        // compact binder, and every other value uses the standard one.
        if (headType != 2) {
            if (headType == 3) {
                bindPriceInfoSubsidy(priceDesStr, tittleStr, originalPriceStr, realPriceStr, brokerStr, salesNumStr,
                        true, subsidyPrice, ad_reward_show, ad_reward_price, isBillionSubsidy);
            } else if (headType == 4) {
                bindPriceInfoSubsidy(priceDesStr, tittleStr, originalPriceStr, realPriceStr, brokerStr, salesNumStr,
                        false, subsidyPrice, ad_reward_show, ad_reward_price, isBillionSubsidy);
            } else {
                bindPriceInfo(priceDesStr, tittleStr, originalPriceStr, realPriceStr, brokerStr, salesNumStr, isBillionSubsidy);
            }
        } else {
            bindPriceInfoAlt(priceDesStr, tittleStr, originalPriceStr, realPriceStr, brokerStr, salesNumStr, isBillionSubsidy);
        }
    }

    //优惠券信息处理
    private void bindCoupon(addsDetailHeadInfoModuleEntity itemModel) {
        // Modes 11, 22 and 25 hide the coupon module and skip all coupon binding.
        String couponAmount = itemModel.getM_price();
        String couponStartTime = itemModel.getM_startTime();
        String couponEndTime = itemModel.getM_endTime();
        String coupon_desc = itemModel.getM_flag_presell_coupon_text();
        int is_lijin = itemModel.getIs_lijin();
        if (mode == 11 || mode == 22 || mode == 25) {
            couponRoot.setVisibility(View.GONE);
            return;
        }

        // Hide mode hides the root but does not return, so the coupon views inside are still bound
        // while the module stays hidden.
        if (AppConfigManager.getInstance().isHideMode()) {
            couponRoot.setVisibility(View.GONE);
        }

        // The nested checks send headType 1 to the preset binder, 2 to the frame binder, 3 to the
        // small binder and 99 to the cash binder. Any other value, including 4 and the default,
        // goes to the lijin binder.
        if (headType != 1) {
            if (headType != 2) {
                if (headType != 3) {
                    if (headType == 99) {
                        bindCouponCash(couponAmount, couponStartTime, couponEndTime, coupon_desc);
                    } else {
                        bindCouponLijin(couponAmount, couponStartTime, couponEndTime, coupon_desc, is_lijin);
                    }
                } else {
                    bindCouponSmall(couponAmount, couponStartTime, couponEndTime, coupon_desc, is_lijin);
                }
            } else {
                bindCouponFrame(couponAmount, couponStartTime, couponEndTime, coupon_desc, is_lijin);
            }
        } else {
            bindCouponPromo(couponAmount, couponStartTime, couponEndTime, coupon_desc, is_lijin);
        }
    }

    //优惠券信息处理-1 立金模式
    private void bindCouponLijin(String couponPrice, String couponStartTime, String couponEndTime, String couponDesc, int is_lijin) {
        // The height keeps a fixed ratio to the screen width minus 20dp. On a 1080px screen at
        // density 3 it is (1080 - 60) * 174 / 712 = 249px after integer division.
        int couponHeight = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 20)) * 174 / 712;
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, couponHeight);
        String coupon = StringUtils.nullToEmpty(couponPrice);

        // With is_lijin 1 the coupon layout always shows with its fixed label, even for an empty
        // amount. Otherwise an amount of "0" or empty shows the none layout and returns before any
        // text is set.
        if (is_lijin == 1) {
            couponLayout.setLayoutParams(lp);
            couponLayout.setVisibility(View.VISIBLE);
            couponNoneLayout.setVisibility(View.GONE);
            couponHasDesText.setText("礼金券");
        } else {
            if (coupon.equals("0") || coupon.equals("")) {
                couponNoneLayout.setLayoutParams(lp);
                couponLayout.setVisibility(View.GONE);
                couponNoneLayout.setVisibility(View.VISIBLE);
                return;
            } else {
                couponLayout.setLayoutParams(lp);
                couponLayout.setVisibility(View.VISIBLE);
                couponNoneLayout.setVisibility(View.GONE);
            }
        }
        couponPriceText.setText(coupon);

        String coupon_start_time = StringUtils.nullToEmpty(couponStartTime);
        String coupon_end_time = StringUtils.nullToEmpty(couponEndTime);
        // Only an end time gives the valid-until form, and both times give start-end, so S and E
        // show as S-E. A start without an end, or no times at all, gives an empty string.
        String finalCouponTime = "";
        if (coupon_start_time.equals("") && !coupon_end_time.equals("")) {
            finalCouponTime = "有效期至：" + coupon_end_time;
        } else if (!coupon_start_time.equals("") && !coupon_end_time.equals("")) {
            finalCouponTime = coupon_start_time + '-' + coupon_end_time;
        }


        // A non-empty coupon description replaces the computed validity text.
        if (!TextUtils.isEmpty(couponDesc)) {
            couponTimeText.setText(couponDesc);
        } else {
            couponTimeText.setText(finalCouponTime);
        }
    }

    //优惠券信息处理-2 领券模式
    private void bindCouponFrame(String couponPrice, String couponStartTime, String couponEndTime, String couponDesc, int is_lijin) {

        //领券
        int couponHeight = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 20)) * 246 / 1041;
        // Sets FrameLayout params, unlike the LinearLayout params of the lijin and small binders.
        // The height uses the ratio 246/1041 of the width minus 20dp.
        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, couponHeight);
        coupon2Layout.setLayoutParams(lp);
        String coupon = StringUtils.nullToEmpty(couponPrice);
        // Starts with the coupon shown and the no-coupon view hidden. A non-lijin amount of "0" or
        // empty swaps them and returns.
        coupon2Layout.setVisibility(View.VISIBLE);
        couponNo2Layout.setVisibility(View.GONE);


        // For lijin, the description view inside the coupon layout gets the fixed label. It has
        // the same id that initCouponViewsAlt stores as couponDesText.
        if (is_lijin == 1) {
            ((TextView) coupon2Layout.findViewById(R.id.tv_coupon_des)).setText("礼金券");
        } else {
            if (coupon.equals("0") || coupon.equals("")) {
                coupon2Layout.setVisibility(View.GONE);
                couponNo2Layout.setVisibility(View.VISIBLE);
                return;
            }
        }


        // Shows ￥ plus the amount, with the sign at size 16 and the digits at 30.
        setSizedText(coupon2Price, "￥" + coupon, 16, 30);
        coupon2Go.setText("立即领券");

        String coupon_start_time = StringUtils.nullToEmpty(couponStartTime);
        String coupon_end_time = StringUtils.nullToEmpty(couponEndTime);
        String finalCouponTime = "";
        if (coupon_start_time.equals("") && !coupon_end_time.equals("")) {
            finalCouponTime = "有效期至：" + coupon_end_time;
        } else if (!coupon_start_time.equals("") && !coupon_end_time.equals("")) {
            finalCouponTime = coupon_start_time + '-' + coupon_end_time;
        }
        if (!TextUtils.isEmpty(couponDesc)) {
            coupon2Time.setText(couponDesc);
        } else {
            coupon2Time.setText(finalCouponTime);
        }
    }

    //优惠券信息处理-3 领券模式-超小布局
    private void bindCouponSmall(String couponPrice, String couponStartTime, String couponEndTime, String couponDesc, int is_lijin) {
        // Follows the same steps as bindCouponLijin with the ratio 80/351 over the width minus
        // 24dp. A 1080px screen at density 3 gives (1080 - 72) * 80 / 351 = 229px.
        int couponHeight = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 24)) * 80 / 351;
        LinearLayout.LayoutParams lp
                = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, couponHeight);
        String coupon = StringUtils.nullToEmpty(couponPrice);
        if (is_lijin == 1) {
            couponLayout.setLayoutParams(lp);
            couponLayout.setVisibility(View.VISIBLE);
            couponNoneLayout.setVisibility(View.GONE);
            couponHasDesText.setText("礼金券");
        } else {
            if (coupon.equals("0") || coupon.equals("")) {
                couponNoneLayout.setLayoutParams(lp);
                couponLayout.setVisibility(View.GONE);
                couponNoneLayout.setVisibility(View.VISIBLE);
                return;
            } else {
                couponLayout.setLayoutParams(lp);
                couponLayout.setVisibility(View.VISIBLE);
                couponNoneLayout.setVisibility(View.GONE);
            }
        }
        couponPriceText.setText(coupon);

        String coupon_start_time = StringUtils.nullToEmpty(couponStartTime);
        String coupon_end_time = StringUtils.nullToEmpty(couponEndTime);
        String finalCouponTime = "";
        if (coupon_start_time.equals("") && !coupon_end_time.equals("")) {
            finalCouponTime = "有效期至：" + coupon_end_time;
        } else if (!coupon_start_time.equals("") && !coupon_end_time.equals("")) {
            finalCouponTime = coupon_start_time + '-' + coupon_end_time;
        }
        if (!TextUtils.isEmpty(couponDesc)) {
            couponTimeText.setText(couponDesc);
        } else {
            couponTimeText.setText(finalCouponTime);
        }
    }

    //优惠券信息处理-4 预设券布局

    private void bindCouponPromo(String couponPrice, String couponStartTime, String couponEndTime, String couponDesc, int is_lijin) {
        // Uses the ratio 264/1038 over the width minus 20dp.
        int couponHeight = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 20)) * 264 / 1038;
        FrameLayout.LayoutParams lp1 =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, couponHeight);
        coupon1Layout.setLayoutParams(lp1);
        // The time line is made visible again on every bind, because the no-coupon path below
        // hides it.
        coupon1Time.setVisibility(View.VISIBLE);
        String coupon = StringUtils.nullToEmpty(couponPrice);

        // With lijin, the amount shows with the lijin wording even when it is empty. A non-lijin
        // amount of "0" or empty shows the no-coupon text and buy wording and then returns.
        if (is_lijin == 1) {
            coupon1Price.setText(coupon + "元礼金券");
        } else {
            if (coupon.equals("0") || coupon.equals("")) {
                coupon1Price.setText("暂无优惠券");
                coupon1Time.setVisibility(View.GONE);
                coupon1Go.setText("立即购买");

                return;
            } else {
                coupon1Price.setText(coupon + "元优惠券");
            }
        }

        coupon1Go.setText("立即领取");


        String coupon_start_time = StringUtils.nullToEmpty(couponStartTime);
        String coupon_end_time = StringUtils.nullToEmpty(couponEndTime);
        String finalCouponTime = "";
        if (coupon_start_time.equals("") && !coupon_end_time.equals("")) {
            finalCouponTime = "有效期至：" + coupon_end_time;
        } else if (!coupon_start_time.equals("") && !coupon_end_time.equals("")) {
            finalCouponTime = coupon_start_time + '-' + coupon_end_time;
        }
        if (!TextUtils.isEmpty(couponDesc)) {
            coupon1Time.setText(couponDesc);
        } else {
            coupon1Time.setText(finalCouponTime);
        }
    }

    //优惠券信息处理-5 现金券模式
    private void bindCouponCash(String couponPrice, String couponStartTime, String couponEndTime, String couponDesc) {


        // Uses the coupon1 views with the same height ratio as bindCouponPromo. The coupon
        // description is not used here, so the time line always shows the computed validity text
        // or the fixed no-coupon text.
        int couponHeight = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 20)) * 264 / 1038;
        FrameLayout.LayoutParams lp1 =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, couponHeight);
        coupon1Layout.setLayoutParams(lp1);
        String coupon = StringUtils.nullToEmpty(couponPrice);
        // An amount other than empty or "0" shows the exchange wording and passes that amount to
        // onCouponExchange. Otherwise the button reads buy and calls onCouponClick directly,
        // without a login check.
        if (!coupon.equals("0") && !TextUtils.isEmpty(coupon)) {
            coupon1Go.setText("立即兑换");
            coupon1Price.setText(coupon + "元现金券");

            String coupon_start_time = StringUtils.nullToEmpty(couponStartTime);
            String coupon_end_time = StringUtils.nullToEmpty(couponEndTime);
            String finalCouponTime = "";
            if (coupon_start_time.equals("") && !coupon_end_time.equals("")) {
                finalCouponTime = "有效期至：" + coupon_end_time;
            } else if (!coupon_start_time.equals("") && !coupon_end_time.equals("")) {
                finalCouponTime = coupon_start_time + '-' + coupon_end_time;
            }
            coupon1Time.setText(finalCouponTime);
            coupon1Go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailListener != null) {
                        detailListener.onCouponExchange(coupon);
                    }
                }
            });
        } else {
            //没券
            coupon1Price.setText("暂无现金券");
            coupon1Time.setText("无需消耗余额可直接购买");
            coupon1Go.setText("立即购买");
            coupon1Go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailListener != null) {
                        detailListener.onCouponClick();
                    }
                }
            });
        }

    }


    //图文详情模块：图文详情头部
    private void bindImgHead(ViewHolder holder, addsDetailImgHeadModuleEntity itemModel) {

        // Returns without changes when the entity or the header view is missing, and collapses the
        // row for the hidden state.
        View imgHead = holder.getView(R.id.view_goods_detail_img_head);
        TextView lookMoreDetail = holder.getView(R.id.look_more_details);

        if (itemModel == null) {
            return;
        }
        if (imgHead == null) {
            return;
        }

        //满足条件显示出来
        if (itemModel.getView_state() == VIEW_STATE_HIDDEN) {
            //设置holder布局隐藏
            setItemVisible(holder, false);
            return;
        }

        //设置holder布局可见
        setItemVisible(holder, true);

        // isShow is captured when the row binds. The click calls setImgShown with the opposite
        // value, which updates the entities and refreshes the list, so this row binds again with
        // the new label and arrow.
        boolean isShow = itemModel.isM_isShowImg();

        if (isShow) {
            lookMoreDetail.setText("收起");
            // Bounds are set by hand because setCompoundDrawables draws with the drawable's
            // current bounds and does not use its intrinsic size.
            Drawable nav_up = context.getResources().getDrawable(R.drawable.addsic_detail_up);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            lookMoreDetail.setCompoundDrawables(null, null, nav_up, null);
        } else {
            lookMoreDetail.setText("展开");
            Drawable nav_up = context.getResources().getDrawable(R.drawable.addsic_detail_down);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            lookMoreDetail.setCompoundDrawables(null, null, nav_up, null);
        }
        lookMoreDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setImgShown(!isShow);
            }
        });


    }

    //图文详情模块：图文详情图片
    private void bindImg(ViewHolder holder, addsDetailImgModuleEntity itemModel) {

        // The entity is checked before the view lookup. A hidden state collapses the row, as
        // setImgShown arranges when the section is folded.
        if (itemModel == null) {
            return;
        }
        ImageView detailImgIv = holder.getView(R.id.commodity_details_pic_iv);
        if (detailImgIv == null) {
            return;
        }
        //满足条件显示出来
        if (itemModel.getView_state() == VIEW_STATE_HIDDEN) {
            //设置holder布局隐藏
            setItemVisible(holder, false);
            return;
        }
        //设置holder布局可见
        setItemVisible(holder, true);
        String imgUrl = itemModel.getM_img();
        imgUrl = TextUtils.isEmpty(imgUrl) ? "" :
                (imgUrl.startsWith("http://") || imgUrl.startsWith("https://")) ? imgUrl :
                        imgUrl.startsWith("//") ?
                                "http:" + imgUrl :
                                "http://" + imgUrl;

        ImageLoader.loadImage(context, detailImgIv, imgUrl, R.drawable.ic_pic_default);

    }

    //猜你喜欢头
    private void bindLikeHead(ViewHolder holder, addsDetailLikeHeadModuleEntity itemModel) {

        // Only toggles the row's visibility. The header stays in the list as the stop marker that
        // setImgShown relies on.
        if (itemModel == null) {
            return;
        }

        //满足条件显示出来
        if (itemModel.getView_state() == VIEW_STATE_HIDDEN) {
            //设置holder布局隐藏
            setItemVisible(holder, false);
        } else {
            setItemVisible(holder, true);
        }
    }


    //-----------------------------------------------------reuse---------------------------------------

    /**
     * 设置文字，第一个字与后面的字使用不同字号
     *
     * @param tag1FontSize 第一个字的字体大小
     * @param tagFontSize  后面的字的字体大小
     */
    private void setSizedText(TextView view, String str, int tag1FontSize, int tagFontSize) {
        // The first character gets one size and the rest another, both converted by sizeToPx;
        // "￥9.9" with 12 and 24 puts ￥ at 12 and 9.9 at 24. The range 0 to 1 needs a non-empty
        // string, which the callers' ￥ prefix guarantees.
        SpannableString str1 = new SpannableString(str);
        str1.setSpan(new AbsoluteSizeSpan(CommonUtils.sizeToPx(context, tag1FontSize)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str1.setSpan(new AbsoluteSizeSpan(CommonUtils.sizeToPx(context, tagFontSize)), 1, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(str1);

    }

    private void setItemVisible(ViewHolder holder, boolean visible) {
        // The cast assumes the item view is attached with RecyclerView params. Collapsing sets the
        // view to GONE with zero width and height so the row takes no space, and showing restores
        // match-parent width and wrap-content height.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (visible) {
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
    }

    //停止视频播放
    public void ensureLoadingDialog() {
        // Stops playback on the pager from the last bound head-image row, kept in videoPager. It
        // does nothing if that row has never been bound.
        if (videoPager != null) {
            videoPager.onVideoStop();
        }
    }
}
