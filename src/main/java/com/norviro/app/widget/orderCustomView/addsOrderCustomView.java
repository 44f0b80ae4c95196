/*
 * Builds a vertical stack of order-page modules from a config entity: index entries of module_type
 * "pic" become image puzzle blocks, entries of type "tools" become titled grids of route icons,
 * and other types are skipped. setData clears all children before rebuilding, so each call
 * replaces the whole content. Both builders share the pixel margins computed in init, and each
 * treats the module at index 0 differently. Tapping a grid cell turns the clicked menu bean back
 * into a route bean and passes it to addsPageManager.openRoute.
 */
package com.norviro.app.widget.orderCustomView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsOrderConfigEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.widget.addsPuzzleBtView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;

import java.util.ArrayList;
import java.util.List;

public class addsOrderCustomView extends LinearLayout {

    /**
     * From 9 dp: the view's bottom padding, the side margins of modules and the top margin of
     * every module except a leading tools one.
     */
    private int margin;
    /**
     * From 7 dp: used only as the top margin of a tools module at index 0.
     */
    private int topMargin;
    /**
     * From 1 dp: the bottom margin of every module except a leading pic module, which has no
     * margins.
     */
    private int lineMargin;

    public addsOrderCustomView(Context context) {
        super(context);
        init();
    }

    public addsOrderCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so the margins are ready before setData runs.
     */
    private void init() {
        setOrientation(VERTICAL);
        margin = CommonUtils.dp2px(getContext(), 9.0F);
        topMargin = CommonUtils.dp2px(getContext(), 7.0F);
        lineMargin = CommonUtils.dp2px(getContext(), 1.0F);
        // Bottom padding of one margin keeps a gap under the last module.
        setPadding(0, 0, 0, margin);
    }

    public void setData(addsOrderConfigEntity starEntity) {
        // Views are cleared before the null checks, so a null entity or a null index list leaves
        // the view empty instead of showing stale modules.
        removeAllViews();
        if (starEntity == null) {
            return;
        }
        List<addsOrderConfigEntity.IndexBean> data = starEntity.getIndex();
        if (data == null) {
            return;
        }

        // firstItem depends on the raw index, not on what was added. For index [banner, pic], the
        // pic module is at i = 1 and gets non-first margins even though it is the first child.
        for (int i = 0; i < data.size(); i++) {
            addsOrderConfigEntity.IndexBean indexBean = data.get(i);
            if (TextUtils.equals(indexBean.getModule_type(), "pic")) {
                addView(createPuzzleView(indexBean, i == 0));
            } else if (TextUtils.equals(indexBean.getModule_type(), "tools")) {
                addView(createToolsView(indexBean, i == 0));
            }
        }
    }

