/*
 * Holds one list row and looks up its invite image view once, at construction, so binding code can
 * reuse the reference.
 */
package com.norviro.app.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norviro.app.R;

class RecyclerHolder extends RecyclerView.ViewHolder {
    ImageView inviteImage;

    RecyclerHolder(View itemView) {
        super(itemView);
        inviteImage = itemView.findViewById(R.id.iv_item_invite_img);
    }
}
