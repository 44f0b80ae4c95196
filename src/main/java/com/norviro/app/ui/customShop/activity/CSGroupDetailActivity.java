package com.norviro.app.ui.customShop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.BaseActivity;
import com.commonlib.image.ImageLoader;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCSGroupAvatarEntity;
import com.norviro.app.entity.customShop.addsMyGroupEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.adapter.addsCSGroupAvatarListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团详情 of the group of the ORDER_ID extra: its goods, its state (group_status -1 failed,
 * 2 succeeded, 0 no state, else running and short of members), the members who joined, and the
 * group's order.
 */
public class CSGroupDetailActivity extends BaseActivity {

    private String groupId;
    private addsMyGroupEntity.ListBean group;
    private addsCSGroupAvatarListAdapter avatarAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_c_s_group_detail;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("拼团详情");
        titleBar.setFinishActivity(this);
        // A missing ORDER_ID becomes "", and the detail request is still sent with that empty id.
        groupId = StringUtils.nullToEmpty(getIntent().getStringExtra("ORDER_ID"));

        RecyclerView rvAvatar = (RecyclerView) findViewById(R.id.rv_avatar);
        rvAvatar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        avatarAdapter = new addsCSGroupAvatarListAdapter(new ArrayList<addsCSGroupAvatarEntity>());
        rvAvatar.setAdapter(avatarAdapter);

        findViewById(R.id.tv_order_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // group stays null until a detail reply arrives, and for good if the request
                // fails, so the order link does nothing until then.
                if (group != null) {
                    addsPageManager.openNewCustomShopOrderDetail(mContext, group.getOrder_id());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog is dismissed on both the success and the error path.
        showProgressDialog();
        addsRequestManager.groupDetail(groupId, new SimpleHttpCallback<addsMyGroupEntity.ListBean>(mContext) {
            @Override
            public void success(addsMyGroupEntity.ListBean entity) {
                super.success(entity);
                dismissProgressDialog();
                // The group is kept for the order-info click, which reads its order_id.
                group = entity;
                showGroup(entity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                // On error only the message is shown; the views keep their layout defaults.
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void showGroup(addsMyGroupEntity.ListBean entity) {
        ((TextView) findViewById(R.id.tv_store_name)).setText(StringUtils.nullToEmpty(entity.getShop_name()));
        List<addsMyGroupEntity.ListBean.GoodsListBean> goodsList = entity.getGoods_list();
        // Only the first goods is shown. A null or empty list leaves the picture, title and price
        // as laid out.
        if (goodsList != null && goodsList.size() > 0) {
            addsMyGroupEntity.ListBean.GoodsListBean goods = goodsList.get(0);
            ImageLoader.loadImage(mContext, (ImageView) findViewById(R.id.iv_goods_img), goods.getGoods_picture(), R.drawable.ic_pic_default);
            ((TextView) findViewById(R.id.tv_title)).setText(StringUtils.nullToEmpty(goods.getGoods_name()));
            ((TextView) findViewById(R.id.tv_final_price)).setText("￥" + StringUtils.nullToEmpty(goods.getPrice()));
        }

        String state;
        // For example, status 1 with need 5 and has 3 reads "拼团中，差2人". Only -1, 2 and 0 have their
        // own text.
        switch (entity.getGroup_status()) {
            case -1:
                state = "拼团失败";
                break;
            case 2:
                state = "拼团成功";
                break;
            case 0:
                state = "";
                break;
            default:
                state = "拼团中，差" + (entity.getNeed_join_num() - entity.getHas_join_num()) + "人";
                break;
        }
        ((TextView) findViewById(R.id.tv_group_des)).setText(state);

        List<addsCSGroupAvatarEntity> members = entity.getUser_list();
        // A null member list becomes an empty one, so the adapter always gets a list and drops any
        // old avatars.
        avatarAdapter.setNewData(members == null ? new ArrayList<addsCSGroupAvatarEntity>() : members);
    }
}
