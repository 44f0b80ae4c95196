/*
 * Binds each agent order row: it registers three child views for taps handled by the fragment,
 * fills a nested three-column grid with five money figures, and sets buyer, order number, pay
 * time, title, shop, account kind and both images. Which end-time line shows is chosen by
 * order_type_new and the lock state. A tap on any grid cell is passed out through
 * OnRecyclerClickListener with the whole row item, so the host reacts to the row, not to the cell.
 */
package com.norviro.app.ui.zongdai;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsOrderIconManager;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentCommonBean;
import com.norviro.app.entity.zongdai.addsAgentOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class addsAgentOrderListAdapter extends BaseQuickAdapter {
    /**
     * Set by the fragment after the adapter is created; while it is null, cell taps are ignored.
     */
    private OnRecyclerClickListener clickListener;

    public addsAgentOrderListAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_agent_order, data);//设置默认样式和数据源
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (addsAgentOrderEntity.ListBean) item);
    }

    protected void bindItem(BaseViewHolder helper, final addsAgentOrderEntity.ListBean itemModel) {
        // These taps reach the adapter's child-click callback and are told apart by view id in the
        // fragment's onItemChildClick.
        helper.addOnClickListener(R.id.tv_push_money_detail, R.id.tv_order_id, R.id.ll_goods);


        RecyclerView rv_cost_type = helper.getView(R.id.recycler_view);
        // A new layout manager and a new count adapter are made on every bind, so a recycled row
        // never keeps the previous order's figures.
        rv_cost_type.setLayoutManager(new GridLayoutManager(mContext, 3));


        // This order is the grid order: three cells on the first line and two on the second.
        List<addsAgentCommonBean> rvDataList = new ArrayList<>();
        rvDataList.add(new addsAgentCommonBean("付款总金额", itemModel.getPayment_price()));
        rvDataList.add(new addsAgentCommonBean("预估总收入", itemModel.getReal_money()));
        rvDataList.add(new addsAgentCommonBean("粉丝提成", itemModel.getFans_money()));
        rvDataList.add(new addsAgentCommonBean("技术服务费", itemModel.getChou_money()));
        rvDataList.add(new addsAgentCommonBean("盈利", itemModel.getIncome()));

        addsAgentOrderCountAdapter orderCountAdapter = new addsAgentOrderCountAdapter(rvDataList);
        rv_cost_type.setAdapter(orderCountAdapter);

        orderCountAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (clickListener != null) {
                    clickListener.onRecyclerClick(itemModel);
                }
            }
        });


        helper.setText(R.id.tv_pay_user, "下单人：" + StringUtils.nullToEmpty(itemModel.getNickname()));
        helper.setText(R.id.tv_order_id, "订单号：" + StringUtils.nullToEmpty(itemModel.getOrder_sn()));
        helper.setText(R.id.tv_pay_time, "付款时间：" + StringUtils.nullToEmpty(itemModel.getCreatetime()));


        String endtext;

        String lockTime = itemModel.getLock_time();
        // Hidden first because rows are recycled; branches that never show it, such as
        // order_type_new 0, 2 or any value not listed, would otherwise keep the previous row's
        // visibility.
        helper.getView(R.id.tv_end_time).setVisibility(View.GONE);

        switch (itemModel.getOrder_type_new()) {
            case 0:
                break;
            case 2:
                break;
            case 3:
                endtext = "失效时间：" + StringUtils.nullToEmpty(itemModel.getLock_time_text());
                helper.setText(R.id.tv_end_time, endtext);
                // Shown only for a real lock time: null, empty or "0" hides it, so lock_time "0"
                // leaves the line hidden even though its text was set.
                if (!TextUtils.isEmpty(lockTime) && !TextUtils.equals("0", lockTime)) {
                    helper.getView(R.id.tv_end_time).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_end_time).setVisibility(View.GONE);
                }
                break;
            case 1:
                // is_lock 1 shows the lock time text as the settlement time; any other value falls
                // back to the receive time, shown only when that text is non-empty.
                if (itemModel.getIs_lock() == 1) {
                    endtext = "结算时间：" + StringUtils.nullToEmpty(itemModel.getLock_time_text());
                    helper.setText(R.id.tv_end_time, endtext);
                    if (!TextUtils.isEmpty(lockTime) && !TextUtils.equals("0", lockTime)) {
                        helper.getView(R.id.tv_end_time).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_end_time).setVisibility(View.GONE);
                    }
                } else {
                    endtext = "收货时间：" + StringUtils.nullToEmpty(itemModel.getOrder_receive_time_text());
                    helper.setText(R.id.tv_end_time, endtext);
                    if (TextUtils.isEmpty(itemModel.getOrder_receive_time_text())) {
                        helper.getView(R.id.tv_end_time).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.tv_end_time).setVisibility(View.VISIBLE);
                    }
                }
                break;
        }

        // Asks for the 100x100 size of the picture by appending a suffix to its URL; the icon
        // below is looked up by the order's type.
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_img), PicSizeUtils.appendSizeSuffix(itemModel.getPicUrl(),"_100x100"),
                2, 0);

        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_icon), addsOrderIconManager.getInstance().getIconUrl(itemModel.getType()));

        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(itemModel.getTitle()));
        
        // INVISIBLE keeps the shop line's space when the shop name is null or only whitespace, so
        // the row layout does not shift.
        if (TextUtils.isEmpty(StringUtils.nullToEmpty(itemModel.getOwn_shop()).trim())) {
            helper.getView(R.id.tv_shop).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_shop).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_shop, StringUtils.nullToEmpty(itemModel.getOwn_shop()));

        // is_from_partner 1 shows the own-account label; every other value, including 0, shows the
        // official-account label.
        helper.setText(R.id.tv_account, StringUtils.nullToEmpty(itemModel.getIs_from_partner() == 1 ? "自有账号" : "官方账号"));

    }

    public void setOnRecyclerClickListener(addsAgentOrderListAdapter.OnRecyclerClickListener onRecyclerClickListener) {
        this.clickListener = onRecyclerClickListener;
    }

    public interface OnRecyclerClickListener {
        void onRecyclerClick(addsAgentOrderEntity.ListBean itemModel);
    }
}
