/*
 * Shows share-option buttons in a grid. On each bind, an entity's checked flag becomes the cb_btn
 * view's selected state and its content becomes the label. setTypeChecked and isTypeChecked find
 * items in the adapter's data list by their type value, so callers flip and query options by type
 * rather than by position.
 */
package com.norviro.app.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsShareBtnSelectEntity;

import java.util.List;

public class addsShareBtnListAdapter extends BaseQuickAdapter<addsShareBtnSelectEntity, BaseViewHolder> {

    public addsShareBtnListAdapter(@Nullable List<addsShareBtnSelectEntity> data) {
        super(R.layout.addsitem_grid_share_btn,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, addsShareBtnSelectEntity entity) {
        bindEntity(baseViewHolder,entity);
    }

    protected void bindEntity(@NonNull BaseViewHolder helper, addsShareBtnSelectEntity entity){
        // The selected state is set on every bind, so recycled views follow the current checked
        // flag.
        helper.getView(R.id.cb_btn).setSelected(entity.isChecked());
        helper.setText(R.id.tv_share_text, StringUtils.nullToEmpty(entity.getContent()));

    }

    /**
     * 设置功能按钮选中状态
     *
     * @param checkType 选中的button类别
     */
    public void setTypeChecked(int checkType,boolean isCheck) {
        // Updates every item whose type matches, not just the first. It does not notify the
        // adapter, so the caller must refresh to see the change.
        List<addsShareBtnSelectEntity> mDatas = getData();
        for (int i = 0; i < mDatas.size(); i++) {
            addsShareBtnSelectEntity item = mDatas.get(i);
            if (item.getType() == checkType) {
                item.setChecked(isCheck);
                mDatas.set(i, item);
            }
        }
    }

    /**
     * Returns the checked flag of the first item with that type, or false when no item has it or
     * the list is empty.
     */
    public boolean isTypeChecked(int checkType) {
        List<addsShareBtnSelectEntity> mDatas = getData();
        for (int i = 0; i < mDatas.size(); i++) {
            addsShareBtnSelectEntity item = mDatas.get(i);
            if (item.getType() == checkType) {
                return item.isChecked();
            }
        }
        return false;
    }


}
