/*
 * Binds one message list, either user messages or system messages as chosen by listType. Every row
 * shows that list's icon, a title, the content and a time. Icon URLs and a replacement word for 佣金
 * are read from app config once in the constructor, so a later config change needs a new adapter.
 */
package com.norviro.app.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.mine.addsMyMsgListEntity;

import java.util.List;

/**
 * 消息中心 - 站内信
 *
 */
public class addsMyMsgAdapter extends BaseQuickAdapter {

    /**
     * 0 selects the user-message icon; any other value is treated as the system list.
     */
    private int listType;//0.用户消息 1.系统消息
    private String userMsgIcon;
    private String noticeMsgIcon;
    private String customizedName;
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMsg(helper, (addsMyMsgListEntity.MyMsgEntiry) item);
    }

    public addsMyMsgAdapter(@Nullable List<addsMyMsgListEntity.MyMsgEntiry> data, int listType) {
        super(R.layout.addsitem_my_msg, data);
        this.listType = listType;
        addsMinePageConfigEntityNew entity = AppConfigManager.getInstance().getMinePageConfig();
        // If the config or its cfg is missing, both icon URLs stay null. bindMsg treats null as
        // empty and falls back to the bundled drawables.
        if (entity != null){
            addsMinePageConfigEntityNew.CfgBean cfgBean = entity.getCfg();
            if (cfgBean != null){
                userMsgIcon = cfgBean.getUser_msg_icon();
                noticeMsgIcon = cfgBean.getNotice_msg_icon();
            }
        }

        // Set only when customization is on and the name is non-empty. Otherwise it stays null and
        // the text is shown as received.
        if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getCommissionName())) {
            customizedName = TextCustomizedManager.getCommissionName();
        }
    }

    protected void bindMsg(BaseViewHolder holder, addsMyMsgListEntity.MyMsgEntiry entity) {

        if (listType == 0) {
            if (TextUtils.isEmpty(userMsgIcon)){
                holder.setImageResource(R.id.iv_logo, R.drawable.addsic_msg_mine);
            }else{
                ImageView ivIcon = holder.getView(R.id.iv_logo);
                ImageLoader.loadImage(mContext, ivIcon, userMsgIcon);
            }

        } else {
            if (TextUtils.isEmpty(noticeMsgIcon)){
                holder.setImageResource(R.id.iv_logo, R.drawable.addsic_msg_sys);
            }else{
                ImageView ivIcon = holder.getView(R.id.iv_logo);
                ImageLoader.loadImage(mContext, ivIcon, noticeMsgIcon);
            }
        }

        // A null name or null content is shown as empty text.
        String title = StringUtils.nullToEmpty(entity.getName());
        String des = StringUtils.nullToEmpty(entity.getContent());

        if (TextUtils.isEmpty(customizedName)) {
            holder.setText(R.id.tv_title,title);
            holder.setText(R.id.tv_content,des);
        } else {
            // Every occurrence is replaced. With customizedName "奖励", the content "佣金已到账" reads
            // "奖励已到账".
            holder.setText(R.id.tv_title,title.replace("佣金",customizedName));
            holder.setText(R.id.tv_content,des.replace("佣金",customizedName));
        }

        holder.setText(R.id.tv_msg_time, StringUtils.nullToEmpty(entity.getCreate_time_text()));
    }
}
