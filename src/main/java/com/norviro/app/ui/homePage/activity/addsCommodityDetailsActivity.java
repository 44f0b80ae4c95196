package com.norviro.app.ui.homePage.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsCommodityJingdongUrlEntity;
import com.commonlib.entity.addsCommodityPinduoduoUrlEntity;
import com.commonlib.entity.addsCommodityShareEntity;
import com.commonlib.entity.addsCommodityTaobaoUrlEntity;
import com.commonlib.entity.addsVipshopUrlEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsAlibcManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommodityJumpUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.commodity.addsCollectStateEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

/**
 * 商品详情 of a goods of any platform (commodity_id, of type commodity_type: 1/2 Taobao/Tmall,
 * 3 JD, 4 Pinduoduo, 9 Vipshop, others through CommodityJumpUtils). The list's goods info
 * (commodity_info) shows at once; the detail is requested when there is none or when
 * need_request_details asks for it. The goods can be collected, shared, and bought through the
 * platform's promotion link. Routed by path from native page links, which give commodity_type as
 * text.
 */
@Route(path = "/android/CommodityDetailsPage")
public class addsCommodityDetailsActivity extends BaseActivity {

    /** Told when the Pinduoduo promotion link has been fetched. */
    public interface OnPddUrlListener {
        void onComplete();
    }

    private addsCommodityInfoBean info;
    private String commodityId;
    private int commodityType;
    private String storeId;
    private String searchId;
    private boolean collected;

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
        Object infoExtra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("commodity_info");
        info = infoExtra instanceof addsCommodityInfoBean ? (addsCommodityInfoBean) infoExtra : null;
        boolean needRequest = info == null || getIntent().getBooleanExtra("need_request_details", false);
        if (info == null) {
            info = new addsCommodityInfoBean();
            info.setCommodityId(commodityId);
            info.setWebType(commodityTypeExtra());
            info.setIntroduce(getIntent().getStringExtra("commodity_introduce"));
            info.setStoreId(getIntent().getStringExtra("STORY_ID_KEY"));
            info.setSearch_id(getIntent().getStringExtra("PDD_SEARCH_ID_KEY"));
        }
        commodityType = info.getWebType();
        storeId = StringUtils.nullToEmpty(info.getStoreId());
        searchId = StringUtils.nullToEmpty(info.getSearch_id());

        tvCollect = (TextView) findViewById(R.id.tv_collect);
        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        showInfo();
        if (needRequest) {
            loadDetail();
        }
    }

    @Override
    protected void initData() {
        loadCollectState();
    }

    /** commodity_type as a number, or as text from a routed link; 1 (Taobao) when absent. */
    private int commodityTypeExtra() {
        Object type = getIntent().getExtras() == null ? null : getIntent().getExtras().get("commodity_type");
        if (type instanceof Integer) {
            return (Integer) type;
        }
        return type == null ? 1 : StringUtils.parseInt(type.toString(), 1);
    }

    private void showInfo() {
        ImageLoader.loadImage(mContext, (ImageView) findViewById(R.id.iv_goods_pic), StringUtils.nullToEmpty(info.getPicUrl()), R.drawable.ic_pic_default);
        ((TextView) findViewById(R.id.tv_title)).setText(StringUtils.nullToEmpty(info.getName()));
        ((TextView) findViewById(R.id.tv_real_price)).setText("￥" + StringUtils.nullToEmpty(info.getRealPrice()));
        TextView tvOriginalPrice = (TextView) findViewById(R.id.tv_original_price);
        tvOriginalPrice.setText("￥" + StringUtils.nullToEmpty(info.getOriginalPrice()));
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tvCoupon = (TextView) findViewById(R.id.tv_coupon);
        tvCoupon.setVisibility(StringUtils.parseFloat(info.getCoupon(), 0f) > 0 ? View.VISIBLE : View.GONE);
        tvCoupon.setText(StringUtils.nullToEmpty(info.getCoupon()) + "元券");
        ((TextView) findViewById(R.id.tv_sales)).setText("已售" + StringUtils.nullToEmpty(info.getSalesNum()));
        ((TextView) findViewById(R.id.tv_store_name)).setText(StringUtils.nullToEmpty(info.getStoreName()));
        TextView tvBrokerage = (TextView) findViewById(R.id.tv_brokerage);
        tvBrokerage.setVisibility(TextUtils.isEmpty(info.getBrokerage()) ? View.GONE : View.VISIBLE);
        tvBrokerage.setText("预估收益￥" + StringUtils.nullToEmpty(info.getBrokerage()));
        ((TextView) findViewById(R.id.tv_introduce)).setText(StringUtils.nullToEmpty(info.getIntroduce()));
    }

    private void loadDetail() {
        showProgressDialog();
        addsRequestManager.commodityDetail(commodityId, commodityType, storeId, searchId, new SimpleHttpCallback<addsCommodityInfoBean>(mContext) {
            @Override
            public void success(addsCommodityInfoBean entity) {
                super.success(entity);
                dismissProgressDialog();
                entity.setCommodityId(commodityId);
                entity.setWebType(commodityType);
                info = entity;
                showInfo();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void loadCollectState() {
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
        String link = TextUtils.isEmpty(info.getCouponUrl()) ? commodityId : info.getCouponUrl();
        addsRequestManager.getVipUrl(link, new SimpleHttpCallback<addsVipshopUrlEntity>(mContext) {
            @Override
            public void success(addsVipshopUrlEntity entity) {
                super.success(entity);
                dismissProgressDialog();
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
