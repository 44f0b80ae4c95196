package com.norviro.app.ui.homePage.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsCommodityJingdongUrlEntity;
import com.commonlib.entity.addsCommodityPinduoduoUrlEntity;
import com.commonlib.entity.addsCommodityShareEntity;
import com.commonlib.entity.addsCommodityTaobaoUrlEntity;
import com.commonlib.entity.addsCommodityTbCommentBean;
import com.commonlib.entity.addsVipshopUrlEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsAlibcManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.CommodityJumpUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.me.iwf.photopicker.PhotoPreview;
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
import com.norviro.app.entity.addsGoodsDetailCommentListEntity;
import com.norviro.app.entity.commodity.addsCollectStateEntity;
import com.norviro.app.entity.commodity.addsCommodityDetailEntity;
import com.norviro.app.entity.commodity.addsCommodityGoodsLikeListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsGoodsDetailAdapter;
import com.norviro.app.ui.homePage.adapter.addsSearchResultCommodityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情 of a goods of any platform (commodity_id, of type commodity_type: 1/2 Taobao/Tmall,
 * 3 JD, 4 Pinduoduo, 9 Vipshop, others through CommodityJumpUtils), as rows of
 * addsGoodsDetailAdapter: the list's goods info (commodity_info) shows at once, then
 * commodityDetail fills the pictures, the shop and the detail pictures (and presale,
 * ranking and price history when the goods have them), and the head info when no goods info was
 * handed in or need_request_details asks for it; getGoodsCommentList the comment and
 * commodityGoodsLikeList the goods the user may like. The goods can be collected, shared, and
 * bought through the platform's promotion link. Routed by path from native page links, which give
 * commodity_type as text.
 */
@Route(path = "/android/CommodityDetailsPage")
public class addsCommodityDetailsActivity extends BaseActivity {

    /** Told when the Pinduoduo promotion link has been fetched. */
    public interface OnPddUrlListener {
        void onComplete();
    }

    private addsCommodityInfoBean info;
    /** What only commodityDetail answers; empty until it has. */
    private addsCommodityDetailEntity detail = new addsCommodityDetailEntity();
    private addsCommodityTbCommentBean comment;
    private final List<addsCommodityInfoBean> likeGoods = new ArrayList<>();
    private String commodityId;
    private int commodityType;
    private String storeId;
    private String searchId;
    private boolean collected;
    /** Whether there is a goods to lay out: handed in by the list, or answered by commodityDetail. */
    private boolean goodsKnown;
    /** Whether commodityDetail's goods replaces the goods handed in: none was, or need_request_details asks it. */
    private boolean replaceGoods;
    private int headType;
    private addsGoodsDetailAdapter adapter;

    private TextView tvCollect;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_commodity_details;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("商品详情");
        titleBar.setFinishActivity(this);

        commodityId = StringUtils.nullToEmpty(getIntent().getStringExtra("commodity_id"));
        // The extra is read as an Object and type-checked. A missing or differently typed extra
        // counts as no goods handed in.
        Object infoExtra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("commodity_info");
        goodsKnown = infoExtra instanceof addsCommodityInfoBean;
        // When no goods were handed in, or need_request_details is set, commodityDetail's answer
        // replaces info.
        replaceGoods = !goodsKnown || getIntent().getBooleanExtra("need_request_details", false);
        info = goodsKnown ? (addsCommodityInfoBean) infoExtra : null;
        if (info == null) {
            info = new addsCommodityInfoBean();
            info.setCommodityId(commodityId);
            info.setWebType(commodityTypeExtra());
            info.setIntroduce(getIntent().getStringExtra("commodity_introduce"));
            info.setStoreId(getIntent().getStringExtra("STORY_ID_KEY"));
            info.setSearch_id(getIntent().getStringExtra("PDD_SEARCH_ID_KEY"));
        }
        // Handed-in goods supply the type, and commodity_type is then ignored. The adapter and
        // every request use this value.
        commodityType = info.getWebType();
        storeId = StringUtils.nullToEmpty(info.getStoreId());
        searchId = StringUtils.nullToEmpty(info.getSearch_id());

