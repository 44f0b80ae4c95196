/*
 * Shows one live-commerce product: a square image or video banner, price, sales and tag lines,
 * detail pictures, and a sheet for picking specs and quantity. initView fills the header from the
 * intent's goods_info right away, then requestGoodsDetails fetches full details. The success
 * callback groups the SKU attributes into one deduplicated set per spec name and maps each SKU by
 * its joined attribute values, then buildSpecViews turns each group into a tag row. Tag taps feed
 * selectedSpecValues and refreshSpecSelection. The confirm button resolves the chosen SKU through
 * getSelectedSpecId and either adds it to the cart or opens order confirmation, depending on which
 * button opened the sheet.
 */
package com.norviro.app.ui.liveOrder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.act.addsBaseLiveGoodsDetailsActivity;
import com.commonlib.entity.addsSkuInfosBean;
import com.commonlib.entity.addsVideoInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipVideoImageViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsAddressListEntity;
import com.norviro.app.entity.liveOrder.addsAliGoodsDetailsEntity;
import com.norviro.app.entity.liveOrder.addsCommGoodsInfoBean;
import com.norviro.app.manager.addsMeiqiaManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsCommodityDetailsPicAdapter;
import com.norviro.app.ui.liveOrder.Utils.addsShoppingCartUtils;
import com.norviro.app.util.addsShareVideoUtils;
import com.norviro.app.widget.addsNumAddViw;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the router path below. The intent can carry goods_info (a serializable header
 * used before the network reply), from_type, anchor_id and goods_id.
 */
@Route(path = "/android/LiveGoodsDetailsPage")
public class addsLiveGoodsDetailsActivity extends addsBaseLiveGoodsDetailsActivity {

