/*
 * Shows each saved delivery address as a list row and lets the user either edit it or, when
 * picking is turned on, choose it. bindData fills in the consignee, phone number, full address,
 * default badge and optional tag. The edit button opens the edit page for that address. A row
 * click does something only in choose mode: it posts the address on the event bus under
 * "address_choose_success" and closes the hosting screen.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsAddressListEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsAddressListAdapter extends RecyclerViewBaseAdapter<addsAddressListEntity.AddressInfoBean> {
    /**
     * Starts false, and enableChooseMode can only set it to true. The row click listener reads it
     * at click time, not at bind time.
     */
    private boolean chooseMode = false;

    public addsAddressListAdapter(Context context, List<addsAddressListEntity.AddressInfoBean> list) {
        super(context, R.layout.addsitem_address_list, list);
    }

    /**
     * Takes effect even for rows that are already bound, because each click listener checks the
     * flag when it runs.
     */
    public void enableChooseMode() {
        chooseMode = true;
    }

    @Override
    public void bindData(ViewHolder holder, final addsAddressListEntity.AddressInfoBean address) {
        //收货人
        holder.setText(R.id.address_name, StringUtils.nullToEmpty(address.getConsigner()));
        //收货人电话
        holder.setText(R.id.address_phone, StringUtils.nullToEmpty(address.getMobile()));
        //收货人详细地址
        holder.setText(R.id.address_info, StringUtils.nullToEmpty(address.getProvince() + address.getCity() + address.getDistrict() + address.getTown() + address.getAddress()));
        //默认地址
        boolean isDefault = address.getIs_default() == 1;
        // Only the value 1 counts as default. Both branches set the visibility because recycled
        // holders may still show the badge from an earlier row.
        if (isDefault) {
            holder.setViewVisibility(R.id.address_is_default, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.address_is_default, View.GONE);
        }
        //收货地址标签
        String tag = StringUtils.nullToEmpty(address.getTag());
        TextView mTxtAddressTag = holder.getView(R.id.address_tag);
        // The tag has already gone through nullToEmpty, so a null tag and an empty tag both hide
        // the label.
        if (TextUtils.isEmpty(tag)) {
            mTxtAddressTag.setVisibility(View.GONE);
        } else {
            mTxtAddressTag.setVisibility(View.VISIBLE);
            mTxtAddressTag.setText(tag);
        }
        //编辑该地址
        holder.setOnClickListener(R.id.address_goto_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the same bean that was bound to this row, so the edit page gets this
                // row's data.
                addsPageManager.openEditAddress(context, address);
            }
        });
        //选择模式-> 选中这个地址
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Listeners that match the "address_choose_success" key receive the chosen
                // address. The cast then needs the adapter's context to be an Activity, or it
                // throws ClassCastException.
                if (chooseMode) {
                    addsEventBusManager.getInstance().post(new addsEventBusBean("address_choose_success", address));
                    ((Activity) context).finish();
                }
            }
        });
    }
}