        // The configured detail style chooses the head row's view type in showRows.
        headType = AppConfigManager.getInstance().getGoodsInfoCfg().getDetail_style();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        adapter = new addsGoodsDetailAdapter(mContext, new ArrayList<addsCommodityInfoBean>(), addsSearchResultCommodityAdapter.TYPE_LINEAR, commodityType, headType);
        adapter.configureSpanSize(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnDetailListener(new addsGoodsDetailAdapter.OnDetailListener() {
            @Override
            public void onTextLongClick(String text) {
                ClipBoardUtil.copyText(mContext, text);
                ToastUtils.show(mContext, "复制成功");
            }

            @Override
            public void onShopClick() {
                openShop();
            }

            @Override
            public void onCouponClick() {
                buy();
            }

            @Override
            public void onCouponExchange(String couponValue) {
                buy();
            }

            @Override
            public void onCountdownFinished() {
                // When a countdown ends, the detail is fetched again and the rows rebuilt.
                loadDetail();
            }

            @Override
            public void onPicClick(String url) {
                ArrayList<String> pictures = pictures();
                // If the tapped picture is not in the list, indexOf returns -1, so the preview
                // starts at the first picture.
                PhotoPreview.builder().setPhotos(pictures).setCurrentItem(Math.max(0, pictures.indexOf(url)))
                        .setShowDeleteButton(false).start(addsCommodityDetailsActivity.this);
            }
        });

        tvCollect = (TextView) findViewById(R.id.tv_collect);
        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collecting, sharing and buying all go through a login check. The action runs
                // once the user is logged in.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        toggleCollect();
                    }
                });
            }
        });
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        share();
                    }
                });
            }
        });
        findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        buy();
                    }
                });
            }
        });

        // Handed-in goods are shown before any answer arrives. Without them this call does
        // nothing.
        showRows();
        // The three requests run independently, and each success calls showRows. Rows are always
        // rebuilt from everything answered so far, so the order of arrival does not matter.
        loadDetail();
        loadComment();
        loadLikeGoods();
    }

    @Override
    protected void initData() {
        // The collect label is fetched only for a logged-in user.
        loadCollectState();
    }

    /** commodity_type as a number, or as text from a routed link; 1 (Taobao) when absent. */
    private int commodityTypeExtra() {
        Object type = getIntent().getExtras() == null ? null : getIntent().getExtras().get("commodity_type");
        if (type instanceof Integer) {
            return (Integer) type;
        }
        // Text from a link is parsed, e.g. "4" gives 4. Unparsable text gives 1.
        return type == null ? 1 : StringUtils.parseInt(type.toString(), 1);
    }

    /** The goods' pictures: the detail's, else the list's one picture. */
    private ArrayList<String> pictures() {
        ArrayList<String> pictures = new ArrayList<>();
        if (detail.getImages() != null) {
            pictures.addAll(detail.getImages());
        }
        // Falls back to the list picture, possibly "", so the head always has at least one
        // picture.
        if (pictures.isEmpty()) {
            pictures.add(StringUtils.nullToEmpty(info.getPicUrl()));
        }
        return pictures;
    }

    /** Lays the goods out as the adapter's rows, in its order, from what has been answered so far. */
    private void showRows() {
        if (!goodsKnown) {
            return;
        }
        // Row order: pictures, presale, head info, rank, price history, shop, comment, detail
        // pictures, liked goods. Optional rows appear only once their data is present.
        List<addsCommodityInfoBean> rows = new ArrayList<>();
        addsDetailHeadImgModuleEntity headImg = new addsDetailHeadImgModuleEntity(addsGoodsDetailAdapter.VIEW_TYPE_HEAD_IMG, 2, info.getPicUrl());
        headImg.setM_list(pictures());
        headImg.setM_videoInfoBean(detail.getVideo_info());
        rows.add(headImg);
        if (detail.getPresale_info() != null) {
            addsDetaiPresellModuleEntity presell = new addsDetaiPresellModuleEntity(addsGoodsDetailAdapter.VIEW_TYPE_PRESELL, 2);
            presell.setM_presellInfo(detail.getPresale_info());
            rows.add(presell);
        }
        addsDetailHeadInfoModuleEntity head = new addsDetailHeadInfoModuleEntity(addsGoodsDetailAdapter.getHeadViewType(headType));
        // The head info always comes from info. When replaceGoods is false, it keeps the handed-in
        // values even after commodityDetail answers.
        head.setM_tittle(info.getName());
        head.setM_realPrice(info.getRealPrice());
        head.setM_originalPrice(info.getOriginalPrice());
        head.setM_brokerage(info.getBrokerage());
        head.setM_salesNum(info.getSalesNum());
        head.setM_price(info.getCoupon());
        head.setM_startTime(info.getCouponStartTime());
        head.setM_endTime(info.getCouponEndTime());
        head.setM_introduceDes(info.getIntroduce());
        head.setIs_lijin(info.getIs_lijin());
        rows.add(head);
        if (detail.getRank_info() != null) {
            addsDetailRankModuleEntity rank = new addsDetailRankModuleEntity(addsGoodsDetailAdapter.VIEW_TYPE_RANK, 2);
            rank.setRankGoodsDetailEntity(detail.getRank_info());
            rows.add(rank);
        }
        if (detail.getPrice_history() != null) {
            addsDetailChartModuleEntity chart = new addsDetailChartModuleEntity(addsGoodsDetailAdapter.VIEW_TYPE_CHART, 2);
            chart.setM_entity(detail.getPrice_history());
            rows.add(chart);
        }
        // The shop row needs a store name from info. Logo and scores come from detail, so they
        // stay at detail's defaults until it answers.
        if (!TextUtils.isEmpty(info.getStoreName())) {
            addsDetailShopInfoModuleEntity shop = new addsDetailShopInfoModuleEntity(addsGoodsDetailAdapter.VIEW_TYPE_SHOP_INFO, 2);
            shop.setM_shopName(info.getStoreName());
            shop.setM_shopId(info.getStoreId());
            shop.setM_storePhoto(detail.getShop_logo());
            shop.setM_shopIcon_default(R.drawable.ic_pic_default);
            shop.setM_dsrScore(detail.getDsr_score());
            shop.setM_serviceScore(detail.getService_score());
            shop.setM_shipScore(detail.getShip_score());
            rows.add(shop);
        }
        if (comment != null) {
            addsDetaiCommentModuleEntity commentRow = new addsDetaiCommentModuleEntity(addsGoodsDetailAdapter.VIEW_TYPE_COMMENT, 2);
            commentRow.setCommodityId(commodityId);
            commentRow.setTbCommentBean(comment);
            rows.add(commentRow);
        }
        // The detail-picture heading appears only when there is at least one picture.
        if (detail.getDetail_images() != null && !detail.getDetail_images().isEmpty()) {
            addsDetailImgHeadModuleEntity imgHead = new addsDetailImgHeadModuleEntity(addsGoodsDetailAdapter.VIEW_TYPE_IMG_HEAD, 2);
            imgHead.setM_isShowImg(true);
            rows.add(imgHead);
            for (String img : detail.getDetail_images()) {
                rows.add(new addsDetailImgModuleEntity(addsGoodsDetailAdapter.VIEW_TYPE_IMG, 2, img));
            }
        }
        if (!likeGoods.isEmpty()) {
            rows.add(new addsDetailLikeHeadModuleEntity(addsGoodsDetailAdapter.VIEW_TYPE_LIKE_HEAD, 2));
            // Liked goods are added as rows directly, after their heading.
            rows.addAll(likeGoods);
        }
        adapter.setDataList(rows);
    }

    private void loadDetail() {
        showProgressDialog();
        addsRequestManager.commodityDetail(commodityId, commodityType, storeId, searchId, new SimpleHttpCallback<addsCommodityDetailEntity>(mContext) {
            @Override
            public void success(addsCommodityDetailEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // Id and type are set on the answer because it may become info, and later requests
                // read from info.
                entity.setCommodityId(commodityId);
                entity.setWebType(commodityType);
                if (replaceGoods) {
                    info = entity;
                }
                // detail is replaced on every answer, including reloads after a countdown ends.
                detail = entity;
                // Setting goodsKnown here lets showRows lay out goods that were not handed in.
                goodsKnown = true;
                showRows();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /** The first of the goods' comments, with their count and keywords. */
    private void loadComment() {
        addsRequestManager.getGoodsCommentList(commodityId, new SimpleHttpCallback<addsGoodsDetailCommentListEntity>(mContext) {
            @Override
            public void success(addsGoodsDetailCommentListEntity entity) {
                super.success(entity);
                List<addsGoodsDetailCommentListEntity.CommentsBean> comments = entity.getComments();
                if (comments == null || comments.isEmpty()) {
                    return;
                }
                comment = new addsCommodityTbCommentBean();
                // The count is the number of comments in this answer.
                comment.setTotalCount(comments.size());
                comment.setName(comments.get(0).getName());
                comment.setHotComment(comments.get(0).getHotComment());
                comment.setImages(comments.get(0).getImages());
                List<addsCommodityTbCommentBean.KeywordsBean> keywords = new ArrayList<>();
                if (entity.getKeywords() != null) {
                    for (addsGoodsDetailCommentListEntity.KeywordsBean keyword : entity.getKeywords()) {
                        addsCommodityTbCommentBean.KeywordsBean word = new addsCommodityTbCommentBean.KeywordsBean();
                        word.setWord(keyword.getWord());
                        word.setCount(keyword.getCount());
                        keywords.add(word);
                    }
                }
                comment.setKeywords(keywords);
                showRows();
            }
        });
    }

    /** 猜你喜欢: goods rows of the adapter, each opening its own detail. */
    private void loadLikeGoods() {
        addsRequestManager.commodityGoodsLikeList(commodityId, commodityType, new SimpleHttpCallback<addsCommodityGoodsLikeListEntity>(mContext) {
            @Override
            public void success(addsCommodityGoodsLikeListEntity entity) {
                super.success(entity);
                // Cleared first, so a repeated answer replaces the liked goods instead of adding
                // to them.
                likeGoods.clear();
                if (entity.getList() != null) {
                    for (addsCommodityGoodsLikeListEntity.GoodsLikeInfo like : entity.getList()) {
                        addsCommodityInfoBean goods = new addsCommodityInfoBean();
                        goods.setCommodityId(like.getOrigin_id());
                        goods.setWebType(like.getType());
                        goods.setName(like.getTitle());
                        goods.setPicUrl(like.getImage());
                        goods.setOriginalPrice(like.getOrigin_price());
                        goods.setRealPrice(like.getFinal_price());
                        goods.setCoupon(like.getCoupon_price());
                        goods.setBrokerage(like.getFan_price());
                        goods.setSalesNum(like.getSales_num());
                        goods.setStoreName(like.getShop_title());
                        goods.setStoreId(like.getSeller_id());
                        goods.setSearch_id(like.getSearch_id());
                        likeGoods.add(goods);
                    }
                }
                showRows();
            }
        });
    }

    /** The goods' shop, for the platforms addsPageManager opens a shop of (Taobao, Tmall). */
    private void openShop() {
        // For other platforms, or without a shop link, a shop tap does nothing.
        if ((commodityType == 1 || commodityType == 2) && !TextUtils.isEmpty(detail.getShop_url())) {
            addsPageManager.openAlibcH5OfShop(mContext, detail.getShop_url(), StringUtils.nullToEmpty(info.getStoreName()), commodityType);
        }
    }

    private void loadCollectState() {
        // Without a login, the label keeps its layout text.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        addsRequestManager.isCollect(commodityId, commodityType, new SimpleHttpCallback<addsCollectStateEntity>(mContext) {
            @Override
            public void success(addsCollectStateEntity entity) {
                super.success(entity);
                collected = entity.getIs_collect() == 1;
                tvCollect.setText(collected ? "已收藏" : "收藏");
            }
        });
    }

    private void toggleCollect() {
        // 1 collects and 0 removes. The flag is fixed before the request, and the state changes
        // only on success.
        final int collectFlag = collected ? 0 : 1;
        showProgressDialog();
        addsRequestManager.collect(collectFlag, 0, commodityId, commodityType, "", searchId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                collected = collectFlag == 1;
                tvCollect.setText(collected ? "已收藏" : "收藏");
                ToastUtils.show(mContext, collected ? "收藏成功" : "取消收藏");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, "收藏失败");
            }
        });
    }

    private void share() {
        showProgressDialog();
        addsRequestManager.commoditySharePics(commodityId, commodityType, "Android", 0, 0,
                StringUtils.nullToEmpty(info.getActivityId()), "", new SimpleHttpCallback<addsCommodityShareEntity>(mContext) {
                    @Override
                    public void success(addsCommodityShareEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        addsPageManager.openCommodityShare(mContext, entity);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    private void buy() {
        // Type 1003 takes the same JD path as 3.
        switch (commodityType) {
            case 1:
            case 2:
                openTaobao();
                break;
            case 3:
            case 1003:
                openJingdong();
                break;
            case 4:
                // The listener here adds nothing after the link opens.
                requestPddUrl(new OnPddUrlListener() {
                    @Override
                    public void onComplete() {
                    }
                });
                break;
            case 9:
                openVipshop();
                break;
            default:
                // Any other type is handed to CommodityJumpUtils with the current goods.
                new CommodityJumpUtils(mContext, info).jump();
                break;
        }
    }

    private void openTaobao() {
        showProgressDialog();
        addsRequestManager.getTaobaoUrl(StringUtils.nullToEmpty(info.getBiz_scene_id()), "1", commodityId, "Android",
                StringUtils.nullToEmpty(info.getActivityId()), searchId, StringUtils.nullToEmpty(getIntent().getStringExtra("QUAN_ID")),
                0, 0, "", "", "",
                new SimpleHttpCallback<addsCommodityTaobaoUrlEntity>(mContext) {
                    @Override
                    public void success(addsCommodityTaobaoUrlEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        addsAlibcManager.getInstance(mContext).openUrl(entity.getCoupon_click_url());
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, StringUtils.nullToEmpty(msg));
                    }
                });
    }

    private void openJingdong() {
        showProgressDialog();
        addsRequestManager.getJingdongUrl(commodityId, StringUtils.nullToEmpty(info.getCouponUrl()), "", new SimpleHttpCallback<addsCommodityJingdongUrlEntity>(mContext) {
            @Override
            public void success(addsCommodityJingdongUrlEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                String clickUrl = entity.getRsp_data();
                // An empty link shows "转链失败" instead of opening a page.
                if (TextUtils.isEmpty(clickUrl)) {
                    ToastUtils.show(mContext, "转链失败");
                } else {
                    addsPageManager.openH5(mContext, clickUrl, "");
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, StringUtils.nullToEmpty(msg));
            }
        });
    }

    /** Fetches the Pinduoduo promotion link, opens it, then tells the listener. */
    private void requestPddUrl(final OnPddUrlListener listener) {
        showProgressDialog();
        addsRequestManager.getPinduoduoUrl(searchId, commodityId, 0, 1, new SimpleHttpCallback<addsCommodityPinduoduoUrlEntity>(mContext) {
            @Override
            public void success(addsCommodityPinduoduoUrlEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                addsPageManager.openAlibcH5NotHook(mContext, entity.getUrl(), "", true);
                if (listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, StringUtils.nullToEmpty(msg));
            }
        });
    }

    private void openVipshop() {
        showProgressDialog();
        // Vipshop converts the coupon link when there is one, otherwise the goods id.
        String link = TextUtils.isEmpty(info.getCouponUrl()) ? commodityId : info.getCouponUrl();
        addsRequestManager.getVipUrl(link, new SimpleHttpCallback<addsVipshopUrlEntity>(mContext) {
            @Override
            public void success(addsVipshopUrlEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // Without urlInfo, nothing opens and no message is shown.
                if (entity.getUrlInfo() != null) {
                    addsPageManager.openH5(mContext, entity.getUrlInfo().getLongUrl(), "");
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, StringUtils.nullToEmpty(msg));
            }
        });
    }
}
