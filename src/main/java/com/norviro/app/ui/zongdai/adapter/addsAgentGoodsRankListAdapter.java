package com.norviro.app.ui.zongdai.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentGoodsRankListEntity;

import java.util.ArrayList;

/**
 * Rows of the single-goods sales ranking: rank, picture, title, orders and their share, paid
 * amount, estimated commission and profit, labelled for the ranking's period
 * (dateType 0 today, 1 yesterday, 2 last 7 days, 3 last 30 days).
 */
public class addsAgentGoodsRankListAdapter extends BaseQuickAdapter<addsAgentGoodsRankListEntity.ListBean, BaseViewHolder> {

    private static final String[] PERIODS = {"今日", "昨日", "近7天", "近30天"};

    private final String period;

    public addsAgentGoodsRankListAdapter(int dateType) {
        super(R.layout.addsitem_list_agent_goods_rank, new ArrayList<addsAgentGoodsRankListEntity.ListBean>());
        // An unknown dateType leaves the period label empty, e.g. "订单 5（10%）".
        period = dateType >= 0 && dateType < PERIODS.length ? PERIODS[dateType] : "";
    }

    @Override
    protected void convert(BaseViewHolder helper, addsAgentGoodsRankListEntity.ListBean item) {
        // Ranks count from 1 among the data rows, not counting headers: with one header, adapter
        // position 1 is rank 1.
        helper.setText(R.id.tv_rank, String.valueOf(helper.getAdapterPosition() - getHeaderLayoutCount() + 1));
        // The picture gets 4 as its rounding argument, and the default picture is used when the
        // URL is missing.
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_pic), StringUtils.nullToEmpty(item.getPic()), 4, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.tv_order_num, period + "订单 " + StringUtils.nullToEmpty(item.getOrder_num())
                + "（" + StringUtils.nullToEmpty(item.getOrder_percent()) + "）");
        helper.setText(R.id.tv_pay_price, "付款金额 ￥" + StringUtils.nullToEmpty(item.getPay_price()));
        helper.setText(R.id.tv_estimated_effect, "预估佣金 ￥" + StringUtils.nullToEmpty(item.getEstimated_effect()));
        helper.setText(R.id.tv_estimated_profit, "预估利润 ￥" + StringUtils.nullToEmpty(item.getEstimated_profit()));
    }
}