    /**
     * A null extend_data list yields an empty placeholder View, so setData still adds a child for
     * this entry.
     */
    private View createPuzzleView(addsOrderConfigEntity.IndexBean indexBean, boolean firstItem) {
        List<addsPuzzleBtView.PussleBtInfo> pussleBtInfoList = new ArrayList<>();
        List<addsRouteInfoBean> data = indexBean.getExtend_data();
        if (data == null) {
            return new View(getContext());
        }
        for (int i = 0; i < data.size(); i++) {
            addsRouteInfoBean pageBean = indexBean.getExtend_data().get(i);
            addsPuzzleBtView.PussleBtInfo pussleBtInfo = new addsPuzzleBtView.PussleBtInfo();
            pussleBtInfo.setImageUrl(pageBean.getImage_full());
            pussleBtInfo.setExtData(pageBean.getExt_data());
            pussleBtInfo.setPage(pageBean.getPage());
            pussleBtInfo.setPageName(pageBean.getName());
            pussleBtInfo.setType(pageBean.getType());
            pussleBtInfo.setExtArray(pageBean.getExt_array());
            pussleBtInfoList.add(pussleBtInfo);
        }
        // Inflating with this as parent and attachToRoot false leaves adding the view to setData.
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.addsinclude_order_custom_random_view, this, false);
        addsPuzzleBtView puzzleBtView = convertView.findViewById(R.id.puzzleBtView);
        CardView adsCardView = convertView.findViewById(R.id.mine_ads_layout);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A leading pic module spans the full width with no margins. Later ones are inset by
        // margin on three sides, tell the puzzle view the combined horizontal inset of 2 × margin,
        // and round the card by 8 pixels, since CardView.setRadius takes pixels.
        if (firstItem) {
            convertView.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(margin, margin, margin, lineMargin);
            convertView.setLayoutParams(layoutParams);
            puzzleBtView.setViewMarginWidth(margin*2);
            adsCardView.setRadius(8);
        }
        // extend_type chooses the puzzle layout style for the collected entries.
        puzzleBtView.setStyleAndDatas(indexBean.getExtend_type(), pussleBtInfoList, null);
        return convertView;
    }

    /**
     * A null tools_info yields an empty placeholder View, just as missing data does for pic
     * modules.
     */
    private View createToolsView(addsOrderConfigEntity.IndexBean indexBean, boolean firstItem) {
        addsOrderConfigEntity.IndexBean.ToolsInfoBean infoBean = indexBean.getTools_info();
        if (infoBean == null) {
            return new View(getContext());
        }
        // The title row is shown only when native_is_title is exactly "1"; null or any other value
        // hides it.
        boolean isShowTitle = TextUtils.equals(infoBean.getNative_is_title(), "1");
        int columNum = 3;
        if (TextUtils.equals(infoBean.getNative_list_style(), "1")) {
            //四列
            columNum = 4;
        } else if (TextUtils.equals(infoBean.getNative_list_style(), "2")) {
            //五列
            columNum = 5;
        } else {
            //默认三列
            columNum = 3;
        }
        List<addsRouteInfoBean> data = indexBean.getExtend_data();
        List<addsMenuGroupBean> navEntityList = new ArrayList<>();
        // A null or empty extend_data list gives an empty grid, but the title row is still built.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                addsMenuGroupBean menuGroupBean = new addsMenuGroupBean();
                menuGroupBean.setIconUrl(data.get(i).getImage_full());
                menuGroupBean.setName(data.get(i).getName());
                menuGroupBean.setPage(data.get(i).getPage());
                menuGroupBean.setExtData(data.get(i).getExt_data());
                // The page name reuses the display name, because route beans have no separate
                // field for it.
                menuGroupBean.setPageName(data.get(i).getName());
                menuGroupBean.setType(data.get(i).getType());
                menuGroupBean.setExtArray(data.get(i).getExt_array());
                navEntityList.add(menuGroupBean);
            }
        }
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.addsinclude_order_custom_list, this, false);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only a leading tools module uses the smaller top margin; every other one uses margin.
        layoutParams.setMargins(margin, firstItem ? topMargin : margin, margin, lineMargin);
        convertView.setLayoutParams(layoutParams);
        TextView tvTitle = convertView.findViewById(R.id.tv_custom_title);
        TextView tvSubTitle = convertView.findViewById(R.id.tv_custom_subtitle);
        LinearLayout llTitle = convertView.findViewById(R.id.ll_title);
        String subTitle = infoBean.getNative_sub_title();
        if (!TextUtils.isEmpty(subTitle)) {
           tvSubTitle.setText(StringUtils.nullToEmpty(subTitle));
        } else {
            tvSubTitle.setText("");
        }

        RecyclerView listCustom = convertView.findViewById(R.id.list_custom);
        // Keeps the grid out of nested scrolling, so an enclosing scrolling parent handles the
        // scroll.
        listCustom.setNestedScrollingEnabled(false);
        tvTitle.setText(StringUtils.nullToEmpty(infoBean.getNative_title()));
        llTitle.setVisibility(isShowTitle ? VISIBLE : GONE);

        // The column count becomes the span count. For example, 10 entries with native_list_style
        // "1" fill rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columNum);
        listCustom.setLayoutManager(layoutManager);
        addsOrderCustomListAdapter adapter = new addsOrderCustomListAdapter(navEntityList);
        listCustom.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's current data by the clicked position. Only
                // its route fields are copied, and the icon url is dropped.
                addsMenuGroupBean menuGroupBean = (addsMenuGroupBean) adapter.getData().get(position);
                addsRouteInfoBean routeInfoBean = new addsRouteInfoBean(menuGroupBean.getType(), menuGroupBean.getPage(),
                        menuGroupBean.getExtData(), menuGroupBean.getPageName(), menuGroupBean.getExtArray());
                addsPageManager.openRoute(getContext(), routeInfoBean);
            }
        });


        return convertView;
    }
}
