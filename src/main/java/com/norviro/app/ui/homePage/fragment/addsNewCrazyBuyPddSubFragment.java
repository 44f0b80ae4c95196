/*
 * Loads one page of a ranked goods list through addsRequestManager.getPddTopGoodsList and converts
 * each returned item into NewCrazyBuyListEntity for the base fragment's helper. getHttpData
 * receives a page number, asks for 10 items, and sends the paging marker kept from the previous
 * response. Page 1 clears the marker first. On success the marker is replaced by the one in the
 * response and the converted list goes to helper.onDataLoaded; on failure the code and message go
 * to helper.onDataLoadFailed.
 */
package com.norviro.app.ui.homePage.fragment;

import android.os.Bundle;

import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.entity.NewCrazyBuyListEntity;
import com.norviro.app.entity.NewCrazyBuyPddEntity;
import com.norviro.app.manager.addsRequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：拼多多热销子页面
 */
public class addsNewCrazyBuyPddSubFragment extends BaseNewCrazyBuySubFragment {

    /**
     * Null before the first load; nullToEmpty turns that into an empty string when sending.
     */
    private String requestId;//分页标识

    /**
     * rankType is stored as a string and converted with stringToInt when the request is made.
     */
    public static addsNewCrazyBuyPddSubFragment newInstance(int styleType, int platform, String rankType) {
        addsNewCrazyBuyPddSubFragment fragment = new addsNewCrazyBuyPddSubFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_STYLE_TYPE", styleType);
        args.putInt("ARG_PLATFORM", platform);
        args.putString("ARG_RANK_TYPE", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getHttpData(int page) {
        // Clearing the marker makes a refresh start a new sequence instead of continuing the
        // previous one.
        if (page == 1) {
            requestId = "";
        }
        addsRequestManager.getPddTopGoodsList(CommonUtils.stringToInt(mRankType), page, 10, StringUtils.nullToEmpty(requestId), new SimpleHttpCallback<NewCrazyBuyPddEntity>(mContext) {
            @Override
            public void success(NewCrazyBuyPddEntity entity) {
                super.success(entity);
                // Saved before the null-list check, so a response without items still updates the
                // marker.
                requestId = entity.getRequest_id();
                List<NewCrazyBuyPddEntity.ListBean> list = entity.getList();
                // A missing list is passed on as null rather than as an empty list.
                if (list == null) {
                    helper.onDataLoaded(null);
                    return;
                }
                List<NewCrazyBuyListEntity> list1 = new ArrayList<>();
                for (NewCrazyBuyPddEntity.ListBean bean : list) {
                    NewCrazyBuyListEntity newCrazyBuyListEntity = new NewCrazyBuyListEntity();
                    newCrazyBuyListEntity.setOrigin_id(bean.getOrigin_id());
                    newCrazyBuyListEntity.setTitle(bean.getTitle());
                    newCrazyBuyListEntity.setImage(bean.getImage());
                    newCrazyBuyListEntity.setIntroduce(bean.getIntroduce());
                    newCrazyBuyListEntity.setFan_price(bean.getFan_price());
                    newCrazyBuyListEntity.setSubsidy_price(bean.getSubsidy_price());
                    //优惠券价格
                    newCrazyBuyListEntity.setCoupon_price(bean.getQuan_price());
                    newCrazyBuyListEntity.setOrigin_price(bean.getOrigin_price());
                    // The final price is taken from the item's coupon_price, while the coupon
                    // amount above came from quan_price.
                    newCrazyBuyListEntity.setFinal_price(bean.getCoupon_price());
                    newCrazyBuyListEntity.setSales_num(bean.getSales_num());
                    // Every converted item gets type 4, whatever the response holds.
                    newCrazyBuyListEntity.setType(4);
                    newCrazyBuyListEntity.setIs_pg(bean.getIs_pg());
                    newCrazyBuyListEntity.setIs_lijin(bean.getIs_lijin());
                    newCrazyBuyListEntity.setSubsidy_amount(bean.getSubsidy_amount());
                    //收藏状态
                    newCrazyBuyListEntity.setIs_collect(bean.getIs_collect());
                    newCrazyBuyListEntity.setShop_title(bean.getShop_title());
                    newCrazyBuyListEntity.setShop_id(bean.getShop_id());
                    newCrazyBuyListEntity.setCoupon_link(bean.getCoupon_link());
                    newCrazyBuyListEntity.setCoupon_start_time(bean.getCoupon_start_time());
                    newCrazyBuyListEntity.setCoupon_end_time(bean.getCoupon_end_time());
                    newCrazyBuyListEntity.setSearch_id(bean.getSearch_id());
                    newCrazyBuyListEntity.setIs_custom(bean.getIs_custom());
                    newCrazyBuyListEntity.setUpgrade_earn_msg(bean.getUpgrade_earn_msg());
                    newCrazyBuyListEntity.setCoupon_id(bean.getCoupon_id());
                    list1.add(newCrazyBuyListEntity);
                }
                // Items are handed on in response order.
                helper.onDataLoaded(list1);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                helper.onDataLoadFailed(code, msg);
            }
        });

    }
}
