/*
 * Binds live-goods rows showing a picture, title, sale price, struck-through reference price and,
 * except for goods type 3, a commission line. It then configures the row for one of two modes set
 * by setDisplayMode. Mode 1 is a multi-select picker: for goods not yet added, a row click toggles
 * the checkbox, and each checkbox change updates the bean and hands the listener the current
 * selection. Mode 2 shows collect or cancel-collect buttons whose network callbacks update the
 * row, and listType 4 makes cancel remove the row. setDisplayMode should be called before rows are
 * bound, because bindData reads both fields each time.
 */
package com.norviro.app.ui.live.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.CommonConstant;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;

import java.util.ArrayList;
import java.util.List;

public class addsLiveGoodsSelectTypeAdapter extends RecyclerViewBaseAdapter<LiveGoodsTypeListEntity.GoodsInfoBean> {

    /**
     * 1 选择模式 2收藏模式
     */
    int displayMode;

    /**
     * Only the value 4 is checked. It forces the cancel button on in mode 2, removes rows on
     * uncollect, and skips the needRefreshCollectGoods flag after collecting.
     */
    private int listType;

    OnSelectedChangeListener selectedChangeListener;

    public addsLiveGoodsSelectTypeAdapter(Context context, List<LiveGoodsTypeListEntity.GoodsInfoBean> list) {
        super(context, R.layout.addsitem_live_goods_select_type, list);
    }

    /**
     * Only stores the values; rows that are already bound change only after the caller triggers a
     * rebind such as notifyDataSetChanged.
     */
    public void setDisplayMode(int listType, int displayMode){
        this.listType = listType;
        this.displayMode = displayMode;
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener selectedChangeListener){
        this.selectedChangeListener = selectedChangeListener;
    }

