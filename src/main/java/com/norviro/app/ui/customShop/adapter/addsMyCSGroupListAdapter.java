/*
 * Binds the user's own group-buy orders: the shop name, the first goods entry, and a status area
 * driven by group_status that sets the description, the two order buttons, a countdown and a row
 * of avatars. Each bind first resets the shared views to a baseline (red description, both buttons
 * visible, avatars hidden, countdown stopped), then the switch overrides them per status, so a
 * recycled row carries nothing over from another order. The avatar URL given to the constructor
 * always leads the in-progress avatar row. Taps on the two order buttons reach the adapter's child
 * click listener.
 */
package com.norviro.app.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.TimeCountDownButton3;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCSGroupAvatarEntity;
import com.norviro.app.entity.customShop.addsMyGroupEntity;

import java.util.ArrayList;
import java.util.List;

public class addsMyCSGroupListAdapter extends BaseQuickAdapter<addsMyGroupEntity.ListBean, BaseViewHolder> {
    /**
     * The current user's avatar URL, set once in the constructor and placed at the far left of
     * every in-progress avatar row.
     */
    String avatarUrl;
    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsMyGroupEntity.ListBean item) {
        bindMyGroup(helper, item);
    }

    public addsMyCSGroupListAdapter(@Nullable List<addsMyGroupEntity.ListBean> data, String avatarUrl ) {
        super(R.layout.addsitem_list_cs_group, data);
        this.avatarUrl = avatarUrl;
    }

    protected void bindMyGroup(@NonNull BaseViewHolder helper, addsMyGroupEntity.ListBean item){
        helper.setText(R.id.tv_store, StringUtils.nullToEmpty(item.getShop_name()));
        TimeCountDownButton3 tdTime = helper.getView(R.id.td_time);
        TextView tvGroupDes = helper.getView(R.id.tv_group_des);
        TextView tvOrderInfo = helper.getView(R.id.tv_order_info);
        TextView tv_order_other = helper.getView(R.id.tv_order_other);
        View view_avtar = helper.getView(R.id.view_avatar);
        RecyclerView rvAvatar = helper.getView(R.id.rv_avatar);
        List<addsMyGroupEntity.ListBean.GoodsListBean> goods_list = item.getGoods_list();
        // Only the first goods entry is shown. With a null or empty list the goods views keep
        // whatever text and image they held from their last bind.
        if(goods_list != null && goods_list.size() > 0){
            addsMyGroupEntity.ListBean.GoodsListBean goodsListBean = goods_list.get(0);
            helper.setText(R.id.tv_title, StringUtils.nullToEmpty(goodsListBean.getGoods_name()));
            helper.setText(R.id.tv_final_price, StringUtils.nullToEmpty(goodsListBean.getPrice()));
            helper.setText(R.id.tv_origin_price, "￥"+StringUtils.nullToEmpty(goodsListBean.getOriginal_price()));
            ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), StringUtils.nullToEmpty(goodsListBean.getGoods_picture()),
                    8, R.drawable.ic_pic_default);
            helper.setText(R.id.tv_sale_num, "X"+goodsListBean.getNum());
        }

        //group_status：-1 拼团失败，0 不显示状态，2 拼团成功，其余为拼团中
        int group_status = item.getGroup_status();
        tvGroupDes.setTextColor(ColorUtils.parseColor("#FFFE3345"));
        tvOrderInfo.setVisibility(View.VISIBLE);
        tv_order_other.setVisibility(View.VISIBLE);
        view_avtar.setVisibility(View.GONE);
        // Stops any countdown started for the order this row showed before, so an old timer does
        // not keep running on a reused view.
        tdTime.cancel();
        switch (group_status){
            case -1:
                tvGroupDes.setText("拼团失败");
                tvGroupDes.setTextColor(ColorUtils.parseColor("#FFFE3345"));
                tvOrderInfo.setVisibility(View.GONE);
                tv_order_other.setText("重新拼团");
                break;
            // Any status other than -1, 2 and 0 lands here, even though default is written before
            // those cases. The missing count is need minus has: need 5 and has 3 gives "差2人".
            default:
                tvGroupDes.setText("拼团中，差"+ (item.getNeed_join_num()-item.getHas_join_num()) + "人");
                tv_order_other.setText("分享");
                view_avtar.setVisibility(View.VISIBLE);
                // The countdown runs for the item's time_out and cancels itself when it reaches
                // the end.
                tdTime.start(item.getTime_out(), new TimeCountDownButton3.OnTimeFinishListener() {
                    @Override
                    public void onTimeFinish() {
                        tdTime.cancel();
                    }
                });
                rvAvatar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                //头像显示为横排列表，从左到右依次
                List<addsCSGroupAvatarEntity> avatarEntities = new ArrayList<>();
                //最左侧是传入的头像
                avatarEntities.add(new addsCSGroupAvatarEntity(avatarUrl));
                int all = item.getNeed_join_num();
                int restCount = all - item.getHas_join_num();
                //剩余4个以上时，都以空白头像占位
                if(restCount >= 4){
                    for(int i = 0; i < 4; i++){
                        avatarEntities.add(new addsCSGroupAvatarEntity(1));
                    }
                }else{
                    //剩余数不足4个时，从user_list取用户头像
                    int avatarCount = 5 - restCount - 1;
                    List<addsCSGroupAvatarEntity> user_list = item.getUser_list();
                    if(user_list != null && user_list.size() >= avatarCount){
                        for(int i = 0; i < avatarCount; i++){
                            avatarEntities.add(user_list.get(i));
                        }
                    }else{
                        //user_list不足时用空白头像填充
                        for(int i = 0; i < 4; i++){
                            avatarEntities.add(new addsCSGroupAvatarEntity(1));
                        }
                    }
                }
                //总数超过5时末尾再加一项
                if(all > 5){
                    avatarEntities.add(new addsCSGroupAvatarEntity(2));
                }
                addsCSMyGroupAvatarAdapter addsCSMyGroupAvatarAdapter = new addsCSMyGroupAvatarAdapter(avatarEntities);
                rvAvatar.setAdapter(addsCSMyGroupAvatarAdapter);
                break;
            case 2:
                tvGroupDes.setText("拼团成功");
                tv_order_other.setText("再次拼团");
                break;
            case 0:
                tvGroupDes.setText("");
                tv_order_other.setVisibility(View.GONE);
                break;
        }

        // Registers both order buttons for child clicks on every bind, whatever the status,
        // including when they are hidden.
        helper.addOnClickListener(R.id.tv_order_info, R.id.tv_order_other);
    }
}
