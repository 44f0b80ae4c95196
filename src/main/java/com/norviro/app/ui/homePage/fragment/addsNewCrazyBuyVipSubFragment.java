/*
 * Fetches one VIP ranking list page by page and maps each item into NewCrazyBuyListEntity for
 * helper, with no category filter. getHttpData sends the rank type, the page, a page size of 10,
 * the requestId from the previous reply and a constant 1. The token from each reply is kept for
 * the next page and dropped when page 1 is requested.
 */
package com.norviro.app.ui.homePage.fragment;

import android.os.Bundle;

import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.entity.NewCrazyBuyListEntity;
import com.norviro.app.entity.NewCrazyBuyVipEntity;
import com.norviro.app.manager.addsRequestManager;

import java.util.ArrayList;
import java.util.List;

public class addsNewCrazyBuyVipSubFragment extends BaseNewCrazyBuySubFragment {
    /**
     * Token from the last reply, sent with the next page request; it is set to empty for page 1.
     */
    private String requestId;

    public static addsNewCrazyBuyVipSubFragment newInstance(int styleType, int platform, String rankType) {
        addsNewCrazyBuyVipSubFragment fragment = new addsNewCrazyBuyVipSubFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_STYLE_TYPE", styleType);
        args.putInt("ARG_PLATFORM", platform);
        args.putString("ARG_RANK_TYPE", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getHttpData(int pageIndex) {
        if (pageIndex == 1) {
            requestId = "";
        }
        // A reply without a token can leave requestId null; nullToEmpty turns that into an empty
        // string for the request.
        addsRequestManager.vipList(CommonUtils.stringToInt(mRankType), pageIndex, 10, StringUtils.nullToEmpty(requestId), 1, new SimpleHttpCallback<NewCrazyBuyVipEntity>(mContext) {
            @Override
            public void success(NewCrazyBuyVipEntity addsCrazyBuyEntity) {
                super.success(addsCrazyBuyEntity);
                // Stored before the null-list check, so a reply with no list still sets the token
                // for the next page.
                requestId = addsCrazyBuyEntity.getRequest_id();
                List<NewCrazyBuyVipEntity.ListBean> list = addsCrazyBuyEntity.getList();
                if (list == null) {
                    helper.onDataLoaded(null);
                    return;
                }
                //重组结构
                List<NewCrazyBuyListEntity> newList = new ArrayList<>();
                // Field names differ from the shared type: quan_price becomes coupon_price, this
                // reply's coupon_price becomes final_price, and quan_link and quan_id become
                // coupon_link and coupon_id. Discount is copied, but sub_title and the sales
                // fields beyond sales_num are not.
                for (NewCrazyBuyVipEntity.ListBean bean : list) {
                    NewCrazyBuyListEntity newCrazyBuyListEntity = new NewCrazyBuyListEntity();
                    newCrazyBuyListEntity.setOrigin_id(bean.getOrigin_id());
                    newCrazyBuyListEntity.setTitle(bean.getTitle());
                    newCrazyBuyListEntity.setImage(bean.getImage());
                    newCrazyBuyListEntity.setIntroduce(bean.getIntroduce());
                    newCrazyBuyListEntity.setFan_price(bean.getFan_price());
                    newCrazyBuyListEntity.setSubsidy_price(bean.getSubsidy_price());
                    newCrazyBuyListEntity.setCoupon_price(bean.getQuan_price());
                    newCrazyBuyListEntity.setOrigin_price(bean.getOrigin_price());
                    newCrazyBuyListEntity.setFinal_price(bean.getCoupon_price());
                    newCrazyBuyListEntity.setSales_num(bean.getSales_num());
                    newCrazyBuyListEntity.setType(bean.getType());
                    newCrazyBuyListEntity.setIs_pg(bean.getIs_pg());
                    newCrazyBuyListEntity.setIs_lijin(bean.getIs_lijin());
                    newCrazyBuyListEntity.setSubsidy_amount(bean.getSubsidy_amount());
                    newCrazyBuyListEntity.setIs_collect(bean.getIs_collect());
                    newCrazyBuyListEntity.setShop_title(bean.getShop_title());
                    newCrazyBuyListEntity.setShop_id(bean.getShop_id());
                    newCrazyBuyListEntity.setCoupon_link(bean.getQuan_link());
                    newCrazyBuyListEntity.setCoupon_start_time(bean.getCoupon_start_time());
                    newCrazyBuyListEntity.setCoupon_end_time(bean.getCoupon_end_time());
                    newCrazyBuyListEntity.setSearch_id(bean.getSearch_id());
                    newCrazyBuyListEntity.setIs_custom(bean.getIs_custom());
                    newCrazyBuyListEntity.setUpgrade_earn_msg(bean.getUpgrade_earn_msg());
                    newCrazyBuyListEntity.setCoupon_id(bean.getQuan_id());
                    newCrazyBuyListEntity.setDiscount(bean.getDiscount());
                    newList.add(newCrazyBuyListEntity);
                }
                helper.onDataLoaded(newList);
            }

            @Override
            public void error(int code, String msg) {
                // super.error runs first, then helper receives the code and message; unlike the TB
                // list, no progress dialog is closed on either path.
                super.error(code, msg);
                helper.onDataLoadFailed(code, msg);
            }
        });
    }
}
