/*
 * Shows pre-sale goods in one of two modes fixed at construction. Mode 0 shows stock or start
 * time; mode 1 shows started activities with a live countdown to their end. Each holder keeps its
 * own CountDownTimer, which is cancelled before the holder is rebound. Every timer started is also
 * recorded in timers, so the owner can stop them all through release or cancelTimers. bindItem
 * handles the countdown first, then the shared image, title and prices, then the button and tips
 * styling for the mode.
 */
package com.norviro.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCSPreSaleEntity;

import java.util.List;

public class addsCustomShopPreSaleListAdapter extends BaseQuickAdapter<addsCSPreSaleEntity.ListBean, addsCustomShopPreSaleListAdapter.TimeHodler> {
    private int mode;//0,普通模式  1 提醒模式
    /**
     * Timers are keyed by the hash code of the holder's item view, so a rebound holder stores its
     * new timer under the same key and replaces the earlier entry.
     */
    private SparseArray<CountDownTimer> timers;
    OnTimeFinishListener listener;

    public addsCustomShopPreSaleListAdapter(@Nullable List<addsCSPreSaleEntity.ListBean> data, int mode) {
        super(R.layout.addsitem_list_custom_shop_presale, data);
        this.mode = mode;
        timers = new SparseArray<>();
    }


    @Override
    protected void convert(@NonNull TimeHodler baseViewHolder, addsCSPreSaleEntity.ListBean goodsSearchEntity) {
        bindItem(baseViewHolder, goodsSearchEntity);
    }

    /**
     * Declared as the adapter's holder type so that each row's holder can carry its own countdown
     * timer.
     */
    public static class TimeHodler extends BaseViewHolder {
        CountDownTimer timer;

        public TimeHodler(View itemView) {
            super(itemView);
        }
    }

    protected void bindItem(@NonNull TimeHodler hodler, addsCSPreSaleEntity.ListBean entity) {
        RoundGradientTextView2 tvTobuy = hodler.getView(R.id.tv_to_buy);
        RoundGradientTextView2 tvTips = hodler.getView(R.id.tv_tips);


        if (mode == 1) {
            // Cancelling first stops a timer started for the item this recycled holder showed
            // before from writing into the new row's views.
            if (hodler.timer != null) {
                hodler.timer.cancel();
            }
            if (entity.getStart() == 1) {
                // The remaining time is used as seconds: an end 90 seconds away gives a 90000 ms
                // timer that ticks every 1000 ms, while an end already past gives 0 or less and
                // starts no timer.
                long time = DateUtils.getRemainingSeconds(entity.getEndtime());
                if (time > 0) {
                    hodler.timer = new CountDownTimer(time * 1000, 1000) {

                        @Override
                        public void onTick(long l) {
                            // l is the milliseconds left; it is formatted and shown after a fixed
                            // prefix in the tips view.
                            String time = DateUtils.formatCountdown(l);
                            tvTips.setText("已开抢：剩余 " + time + " ");
                        }

                        @Override
                        public void onFinish() {
                            tvTips.setText("活动时间：" + DateUtils.formatShortTime(entity.getStarttime()) + "-" + DateUtils.formatShortTime(entity.getEndtime()));
                            tvTips.setTextColor(ColorUtils.parseColor("#FF31CF55"));
                            tvTips.setGradientColor("#FFF4FFF6");
                            tvTobuy.setGradientColor("#FF06C638", "#FF55D76D");
                            tvTobuy.setText("去购买");
                        }
                    };
                    hodler.timer.start();
                    // Recording the timer lets cancelTimers stop it even after the holder is no
                    // longer bound.
                    timers.put(hodler.itemView.hashCode(), hodler.timer);
                }
            }
        }


        //商品图片
        ImageLoader.loadRoundImage(mContext, hodler.getView(R.id.iv_goods_img), StringUtils.nullToEmpty(entity.getImage()), 4, R.drawable.ic_pic_default);
        // A null title or price is shown as empty text.
        hodler.setText(R.id.tv_title, StringUtils.nullToEmpty(entity.getGoods_name()));
        hodler.setText(R.id.tv_final_price, StringUtils.nullToEmpty(entity.getPrice()));

        TextView tvOriginPrice = hodler.getView(R.id.tv_origin_price);
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The original price is struck through and gets a yuan sign in front; a null value yields
        // just the sign.
        tvOriginPrice.setText("￥" + StringUtils.nullToEmpty(entity.getOriginal_price()));


        if (mode == 0) {//普通模式下的预售
            if (entity.getStart() == 1) {
                // Started items show the remaining stock and unit. Only a stock string equal to
                // "0" greys the button and shows the sold-out label; any other string keeps the
                // blue buy button.
                String goods_stock = entity.getGoods_stock();
                tvTips.setText("已开抢：剩余 " + goods_stock + " "+entity.getUnit());
                if (TextUtils.equals(goods_stock, "0")) {//已抢光
                    tvTobuy.setGradientColor("#FFBBBBBB");
                    tvTobuy.setText("已抢光");

                } else {
                    tvTobuy.setGradientColor("#FF2AA0FF");
                    tvTobuy.setText("去购买");

                }
            } else {
                // Items that have not started show their start time and a grey button with the buy
                // label.
                tvTips.setText("开始时间：" + DateUtils.formatDateTime(entity.getStarttime()));
                tvTobuy.setGradientColor("#FFBBBBBB");
                tvTobuy.setText("去购买");
            }
        } else {
            // In this branch the tips text for started items is written only by the countdown's
            // ticks; here they just get the red styling and the grab-now button.
            if (entity.getStart() == 1) {
                tvTips.setTextColor(ColorUtils.parseColor("#FFFE3345"));
                tvTips.setGradientColor("#FFFFEFEF");
                tvTobuy.setGradientColor("#FFFE3345");
                tvTobuy.setText("马上抢");
            } else {
                tvTips.setText("活动时间：" + DateUtils.formatShortTime(entity.getStarttime()) + "-" + DateUtils.formatShortTime(entity.getEndtime()));
                tvTips.setTextColor(ColorUtils.parseColor("#FF31CF55"));
                tvTips.setGradientColor("#FFF4FFF6");
                tvTobuy.setGradientColor("#FF06C638", "#FF55D76D");
                tvTobuy.setText("去购买");
            }
        }
    }

    public void release() {
        cancelTimers();
    }

    /**
     * Cancels every recorded timer but leaves the entries in the map. Cancelling a CountDownTimer
     * that has already finished or been cancelled does nothing, so repeated calls are harmless.
     */
    public void cancelTimers() {
        if (timers == null) return;
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            int timerKey = timers.keyAt(i);
            CountDownTimer timer = timers.get(timerKey);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    public void setOnTimeFinishListener(OnTimeFinishListener listener) {
        this.listener = listener;
    }
}
