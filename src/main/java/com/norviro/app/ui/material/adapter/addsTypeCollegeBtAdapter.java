/*
 * Shows material college entries in one of three looks, fixed at construction by the type
 * argument. The looks are a rounded picture with a title, an icon alone (type 1), or an icon with
 * a title (type 2). Both layout blocks live in one item layout, and each bind makes one of them
 * visible and hides the other. Every look opens the material type screen for the entry's id and
 * title when tapped.
 */
package com.norviro.app.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.material.addsMaterialCollegeBtEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsTypeCollegeBtAdapter extends RecyclerViewBaseAdapter<addsMaterialCollegeBtEntity.CollegeBtBean> {
    /**
     * Chosen once in the constructor and read on every bind; it is not per item, so all rows share
     * the same look.
     */
    int viewType;
    public addsTypeCollegeBtAdapter(Context context, List<addsMaterialCollegeBtEntity.CollegeBtBean> beans,int type) {
        super(context, R.layout.addsitem_type_college_bt, beans);
        viewType = type;
    }

    @Override
    public void bindData(ViewHolder holder, final addsMaterialCollegeBtEntity.CollegeBtBean bean) {
        RelativeLayout view_content1 = (RelativeLayout) holder.getView(R.id.view_content1);
        ImageView college_bt_pic_bg = (ImageView) holder.getView(R.id.college_bt_pic_bg);
        TextView college_bt_name = (TextView) holder.getView(R.id.college_bt_name);


        LinearLayout view_content2 = (LinearLayout) holder.getView(R.id.view_content2);
        ImageView ic_icon = (ImageView) holder.getView(R.id.ic_icon);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);

        // types other than 1 and 2 show the rounded picture with its name
        switch (viewType){
            default:
                // Each branch sets both blocks so that exactly one of them shows.
                view_content1.setVisibility(View.VISIBLE);
                view_content2.setVisibility(View.GONE);

                ImageLoader.loadRoundImage(context, college_bt_pic_bg, StringUtils.nullToEmpty(bean.getImage()), 5, R.drawable.ic_pic_default);
                holder.setText(R.id.college_bt_name, StringUtils.nullToEmpty(bean.getTitle()));
                break;
            case 1:
                view_content1.setVisibility(View.GONE);
                view_content2.setVisibility(View.VISIBLE);
                // Type 1 hides the title, so only the icon remains; the icon falls back to the
                // default picture.
                tv_title.setVisibility(View.GONE);
                ImageLoader.loadImage(context, ic_icon, StringUtils.nullToEmpty(bean.getImage()), R.drawable.ic_pic_default);
                break;
            case 2:
                view_content1.setVisibility(View.GONE);
                view_content2.setVisibility(View.VISIBLE);

                tv_title.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(context, ic_icon, StringUtils.nullToEmpty(bean.getImage()), R.drawable.ic_pic_default);
                tv_title.setText(StringUtils.nullToEmpty(bean.getTitle()));
                break;
        }


        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap ignores viewType, so every look opens the same screen. It passes the raw
                // title, which may be null, unlike the null-safe text shown in the row.
                addsPageManager.openMaterialType(context,bean.getId(),bean.getTitle());
            }
        });



    }

}
