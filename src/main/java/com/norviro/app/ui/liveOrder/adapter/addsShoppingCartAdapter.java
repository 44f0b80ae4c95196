/*
 * Feeds an expandable list with a cart grouped by shop. Each group is a ShopInfoBean, and each
 * child is one addsOrderGoodsInfoEntity in that shop's goods list. Recycled rows keep their holder
 * in the view tag. Every bind re-attaches click handlers that flip checked flags in the shared
 * shopList, keep shop and goods checks consistent, redraw with notifyDataSetChanged and pass the
 * whole list to the OnCheckedListener. A quantity change is written into the model, reported, and
 * sent to the server through adjustGoodsNum. An invalid group offers a clear button that hands a
 * comma-joined id list to the OnClearInvalidGoodsListener.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.customShop.addsShoppingCartEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.widget.addsNumAddViw;

import java.util.ArrayList;
import java.util.List;

public class addsShoppingCartAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Starts empty, so the list shows no groups before setShopList. setShopList stores the
     * caller's list itself, so checks and quantities changed here are visible to the caller.
     */
    private List<addsShoppingCartEntity.ShopInfoBean> shopList = new ArrayList<>();
    /**
     * Both listeners may stay null; every use checks for null first.
     */
    OnCheckedListener checkedListener;
    OnClearInvalidGoodsListener clearInvalidListener;

    public addsShoppingCartAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is not guarded, so getGroupCount would throw on the next redraw.
     */
    public void setShopList(List<addsShoppingCartEntity.ShopInfoBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder;
        // A row is inflated and bound only when no recycled row is offered. A recycled row keeps
        // its old state, so both branches below set every visibility explicitly.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.addsitem_shopping_cart, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        final addsShoppingCartEntity.ShopInfoBean shopInfo = shopList.get(groupPosition);
        // An invalid group swaps the shop header for the invalid layout and shows the group name
        // as its description.
        if (shopInfo.isInvalid()) {
            groupViewHolder.invalid_store_layout.setVisibility(View.VISIBLE);
            groupViewHolder.store_layout.setVisibility(View.GONE);
            groupViewHolder.invalid_goods_des.setText(StringUtils.nullToEmpty(shopInfo.getGroup_name()));
            groupViewHolder.invalid_goods_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clearInvalidListener != null) {
                        StringBuilder ids = new StringBuilder();
                        // the invalid goods are kept in the last group
                        addsShoppingCartEntity.ShopInfoBean shopInfoBean = shopList.get(shopList.size() - 1);
                        // The click does nothing when the last group is not invalid. For goods ids
                        // 11, 12 and 13 the ids are "11,12,13". A single good gives "11" with no
                        // comma, and an empty goods list gives "".
                        if (shopInfoBean.isInvalid()) {
                            List<addsOrderGoodsInfoEntity> goodsInfoBeanList = shopInfoBean.getGoods_list();
                            for (int i = 0; i < goodsInfoBeanList.size(); i++) {
                                ids.append(goodsInfoBeanList.get(i).getId());
                                if (i != (goodsInfoBeanList.size() - 1)) {
                                    ids.append(",");
                                }
                            }
                            clearInvalidListener.onClearInvalidGoods(ids.toString());
                        }
                    }
                }
            });
        } else {
            groupViewHolder.invalid_store_layout.setVisibility(View.GONE);
            groupViewHolder.store_layout.setVisibility(View.VISIBLE);

            groupViewHolder.goods_shop_name.setText(StringUtils.nullToEmpty(shopInfo.getGroup_name()));

            // The header check is drawn from the shop's own flag, not recomputed from its goods.
            setCheckBoxState(groupViewHolder.checkBox, shopInfo.isShopChecked());

            groupViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling the shop pushes the new value to every item in that shop, then
                    // redraws and reports. For example, an unchecked shop with goods [checked,
                    // unchecked] becomes checked with both goods checked.
                    boolean isChecked = shopInfo.isShopChecked();
                    isChecked = !isChecked;
                    shopInfo.setShopChecked(isChecked);
                    List<addsOrderGoodsInfoEntity> goodsInfoBeans = shopList.get(groupPosition).getGoods_list();
                    for (int i = 0; i < goodsInfoBeans.size(); i++) {
                        goodsInfoBeans.get(i).setChecked(isChecked);
                    }
                    notifyDataSetChanged();
                    if (checkedListener != null) {
                        checkedListener.onCheckedChanged(shopList);
                    }
                }
            });
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.addsitem_shopping_cart_goods, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        final List<addsOrderGoodsInfoEntity> goodsInfoBeans = shopList.get(groupPosition).getGoods_list();
        final addsOrderGoodsInfoEntity goodsInfoBean = goodsInfoBeans.get(childPosition);
        // An invalid item hides the normal layout and the check box, greys the background and
        // shows a 0.7-alpha image. No listeners are set in this branch, so any left on a recycled
        // row sit on views that are now hidden.
        if (goodsInfoBean.isInvalid()) {
            childViewHolder.cart_goods_layout.setVisibility(View.GONE);
            childViewHolder.checkBox.setVisibility(View.GONE);
            childViewHolder.cart_invalid_goods_layout.setVisibility(View.VISIBLE);
            childViewHolder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_gray));
            ImageLoader.loadRoundImage(context, childViewHolder.invalid_goods_pic, goodsInfoBean.getGoods_img(), 5, R.drawable.ic_pic_default);
            childViewHolder.invalid_goods_pic.setAlpha(0.7f);
            childViewHolder.invalid_goods_title.setText(StringUtils.nullToEmpty(goodsInfoBean.getGoods_name()));
        } else {
            childViewHolder.cart_goods_layout.setVisibility(View.VISIBLE);
            childViewHolder.checkBox.setVisibility(View.VISIBLE);
            childViewHolder.cart_invalid_goods_layout.setVisibility(View.GONE);
            childViewHolder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_white));
            ImageLoader.loadRoundImage(context, childViewHolder.goods_pic, goodsInfoBean.getGoods_img(), 5, R.drawable.ic_pic_default);
            childViewHolder.goods_title.setText(StringUtils.nullToEmpty(goodsInfoBean.getGoods_name()));
            childViewHolder.goods_spec.setText(StringUtils.nullToEmpty(goodsInfoBean.getSku_name()));
            childViewHolder.goods_price.setText(String2SpannableStringUtil.formatPrice(goodsInfoBean.getUnit_price()));

            childViewHolder.addView.setNumberValue(goodsInfoBean.getBuy_num());
            // The listener is replaced on each bind, so it always writes to the positions captured
            // for this row.
            childViewHolder.addView.setOnValueListener(new addsNumAddViw.OnValueListener() {
                @Override
                public void onValueChanged(int num) {
                    // The new count goes into the model and the list is reported. No redraw
                    // follows, since the quantity view already shows the number.
                    shopList.get(groupPosition).getGoods_list().get(childPosition).setBuy_num(num);

                    if (checkedListener != null) {
                        checkedListener.onCheckedChanged(shopList);
                    }

                    // The item's id is sent as the cart id. On failure only a toast appears, and
                    // the model keeps num.
                    adjustGoodsNum(goodsInfoBean.getId(), num);


                }
            });
            childViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling one item recounts the checked items in its shop, and the shop is
                    // checked only when all of them are. With 3 goods and 2 checked, checking the
                    // third gives 3 >= 3, so the shop is checked. Unchecking any item gives 2, so
                    // the shop is unchecked.
                    goodsInfoBean.setChecked(!goodsInfoBean.isChecked());
                    int checkedGoods = 0;
                    for (int i = 0; i < goodsInfoBeans.size(); i++) {
                        if (goodsInfoBeans.get(i).isChecked()) {
                            checkedGoods++;
                        }
                    }
                    if (checkedGoods >= goodsInfoBeans.size()) {
                        shopList.get(groupPosition).setShopChecked(true);
                    } else {
                        shopList.get(groupPosition).setShopChecked(false);
                    }

                    notifyDataSetChanged();
                    if (checkedListener != null) {
                        checkedListener.onCheckedChanged(shopList);
                    }

                }
            });

            childViewHolder.cart_goods_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail page gets a fresh type bean that carries only the goods type.
                    LiveGoodsTypeListEntity.GoodsInfoBean type=new LiveGoodsTypeListEntity.GoodsInfoBean();
                    type.setLive_goods_type(goodsInfoBean.getGoods_type());
                    addsPageManager.openLiveGoodsDetails(context,goodsInfoBean.getAnchor_id(),goodsInfoBean.getGoods_id(),goodsInfoBean.getSource(),goodsInfoBean.getGoods_type(),type);
                }
            });
            // The check image is set on every bind, so a recycled row never shows the previous
            // item's state.
            setCheckBoxState(childViewHolder.checkBox, goodsInfoBean.isChecked());
        }


        return convertView;
    }

    /**
     * Both states set an image, because a recycled ImageView would otherwise keep the last one.
     */
    private void setCheckBoxState(ImageView iv, boolean isChecked) {
        if (isChecked) {
            iv.setImageResource(R.drawable.addsicon_radio_selected);
        } else {
            iv.setImageResource(R.drawable.addsicon_radio_unselected);
        }
    }

    /**
     * Invalid groups are skipped, so invalid goods keep their flags. Unlike the click handlers,
     * this method reports the list before redrawing.
     */
    public void setAllChecked(boolean isChecked) {
        for (int i = 0; i < shopList.size(); i++) {
            if (!shopList.get(i).isInvalid()) {
                shopList.get(i).setShopChecked(isChecked);
                for (int j = 0; j < shopList.get(i).getGoods_list().size(); j++) {
                    shopList.get(i).getGoods_list().get(j).setChecked(isChecked);
                }
            }

        }

        if (checkedListener != null) {
            checkedListener.onCheckedChanged(shopList);
        }
        notifyDataSetChanged();
    }

    public void setCheckedListener(OnCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public interface OnCheckedListener {
        void onCheckedChanged(List<addsShoppingCartEntity.ShopInfoBean> shopList);
    }

    public void setClearInvalidGoodsListener(OnClearInvalidGoodsListener clearInvalidListener) {
        this.clearInvalidListener = clearInvalidListener;
    }

    public interface OnClearInvalidGoodsListener {
        void onClearInvalidGoods(String ids);
    }

    @Override
    public int getGroupCount() {
        return shopList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null goods list counts as zero children.
        if (shopList.get(groupPosition).getGoods_list() == null) {
            return 0;
        } else {
            return shopList.get(groupPosition).getGoods_list().size();
        }

    }

    @Override
    public Object getGroup(int groupPosition) {
        return shopList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shopList.get(groupPosition).getGoods_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list cannot track rows
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; each group numbers its children from 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable; clicks are handled only by the listeners inside each row.
        return false;
    }


    /**
     * Fields stay package-private so the binding class of the same name in this package can assign
     * them directly when ButterKnife.bind runs.
     */
    static class GroupViewHolder {
        @BindView(R.id.goods_shop_name)
        TextView goods_shop_name;
        @BindView(R.id.goods_shop_checkBox)
        ImageView checkBox;
        @BindView(R.id.store_layout)
        View store_layout;
        @BindView(R.id.invalid_store_layout)
        View invalid_store_layout;
        @BindView(R.id.invalid_goods_clear)
        View invalid_goods_clear;
        @BindView(R.id.invalid_goods_des)
        TextView invalid_goods_des;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ChildViewHolder {

        @BindView(R.id.cart_goods_layout)
        View cart_goods_layout;
        @BindView(R.id.goods_pic)
        ImageView goods_pic;
        @BindView(R.id.goods_title)
        TextView goods_title;
        @BindView(R.id.goods_spec)
        TextView goods_spec;
        @BindView(R.id.goods_price)
        TextView goods_price;
        @BindView(R.id.goods_checkBox)
        ImageView checkBox;
        @BindView(R.id.num_add_view)
        addsNumAddViw addView;
        @BindView(R.id.cart_goods_root_layout)
        View cart_goods_root_layout;
        @BindView(R.id.cart_invalid_goods_layout)
        View cart_invalid_goods_layout;
        @BindView(R.id.invalid_goods_pic)
        ImageView invalid_goods_pic;
        @BindView(R.id.invalid_goods_title)
        TextView invalid_goods_title;
        @BindView(R.id.invalid_goods_des)
        TextView invalid_goods_des;


        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The count is sent as a decimal string, for example 3 becomes "3". success only defers to the
     * base callback, and error also shows the server message as a toast.
     */
    private void adjustGoodsNum(String cart_id, int num) {
        addsRequestManager.liveCartAdjustNum(cart_id, num + "", new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(context, msg);
            }
        });
    }
}
