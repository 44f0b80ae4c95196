/*
 * Renders a row of category tabs whose selection is held in each bean's checked flag. A checked
 * tab is drawn orange and the others gray. A tap on an unchecked tab moves the selection there
 * with selectItem, which leaves exactly one bean checked, and then reports the new position to the
 * registered listener.
 */
package com.norviro.app.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.material.addsMaterialCollegeBtEntity;

import java.util.List;

public class addsTypeCollegeBtTypeAdapter extends RecyclerViewBaseAdapter<addsMaterialCollegeBtEntity.CollegeBtBean> {
    public addsTypeCollegeBtTypeAdapter(Context context, List<addsMaterialCollegeBtEntity.CollegeBtBean> beans) {
        super(context, R.layout.addsitem_college_bt_type, beans);
    }

    @Override
    public void bindData(ViewHolder holder, final addsMaterialCollegeBtEntity.CollegeBtBean bean) {
        TextView college_bt_type_tv = (TextView) holder.getView(R.id.college_bt_type_tv);
        View college_bt_type_rl = holder.getView(R.id.college_bt_type_rl);

        college_bt_type_tv.setText(StringUtils.nullToEmpty(bean.getTitle()));
        if (bean.isChecked()) {
            college_bt_type_rl.setBackgroundResource(R.drawable.round_shape_orange_10);
            college_bt_type_tv.setTextColor(context.getResources().getColor(R.color.text_orange));
        } else {
            college_bt_type_rl.setBackgroundResource(R.drawable.round_shape_gray_10);
            college_bt_type_tv.setTextColor(context.getResources().getColor(R.color.text_gray));
        }


        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener taps do nothing. Tapping the tab that is already checked
                // returns early, so the listener is not called again for the same choice.
                if (listener != null) {
                    if (bean.isChecked())
                        return;

                    int adapterPosition = holder.getAdapterPosition();

                    // Flags are updated before the callback so the listener already sees the new
                    // selection.
                    selectItem(adapterPosition);
                    listener.onItemSelected(adapterPosition);
                }
            }
        });

    }

    /**
     * Sets checked only at position, clears every other bean, then redraws all rows. Example:
     * three beans and position 2 give false, false, true; a position outside the list clears them
     * all. Calling it directly does not notify the listener.
     */
    public void selectItem(int position) {
        for (int i = 0; i < dataList.size(); i++) {
            if (i == position)
                dataList.get(i).setChecked(true);
            else
                dataList.get(i).setChecked(false);
        }

        notifyDataSetChanged();
    }

    SelectListener listener;

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
        void onItemSelected(int position);
    }
}
