/*
 * Shows a checkout list grouped by store, with one row per store holding the store name, a remark
 * box, a nested list of that store's goods, the goods count, the store's order total and a
 * shipping line. Remarks typed into the boxes are collected in a map keyed by shop id, and the
 * caller reads them back as JSON text through getRemarksJson. Each bind builds a fresh nested
 * addsOrderGoodsListStoreListAdapter for that store's goods and passes it this adapter's span
 * count, order type, order number and editable flag.
 */
package com.norviro.app.ui.liveOrder.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomOrderInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：订单列表
 */
public class addsOrderGoodsListCustomAdapter extends RecyclerViewBaseAdapter<addsCustomOrderInfoEntity.storeOrderInfo> {

    private int spanCount;
    /**
     * Maps shop id to remark text. putRemark overwrites any earlier entry for the same shop, so
     * each store holds at most one remark.
     */
    Map<String,String> remarks = new HashMap<>();
    private String orderNo;
    private int orderType;
    private boolean editable;

    public addsOrderGoodsListCustomAdapter(Context context, List<addsCustomOrderInfoEntity.storeOrderInfo> data, int orderType, String orderNo, boolean editable) {
        super(context, R.layout.addsitem_order_store_goods_info_custom, data);
        this.spanCount = 3;
        this.orderType = orderType;
        this.editable = editable;
        this.orderNo = orderNo;
    }

    public void putRemark(String shopId,String remark){
        this.remarks.put(shopId,remark);
    }

    /**
     * Returns an empty string, not "{}", while no remark is stored. Otherwise it returns a JSON
     * object with one member per shop, such as {"s1":"call first"}.
     */
    public String getRemarksJson(){
        if (this.remarks.size()==0){
            return "";
        }
        return JSONObject.toJSONString(remarks);
    }
    @Override
    public void bindData(ViewHolder holder, addsCustomOrderInfoEntity.storeOrderInfo entity) {
        holder.setText(R.id.order_store_name, StringUtils.nullToEmpty(entity.getShop_name()));

        // The watcher from an earlier bind is removed, so typing only writes under this store's shop id.
        EditText editText = (EditText) holder.getView(R.id.order_remark);
        // The watcher is kept in the view's tag under the remark view id so that the next bind of
        // this recycled view can find it and detach it.
        Object oldWatcher = editText.getTag(R.id.order_remark);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is not written, so clearing the box leaves the last non-empty remark
                // for that shop in the map.
                if (!TextUtils.isEmpty(s.toString())) {
                    putRemark(entity.getShop_id(),s.toString());
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.order_remark, watcher);

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        List<addsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> goodsList = entity.getGoods_list();

        // The arguments go in by position, so spanCount, orderType, orderNo and editable land in
        // the nested adapter's columnCount, source, anchorId and readOnly parameters.
        addsOrderGoodsListStoreListAdapter adapter = new addsOrderGoodsListStoreListAdapter(context, goodsList, spanCount, orderType, orderNo, editable);
        recyclerView.setAdapter(adapter);

        // This counts goods entries, not units: two entries with quantities 3 and 1 show a count
        // of 2.
        holder.setText(R.id.order_goods_quantity, String.format("共%s件商品", goodsList.size()));
        ((TextView) holder.getView(R.id.order_goods_total_money)).setText(String2SpannableStringUtil.formatPrice(entity.getShop_order_money()));
        TextView expressDesView = (TextView) holder.getView(R.id.oder_express_des);
        String shippinMoney = entity.getShippin_money();
        // A missing or unparsable shipping amount parses as 0 and takes the else branch. "8.00"
        // parses to 8.0, so the text reads 含运费：8.00元, built from the original string.
        if (StringUtils.parseFloat(shippinMoney,0f)>0f){
            expressDesView.setText(String.format("含运费：%s元",shippinMoney));
        }else{
            expressDesView.setText("普通快递");
        }

    }


}
