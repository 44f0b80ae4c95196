/*
 * Shows up to five avatar URLs as overlapping 30dp circular images in a row, each loaded through
 * ImageLoader.
 */
package com.norviro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.CommonUtils;

import java.util.List;

public class addsAvatarListView extends FrameLayout {

    private static final int MAX_AVATARS = 5;

    private Context context;

    private int itemWidth;

    private int itemHeight;

    private int overlapOffset;

    public addsAvatarListView(@NonNull Context context) {
        super(context);
        initSizes(context);
    }


    public addsAvatarListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSizes(context);
    }

    private void initSizes(Context context){
        this.context = context;
        itemWidth = CommonUtils.dp2px(context,30);
        itemHeight = CommonUtils.dp2px(context,30);

        // 初始位移的偏移量
        overlapOffset = itemWidth * 2 / 3;
    }

    public void setData(List<String> avatarList){
        // 清除当前头像列表
        removeAllViews();

        // Clearing comes first, so a null list leaves the view empty and each call replaces the
        // previous avatars.
        if(avatarList == null){
            return;
        }

        // 填充新的头像列表
        for (int i = 0; i < Math.min(avatarList.size(), MAX_AVATARS); i++) {
            ImageView imageView = new ImageView(context);
            LayoutParams params = new LayoutParams(itemWidth, itemHeight);
            params.gravity = Gravity.CENTER_VERTICAL;
            int layoutLeft = overlapOffset * i;
            params.setMargins(layoutLeft,0,0,0); // 相邻头像重叠1/3
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            ImageLoader.loadCircleImage(context,imageView,avatarList.get(i),0);
        }
    }

}
