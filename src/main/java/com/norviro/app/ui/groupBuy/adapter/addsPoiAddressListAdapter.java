package com.norviro.app.ui.groupBuy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsPoiAddressInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Address search results of the group-buy location page: each row shows the place's name, with
 * the searched words in red, and its address; a tap hands the place to the listener. A row with no
 * name is the end-of-results row, which tells the user to try other words and takes no tap.
 */
public class addsPoiAddressListAdapter extends RecyclerView.Adapter<addsPoiAddressListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(addsPoiAddressInfoBean bean);
    }

    private final Context context;
    private List<addsPoiAddressInfoBean> dataList;
    private OnItemClickListener itemClickListener;

    public addsPoiAddressListAdapter(Context context, List<addsPoiAddressInfoBean> dataList) {
        this.context = context;
        // dataList is never null, which getItemCount and onBindViewHolder rely on.
        this.dataList = dataList == null ? new ArrayList<addsPoiAddressInfoBean>() : dataList;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<addsPoiAddressInfoBean> list) {
        // A null list clears the rows rather than leaving the old ones in place.
        dataList = list == null ? new ArrayList<addsPoiAddressInfoBean>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.addsitem_poi_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final addsPoiAddressInfoBean bean = dataList.get(position);
        String name = StringUtils.nullToEmpty(bean.getName());
        // A nameless row is the end-of-results hint. Its listener is cleared because a recycled
        // holder may still carry one from a named row.
        if (TextUtils.isEmpty(name)) {
            holder.tvName.setText("找不到地址？请尝试只输入小区、写字楼或学校名");
            holder.tvAddress.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.tvName.setText(highlight(name, StringUtils.nullToEmpty(bean.getSearch())));
        // The address is made visible again because a recycled holder may have had it hidden as a
        // hint row.
        holder.tvAddress.setVisibility(View.VISIBLE);
        holder.tvAddress.setText(StringUtils.nullToEmpty(bean.getAddress()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean);
                }
            }
        });
    }

    /** The name with each occurrence of the searched words in red. */
    private static CharSequence highlight(String name, String search) {
        // An empty search returns the plain name. indexOf("") would match at every step, so the
        // loop below would never end.
        if (TextUtils.isEmpty(search)) {
            return name;
        }
        SpannableString text = new SpannableString(name);
        int from = name.indexOf(search);
        while (from >= 0) {
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF3734")), from, from + search.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so matches never overlap. For name "aaa" and
            // search "aa", only characters 0 to 2 turn red.
            from = name.indexOf(search, from + search.length());
        }
        return text;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvAddress;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }
}
