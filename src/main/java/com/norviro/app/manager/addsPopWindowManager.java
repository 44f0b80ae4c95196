/*
 * Builds and shows drop-down PopupWindows below an anchor view: a commodity search filter, a
 * four-column category grid, a two-item sort picker, a four-column Meituan category grid, a
 * Meituan goods filter with a price range slider, and a two-level business-area picker. Each show
 * method inflates a layout, wires click handlers that report choices through a listener interface,
 * configures the window, and returns the shown window so the caller can dismiss it. On API 24 and
 * later the window height is set to the space between the anchor's visible bottom edge and the
 * bottom of the screen. The manager's filterType field is written by both filter popups, and each
 * show call reloads it from its condition bean.
 */
package com.norviro.app.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.base.addsBasePopWindowManager;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.norviro.app.entity.classify.addsCommodityClassifyEntity;
import com.norviro.app.entity.meituan.addsBusinessListEntity;
import com.norviro.app.entity.meituan.addsCityCategoryListEntity;
import com.norviro.app.ui.homePage.adapter.addsCrazyTagListAdapter;
import com.norviro.app.widget.DoubleSlideSeekBar2;

import java.util.List;
import java.util.Map;

/**
 * One instance serves every popup kind below; its color fields and selection fields are read and
 * written by the click handlers and inner adapters of whichever popups it has shown, and context
 * comes from the base class.
 */
public class addsPopWindowManager extends addsBasePopWindowManager {

    /**
     * 筛选条件高亮，红色
     */
    private int redColor;

    public addsPopWindowManager(Context context) {
        super(context);
        // Parsed once here and reused as the highlight color by the goods filter and by both
        // Meituan business adapters; grayColor and lightOrangeColor are field initializers, so
        // they are already set before this body runs.
        redColor = ColorUtils.parseColor("#e62626");
    }

    /**
     * Returns a fresh manager on every call; nothing is cached, so selection fields are not shared
     * between managers.
     */
    public static addsPopWindowManager newInstance(Context context) {
        addsPopWindowManager popWindowManager = new addsPopWindowManager(context);
        return popWindowManager;
    }

    /**
     * Working copy of the free-shipping toggle while the commodity filter is open: 1 shows as
     * checked, and any other value shows as unchecked until the first tap sets 1.
     */
    private int pinkageFlag;//是否只看包邮
    /**
     * Shared by showCommoditySearchFilter, which uses 1 and 2, and
     * showMeituanGoodsFilterPopWindow, which uses 0, 1 and 2; each show call overwrites it from
     * its condition bean before wiring taps.
     */
    private int filterType;//店铺类型组合，1：天猫+淘宝；2：天猫；
    /**
     * Copies the bean into the two price editors and the two toggle tags, lets taps change the
     * manager's flag fields, and on confirm builds a new bean from the trimmed editor texts and
     * current flags. The close area reports onCancel after dismissing, and the listener is called
     * without a null check, so both conditionBean and listener must be non-null. Reset changes
     * only the popup and keeps it open.
     */
    public PopupWindow showCommoditySearchFilter(View parentView, CommoditySearchFilterConditionBean conditionBean, CommoditySearchFilterPopOnClickListener listener){
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.addspop_commodity_search_filter, null);
        TextView resetTv = view.findViewById(R.id.tv_search_reset);
        TextView sureTv = view.findViewById(R.id.tv_search_sure);
        View disBtn = view.findViewById(R.id.rl_dis);

        EditText minPriceEt = view.findViewById(R.id.pop_price_min);
        EditText maxPriceEt = view.findViewById(R.id.pop_price_max);
        TextView shopTypeTv = view.findViewById(R.id.pop_shop_tmall);
        TextView pinkageTypeTv = view.findViewById(R.id.pop_pinkage);
        View checkedPinkageIv = view.findViewById(R.id.iv_checked_pinkage);
        View checkedTiamaoIv = view.findViewById(R.id.iv_checked_tmall);

