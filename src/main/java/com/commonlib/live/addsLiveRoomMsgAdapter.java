package com.commonlib.live;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.live.addsLiveImMsgBean;

import java.util.List;

/** The chat list of a live room: "nickname: message" lines on the caller's own list. */
public class addsLiveRoomMsgAdapter extends RecyclerView.Adapter<addsLiveRoomMsgAdapter.Holder> {

    private final Context context;
    /**
     * The adapter keeps the caller's list itself, not a copy, so additions by either side show up
     * in both.
     */
    private final List<addsLiveImMsgBean> messages;

    public addsLiveRoomMsgAdapter(Context context, List<addsLiveImMsgBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    /** Appends to the list handed in at construction and shows the whole list again. */
    public void addMessage(addsLiveImMsgBean message) {
        messages.add(message);
        // Rebinds every row, not only the appended one.
        notifyDataSetChanged();
    }

    public void scrollToBottom(RecyclerView recyclerView) {
        // Skipped on an empty list, where the last position would be -1.
        if (getItemCount() > 0) recyclerView.scrollToPosition(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // 4dp in pixels. At density 3 that is 12px top and bottom and 24px left and right.
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad * 2, pad, pad * 2, pad);
        text.setTextColor(Color.WHITE);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        addsLiveImMsgBean msg = messages.get(position);
        String name = msg.getNickName() == null ? "" : msg.getNickName();
        SpannableStringBuilder line = new SpannableStringBuilder(name);
        // The colour covers only the nickname. A null nickname gives an empty range 0..0.
        line.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD36B")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appended after the span is set. SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour off the colon
        // and the message. A null message shows as empty.
        line.append("：").append(msg.getMsg() == null ? "" : msg.getMsg());
        ((TextView) holder.itemView).setText(line);
    }

    /**
     * itemView is always the TextView made in onCreateViewHolder, which is what lets
     * onBindViewHolder cast it.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
