package com.norviro.app.ui.wake;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.entity.addsSmsTemplateModel;

import java.util.List;

/**
 * The SMS templates of the wake-up page as gallery cards: each card is itemWidth wide, fills the
 * list's height itemHeight less its margins, and shows the template's text.
 */
public class addsSmsTemplateAdapter extends RecyclerView.Adapter<addsSmsTemplateAdapter.Holder> {
    private final Context context;
    private final List<addsSmsTemplateModel.RowsBean> rows;
    private final int itemWidth;
    private final int itemHeight;

    public addsSmsTemplateAdapter(Context context, List<addsSmsTemplateModel.RowsBean> rows, int itemWidth, int itemHeight) {
        this.context = context;
        this.rows = rows;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        int padding = CommonUtils.dp2px(context, 15);
        text.setPadding(padding, padding, padding, padding);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(14);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(CommonUtils.dp2px(context, 8));
        card.setStroke(1, Color.parseColor("#EEEEEE"));
        // Every card is a white rounded rectangle with a 1 px light border. The text sits inside
        // 15 dp padding.
        text.setBackground(card);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        int margin = CommonUtils.dp2px(context, 10);
        // Layout params are set on every bind because the created view has none. The height
        // subtracts the top and bottom margins so the card fills itemHeight: e.g. itemHeight 300
        // px with 30 px margins gives 240 px, and it never goes below 0.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(itemWidth, Math.max(0, itemHeight - 2 * margin));
        lp.setMargins(margin, margin, margin, margin);
        holder.itemView.setLayoutParams(lp);
        // A null template text shows as an empty card.
        holder.text.setText(StringUtils.nullToEmpty(rows.get(position).getContent()));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return rows == null ? 0 : rows.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
