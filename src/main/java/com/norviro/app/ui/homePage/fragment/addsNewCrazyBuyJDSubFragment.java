/*
 * Shows one ranking list from the today-top request, ten items per page. getHttpData sends the
 * rank type and page number. On success it turns each returned item into the shared
 * NewCrazyBuyListEntity type and hands the list to the inherited helper, and on failure it reports
 * the code and message to the same helper. Unlike the DY fragment, it has no category strip and
 * does not turn load-more off.
 */
package com.norviro.app.ui.homePage.fragment;

import android.os.Bundle;

import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.entity.NewCrazyBuyListEntity;
import com.norviro.app.entity.NewJdCrazyBuyEntity;
import com.norviro.app.manager.addsRequestManager;

import java.util.ArrayList;
import java.util.List;

public class addsNewCrazyBuyJDSubFragment extends BaseNewCrazyBuySubFragment {

    /**
     * Stores the three values under the argument keys that the DY fragment also uses.
     */
    public static addsNewCrazyBuyJDSubFragment newInstance(int styleType, int platform, String rankType) {
        addsNewCrazyBuyJDSubFragment fragment = new addsNewCrazyBuyJDSubFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_STYLE_TYPE", styleType);
        args.putInt("ARG_PLATFORM", platform);
        args.putString("ARG_RANK_TYPE", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getHttpData(int page) {
        // page is passed through unchanged, together with a page size of 10.
        addsRequestManager.getListTodayTop(mRankType, page, 10, new SimpleHttpCallback<NewJdCrazyBuyEntity>(mContext) {
            @Override
            public void success(NewJdCrazyBuyEntity entity) {
                super.success(entity);

                List<NewJdCrazyBuyEntity.ListBean> list = entity.getList();
                // A response without a list is passed on as null data.
                if (list == null) {
                    helper.onDataLoaded(null);
                    return;
                }

                List<NewCrazyBuyListEntity> data = new ArrayList<>();
                NewCrazyBuyListEntity bean;
                for (NewJdCrazyBuyEntity.ListBean listBean : list) {
                    bean = new NewCrazyBuyListEntity();
                    bean.setOrigin_id(listBean.getOrigin_id());
                    bean.setTitle(listBean.getTitle());
                    bean.setImage(listBean.getImage());
                    bean.setIntroduce(listBean.getIntroduce());
                    bean.setFan_price(listBean.getFan_price());
                    bean.setSubsidy_price(listBean.getSubsidy_price());
                    bean.setCoupon_price(listBean.getCoupon_price());
                    bean.setOrigin_price(listBean.getOrigin_price());
                    bean.setFinal_price(listBean.getFinal_price());
                    bean.setSales_num(listBean.getSales_num());
                    bean.setType(listBean.getType());
                    // is_pg is copied only here, and sub_title, which the DY mapping copies, is
                    // not.
                    bean.setIs_pg(listBean.getIs_pg());
                    bean.setIs_lijin(listBean.getIs_lijin());
                    bean.setSubsidy_amount(listBean.getSubsidy_amount());
                    bean.setIs_collect(listBean.getIs_collect());
                    bean.setShop_title(listBean.getShop_title());
                    // The seller id is stored as the shop id.
                    bean.setShop_id(listBean.getSeller_id());
                    bean.setCoupon_link(listBean.getCoupon_link());
                    bean.setCoupon_start_time(listBean.getCoupon_start_time());
                    bean.setCoupon_end_time(listBean.getCoupon_end_time());
                    bean.setIs_custom(listBean.getIs_custom());
                    bean.setUpgrade_earn_msg(listBean.getUpgrade_earn_msg());
                    bean.setCoupon_id(listBean.getCoupon_id());
                    data.add(bean);
                }
                // The mapped list keeps the server's order.
                helper.onDataLoaded(data);
            }

            @Override
            public void error(int code, String msg) {
                // Unlike the DY fragment, the base callback's error handling runs first, and no
                // progress dialog is dismissed here.
                super.error(code, msg);
                helper.onDataLoadFailed(code, msg);
            }
        });
    }
}
