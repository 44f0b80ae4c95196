/*
 * Fills each row of an alliance-account list for one platform, chosen by the int type given to the
 * constructor. The avatar and nickname come from the single user info passed in, so every row
 * shows the same ones. The default-state icon and up to three labelled ID fields come from the
 * row's own item. The labels, hints, which rows are visible and which item getters are used depend
 * on the type. `convert` only casts the untyped item and hands it to `fillAccountView`. Clicks on
 * the default area and the update button are registered as child clicks for the owning list to
 * handle.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsAllianceAccountEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;

import java.util.List;

//联盟账号
public class addsAllianceAccountListAdapter extends BaseQuickAdapter {
    /**
     * Fixed for the adapter's lifetime; any value other than 1 or 2 falls into the switch's
     * default branch and gets the two-row layout.
     */
    private int intentType;//1-京东授权，2-拼多多授权,0-淘宝
    /**
     * May be null; the avatar and name then fall back to empty strings rather than failing.
     */
    private UserEntity.UserInfo userInfo;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // The adapter is raw, so items arrive as Object; the list must hold only ListBean or this
        // cast throws ClassCastException.
        addsAllianceAccountEntity.ListBean item = (addsAllianceAccountEntity.ListBean) o;

        fillAccountView(holder, item);
    }

    /**
     * Data may be null as annotated; the row layout is fixed here and the type and user are only
     * stored for later binding.
     */
    public addsAllianceAccountListAdapter(@Nullable List<addsAllianceAccountEntity.ListBean> data, UserEntity.UserInfo userInfo,int type) {
        super(R.layout.addsitem_list_alliance_account, data);
        this.intentType = type;
        this.userInfo = userInfo;
    }

    protected void fillAccountView(BaseViewHolder holder, addsAllianceAccountEntity.ListBean item) {
        // Registering these ids routes taps on them to the list's item-child-click handler instead
        // of the whole-row click.
        holder.addOnClickListener(R.id.ll_default, R.id.tv_update);
        ImageLoader.loadImage(mContext,holder.getView(R.id.iv_avatar),
                StringUtils.nullToEmpty(userInfo==null?"":userInfo.getAvatar()),R.drawable.addsic_default_avatar_white);
        holder.setText(R.id.tv_name,StringUtils.nullToEmpty(userInfo==null?"":userInfo.getNickname()));

        // Only isdefault equal to 1 shows the selected icon; 0 or any other value shows the
        // unselected one.
        ImageLoader.loadImageRes(mContext,
                holder.getView(R.id.iv_is_default),
                item.getIsdefault()==1? R.drawable.addssystem_selected_agent:R.drawable.addssystem_unselected);

        LinearLayout llId1 = holder.getView(R.id.ll_id_1);
        TextView tvId1 = holder.getView(R.id.tv_id_1);
        TextView etId1 = holder.getView(R.id.et_id_1);
        LinearLayout llId2 = holder.getView(R.id.ll_id_2);
        TextView tvId2 = holder.getView(R.id.tv_id_2);
        TextView etId2 = holder.getView(R.id.et_id_2);
        LinearLayout llId3 = holder.getView(R.id.ll_id_3);
        TextView tvId3 = holder.getView(R.id.tv_id_3);
        TextView etId3 = holder.getView(R.id.et_id_3);

        // Set before the switch, so every platform shows this text whatever branch runs.
        holder.setText(R.id.et_id_5, StringUtils.nullToEmpty(item.getSyn_start_text()));

        // Every branch sets the visibility of all three rows and overwrites each shown field, so a
        // reused holder keeps nothing from the item it showed before. For example, type 0 shows
        // rows 1 and 2 with the PID labels and hides row 3.
        switch (intentType) {
            default://淘宝
                llId1.setVisibility(View.VISIBLE);
                llId2.setVisibility(View.VISIBLE);
                llId3.setVisibility(View.GONE);

                tvId1.setText("默认PID：");
                tvId2.setText("渠道专用PID：");
                etId1.setHint("请填写默认PID（格式:mm_数字_数字_数字)");
                etId2.setHint("请填写渠道专用PID");

                // Taobao uses a text field that needs no formatting, while the JD and PDD branches
                // format a raw time value through DateUtils.
                holder.setText(R.id.tv_time, "授权到期时间："+ StringUtils.nullToEmpty(item.getTaobao_ext_time_new_text()));

                etId1.setText(StringUtils.nullToEmpty(item.getPid_android()));
                etId2.setText(StringUtils.nullToEmpty(item.getPid_relation()));
                break;
            case 1://京东
                llId1.setVisibility(View.VISIBLE);
                llId2.setVisibility(View.VISIBLE);
                llId3.setVisibility(View.VISIBLE);

                tvId1.setText("联盟ID：");
                tvId2.setText("授权KEY：");
                tvId3.setText("默认推广位：");
                etId1.setHint("请填写京东联盟ID");
                etId2.setHint("请填写京东授权KEY");
                etId3.setHint("请填写京东默认推广位");

                holder.setText(R.id.tv_time, "授权到期时间："+ StringUtils.nullToEmpty(DateUtils.formatDateTime(item.getJd_ext_time())));

                etId1.setText(StringUtils.nullToEmpty(item.getUnion_id()));
                etId2.setText(StringUtils.nullToEmpty(item.getUnion_key()));
                etId3.setText(StringUtils.nullToEmpty(item.getDefault_pid()));
                break;
            case 2://拼多多
                llId1.setVisibility(View.VISIBLE);
                llId2.setVisibility(View.VISIBLE);
                llId3.setVisibility(View.GONE);

                tvId1.setText("联盟ID：");
                tvId2.setText("默认推广位：");
                etId1.setHint("请填写拼多多联盟ID");
                etId2.setHint("请填写拼多多默认推广位");

                holder.setText(R.id.tv_time, "授权到期时间："+ StringUtils.nullToEmpty(DateUtils.formatDateTime(item.getPdd_expires_in())));

                etId1.setText(StringUtils.nullToEmpty(item.getPdd_owner_id()));
                // PDD's second field reads the same default_pid getter that JD shows in its third
                // field.
                etId2.setText(StringUtils.nullToEmpty(item.getDefault_pid()));
                break;
        }

    }
}
