/*
 * Feeds an expandable shopping cart list in which each group is a shop from the list given to
 * setShopInfos and each child is one of that shop's goods. getGroupView and getChildView fill
 * recycled rows and switch each one between a normal and an invalid layout. They also attach click
 * handlers that change checked flags and buy counts on the shared beans, redraw the list and
 * report the whole list to OnCheckedListener. Shop and goods checkboxes keep each other in step
 * through the shop's shopChecked and authChange flags. Quantity changes are also sent to the
 * server, and clearing invalid goods is passed up as an id string.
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
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.String2SpannableStringUtil;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.customShop.addsShoppingCartEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.widget.addsNumAddViw;

import java.util.ArrayList;
import java.util.List;

public class addsShoppingCartAdapter0 extends BaseExpandableListAdapter{

    private Context context;
    /**
     * Starts empty so the counts work before setShopInfos is called. setShopInfos replaces it with
     * the caller's own list, so the beans edited by the click handlers are the caller's objects,
     * and a null list makes getGroupCount throw.
     */
    private List<addsShoppingCartEntity.ShopInfoBean> shopInfos=new ArrayList<>();

    public  addsShoppingCartAdapter0(Context context){
        this.context=context;
    }

    public void setShopInfos(List<addsShoppingCartEntity.ShopInfoBean> shopInfos) {
        this.shopInfos = shopInfos;
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent){
        GroupViewHolder holder;
        // Rows are recycled: a view is inflated and its holder stored as the tag only when none is
        // passed in. Each branch below must therefore reset every visibility and listener it
        // changes.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.addsitem_shopping_cart, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        addsShoppingCartEntity.ShopInfoBean shopInfo = shopInfos.get(groupPosition);

        // An invalid shop shows only the invalid header, with the group name and a clear button. A
        // valid shop shows its name and the shop checkbox.
        if (shopInfo.isInvalid()) {
            holder.invalid_store_layout.setVisibility(View.VISIBLE);
            holder.store_layout.setVisibility(View.GONE);
            holder.invalid_goods_des.setText(com.commonlib.util.StringUtils.nullToEmpty(shopInfo.getGroup_name()));
            holder.invalid_goods_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clearInvalidListener != null) {
                        // The ids come from the last group in the list, not from groupPosition.
                        // Nothing is reported unless that last group is invalid, and with no
                        // listener set the click does nothing.
                        addsShoppingCartEntity.ShopInfoBean bean=shopInfos.get(shopInfos.size()-1);
                        if(bean.isInvalid()){
                            List<addsOrderGoodsInfoEntity> goods_list=bean.getGoods_list();
                            // Ids are joined with commas, so ids "12" and "3" give "12,3".
                            // An empty goods list sends "".
                            String ids="";
                            for (int i = 0; i <goods_list.size() ; i++) {
                                ids+=(i==0?"":",")+goods_list.get(i).getId();
                            }
                            clearInvalidListener.onInvalidGoodsClear(ids);
                        }
                    }
                }
            });
        } else {
            holder.invalid_store_layout.setVisibility(View.GONE);
            holder.store_layout.setVisibility(View.VISIBLE);
            holder.goods_shop_name.setText(com.commonlib.util.StringUtils.nullToEmpty(shopInfo.getGroup_name()));

            updateCheckBox(holder.checkBox, shopInfo.isShopChecked());
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked=!shopInfo.isShopChecked();
                    shopInfo.setShopChecked(isChecked);
                    // authChange is set by a goods click that leaves the shop partly checked.
                    // Example: with A checked and B unchecked, shopChecked is false and authChange
                    // is true. A shop click then sets shopChecked to true, clears authChange and
                    // returns here, leaving A and B as they were; only the next click reaches the
                    // loop below.
                    if (shopInfos.get(groupPosition).isAuthChange()) {
                        shopInfos.get(groupPosition).setAuthChange(false);
                        notifyDataSetChanged();
                        if (checkedListener != null) {
                            checkedListener.onCheckedChanged(shopInfos);
                        }
                        return;
                    }

                    // Otherwise every goods item in the shop takes the shop's new state, and the
                    // listener receives the whole list after the redraw is requested.
                    List<addsOrderGoodsInfoEntity> goods_list=shopInfos.get(groupPosition).getGoods_list();
                    for (int i = 0; i < goods_list.size(); i++) {
                        goods_list.get(i).setChecked(isChecked);
                    }
                    notifyDataSetChanged();
                    if (checkedListener != null) {
                        checkedListener.onCheckedChanged(shopInfos);
                    }
                }
            });
        }


        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.addsitem_shopping_cart_goods, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // The listeners below capture goods_list and goodsInfo, so a click acts on the items this
        // row was last bound to.
        List<addsOrderGoodsInfoEntity> goods_list=shopInfos.get(groupPosition).getGoods_list();
        addsOrderGoodsInfoEntity goodsInfo = goods_list.get(childPosition);
        // An invalid item hides both the checkbox and the normal layout, so its row accepts no
        // check or quantity input. Only its image and name show, on a gray background.
        if (goodsInfo.isInvalid()) {
            //商品无效
            holder.cart_goods_layout.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.cart_invalid_goods_layout.setVisibility(View.VISIBLE);
            holder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_gray));
            com.commonlib.image.ImageLoader.loadRoundImage(context, holder.invalid_goods_pic,goodsInfo.getGoods_img(),5,R.drawable.ic_pic_default);
            holder.invalid_goods_title.setText(com.commonlib.util.StringUtils.nullToEmpty(goodsInfo.getGoods_name()));
        } else {

            holder.cart_goods_layout.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.cart_invalid_goods_layout.setVisibility(View.GONE);
            holder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_white));
            com.commonlib.image.ImageLoader.loadRoundImage(context, holder.goods_pic,goodsInfo.getGoods_img(),5,R.drawable.ic_pic_default);
            holder.goods_title.setText(String2SpannableStringUtil.getPlatformTitle(context, com.commonlib.util.StringUtils.nullToEmpty(goodsInfo.getGoods_name()), goodsInfo.getGoods_type()));
            holder.goods_spec.setText(com.commonlib.util.StringUtils.nullToEmpty(goodsInfo.getSku_name()));
            holder.goods_price.setText(String2SpannableStringUtil.formatPrice(goodsInfo.getUnit_price()));
            holder.addView.setNumberValue(goodsInfo.getBuy_num());
            // A change writes the new count into the bean, reports the list and then sends the
            // count to the server; the list is not redrawn here.
            holder.addView.setOnValueListener(new addsNumAddViw.OnValueListener() {
                @Override
                public void onValueChanged(int value) {
                    shopInfos.get(groupPosition).getGoods_list().get(childPosition).setBuy_num(value);
                    if (checkedListener != null) {
                        checkedListener.onCheckedChanged(shopInfos);
                    }
                    //同步到服务端
                    adjustGoodsNum(goodsInfo.getId(),value);
                }
            });
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After this item is flipped, the shop's flags are worked out again from a
                    // count of checked items. Example: 3 items with 2 checked gives checkedNum 2 <
                    // 3, so shopChecked is false and authChange is true; with all 3 checked they
                    // become true and false. An empty list has no child rows, so it never reaches
                    // this point.
                    goodsInfo.setChecked(!goodsInfo.isChecked());
                    //当前商品总共有多少选中
                    int checkedNum=0;
                    for (int i = 0; i <goods_list.size() ; i++) {
                        if(goods_list.get(i).isChecked()){
                            checkedNum++;
                        }
                    }
                    if(checkedNum>=goods_list.size()){
                        //都选中
                        shopInfos.get(groupPosition).setShopChecked(true);
                        shopInfos.get(groupPosition).setAuthChange(false);
                    }else{
                        shopInfos.get(groupPosition).setShopChecked(false);
                        shopInfos.get(groupPosition).setAuthChange(true);
                    }
                    notifyDataSetChanged();
                    if (checkedListener != null) {
                        checkedListener.onCheckedChanged(shopInfos);
                    }
                }
            });

            holder.cart_goods_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details page gets a bare GoodsInfoBean that carries only the goods type,
                    // alongside the anchor, goods id, source and type of this item.
                    LiveGoodsTypeListEntity.GoodsInfoBean goodsInfoBean=new LiveGoodsTypeListEntity.GoodsInfoBean();
                    goodsInfoBean.setLive_goods_type(goodsInfo.getGoods_type());
                    addsPageManager.openLiveGoodsDetails(context,goodsInfo.getAnchor_id(),goodsInfo.getGoods_id(),goodsInfo.getSource()
                                ,goodsInfo.getGoods_type(),goodsInfoBean);
                }
            });

            // Done last, so the checkbox image matches the bean every time a recycled row is bound
            // again.
            updateCheckBox(holder.checkBox, goodsInfo.isChecked());
        }
        return convertView;
    }



    /**
     * Shows the selected or unselected radio drawable; only the image changes, while the checked
     * state lives in the beans.
     */
    private void updateCheckBox(ImageView imageView, boolean isChecked) {
        if (isChecked) {
            imageView.setImageResource(R.drawable.addsicon_radio_selected);
        } else {
            imageView.setImageResource(R.drawable.addsicon_radio_unselected);
        }
    }

    /**
     * Sets every valid shop and all of its goods to the given state and leaves invalid shops
     * untouched, and the listener hears of it before the redraw. authChange keeps its old value,
     * so a following shop click may still take the early return in getGroupView.
     */
    public void setAllChecked(boolean isChecked) {
        for (int i = 0; i < shopInfos.size(); i++) {
            if(!shopInfos.get(i).isInvalid()){
                shopInfos.get(i).setShopChecked(isChecked);

                for (int j = 0; j < shopInfos.get(i).getGoods_list().size(); j++) {
                    shopInfos.get(i).getGoods_list().get(j).setChecked(isChecked);
                }
            }
        }
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(shopInfos);
        }
        notifyDataSetChanged();
    }


    public void setCheckedListener(OnCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }
    public interface OnCheckedListener {
        void onCheckedChanged(List<addsShoppingCartEntity.ShopInfoBean> shopInfoBeans);
    }
    /**
     * Null until setCheckedListener is called, and every handler checks it before reporting.
     */
    OnCheckedListener checkedListener;

    public void setClearInvalidGoodsListener(OnClearInvalidGoodsListener listener){
        clearInvalidListener=listener;
    }
    /**
     * group_ids receives the ids gathered from the last group in getGroupView.
     */
    public interface OnClearInvalidGoodsListener {
        void onInvalidGoodsClear(String group_ids);
    }
    OnClearInvalidGoodsListener clearInvalidListener;

    @Override
    public int getGroupCount() {
        return shopInfos.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A shop whose goods list is null counts as having no children, so no child row is asked
        // for.
        if(shopInfos.get(groupPosition).getGoods_list()==null){
            return 0;
        }
        return shopInfos.get(groupPosition).getGoods_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shopInfos.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shopInfos.get(groupPosition).getGoods_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which shift whenever the list changes; hasStableIds returns
        // false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable list items; the click listeners set on views inside each row
        // handle input.
        return false;
    }


    // 从服务端调整购物车商品数量
    private void adjustGoodsNum(String goodsId,int value) {
        // The count is sent as a decimal string, so 3 becomes "3". Both callbacks only defer to
        // SimpleHttpCallback, so the buy_num the caller already set stays as it is whatever the
        // reply.
        addsRequestManager.liveCartAdjustNum(goodsId, value + "", new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity shoppingCartEntity) {
                super.success(shoppingCartEntity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }



    /**
     * Holds the views of one goods row, filled by ButterKnife.bind through the matching
     * _ViewBinding class. The normal and invalid layouts share this one holder, and getChildView
     * chooses which is visible.
     */
    static class ChildViewHolder {
        @BindView(R.id.cart_goods_layout)
        View   cart_goods_layout;
        @BindView(R.id.goods_pic)
        ImageView goods_pic;
        @BindView(R.id.goods_title)
        TextView   goods_title;
        @BindView(R.id.goods_spec)
        TextView   goods_spec;
        @BindView(R.id.goods_price)
        TextView   goods_price;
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
        TextView  invalid_goods_title;
        @BindView(R.id.invalid_goods_des)
        TextView  invalid_goods_des;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holds the views of one shop header; getGroupView shows either store_layout or
     * invalid_store_layout.
     */
    static class GroupViewHolder {
        @BindView(R.id.goods_shop_name)
        TextView   goods_shop_name;
        @BindView(R.id.goods_shop_checkBox)
        ImageView checkBox;

        @BindView(R.id.store_layout)
        View store_layout;
        @BindView(R.id.invalid_store_layout)
        View invalid_store_layout;
        @BindView(R.id.invalid_goods_clear)
        View invalid_goods_clear;
        @BindView(R.id.invalid_goods_des)
        TextView  invalid_goods_des;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
