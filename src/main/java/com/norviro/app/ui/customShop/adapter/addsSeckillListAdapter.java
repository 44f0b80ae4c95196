/*
 * Binds full seckill rows: image, title, final price, struck-through original price, a horizontal
 * tag strip, and a status area chosen by item.start. A start of 0 shows a green "即将开始" button and
 * hides the progress area. A start of 1 or 2 shows the progress area in either the sold-out or the
 * grab-now state, depending on surplus_stock. Both in-progress states set color, text and
 * visibility on every status view, because recycled rows reuse them.
 */
package com.norviro.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.FloatUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsSecKillEntity;

import java.util.List;

public class addsSeckillListAdapter extends BaseQuickAdapter<addsSecKillEntity.ListBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsSecKillEntity.ListBean item) {
        bindSeckill(helper, item);
    }

    public addsSeckillListAdapter(@Nullable List<addsSecKillEntity.ListBean> data) {
        super(R.layout.addsitem_list_sec_kill, data);
    }

    protected void bindSeckill(@NonNull BaseViewHolder helper, addsSecKillEntity.ListBean item){
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img) , StringUtils.nullToEmpty(item.getImage()), 8, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_goods_title, StringUtils.nullToEmpty(item.getGoods_name()));
        helper.setText(R.id.tv_final_price, StringUtils.nullToEmpty(item.getPrice()));
        TextView tvOriPrice = helper.getView(R.id.tv_origin_price);
        tvOriPrice.setText("￥"+StringUtils.nullToEmpty(item.getOriginal_price()));
        tvOriPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        RecyclerView rv_tag = helper.getView(R.id.rv_tag);
        // A new layout manager and tag adapter on every bind keep a recycled row from showing the
        // previous item's tags.
        rv_tag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        addsCSGroupTagListAdapter adapter = new addsCSGroupTagListAdapter(item.getTag());
        rv_tag.setAdapter(adapter);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_per = helper.getView(R.id.tv_per);
        TextView tv_sale_num = helper.getView(R.id.tv_sale_num);
        RoundGradientTextView2 ro_text = helper.getView(R.id.tv_go);
        View fl_per = helper.getView(R.id.fl_per);
        View iv_empty = helper.getView(R.id.iv_empty_img);
        RoundGradientLinearLayout2 view_per_bg = helper.getView(R.id.view_per_bg);
        int surplus_stock = item.getSurplus_stock();
        int stock = item.getStock();
        String percentage = item.getPercentage();
        int start = item.getStart();
        // Values other than 0, 1 and 2 match no case, so the status views keep what the row's last
        // bind left there.
        switch (start){
            case 0:
                fl_per.setVisibility(View.GONE);
                ro_text.setTextColor(ColorUtils.parseColor("#ffffff"));
                ro_text.setGradientColor("#FF42D057","#FF1DBE73");
                ro_text.setText("即将开始");
                break;
            case 1:
            case 2:
                fl_per.setVisibility(View.VISIBLE);
                // Sold out when no stock remains: grey button and progress background, the
                // empty-image overlay shown, the fill bar and sold count hidden. The return ends
                // the bind here, which skips only the grab-now settings below.
                if(surplus_stock == 0){
                    ro_text.setTextColor(ColorUtils.parseColor("#FF666666"));
                    ro_text.setGradientColor("#FFD8D8D8");
                    ro_text.setText("已抢完");
                    tv_state.setText("已抢完");
                    tv_state.setTextColor(ColorUtils.parseColor("#FF666666"));
                    tv_per.setVisibility(View.GONE);
                    tv_sale_num.setVisibility(View.GONE);
                    iv_empty.setVisibility(View.VISIBLE);
                    view_per_bg.setGradientColor(ColorUtils.parseColor("#FFD8D8D8"));
                    return;
                }
                ro_text.setTextColor(ColorUtils.parseColor("#ffffff"));
                ro_text.setGradientColor("#FFFF9C16","#FFFB4400");
                ro_text.setText("马上抢");
                tv_state.setText("正在疯抢");
                tv_state.setTextColor(ColorUtils.parseColor("#FFFFFFFF"));
                tv_per.setVisibility(View.VISIBLE);
                // The percentage string is parsed to a float and set as the fill bar's layout
                // weight in its LinearLayout parent, so "0.6" becomes weight 0.6.
                LinearLayout.LayoutParams perLayout = (LinearLayout.LayoutParams) tv_per.getLayoutParams();
                perLayout.weight = FloatUtils.parseFloat(percentage);
                tv_per.setLayoutParams(perLayout);
                tv_sale_num.setVisibility(View.VISIBLE);
                // The sold count is stock minus surplus_stock: stock 100 and surplus 30 shows
                // "已抢70件".
                tv_sale_num.setText("已抢"+(stock-surplus_stock)+"件");
                iv_empty.setVisibility(View.GONE);
                view_per_bg.setGradientColor(ColorUtils.parseColor("#FFFDD0BC"));
                break;
        }

    }
}
