/*
 * Shows a user's fans one row at a time, with avatar, name, join time, order counts and level
 * badge, plus optional earnings and contact details. The constructor reads four app-config values
 * once. Together with userType, they decide per row whether the sub-level tag, the income section
 * and the phone and chat-id section appear. bindFan sets each conditional view's visibility on
 * both sides of its condition, and it attaches copy-to-clipboard listeners to the phone and
 * chat-id texts.
 */
package com.norviro.app.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.R;
import com.norviro.app.entity.mine.fans.addsFansItem;

import java.util.List;

/**
 * 我的粉丝适配器
 */
public class addsFansListAdapter extends BaseQuickAdapter<addsFansItem, BaseViewHolder> {
    /**
     * Gates both optional sections: 0 always hides income, and contact details show only for 1.
     */
    private int userType;
    /**
     * These fields are filled by addsFansListAdapter_ViewBinding from a single source view;
     * bindFan looks up the same ids in each row instead.
     */
    @BindView(R.id.ll_wx_user_info)
    LinearLayout ll_wx_user_info;
    @BindView(R.id.tv_wx_user_phone)
    TextView tv_wx_user_phone;
    @BindView(R.id.tv_wx_user_wx)
    TextView tv_wx_user_wx;
    @BindView(R.id.tv_wx_user_phone_default)
    TextView tv_wx_user_phone_default;
    @BindView(R.id.tv_wx_user_wx_default)
    TextView tv_wx_user_wx_default;
    private Context context;
    private String fansOneDiy;//diy的‘粉丝’文字
    private String fansLevelLabel;//粉丝等级标签

    private String teamContactSwitch;
    private int teamFansProfitOn;

    public addsFansListAdapter(Context context, List<addsFansItem> data, int userType) {
        super(R.layout.addsitem_my_fans, data);
        this.userType = userType;
        this.context = context;
        // The config is copied into fields here, so config changes made later reach only adapters
        // created afterwards.
        fansOneDiy = AppConfigManager.getInstance().getAppConfig().getFans_one_diy();
        teamFansProfitOn = AppConfigManager.getInstance().getAppConfig().getTeam_fans_profit_on();
        teamContactSwitch = AppConfigManager.getInstance().getAppConfig().getTeam_contact_switch();
        fansLevelLabel = AppConfigManager.getInstance().getAppConfig().getFans_level_label();
    }
    @Override
    protected void convert(BaseViewHolder helper, addsFansItem item) {
        bindFan(helper, item);
    }

    protected void bindFan(BaseViewHolder helper, addsFansItem item) {
        ImageView fansImage = helper.getView(R.id.iv_avatar);
        ImageLoader.loadCircleImage(context, fansImage, StringUtils.nullToEmpty(item.getAvatar()), R.drawable.addsicon_user_photo_default);
        helper.setText(R.id.iv_name, StringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_diy_item_fans_one, StringUtils.nullToEmpty(fansOneDiy));
        helper.setText(R.id.tv_time, "加入时间：" + item.getCreatetime());
        // Appending an empty string turns the counts into text for setText.
        helper.setText(R.id.tv_team_order_num, item.getOrder_num() + "");
        helper.setText(R.id.tv_self_order_num, item.getNum() + "");
        // With no level icon, the image is hidden and the type text shows instead, or is hidden as
        // well when the type is empty. With an icon, only the image shows.
        if (TextUtils.isEmpty(item.getLevel_icon())) {
            helper.setGone(R.id.tv_fans_agent_level, false);
            String type = item.getType();
            if (TextUtils.isEmpty(type)) {
                helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_fans_agent_level_text, type);
            }
        } else {
            helper.setGone(R.id.tv_fans_agent_level, true);
            helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.tv_fans_agent_level), item.getLevel_icon());
        }
        // The sub-level tag appears only when the label config is "1" and the level is nonzero;
        // for example, sub_level 2 shows "2级粉丝". Level 0, or any other config value, hides the
        // tag.
        if(TextUtils.equals(fansLevelLabel,"1")){
            if(item.getSub_level() == 0){
                helper.setGone(R.id.tv_fans_tag, false);
            }else{
                helper.setGone(R.id.tv_fans_tag, true);
                helper.setText(R.id.tv_fans_tag, item.getSub_level()+"级粉丝");
            }
        }else{
            helper.setGone(R.id.tv_fans_tag, false);
        }

        // Income figures show only for a nonzero userType with team profit on. The section and its
        // divider line are always toggled together.
        if(this.userType==0){
            helper.getView(R.id.ll_center).setVisibility(View.GONE);
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }else{
            if(teamFansProfitOn==0){
                helper.getView(R.id.ll_center).setVisibility(View.GONE);
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.ll_center).setVisibility(View.VISIBLE);
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_income_total, StringUtils.nullToEmpty(item.getToday_commission()));
                helper.setText(R.id.tv_income_now_month, StringUtils.nullToEmpty(item.getPredict_income()));
                helper.setText(R.id.tv_income_pre_month, StringUtils.nullToEmpty(item.getLast_income()));
            }
        }


        LinearLayout view = helper.getView(R.id.ll_wx_user_info);
        TextView tvUserPhone = helper.getView(R.id.tv_wx_user_phone);
        TextView tvUserWx = helper.getView(R.id.tv_wx_user_wx);
        TextView tvUserPhoneDefault = helper.getView(R.id.tv_wx_user_phone_default);
        TextView tvUserWxDefault = helper.getView(R.id.tv_wx_user_wx_default);
        // Contact details need the contact switch set to "1" and userType 1. Phone and chat id
        // each show their value when present and a placeholder view otherwise.
        if (TextUtils.equals(teamContactSwitch,"1") && userType == 1) {

            view.setVisibility(View.VISIBLE);
            String mobile = item.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                tvUserPhoneDefault.setVisibility(View.VISIBLE);
                tvUserPhone.setVisibility(View.GONE);
            } else {
                tvUserPhoneDefault.setVisibility(View.GONE);
                tvUserPhone.setVisibility(View.VISIBLE);
                tvUserPhone.setText(mobile);
            }
            String wechat_id = item.getWechat_id();
            if (TextUtils.isEmpty(wechat_id)) {
                tvUserWxDefault.setVisibility(View.VISIBLE);
                tvUserWx.setVisibility(View.GONE);
            } else {
                tvUserWxDefault.setVisibility(View.GONE);
                tvUserWx.setVisibility(View.VISIBLE);
                tvUserWx.setText(wechat_id);
            }
        } else {
            view.setVisibility(View.GONE);
        }

        // Each bind replaces the listener left on a recycled row. A click copies the trimmed text
        // now in the view and shows a toast, and empty text is ignored.
        tvUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = tvUserPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    ClipBoardUtil.copyText(mContext, name);
                    ToastUtils.show(mContext, "复制成功");
                }
            }
        });

        // Gives the chat-id text the same copy-on-click behavior as the phone text.
        tvUserWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = tvUserWx.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    ClipBoardUtil.copyText(mContext, name);
                    ToastUtils.show(mContext, "复制成功");
                }
            }
        });
    }
}