    @BindView(R.id.commodity_details_ads)
    ShipVideoImageViewPager myAdsVp;
    @BindView(R.id.tv_controller_video)
    TextView tvControllerVideo;
    @BindView(R.id.tv_controller_pic)
    TextView tvControllerPic;
    @BindView(R.id.ll_controller)
    LinearLayout llController;
    @BindView(R.id.commodity_details_name)
    TextView commodityDetailsName;
    @BindView(R.id.commodity_details_quanhou_price)
    TextView commodityDetailsQuanhouPrice;//券后价
    @BindView(R.id.commodity_details_original_price)
    TextView commodityDetailsOriginalPrice;//原价
    @BindView(R.id.commodity_details_sell_num)
    TextView commodityDetailsSellNum;//已售
    @BindView(R.id.commodity_details_price_des)
    TextView commodity_details_price_des;//价格描述
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.toolbar_close)
    View toolbar_close;
    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.fl_top_pic)
    FrameLayout flTopPic;

    //商品描述详情
    @BindView(R.id.ll_commodity_details_introduce_layout)
    LinearLayout ll_introduce_layout;
    @BindView(R.id.commodity_details_introduce)
    TextView tvIntroduce;

    //商品详情图片
    @BindView(R.id.ll_commodity_details_pics_view)
    LinearLayout ll_commodity_details_pics_view;
    @BindView(R.id.commodity_details_pics_recyclerView)
    RecyclerView pics_recyclerView;

    @BindView(R.id.layout_goods_model_part)
    View layout_goods_model_part;
    @BindView(R.id.goods_stock)
    TextView goods_stock;
    @BindView(R.id.goods_pic)
    ImageView goods_pic;
    @BindView(R.id.bt_goods_model_sure)
    View bt_goods_model_sure;
    @BindView(R.id.layout_empty_spec)
    LinearLayout layout_empty_spec;
    @BindView(R.id.bt_goto_buy)
    RoundGradientTextView2 bt_goto_buy;
    @BindView(R.id.bt_goto_buy_sold_out)
    View bt_goto_buy_sold_out;
    @BindView(R.id.live_goods_has_out)
    View live_goods_has_out;
    @BindView(R.id.layout_goods_select_spec)
    View layout_goods_select_spec;
    @BindView(R.id.num_add_view)
    addsNumAddViw num_add_view;
    @BindView(R.id.goods_select_spec)
    TextView goods_select_spec;
    @BindView(R.id.goods_select_address)
    TextView goods_select_address;
    @BindView(R.id.goods_model_has_choose_des)
    TextView goods_model_has_choose_des;
    @BindView(R.id.goods_price)
    TextView goods_price;

    addsCommodityDetailsPicAdapter picAdapter;


    /**
     * One TagFlowLayout per spec group, in the same order as specNames and specValueSets.
     * getSelectedSpecId uses index i across all three lists, so the lists must stay aligned.
     */
    List<TagFlowLayout> specFlowLayouts;
    /**
     * Spec group names, taken from the attribute order of the first SKU only. Groups appear on
     * screen and selected values are joined in this order.
     */
    List<String> specNames;
    /**
     * The distinct attribute beans of each group, in TreeSet order. Tag positions in
     * buildSpecViews and getSelectedSpecId index into an ArrayList copy of these sets, so that
     * order decides which bean a tag position maps to.
     */
    List<Set<addsSkuInfosBean.AttributesBean>> specValueSets;
    //记录选中的规格项
    Map<String, String> selectedSpecValues;

    private String goodsId;
    private String anchorId;

    //规格信息
    List<TreeSet<String>> skuValueSets;
    /**
     * Keys are the attribute values of a SKU joined with no separator, in that SKU's own attribute
     * order. For example, Red plus L gives the key "RedL". Lookups rebuild the key in specNames
     * order, so a SKU is found only when the two orders agree.
     */
    Map<String, addsSkuInfosBean> skuBySpecKey;//规格值组合/规格信息
    addsVideoInfoBean videoInfo;
    ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Set to true by buildSpecViews when no spec groups exist. It lets the confirm button go on
     * with an empty spec id.
     */
    private boolean noSpec = false;
    private String unitName;
    private int fromType;
    /**
     * Quantity chosen in the sheet. It starts at 1, is updated by the number view's listener, and
     * goes back to 1 when the sheet is closed with its close button.
     */
    private int quantity = 1;
    /**
     * Order or cart payload built up over time. The success callback sets the picture and title,
     * and the confirm button sets the anchor, goods id, quantity and spec id.
     */
    addsCommGoodsInfoBean cartGoods;
    LiveGoodsTypeListEntity.GoodsInfoBean goodsInfo;
    /**
     * Remembers whether the sheet was opened from "add to cart" (true) or from buy or spec
     * selection (false). The confirm button reads it to choose between the cart and order
     * confirmation.
     */
    boolean fromCart;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_live_goods_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Status bar mode 3 comes from the base activity. The normal title bar is hidden because
        // the layout draws its own open and collapsed toolbars.
        setStatusBarMode(3);
        setTitleBarShow(false);
        goodsInfo = (LiveGoodsTypeListEntity.GoodsInfoBean) getIntent().getSerializableExtra("goods_info");
        fromType = getIntent().getIntExtra("from_type", 0);
        anchorId = getIntent().getStringExtra("anchor_id");
        goodsId = getIntent().getStringExtra("goods_id");

        // Registered here and unregistered in onDestroy, so address-chosen events reach
        // onEventChange only while this screen exists.
        addsEventBusManager.getInstance().register(this);

        // When the caller passed goods_info, the header and a one-image banner appear at once,
        // before the network reply. requestGoodsDetails later overwrites the texts and appends
        // more banner images.
        if (goodsInfo != null) {
            bindGoodsInfo(goodsInfo.getSubject(),
                    goodsInfo.getReference_price(),
                    goodsInfo.getSalePrice(),
                    goodsInfo.getSales_num() + "",
                    "",
                    goodsInfo.getOffer_tags(),
                    goodsInfo.getUnit());
            picUrls.clear();
            picUrls.add(goodsInfo.getImage());
            loadBanner(picUrls);
        }

        // Created before the request starts, because the success callback writes into it.
        cartGoods = new addsCommGoodsInfoBean();

        requestGoodsDetails();

        // Sets the banner container's height to the screen width, which makes the top picture
        // square. For example, a 1080-pixel-wide screen gives a 1080 × 1080 area.
        int h = ScreenUtils.getScreenWidth(mContext);
        CollapsingToolbarLayout.LayoutParams linearParams =
                new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        flTopPic.setLayoutParams(linearParams);

        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Shows the expanded toolbar while the bar is scrolled no more than half its
                // range, and the collapsed one after that. With a scroll range of 600, an offset
                // of -250 keeps the open toolbar, and -350 switches to the closed one.
                if (Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange() / 2) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                }
            }
        });

        // Runs the section initializers in the fixed order listed in initSections.
        initSections();
    }

    @OnClick({R.id.toolbar_open_back, R.id.toolbar_close_back, R.id.bt_goto_buy,
            R.id.bt_model_part_close, R.id.iv_mine_buy, R.id.goto_goods_add_to_cart, R.id.goto_kefu_service, R.id.layout_goods_model_part, R.id.goods_select_spec, R.id.bt_goods_model_sure, R.id.goods_select_address})
    public void onViewClicked(View view) {
        String cartGoodsSpecId;
        // The buy button and the spec row both open the sheet in order mode. Only the add-to-cart
        // button opens it in cart mode.
        switch (view.getId()) {
            case R.id.toolbar_open_back:
            case R.id.toolbar_close_back:
                finish();
                break;
            case R.id.goods_select_spec:
                showGoodsModel(false);
                break;
            case R.id.bt_goto_buy:
                showGoodsModel(false);
                break;
            case R.id.bt_model_part_close:
                // Closing the sheet with its close button resets the quantity in both the field
                // and the number view. Tapping the backdrop only hides the sheet and keeps the
                // quantity.
                quantity = 1;
                num_add_view.setNumberValue(quantity);
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            case R.id.iv_mine_buy:
                //我的购物车
                addsPageManager.openShoppingCart(mContext);
                break;
            case R.id.goto_kefu_service:
                //联系客服
                addsMeiqiaManager.create(mContext).openCustomerService();
                break;
            case R.id.goto_goods_add_to_cart:
                //加入购物车
                showGoodsModel(true);
                break;
            case R.id.goods_select_address:
                //选择地址
                addsPageManager.openAddressList(mContext, true);
                break;
            case R.id.bt_goods_model_sure:
                //确认
                cartGoodsSpecId = getSelectedSpecId();

                // An empty spec id is accepted only for goods without spec groups. For goods with
                // specs, an incomplete or unmatched selection stops here with a toast.
                if (TextUtils.isEmpty(cartGoodsSpecId) && !noSpec) {
                    ToastUtils.show(mContext, "请选择商品属性");
                    return;
                }

                layout_goods_model_part.setVisibility(View.GONE);

                cartGoods.setAnchor_id(anchorId);
                cartGoods.setGoods_id(goodsId);
                cartGoods.setQuantity(quantity);
                cartGoods.setSpecId(cartGoodsSpecId);
                // Cart mode passes the same goods, spec, quantity, source type and anchor to the
                // cart helper and keeps this screen open. Order mode hands over cartGoods and
                // closes the screen.
                if (fromCart) {
                    //加入购物车
                    addsShoppingCartUtils.addToCart(mContext, 1, goodsId, cartGoodsSpecId, quantity, fromType, anchorId);
                } else {
                    //去确认订单
                    addsPageManager.openSureOrder(mContext, cartGoods, fromType);
                    finish();
                }
                break;
            case R.id.layout_goods_model_part:
                layout_goods_model_part.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Stores the mode read later by the confirm button, then shows the sheet. The quantity
     * listener is set again on every opening, replacing the previous one.
     */
    private void showGoodsModel(boolean fromCart) {
        this.fromCart = fromCart;
        layout_goods_model_part.setVisibility(View.VISIBLE);
        num_add_view.setOnValueListener(new addsNumAddViw.OnValueListener() {
            @Override
            public void onValueChanged(int value) {
                quantity = value;
            }
        });
    }

    /**
     * Runs on the main thread because it writes to a TextView. Only address_choose_success events
     * are handled: the chosen address's province and city are shown in the address row, and other
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) object;
            String type = eventBusBean.getType();
            switch (type) {
                case "address_choose_success":
                    //选择地址
                    addsAddressListEntity.AddressInfoBean infoBean = (addsAddressListEntity.AddressInfoBean) eventBusBean.getBean();
                    if (infoBean != null) {
                        goods_select_address.setText(infoBean.getProvince() + infoBean.getCity());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A cover URL is passed only when the list holds exactly one image, as with the early header
     * from the intent. With several images the cover is null.
     */
    private void loadBanner(ArrayList<String> imageList) {
        String coverUrl = null;
        if (imageList != null && imageList.size() == 1) {
            coverUrl = imageList.get(0);
        }
        myAdsVp.setImageResources(imageList, coverUrl, 1, videoInfo);
        // The listener keeps the video and picture tabs in step with the pager. Saving a video
        // first asks for storage permission and saves only after it is granted.
        myAdsVp.setVideoImageViewPagerListener(new ShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onVideoSelected() {
                //切换到视频
                llController.setVisibility(View.VISIBLE);
                tvControllerVideo.setSelected(true);
                tvControllerPic.setSelected(false);
            }

            @Override
            public void onVideoDownload(String path) {
                //保存本地
                getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        addsShareVideoUtils.getInstance().share(addsShareMedia.SAVE_LOCAL, addsLiveGoodsDetailsActivity.this, path);
                    }
                });
            }

            @Override
            public void onItemClick(int currentPosition, View view) {
            }

            @Override
            public void onPictureSelected() {
                tvControllerVideo.setSelected(false);
                tvControllerPic.setSelected(true);
            }
        });
    }

    /**
     * A progress dialog stays up until success or error dismisses it. The whole spec model is
     * rebuilt on success, so a repeated call starts from empty lists and a fresh map.
     */
    private void requestGoodsDetails() {
        showProgressDialog();

        addsRequestManager.alibbGoodsDetails(goodsId, fromType, new SimpleHttpCallback<addsAliGoodsDetailsEntity>(mContext) {
            @Override
            public void success(addsAliGoodsDetailsEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                setupPics(entity.getDescriptionArray());

                String title = StringUtils.nullToEmpty(entity.getSubject());

                // bindGoodsInfo runs before the stock text below because it sets unitName, which
                // the stock line appends. The sold-out value fills the "sold" count.
                bindGoodsInfo(title,
                        entity.getReferencePrice(),
                        entity.getSalePrice(),
                        entity.getSoldOut(),
                        "",
                        entity.getOfferTags(),
                        entity.getUnit());

                String picUrl = entity.getGoods_img();
                ArrayList<String> imageList = (ArrayList<String>) entity.getImages();
                // New images are appended to picUrls, which may already hold the intent's header
                // image. The banner then shows that image first, followed by the detail images.
                if (imageList != null && imageList.size() > 0) {
                    picUrls.addAll(imageList);
                    loadBanner(picUrls);
                }
                updateStockStatus(entity.getStatus());

                ImageLoader.loadImage(mContext, goods_pic, picUrl);
                goods_price.setText(String2SpannableStringUtil.formatPrice(entity.getSalePrice()));
                goods_stock.setText(String.format("库存%s%s", entity.getAmountOnSale(), unitName));

                specNames = new ArrayList<>();
                specValueSets = new ArrayList<>();
                skuValueSets = new ArrayList<>();
                skuBySpecKey = new TreeMap<>();
                //解析规格信息
                List<addsSkuInfosBean> skuInfosBeanList = entity.getSkuInfos();
                // A null SKU list is treated as empty. Then no groups are built and buildSpecViews
                // marks the goods as having no specs.
                if (skuInfosBeanList == null) {
                    skuInfosBeanList = new ArrayList<>();
                }
                for (int i = 0; i < skuInfosBeanList.size(); i++) {
                    addsSkuInfosBean skuInfosBean = skuInfosBeanList.get(i);
                    List<addsSkuInfosBean.AttributesBean> attributesBeanList = skuInfosBean.getAttributes();
                    // Spec groups are defined only by the first SKU that has attributes.
                    // Attributes from later SKUs whose names match no group are still added to
                    // that SKU's key but get no tag row.
                    if (i == 0 && attributesBeanList.size() > 0) {
                        for (int j = 0; j < attributesBeanList.size(); j++) {
                            specNames.add(attributesBeanList.get(j).getAttributeName());
                            specValueSets.add(new TreeSet<>());
                            skuValueSets.add(new TreeSet<>());
                        }
                    }

                    StringBuilder skuSb = new StringBuilder();
                    for (int j = 0; j < attributesBeanList.size(); j++) {
                        addsSkuInfosBean.AttributesBean bean = attributesBeanList.get(j);
                        String specName = bean.getAttributeName();
                        String specValue = bean.getAttributeValue();
                        skuSb.append(specValue);
                        //规格信息分组去重
                        for (int k = 0; k < specNames.size(); k++) {
                            if (TextUtils.equals(specName, specNames.get(k))) {//同类规格
                                TreeSet<String> skuValueSet = skuValueSets.get(k);
                                if (skuValueSet.add(specValue)) {
                                    specValueSets.get(k).add(bean);
                                }
                            }
                        }
                    }
                    // A later SKU with the same joined values replaces an earlier one under that
                    // key.
                    skuBySpecKey.put(skuSb.toString(), skuInfosBean);
                }

                cartGoods.setGoode_pic(picUrl);
                cartGoods.setGoods_title(title);
                buildSpecViews();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Status 0 means the goods are off the shelf: the sold-out banner and button are shown and the
     * spec and address rows stop responding. Any other status restores the buy button and
     * clickable rows.
     */
    private void updateStockStatus(int status) {
        if (status == 0) {
            //下架
            live_goods_has_out.setVisibility(View.VISIBLE);
            bt_goto_buy_sold_out.setVisibility(View.VISIBLE);
            bt_goto_buy.setVisibility(View.GONE);
            goods_select_spec.setClickable(false);
            goods_select_address.setClickable(false);
        } else {
            live_goods_has_out.setVisibility(View.GONE);
            bt_goto_buy_sold_out.setVisibility(View.GONE);
            bt_goto_buy.setVisibility(View.VISIBLE);
            goods_select_spec.setClickable(true);
            goods_select_address.setClickable(true);
        }
    }

    /**
     * Fills the header texts and the unit used by stock and sales labels. It is called once with
     * the intent's data and again with the network data, so each call must fully overwrite the
     * views and listeners.
     */
    private void bindGoodsInfo(String title,
                               String originalPrice,
                               String finalBuyPrice,
                               String soldNum,
                               String introduce,
                               List<String> offerTags,
                               String unit) {


        unitName = StringUtils.nullToEmpty(unit);

        commodityDetailsName.setText(StringUtils.nullToEmpty(title));

        commodityDetailsQuanhouPrice.setText(StringUtils.nullToEmpty(finalBuyPrice));

        StringBuilder sb = new StringBuilder();
        if (offerTags != null) {
            for (int i = 0; i < offerTags.size(); i++) {
                // Only the first two offer tags are shown, each followed by two spaces. For
                // example, ["a", "b", "c"] gives "a  b  ".
                if (i < 2) {
                    sb.append(offerTags.get(i)).append("  ");
                }
            }
        }
        commodity_details_price_des.setText(sb.toString());

        //原价的话加上删除线
        commodityDetailsOriginalPrice.setText(String2SpannableStringUtil.formatPrice(originalPrice));
        // setFlags replaces the paint's flags with the strike-through flag alone, rather than
        // adding it to existing flags.
        commodityDetailsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        commodityDetailsSellNum.setText(StringUtils.nullToEmpty(String.format("已售%s%s", soldNum, unitName)));

        // Long-pressing the title copies it and shows a confirmation toast. The listener is
        // replaced on each call, so it copies the latest title.
        commodityDetailsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyText(StringUtils.nullToEmpty(title));
                return true;
            }
        });

        // The introduction block appears only for non-empty text. The text gets a label prefix,
        // clickable links, and copy on tap instead of on long press.
        if (!TextUtils.isEmpty(introduce)) {
            ll_introduce_layout.setVisibility(View.VISIBLE);
            introduce = StringUtils.nullToEmpty("推荐理由：" + introduce);
            tvIntroduce.setMovementMethod(LinkMovementMethod.getInstance());
            tvIntroduce.setLongClickable(false);
            tvIntroduce.setText(String2SpannableStringUtil.parseLinks(introduce));
            // Copied into a final local because the click listener cannot capture the reassigned
            // parameter.
            String finalIntroduce = introduce;
            tvIntroduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copyText(finalIntroduce);
                }
            });
        } else {
            ll_introduce_layout.setVisibility(View.GONE);
        }
    }

    private void copyText(String text) {
        ClipBoardUtil.copyText(mContext, text);
        ToastUtils.show(mContext, "复制成功");
    }

    /**
     * Shows the detail picture list vertically, or hides the block when the list is null or empty.
     * The adapter receives the original list and a separate copy of it.
     */
    private void setupPics(List<String> picsUrls) {
        if (picsUrls == null) {
            picsUrls = new ArrayList<>();
        }
        if (picsUrls.size() > 0) {
            ll_commodity_details_pics_view.setVisibility(View.VISIBLE);
            List<String> checkUrls = new ArrayList<>();
            if (picsUrls.size() > 0) {
                checkUrls.addAll(picsUrls);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            pics_recyclerView.setLayoutManager(layoutManager);
            picAdapter = new addsCommodityDetailsPicAdapter(mContext, picsUrls, checkUrls);
            pics_recyclerView.setAdapter(picAdapter);
        } else {
            ll_commodity_details_pics_view.setVisibility(View.GONE);
        }
    }

    /**
     * 获取拼接后的规格id
     */
    private String getSelectedSpecId() {
        // Returns an empty string before the details have loaded, because specFlowLayouts is
        // created only in buildSpecViews.
        if (null == specFlowLayouts)
            return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < specFlowLayouts.size(); i++) {
            // Only the first selected tag of each group is used. Groups with nothing selected add
            // nothing, so a partial selection builds a key that normally matches no SKU.
            Iterator<Integer> iterator = specFlowLayouts.get(i).getSelectedList().iterator();
            if (iterator.hasNext()) {
                ArrayList<addsSkuInfosBean.AttributesBean> attributes2List = new ArrayList<>(specValueSets.get(i));
                //每组规格取出第一个选中项
                int next = iterator.next();
                // The tag position indexes a copy of the group's TreeSet, the same order
                // buildSpecViews gave the adapter, so position and bean match.
                addsSkuInfosBean.AttributesBean bean = attributes2List.get(next);
                sb.append(bean.getAttributeValue());
            }
        }
        String query = sb.toString();
        //根据选中的规格取skuId
        addsSkuInfosBean skuInfosBean = skuBySpecKey.get(query);
        if (skuInfosBean != null) {
            if (!TextUtils.isEmpty(skuInfosBean.getSalePrice())) {
                goods_price.setText(String2SpannableStringUtil.formatPrice(skuInfosBean.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfosBean.getAmountOnSale(), unitName));
            return skuInfosBean.getSpecId();
        } else {
            return "";
        }
    }

    /**
     * Rebuilds the "selected" or "please choose" text for both the sheet and the spec row. When
     * the joined selected values match a SKU, it also shows that SKU's price (when present) and
     * stock, and warns when the stock is 0.
     */
    private void refreshSpecSelection() {
        //1 获取没选的，获取选中的
        //2 根据选中的拼接，去skuBySpecKey的key，有就取规格信息，没就提示选择规格属性
        String noSpecSelectedIds = "";
        String hasSpecSelectedIds = "";
        for (int i = 0; i < specNames.size(); i++) {
            String specGroupName = specNames.get(i);
            // A group counts as chosen only when it has a non-empty value, because unSelected
            // stores "" instead of removing the key. Missing group names are joined with no
            // separator, just like the chosen values.
            if (selectedSpecValues.containsKey(specGroupName) &&
                    !TextUtils.isEmpty(selectedSpecValues.get(specGroupName))) {
                String specValue = selectedSpecValues.get(specGroupName);
                hasSpecSelectedIds += specValue;
            } else {
                noSpecSelectedIds += specGroupName;
            }
        }
        // With no groups at all, noSpecSelectedIds stays empty, so the text reads "selected"
        // followed by nothing.
        if (TextUtils.isEmpty(noSpecSelectedIds)) {
            goods_model_has_choose_des.setText("已选择：" + hasSpecSelectedIds);
            goods_select_spec.setText("已选择：" + hasSpecSelectedIds);
        } else {
            goods_model_has_choose_des.setText("请选择：" + noSpecSelectedIds);
            goods_select_spec.setText("请选择：" + noSpecSelectedIds);
        }

        // The key joins values in specNames order, the same order getSelectedSpecId uses. With
        // color=Red and size=L chosen, the lookup key is "RedL".
        addsSkuInfosBean skuInfosBean = skuBySpecKey.get(hasSpecSelectedIds);
        if (skuInfosBean != null) {
            if (!TextUtils.isEmpty(skuInfosBean.getSalePrice())) {
                goods_price.setText(String2SpannableStringUtil.formatPrice(skuInfosBean.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfosBean.getAmountOnSale(), unitName));
            if (skuInfosBean.getAmountOnSale() == 0) {
                ToastUtils.show(mContext, "这个规格没有库存哦");
            }
        }
    }

    /**
     * Must run after the spec lists are filled, which the success callback ensures. It clears old
     * rows and resets the selection map, so calling it again rebuilds the sheet from scratch.
     */
    private void buildSpecViews() {
        layout_empty_spec.removeAllViews();
        specFlowLayouts = new ArrayList<>();
        if (null == specNames) {
            specNames = new ArrayList<>();
        }
        if (null == specValueSets) {
            specValueSets = new ArrayList<>();
        }
        selectedSpecValues = new TreeMap<>();
        // With no spec groups, the spec row is hidden and noSpec lets the confirm button go on
        // without a spec id.
        if (specNames.size() == 0) {
            noSpec = true;
            layout_goods_select_spec.setVisibility(View.GONE);
        }
        for (int i = 0; i < specNames.size(); i++) {
            final String specTitle = StringUtils.nullToEmpty(specNames.get(i));
            // This copy fixes the tag order for the row, and getSelectedSpecId rebuilds the same
            // order from the same set.
            ArrayList<addsSkuInfosBean.AttributesBean> attributes = new ArrayList<>(specValueSets.get(i));
            View layout = View.inflate(mContext, R.layout.addslayout_goods_model_spec_part, null);
            TextView tv_spec_title = layout.findViewById(R.id.spec_title);
            TagFlowLayout flowLayout = layout.findViewById(R.id.spec_flowLayout);
            tv_spec_title.setText(specTitle);
            flowLayout.setAdapter(new TagAdapter<addsSkuInfosBean.AttributesBean>(attributes) {

                @Override
                public View getView(FlowLayout parent, int position, addsSkuInfosBean.AttributesBean bean) {
                    RelativeLayout flItemLlayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.addsflowlayout_goods_model, flowLayout, false);
                    TextView flItemTv = flItemLlayout.findViewById(R.id.fl_item_tv);
                    flItemTv.setText(bean.getAttributeValue());

                    return flItemLlayout;
                }

                // Highlights the chosen tag, switches the sheet picture to that value's SKU image
                // when it has one, records the value for its group, and refreshes the summary and
                // price.
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    TextView flItemTv = view.findViewById(R.id.fl_item_tv);
                    View flItemBg = view.findViewById(R.id.fl_item_bg);
                    flItemTv.setTextColor(getResources().getColor(R.color.text_red));
                    flItemBg.setBackgroundResource(R.drawable.round_shape_goods_model_bg_selected);
                    String skuImageUrl = attributes.get(position).getSkuImageUrl();
                    if (!TextUtils.isEmpty(skuImageUrl)) {
                        ImageLoader.loadImage(mContext, goods_pic, skuImageUrl);
                    }
                    selectedSpecValues.put(specTitle, attributes.get(position).getAttributeValue());
                    refreshSpecSelection();
                }

                // Restores the plain style and stores "" so refreshSpecSelection lists the group
                // as still to be chosen.
                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    TextView flItemTv = view.findViewById(R.id.fl_item_tv);
                    View flItemBg = view.findViewById(R.id.fl_item_bg);
                    flItemTv.setTextColor(getResources().getColor(R.color.text_black));
                    flItemBg.setBackgroundResource(R.drawable.round_shape_goods_model_bg);
                    selectedSpecValues.put(specTitle, "");
                    refreshSpecSelection();
                }
            });
            layout_empty_spec.addView(layout);
            specFlowLayouts.add(flowLayout);
        }
        // Called once after building so the spec row shows the "please choose" text before any
        // tap.
        refreshSpecSelection();
    }

    /**
     * Back first closes an open spec sheet, and only finishes the screen when the sheet is already
     * hidden.
     */
    @Override
    public void onBackPressed() {
        if (layout_goods_model_part.getVisibility() == View.VISIBLE) {
            layout_goods_model_part.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Unregistering pairs with the registration in initView, so no address events are delivered
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        addsEventBusManager.getInstance().unregister(this);
    }


    /**
     * Runs the section initializers in a fixed order, starting with M through Z and then A through
     * G.
     */
    private void initSections() {
        initSectionM();
        initSectionN();
        initSectionO();
        initSectionP();
        initSectionQ();
        initSectionR();
        initSectionS();
        initSectionT();
        initSectionU();
        initSectionV();
        initSectionW();
        initSectionX();
        initSectionY();
        initSectionZ();
        initSectionA();
        initSectionB();
        initSectionC();
        initSectionD();
        initSectionE();
        initSectionF();
        initSectionG();
    }

    private void initSectionA() {
    }

    private void initSectionB() {
    }

    private void initSectionC() {
    }

    private void initSectionD() {
    }

    private void initSectionE() {
    }

    private void initSectionF() {
    }

    private void initSectionG() {
    }

    private void initSectionM() {
    }

    private void initSectionN() {

    }

    private void initSectionO() {

    }

    private void initSectionP() {

    }

    private void initSectionQ() {

    }

    private void initSectionR() {

    }

    private void initSectionS() {

    }

    private void initSectionT() {

    }

    private void initSectionU() {

    }

    private void initSectionV() {

    }

    private void initSectionW() {

    }

    private void initSectionX() {

    }

    private void initSectionY() {

    }

    private void initSectionZ() {

    }
}