    @Override
    public void bindData(ViewHolder holder, LiveGoodsTypeListEntity.GoodsInfoBean bean) {
        ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.goods_pic), bean.getImage(), R.drawable.ic_pic_default);
        holder.setText(R.id.goods_title, StringUtils.nullToEmpty(bean.getSubject()));
        holder.setText(R.id.goods_price, StringUtils.nullToEmpty(bean.getSalePrice()));

        TextView tvBrokerage = (TextView) holder.getView(R.id.goods_brokerage);

        if (bean.getLive_goods_type() == 3){
            tvBrokerage.setVisibility(View.GONE);
        }else {
            tvBrokerage.setVisibility(View.VISIBLE);
            tvBrokerage.setText("赚￥" + StringUtils.nullToEmpty(bean.getUserCommission()));
        }

        TextView tvOldPrice = (TextView) holder.getView(R.id.goods_original);
        tvOldPrice.setText(String2SpannableStringUtil.formatPrice(bean.getReference_price()));
        // setFlags replaces the paint's whole flag set with strike-through alone rather than
        // adding it to the existing flags.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        TextView btCancelExplain = (TextView) holder.getView(R.id.bt_cancel_explain);
        TextView btGotoClick = (TextView) holder.getView(R.id.bt_goto_click);
        View btGotoCollect = holder.getView(R.id.bt_goto_collect);

        btCancelExplain.setText("取消收藏");
        CheckBox checkBox = (CheckBox) holder.getView(R.id.goods_checkbox);

        View boxLayout = holder.getView(R.id.goods_checkbox_layout);

        // With any displayMode other than 1 or 2 neither branch runs, so the checkbox area and
        // buttons keep their visibility from the layout or an earlier bind.
        if (displayMode == 1){
            boxLayout.setVisibility(View.VISIBLE);
            btGotoClick.setVisibility(View.GONE);
            btCancelExplain.setVisibility(View.GONE);
            btGotoCollect.setVisibility(View.GONE);

            View itemViewBgLayout = holder.getView(R.id.item_view_bg_layout);

            // Goods already added are shown checked on a tinted background with no item or
            // checkbox listener, so they cannot be toggled.
            if (bean.isIs_add()){
                // 已添加进行置灰
                checkBox.setChecked(true);
                checkBox.setOnCheckedChangeListener(null);

                holder.setOnItemClickListener(null);
                itemViewBgLayout.setBackgroundColor(context.getResources().getColor(R.color.live_bg_goods_select_color));
            }else {
                // 没添加选中
                itemViewBgLayout.setBackgroundColor(context.getResources().getColor(R.color.live_bg_color_black));
                checkBox.setChecked(bean.isChecked());
                holder.setOnItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flipping the checkbox fires the checkbox listener below, which does the
                        // actual model update and notification.
                        checkBox.setChecked(!bean.isChecked());
                    }
                });

                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The whole selection is rebuilt on every change by scanning dataList. For
                        // example, item A checked, item B checked but already added, and item C
                        // unchecked gives the listener a list holding only A.
                        dataList.get(holder.getAdapterPosition()).setChecked(isChecked);

                        if (selectedChangeListener != null) {
                            List<LiveGoodsTypeListEntity.GoodsInfoBean> arrayList = new ArrayList<>();
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).isChecked() && !dataList.get(i).isIs_add()) {
                                    // 是已选中的商品,且是没有添加的状态
                                    arrayList.add(dataList.get(i));
                                }
                            }
                            selectedChangeListener.onSelectionChanged(arrayList);
                        }
                    }
                });

            }

        }else if (displayMode == 2){

            boxLayout.setVisibility(View.GONE);

            // In list type 4 the cancel button shows even for beans whose is_collect is false.
            if (bean.isIs_collect() || listType == 4) {
                btGotoClick.setVisibility(View.GONE);
                btCancelExplain.setVisibility(View.VISIBLE);
                btGotoCollect.setVisibility(View.GONE);
            } else {
                btGotoClick.setVisibility(View.GONE);
                btCancelExplain.setVisibility(View.GONE);
                btGotoCollect.setVisibility(View.VISIBLE);
            }

            btGotoCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is taken at click time and then captured by the request callback,
                    // which indexes dataList with it when the response arrives.
                    collectGoods(bean.getId(), holder.getAdapterPosition(), bean.getLive_goods_type());
                }
            });

            btCancelExplain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unCollectGoods(bean.getId(), holder.getAdapterPosition(), bean.getLive_goods_type());
                }
            });
        }

    }

    private void collectGoods(String goods_id, int position, int goods_type) {
        addsBaseRequestManager.liveCollectGoods(goods_id, goods_type, new SimpleHttpCallback<BaseEntity>(context) {

            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                ToastUtils.show(context, "收藏成功");

                // Marking the bean collected and rebinding this one row flips it to the cancel
                // button through the mode 2 branch of bindData.
                dataList.get(position).setIs_collect(true);
                notifyItemChanged(position);
                if (listType != 4) {
                    CommonConstant.needRefreshCollectGoods = true;
                }

            }

            @Override
            public void error(int type, String error) {
                super.error(type, error);
                ToastUtils.show(context, error);
            }
        });
    }

    private void unCollectGoods(String goods_id, int position, int goods_type) {

        // liveUnCollectGoods takes the goods type first, the reverse of the id-then-type order
        // passed to liveCollectGoods.
        addsBaseRequestManager.liveUnCollectGoods(goods_type, goods_id, new SimpleHttpCallback<BaseEntity>(context) {

            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);

                ToastUtils.show(context, "已取消收藏");

                // Type 4 removes the first row whose id matches, found by search rather than by
                // the captured position. Other types keep the row, mark it uncollected and raise
                // the shared refresh flag.
                if (listType == 4) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (TextUtils.equals(goods_id, dataList.get(i).getId())) {
                            dataList.remove(i);
                            notifyItemRemoved(i);
                            break;
                        }
                    }
                } else {
                    CommonConstant.needRefreshCollectGoods = true;
                    dataList.get(position).setIs_collect(false);
                    notifyItemChanged(position);
                }

            }

            @Override
            public void error(int type, String error) {
                super.error(type, error);
                ToastUtils.show(context, error);
            }
        });
    }

    /**
     * Receives a fresh list on each checkbox change, containing the goods that are checked and not
     * yet added.
     */
    public interface OnSelectedChangeListener {
        void onSelectionChanged(List<LiveGoodsTypeListEntity.GoodsInfoBean> selectedList);
    }


}
