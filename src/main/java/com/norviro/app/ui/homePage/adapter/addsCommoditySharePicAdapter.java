/*
 * Lets the user tick which share pictures to use. Each row holds a SharePicInfo whose checked flag
 * is toggled by its checkbox area, and a tap elsewhere on the row opens a full-screen preview.
 * countSelected and getSelectedUrls read the checked flags back. The preview uses the separate
 * picUrls list, so that list must stay in the same order as the rows.
 */
package com.norviro.app.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

/**
 * 多张分享图
 */
public class addsCommoditySharePicAdapter extends RecyclerViewBaseAdapter<addsCommoditySharePicAdapter.SharePicInfo> {
    /**
     * URL list for the preview only, indexed by adapter position.
     */
    private ArrayList<String> picUrls;
    /**
     * Optional, so it may stay null.
     */
    private OnPicClickLisrener clickListener;

    public addsCommoditySharePicAdapter(Context context, List<SharePicInfo> picUrls, ArrayList<String> picUrl) {
        super(context, R.layout.addsitem_commodity_share_pic, picUrls);
        this.picUrls = picUrl;
    }

    @Override
    public void bindData(ViewHolder holder, SharePicInfo item) {
        ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_share_pic), PicSizeUtils.getResizedUrl(StringUtils.nullToEmpty(item.getUrl())));
        // The QR label appears only on the first row. The full rebind after each toggle keeps it
        // there.
        holder.setViewVisibility(R.id.tv_qr, holder.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);

        View viewCheck = holder.getView(R.id.fl_checkbox_share_pic);
        ImageView ivCheckbbox = (ImageView) holder.getView(R.id.checkbox_share_pic);
        // Captured at bind time. The click handler flips this captured value, and
        // notifyDataSetChanged rebinds the row so the next click sees the new value.
        boolean isChecked = item.isChecked();
        ivCheckbbox.setImageResource(isChecked ? R.drawable.addsic_share_check_circl_fill : R.drawable.addsic_share_check_circle);

        viewCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // The position is read at click time, so the row's current entry is toggled even
                // after the list has shifted.
                dataList.get(adapterPosition).setChecked(!isChecked);
                notifyDataSetChanged();
                // Called after the rebind is requested, so a callback calling countSelected
                // already sees the new state.
                if (null != clickListener) {
                    clickListener.onPicClick();
                }
            }
        });

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPreview.builder()
                        .setPhotos(picUrls)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .setShowSaveButton(true)
                        .start((Activity) context);
            }
        });
    }

    /**
     * Loops over every entry and counts the checked ones; 0 when nothing is checked or the list is
     * empty.
     */
    public int countSelected() {
        int count = 0;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).checked) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Collects the URLs of checked entries in row order, or an empty list if none are checked.
     */
    public List<String> getSelectedUrls() {
        List<String> listUrl = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).checked) {
                listUrl.add(dataList.get(i).getUrl());
            }
        }
        return listUrl;
    }

    public void setOnPicClickListener(OnPicClickLisrener listener) {
        this.clickListener = listener;
    }

    public interface OnPicClickLisrener {
        void onPicClick();
    }

    /**
     * One share picture: its URL and whether it is ticked for sharing.
     */
    public static class SharePicInfo {
        /**
         * 分享图片地址
         */
        private String url;
        /**
         * 是否选中
         */
        private boolean checked;

        public SharePicInfo(String url, boolean checked) {
            this.url = url;
            this.checked = checked;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