        // An empty price or the marker "-1" both mean no bound and leave the editor blank; for
        // example a min of "-1" shows "" while "20" shows "20".
        if (!TextUtils.isEmpty(conditionBean.getMinPrice()) && !TextUtils.equals("-1", conditionBean.getMinPrice()))
            minPriceEt.setText(conditionBean.getMinPrice());
        else
            minPriceEt.setText("");
        if (!TextUtils.isEmpty(conditionBean.getMaxPrice()) && !TextUtils.equals("-1", conditionBean.getMaxPrice()))
            maxPriceEt.setText(conditionBean.getMaxPrice());
        else
            maxPriceEt.setText("");
        // Only shopType 2 shows the tag as checked; 0, 1 or any other value shows it unchecked,
        // and the first tap from there sets 2.
        this.filterType = conditionBean.getShopType();
        if (this.filterType == 2) {
            updateTagState(shopTypeTv,checkedTiamaoIv,true);
        }else {
            updateTagState(shopTypeTv,checkedTiamaoIv,false);
        }
        // Cycles strictly between 2 and 1, so a starting value other than 1 or 2 is never restored
        // once tapped.
        shopTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterType == 2){
                    filterType = 1;
                    updateTagState(shopTypeTv,checkedTiamaoIv,false);
                }else{
                    filterType = 2;
                    updateTagState(shopTypeTv,checkedTiamaoIv,true);
                }
            }
        });

        // Same rule as the shop type: only 1 is checked, and taps toggle between 1 and 0.
        this.pinkageFlag = conditionBean.getPinkageFlag();
        if (this.pinkageFlag == 1)
            updateTagState(pinkageTypeTv,checkedPinkageIv,true);
        else
            updateTagState(pinkageTypeTv,checkedPinkageIv,false);
        pinkageTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pinkageFlag == 1){
                    pinkageFlag = 0;
                    updateTagState(pinkageTypeTv,checkedPinkageIv,false);
                }else{
                    pinkageFlag = 1;
                    updateTagState(pinkageTypeTv,checkedPinkageIv,true);
                }

            }
        });

        // Closes without confirming; the soft keyboard is hidden for both editors first, and
        // onCancel runs after the dismiss.
        disBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(minPriceEt);
                KeyboardUtils.hideSoftInput(maxPriceEt);
                popupWindow.dismiss();
                listener.onCancel();
            }
        });

        // Restores the unchecked defaults (filterType 1, pinkageFlag 0, blank prices) inside the
        // popup only; no listener call is made and the window stays open, so the user must still
        // press confirm to apply it.
        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minPriceEt.setText("");
                maxPriceEt.setText("");
                filterType = 1;
                updateTagState(shopTypeTv,checkedTiamaoIv,false);
                pinkageFlag = 0;
                updateTagState(pinkageTypeTv,checkedPinkageIv,false);
            }
        });

        // Prices are passed as typed, trimmed text with no numeric check; a blank editor yields ""
        // rather than "-1", and for example " 50 " becomes "50".
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mini = minPriceEt.getText().toString().trim();
                String max = maxPriceEt.getText().toString().trim();
               // The bean is built and reported before the keyboard is hidden and the window
               // dismissed.
               listener.onConfirm(new CommoditySearchFilterConditionBean(mini,max,pinkageFlag,filterType));
                KeyboardUtils.hideSoftInput(minPriceEt);
                KeyboardUtils.hideSoftInput(maxPriceEt);
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        // Focusable with INPUT_METHOD_NEEDED lets the price editors take the soft keyboard, and
        // ADJUST_PAN pans the window instead of resizing it.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Touches outside do not close this window; only the close area or confirm does.
        popupWindow.setOutsideTouchable(false);
        // MATCH_PARENT height is kept only below API 24; showPopWindow replaces it on newer
        // versions.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        showPopWindow(popupWindow, parentView);
        return popupWindow;
    }

    /**
     * Checked shows the check-mark view, the highlighted background and highlight text color;
     * unchecked hides the mark with GONE so it takes no space and restores the default background
     * and text color.
     */
    private void updateTagState(TextView tagTv,View checkedIv,boolean checked){
        if (checked){
            checkedIv.setVisibility(View.VISIBLE);
            tagTv.setBackgroundResource(R.drawable.round_shape_custom_type_bt_bg_yellow);
            tagTv.setTextColor(ColorUtils.parseColor("#ff4f11"));
        }else {
            checkedIv.setVisibility(View.GONE);
            tagTv.setBackgroundResource(R.drawable.round_shape_custom_type_bt_bg);
            tagTv.setTextColor(context.getResources().getColor(R.color.text_black));
        }
    }

    public interface CommoditySearchFilterPopOnClickListener {
        void onConfirm(CommoditySearchFilterConditionBean conditionBean);

        void onCancel();
    }


    /**
     * Carries prices as strings; on input to the popup an empty string or "-1" means no bound,
     * while the popup's own confirm reports empty strings for blanks.
     */
    public static class CommoditySearchFilterConditionBean{
        private String minPrice;
        private String maxPrice;
        private int pinkageFlag;//是否只看包邮
        private int shopType;//店铺类型组合，1：天猫+淘宝；2：天猫；

        public CommoditySearchFilterConditionBean(String minPrice, String maxPrice, int pinkageFlag, int shopType) {
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            this.pinkageFlag = pinkageFlag;
            this.shopType = shopType;
        }

        public int getPinkageFlag() {
            return pinkageFlag;
        }

        public void setPinkageFlag(int pinkageFlag) {
            this.pinkageFlag = pinkageFlag;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public int getShopType() {
            return shopType;
        }

        public void setShopType(int shopType) {
            this.shopType = shopType;
        }
    }

    /**
     * Same popup with showAllChat passed as false to the adapter.
     */
    public PopupWindow showClassicPopWindow(View parentView, List<addsCommodityClassifyEntity.BigCommodityInfo> tagList, int index, final ClassicPopWindowOnClickListener listener) {
        return showClassicPopWindow(false,parentView,tagList,index,listener);
    }

    /**
     * Shows tagList in a four-column grid with index passed to the adapter as the initial
     * selection. A tapped item is marked selected, then reported and the window dismissed, but
     * only when a listener exists; with a null listener the tap does not close the window. Every
     * dismissal path, including after a selection, ends in the listener's onDismiss.
     */
    public PopupWindow showClassicPopWindow(boolean showAllChat,View parentView, List<addsCommodityClassifyEntity.BigCommodityInfo> tagList, int index, final ClassicPopWindowOnClickListener listener) {
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.addspop_crazy_buy_classic, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        View emptyView = view.findViewById(R.id.rl_dis);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        addsCrazyTagListAdapter adapter=new addsCrazyTagListAdapter(tagList, showAllChat);
        recyclerView.setAdapter(adapter);

        adapter.setSelectedPosition(index);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                addsCommodityClassifyEntity.BigCommodityInfo info= (addsCommodityClassifyEntity.BigCommodityInfo)baseQuickAdapter.getItem(position);
                adapter.setSelectedPosition(position);
                // onItemSelected runs before dismiss, so the caller sees the selection before its
                // onDismiss.
                if (null!=listener) {
                    listener.onItemSelected(position,info);
                    popupWindow.dismiss();
                }
            }
        });

        // The dismiss callback is invoked on the listener only when one was given.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != listener) {
                    listener.onDismiss();
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the filter popups, a touch outside this window dismisses it.
        popupWindow.setOutsideTouchable(true);
        showPopWindow(popupWindow, parentView);
        return popupWindow;
    }

    /**
     * 排序提示框，两项二选一
     *
     * @param parentView 父控件
     * @param curSortType 当前选中的排序类型
     * @param listener 回调
     */
    public PopupWindow showFilterSortPopWindow(View parentView, final int curSortType, final FilterPopWindowOnClickListener listener) {
        // Shows two sort items, highlighting the one matching curSortType, and reports 1 or 2
        // through onSortSelected; tapping the already selected item only closes the window.
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.addspop_filter_sort, null);
        View emptyView = view.findViewById(R.id.rl_dis);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        final TextView tvSortAll = view.findViewById(R.id.tv_sort_all);
        final TextView tvSortCommission = view.findViewById(R.id.tv_sort_commission_per_high);

        // curSortType 0 clears both items, 1 highlights the overall item, 2 the commission item;
        // any other value leaves both in the state the layout defines.
        switch (curSortType) {
            //若当前为其中某种排序，则该项加粗高亮
            case 0:
                setSortItemState(tvSortAll, false);
                setSortItemState(tvSortCommission, false);
                break;
            case 1:
                setSortItemState(tvSortAll, true);
                setSortItemState(tvSortCommission, false);
                break;
            case 2:
                setSortItemState(tvSortAll, false);
                setSortItemState(tvSortCommission, true);
            default:
                break;
        }

        //综合排序
        tvSortAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is dismissed before the check, so a tap on the current selection
                // still closes it, and the dismiss listener runs on both paths.
                popupWindow.dismiss();
                if (curSortType == 1) return;//点击已被选中的项目时不触发

                setSortItemState(tvSortAll, true);
                setSortItemState(tvSortCommission, false);

                if (null != listener) {
                    listener.onSortSelected(1);
                }
            }
        });
        //佣金排序
        tvSortCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // Same rule as the overall item: re-tapping sort type 2 closes the window without
                // reporting.
                if (curSortType == 2) return;

                setSortItemState(tvSortAll, false);
                setSortItemState(tvSortCommission, true);

                if (null != listener) {
                    listener.onSortSelected(2);
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != listener) {
                    listener.onDismiss();
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        showPopWindow(popupWindow, parentView);
        return popupWindow;
    }

    /**
     * Selected items get bold text, the selected color and a sort icon on the left; unselected
     * items lose the icon. A null view is ignored so a layout without one of the ids does not
     * throw here.
     */
    private void setSortItemState(TextView itemView, boolean selected) {
        if(null == itemView) return;
        String unSelectedColor = "#333334";
        String selectedColor = "#333333";
        itemView.setTextColor(ColorUtils.parseColor(selected ? selectedColor : unSelectedColor));
        // Fake bold draws the text heavier without switching typeface, and passing false turns it
        // back off for unselected items.
        itemView.getPaint().setFakeBoldText(selected);

        //选中时在左侧显示排序图标
        if (selected) {
            Drawable sortDrawable = itemView.getContext().getResources().getDrawable(R.drawable.addsic_search_sort_right);
            // setCompoundDrawables uses the bounds as given, so they must be set; halving draws
            // the icon at half its intrinsic size, for example 48 by 48 becomes 24 by 24.
            sortDrawable.setBounds(0, 0, sortDrawable.getIntrinsicWidth() / 2, sortDrawable.getIntrinsicHeight() / 2);
            itemView.setCompoundDrawables(sortDrawable, null, null, null);
        } else {
            itemView.setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * Below API 24 the window keeps the height set by the caller. On API 24 and later the height
     * becomes the screen height minus the anchor's visible bottom edge: for example a real screen
     * height of 2340 and an anchor bottom at 400 give 1940, so the window fills exactly the area
     * under the anchor.
     */
    private void showPopWindow(PopupWindow popupWindow, View parentView) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            parentView.getGlobalVisibleRect(visibleFrame);
            // Only an Activity context exposes a window manager for getRealMetrics, which includes
            // system decoration areas; other contexts fall back to the resource display metrics of
            // the anchor.
            if (context instanceof Activity) {
                DisplayMetrics outMetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);
                int height = outMetrics.heightPixels - visibleFrame.bottom;
                popupWindow.setHeight(height);
            }else {
                Resources resources=parentView.getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                int screenHeight = dm.heightPixels;
                int height = screenHeight - visibleFrame.bottom;
                popupWindow.setHeight(height);
            }
            popupWindow.showAsDropDown(parentView);
        } else {
            popupWindow.showAsDropDown(parentView);
        }
    }

    public interface ClassicPopWindowOnClickListener {
        void onItemSelected(int position, addsCommodityClassifyEntity.BigCommodityInfo info);
        void onDismiss();
    }

    public interface FilterPopWindowOnClickListener {
        void onSortSelected(int sortType);
        void onDismiss();
    }




    /**
     * Marks list items whose name equals checkName, shows them in a four-column grid, and on a tap
     * reports that item (when a listener exists) and always dismisses. checkName must be non-null
     * because equals is called on it. The list items themselves are changed, so the checked flags
     * stay on the caller's objects after the popup closes.
     */
    public PopupWindow showMeituanClassifyPopWindow(View parentView, String checkName, final List<addsCityCategoryListEntity.CategoriesBean> list, final MeituanClassifySelectListener selectListener) {
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.addspop_meituan_classify, null);
        // Every item is rewritten, so earlier checked flags are cleared; for example checkName
        // "Food" checks each item named exactly "Food", duplicates included, and no match leaves
        // none checked.
        for (int i = 0; i <  list.size(); i++) {
            list.get(i).setChecked(checkName.equals(list.get(i).getName()));
        }
        View emptyView = view.findViewById(R.id.rl_dis);
        RecyclerView recyclerView = view.findViewById(R.id.order_goods_type_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        MeituanClassifyAdapter adapter = new MeituanClassifyAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter was built from, which is valid
                // because the adapter data is never replaced here.
                if (selectListener!=null) {
                    selectListener.onSelected(list.get(position));
                }
                popupWindow.dismiss();
            }
        });

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (selectListener!=null) {
                    selectListener.onDismiss();
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setContentView(view);
        // Not focusable and not outside-touchable, so only the close area or an item tap closes
        // this window.
        popupWindow.setFocusable(false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Same sizing rule as showPopWindow but always uses the anchor's resource display metrics,
        // even for an Activity context.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            parentView.getGlobalVisibleRect(visibleFrame);
            Resources resources=parentView.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            int height = screenHeight - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(parentView);
        } else {
            popupWindow.showAsDropDown(parentView);
        }
        return popupWindow;
    }

    public interface MeituanClassifySelectListener {
        void onSelected(addsCityCategoryListEntity.CategoriesBean category);
        void onDismiss();
    }


    /**
     * Inner, not static, so it can read the manager's colors and context; the highlight comes from
     * each item's checked flag, set before the adapter is built.
     */
    public class MeituanClassifyAdapter extends BaseQuickAdapter<addsCityCategoryListEntity.CategoriesBean, BaseViewHolder> {

        public MeituanClassifyAdapter(@Nullable List<addsCityCategoryListEntity.CategoriesBean> data) {
            super(R.layout.addspop_item_meituan_classify,data);
        }


        @Override
        protected void convert(BaseViewHolder helper, addsCityCategoryListEntity.CategoriesBean item) {
            bindItem(helper,item);
        }

        protected void bindItem(BaseViewHolder helper, addsCityCategoryListEntity.CategoriesBean goods) {
            TextView classifyName = helper.getView(R.id.tv_goodsType);
            RoundGradientLinearLayout2 classifyBg = helper.getView(R.id.ll_goods_type_root);
            classifyName.setText(goods.getName());
            // Checked items get the highlight text and light background, others gray text and the
            // gray background, so rebinding a recycled row always resets both.
            if (goods.isChecked()){
                classifyName.setTextColor(redColor);
                classifyBg.setGradientColor(lightOrangeColor);
            }else {
                classifyName.setTextColor(context.getResources().getColor(R.color.text_gray));
                classifyBg.setGradientColor(grayColor);
            }
        }

    }


    /**************************筛选类 商品列表 start*********************************/
    private int grayColor = ColorUtils.parseColor("#F5F5F5");
    /**
     * Light background for selected tags and classify items; the gray field above is their
     * unselected background.
     */
    private int lightOrangeColor = ColorUtils.parseColor("#FFF2E5");

    /**
     * Price bounds run from 0 to 1000 on the slider, where 0 for min and 1000 (or 0) for max mean
     * no bound and are shown in gray. filterType 0 means neither tag, 1 the meal tag and 2 the
     * coupon tag; selecting one deselects the other, and tapping the selected one clears to 0.
     * Confirm calls listener.onConfirm without a null check and then dismisses, which ends in
     * onDismiss.
     */
    public PopupWindow showMeituanGoodsFilterPopWindow(View parentView, MeituanGoodsFilterConditionBean conditionBean, MeituanGoodsFilterPopOnClickListener listener){
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.addspop_meituan_goods_filter, null);
        TextView resetTv = view.findViewById(R.id.tv_search_reset);
        TextView sureTv = view.findViewById(R.id.tv_search_sure);
        View disBtn = view.findViewById(R.id.rl_dis);
        RoundGradientTextView2 foodTv = view.findViewById(R.id.pop_shop_meal);
        RoundGradientTextView2 dealTv = view.findViewById(R.id.pop_shop_coupon);
        TextView minPriceTv=view.findViewById(R.id.pop_price_min);
        TextView maxPriceTv=view.findViewById(R.id.pop_price_max);
        DoubleSlideSeekBar2 priceSeekBar=view.findViewById(R.id.doubleslide_withrule);
        // Slider values are truncated to int for the texts; for example 12.7 shows "12" in the
        // highlight color, while a max of 1000 shows gray.
        priceSeekBar.setOnRangeListener(new DoubleSlideSeekBar2.onRangeListener() {
            @Override
            public void onRangeChanged(float minValue, float maxValue) {
                minPriceTv.setText(""+((int)minValue));
                maxPriceTv.setText(""+((int)maxValue));
                if (minValue==0) {
                    minPriceTv.setTextColor(ColorUtils.parseColor("#999999"));
                }else {
                    minPriceTv.setTextColor(redColor);
                }
                // A max of 0 is treated like 1000, matching the confirm handler, which reports
                // both as no upper bound.
                if (maxValue==1000 ||maxValue==0) {
                    maxPriceTv.setTextColor(ColorUtils.parseColor("#999999"));
                }else {
                    maxPriceTv.setTextColor(redColor);
                }
            }
        });
        // Local alias of the highlight color used for the selected texts below.
        int orangeColor=redColor;
        // Empty or "-1" prices fall back to the defaults 0 and 1000 so the slider always has a
        // full range to start from.
        if (!TextUtils.isEmpty(conditionBean.getMinPrice()) && !TextUtils.equals("-1", conditionBean.getMinPrice()))
            minPriceTv.setText(conditionBean.getMinPrice());
        else
            minPriceTv.setText("0");
        if (!TextUtils.isEmpty(conditionBean.getMaxPrice()) && !TextUtils.equals("-1", conditionBean.getMaxPrice()))
            maxPriceTv.setText(conditionBean.getMaxPrice());
        else
            maxPriceTv.setText("1000");
        // The slider position and text colors come from these parsed ints, with 0 and 1000 as
        // fallbacks for text that is not a number.
        int min= StringUtils.parseInt(minPriceTv.getText().toString(), 0);
        int max= StringUtils.parseInt(maxPriceTv.getText().toString(), 1000);
        priceSeekBar.setDefaultVlue(min,max);
        if (min==0) {
            minPriceTv.setTextColor(ColorUtils.parseColor("#999999"));
        }else {
            minPriceTv.setTextColor(orangeColor);
        }
        if (max==1000 || max==0) {
            maxPriceTv.setTextColor(ColorUtils.parseColor("#999999"));
        }else {
            maxPriceTv.setTextColor(orangeColor);
        }
        // Only 1 and 2 change the tag colors here; 0 or any other value leaves both tags as the
        // layout draws them.
        this.filterType = conditionBean.getFilterType();
        if (filterType == 1) {
            foodTv.setGradientColor(lightOrangeColor);
            dealTv.setGradientColor(grayColor);
            foodTv.setTextColor(orangeColor);
            dealTv.setTextColor(context.getResources().getColor(R.color.text_black));
        }else if (filterType == 2) {
            foodTv.setGradientColor(grayColor);
            dealTv.setGradientColor(lightOrangeColor);
            foodTv.setTextColor(context.getResources().getColor(R.color.text_black));
            dealTv.setTextColor(orangeColor);
        }
        // From state 2, a tap here gives 1 and grays the coupon tag; from state 1 it gives 0 and
        // grays only this tag, since the coupon tag is already gray.
        foodTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filterType == 1) {
                    filterType = 0;
                    foodTv.setGradientColor(grayColor);
                    foodTv.setTextColor(context.getResources().getColor(R.color.text_black));
                }else {
                    filterType = 1;
                    foodTv.setGradientColor(lightOrangeColor);
                    dealTv.setGradientColor(grayColor);
                    foodTv.setTextColor(orangeColor);
                    dealTv.setTextColor(context.getResources().getColor(R.color.text_black));
                }
            }
        });
        // Mirror of the meal tag: state 2 clears to 0, any other state selects 2 and grays the
        // meal tag.
        dealTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filterType == 2) {
                    filterType = 0;
                    dealTv.setGradientColor(grayColor);
                    dealTv.setTextColor(context.getResources().getColor(R.color.text_black));
                }else {
                    filterType = 2;
                    foodTv.setGradientColor(grayColor);
                    dealTv.setGradientColor(lightOrangeColor);
                    foodTv.setTextColor(context.getResources().getColor(R.color.text_black));
                    dealTv.setTextColor(orangeColor);
                }
            }
        });

        // Closes without confirming; the listener hears only onDismiss.
        disBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Returns the slider, texts and tags to their defaults inside the popup only; nothing is
        // reported and the window stays open.
        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minPriceTv.setText("0");
                maxPriceTv.setText("1000");
                priceSeekBar.setDefaultVlue(0,1000);
                minPriceTv.setTextColor(ColorUtils.parseColor("#999999"));
                maxPriceTv.setTextColor(ColorUtils.parseColor("#999999"));
                filterType = 0;
                foodTv.setTextColor(context.getResources().getColor(R.color.text_black));
                foodTv.setGradientColor(grayColor);
                dealTv.setTextColor(context.getResources().getColor(R.color.text_black));
                dealTv.setGradientColor(grayColor);
            }
        });

        // Reads the displayed texts rather than the slider, then maps boundary values to empty
        // strings; for example a range of 0 to 250 reports ("", "250", filterType) and 0 to 1000
        // reports ("", "", filterType).
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mini = minPriceTv.getText().toString().trim();
                String max = maxPriceTv.getText().toString().trim();
                if (mini.equals("0")) {
                    mini = "";
                }
                if (max.equals("1000") || max.equals("0")) {
                    max = "";
                }
                listener.onConfirm(new MeituanGoodsFilterConditionBean(mini,max,filterType));
                popupWindow.dismiss();
            }
        });

        // Runs after confirm as well as after the close area, so onConfirm always comes before
        // onDismiss.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener!=null) {
                    listener.onDismiss();
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            parentView.getGlobalVisibleRect(visibleFrame);
            Resources resources=parentView.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            int height = screenHeight - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(parentView);
        } else {
            popupWindow.showAsDropDown(parentView);
        }
        return popupWindow;
    }

    /**
     * Prices are strings where empty or "-1" mean no bound on input, and the popup's confirm
     * reports empty strings for the slider's end values.
     */
    public static class MeituanGoodsFilterConditionBean{
        private String minPrice;
        private String maxPrice;
        private int filterType;//筛选类型，0：全部；1：套餐；2：代金券；

        public MeituanGoodsFilterConditionBean(String minPrice, String maxPrice, int filterType) {
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            this.filterType = filterType;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public int getFilterType() {
            return filterType;
        }

        public void setFilterType(int filterType) {
            this.filterType = filterType;
        }
    }

    public interface MeituanGoodsFilterPopOnClickListener {
        void onConfirm(MeituanGoodsFilterConditionBean conditionBean);

        void onReset();

        void onDismiss();
    }

    /**************************筛选类 商品列表 end***********************************/


    /***************************商圈选择************************************/
    int selectedBusinessIndex;//选中的一级列表的索引
    /**
     * Left list shows parents; the right list shows allData's entry for the tapped parent's id.
     * pindex must be a valid index into parents because its id is looked up at once, and cindex
     * highlights the initial child. A left tap swaps the right list and clears its highlight
     * without reporting; a right tap reports the child with both indexes and dismisses.
     */
    public PopupWindow showMeituanBusinessPopWindow(View parentView,String currentCityName, int pindex, int cindex, final List<addsBusinessListEntity.DistrictInfosBean> parents, final Map<String,List<addsBusinessListEntity.DistrictInfosBean>> allData, final MeituanBusinessSelectListener listener){
        final PopupWindow popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.addspop_meituan_business, null);
        View emptyView = view.findViewById(R.id.rl_dis);
        RecyclerView recyclerView1 = view.findViewById(R.id.business_one_recyclerView);
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(RecyclerView.VERTICAL);
        recyclerView1.setLayoutManager(manager1);
        MeituanBusinessAdapter1 adapter1 = new MeituanBusinessAdapter1(parents);
        recyclerView1.setAdapter(adapter1);
        adapter1.setSelectedPosition(pindex);
        // Stored on the manager so the right-list handler reports the parent currently on screen.
        selectedBusinessIndex = pindex;

        RecyclerView recyclerView2 = view.findViewById(R.id.business_two_recyclerView);
        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(RecyclerView.VERTICAL);
        recyclerView2.setLayoutManager(manager2);
        List<addsBusinessListEntity.DistrictInfosBean> firstData = allData.get(parents.get(pindex).getId());
        MeituanBusinessAdapter2 adapter2 = new MeituanBusinessAdapter2(firstData);
        recyclerView2.setAdapter(adapter2);
        adapter2.setSelectedPosition(cindex);

        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, opened with pindex 0, tapping parent 3 then child 2 reports (child,
                // 3, 2).
                selectedBusinessIndex = position;
                String id = parents.get(position).getId();
                List<addsBusinessListEntity.DistrictInfosBean> tempList = allData.get(id);
                // The right list gets the newly looked-up children before the highlights are
                // updated, so the cleared selection applies to the new rows.
                adapter2.setNewData(tempList);
                adapter1.setSelectedPosition(position);
                //置为无效索引，清除二级列表的选中高亮
                adapter2.setSelectedPosition(-1);
            }
        });

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener!=null) {
                    // Reads the adapter's current data, not firstData, because left taps may have
                    // replaced the right list.
                    List<addsBusinessListEntity.DistrictInfosBean> temp = adapter.getData();
                    listener.onBusinessSelected(temp.get(position),selectedBusinessIndex,position);
                }
                popupWindow.dismiss();
            }
        });

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener!=null) {
                    listener.onDismiss();
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setContentView(view);
        // Not focusable and not outside-touchable, like the other Meituan popups, so only the
        // close area or a child tap closes it.
        popupWindow.setFocusable(false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Same height rule as showPopWindow, always using the anchor's resource display metrics.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            parentView.getGlobalVisibleRect(visibleFrame);
            Resources resources=parentView.getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            int height = screenHeight - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(parentView);
        } else {
            popupWindow.showAsDropDown(parentView);
        }
        return popupWindow;
    }

    public interface MeituanBusinessSelectListener {
        void onBusinessSelected(addsBusinessListEntity.DistrictInfosBean conditionBean, int pindex, int cindex);
        void onDismiss();
    }

    /**
     * Left-list adapter: the selected row gets the highlight text on a white background and every
     * other row black text on gray, so recycled rows are fully reset on each bind.
     */
    public class MeituanBusinessAdapter1 extends BaseQuickAdapter<addsBusinessListEntity.DistrictInfosBean, BaseViewHolder> {

        public MeituanBusinessAdapter1(@Nullable List<addsBusinessListEntity.DistrictInfosBean> data) {
            super(R.layout.addspop_item_meituan_business1,data);
        }


        int selectedPosition;//记录选中的索引
        /**
         * notifyDataSetChanged rebinds every row so the old highlight clears; -1 or any index past
         * the end leaves no row highlighted.
         */
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, addsBusinessListEntity.DistrictInfosBean item) {
            bindItem(helper,item);
        }

        protected void bindItem(BaseViewHolder helper, addsBusinessListEntity.DistrictInfosBean goods) {
            TextView classifyName = helper.getView(R.id.tv_business_key);
            LinearLayout classifyBg = helper.getView(R.id.ll_business_root);
            classifyName.setText(goods.getName());
            // Compares the holder's adapter position with the stored index, so highlighting
            // follows the data position rather than the recycled view.
            if (helper.getAdapterPosition()==selectedPosition){
                classifyName.setTextColor(redColor);
                classifyBg.setBackgroundColor(ColorUtils.parseColor("#FFFFFF"));
            }else {
                classifyName.setTextColor(context.getResources().getColor(R.color.text_black));
                classifyBg.setBackgroundColor(grayColor);
            }
        }

    }

    /**
     * Right-list adapter: only the text color marks the selected row; the row background is left
     * as the layout draws it.
     */
    public class MeituanBusinessAdapter2 extends BaseQuickAdapter<addsBusinessListEntity.DistrictInfosBean, BaseViewHolder> {

        public MeituanBusinessAdapter2(@Nullable List<addsBusinessListEntity.DistrictInfosBean> data) {
            super(R.layout.addspop_item_meituan_business2,data);
        }


        int selectedPosition;//记录选中的索引
        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, addsBusinessListEntity.DistrictInfosBean item) {
            bindItem(helper,item);
        }

        protected void bindItem(BaseViewHolder helper, addsBusinessListEntity.DistrictInfosBean goods) {
            TextView classifyName = helper.getView(R.id.tv_business_key);
            LinearLayout classifyBg = helper.getView(R.id.ll_business_root);
            classifyName.setText(goods.getName());
            // Matches the left adapter's rule; after a parent tap the index is -1, so no child is
            // highlighted until the popup is reopened with a cindex.
            if (helper.getAdapterPosition()==selectedPosition){
                classifyName.setTextColor(redColor);
            }else {
                classifyName.setTextColor(context.getResources().getColor(R.color.text_black));
            }
        }

    }

}
