/*
 * Renders chat-room entries in two layouts keyed by getItemType. Type 0 is a message with optional
 * text and a nested image list; type 1 is a product card with title, description, prices and
 * coupon. Every row shows the same avatar, read from app config once in the constructor. For type
 * 0 the adapter builds an addsLiveRoomPicListAdapter on each bind and opens PhotoPreview when an
 * image is tapped. convert casts each item to addsChatRoomListBean.
 */
package com.norviro.app.ui.douyin.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsChatRoomListBean;
import com.norviro.app.entity.addsLiveRoomEntity;
import com.me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

public class addsLiveRoomListAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Material image URL from app config, loaded as the circular avatar on every row.
     */
    private String materialImage;

    public addsLiveRoomListAdapter(List data) {
        super(data);
        addItemType(0, R.layout.addsitem_chat_sys_text_img);
        addItemType(1, R.layout.addsitem_chat_sys_quan);
        materialImage = AppConfigManager.getInstance().getAppConfig().getMaterial_image();
    }

    protected void bindItem(BaseViewHolder helper, addsChatRoomListBean itemBean) {
        ImageLoader.loadCircleImage(mContext, (ImageView) helper.getView(R.id.iv_live_avatar), materialImage, R.drawable.addsic_default_avatar_white);
        switch (itemBean.getItemType()) {
            case 0:
                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                // A fresh layout manager, and an image adapter when there are images, are attached
                // on each bind, so a reused row never lists a previous item's images. With no
                // images the list is hidden.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                List<String> imgUrls = itemBean.getImgUrl();
                String content = itemBean.getContent();
                if (imgUrls == null || imgUrls.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    addsLiveRoomPicListAdapter addsliveroompiclistadapter = new addsLiveRoomPicListAdapter(imgUrls);
                    recyclerView.setAdapter(addsliveroompiclistadapter);
                    addsliveroompiclistadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (view.getId() == R.id.iv_item_img) {
                                // The URLs are copied into an ArrayList for setPhotos, and
                                // position opens the preview on the tapped image. The cast
                                // requires mContext to be an Activity.
                                ArrayList<String> imagePaths = new ArrayList<>();
                                imagePaths.addAll(imgUrls);
                                PhotoPreview.builder().setPhotos(imagePaths).setCurrentItem(position).setShowDeleteButton(false).setShowSaveButton(true).start((Activity) mContext);
                            }
                        }
                    });
                }
                if (TextUtils.isEmpty(content)) {
                    helper.getView(R.id.tv_item_chat_content).setVisibility(View.GONE);
                } else {
                    // Only one leading CR LF pair is removed: "\r\nHi" becomes "Hi", while
                    // "\r\n\r\nHi" keeps one pair.
                    if (content.startsWith("\r\n")) {
                        content = content.replaceFirst("\\r\\n", "");
                    }
                    helper.getView(R.id.tv_item_chat_content).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_item_chat_content, content);
                }
                // Registered on every type-0 bind, so the outer adapter's child listeners receive
                // long-presses on the text and taps on the image id.
                helper.addOnLongClickListener(R.id.tv_item_chat_content);
                helper.addOnClickListener(R.id.iv_item_img);
                break;
            case 1:
                addsLiveRoomEntity.ListBean product = itemBean.getProductBean();
                // A missing product is replaced by an empty bean, so the getters below run without
                // further null checks.
                if (product == null) {
                    product = new addsLiveRoomEntity.ListBean();
                }
                // An is_tmall equal to the string "1" selects platform type 2 for the title tag;
                // anything else selects 1.
                helper.setText(R.id.tv_live_title, String2SpannableStringUtil.getPlatformTitle(mContext, StringUtils.nullToEmpty(product.getTitle()), TextUtils.equals(product.getIs_tmall(), "1") ? 2 : 1));
                helper.setText(R.id.tv_live_des, StringUtils.nullToEmpty(product.getIntroduce()));
                helper.setText(R.id.tv_live_end_price, "￥" + StringUtils.nullToEmpty(product.getCoupon_price() + ""));
                helper.setText(R.id.tv_live_price, "￥" + StringUtils.nullToEmpty(product.getOrigin_price() + ""));
                helper.setText(R.id.tv_live_quan, StringUtils.nullToEmpty(product.getQuan_price()) + "元券");

                //原价加删除线
                TextView tvDel = helper.getView(R.id.tv_live_price);
                tvDel.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (addsChatRoomListBean) item);
    }
}
