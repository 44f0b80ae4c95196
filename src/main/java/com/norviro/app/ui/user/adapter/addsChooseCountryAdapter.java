/*
 * Turns a list of country entries into rows showing a name and a plus-prefixed region id, and
 * passes row taps to one listener. bindData fills each row from its entry and installs a click
 * handler. That handler reads the listener field when the tap happens, so a listener set after
 * binding still gets later taps.
 */
package com.norviro.app.ui.user.adapter;

import android.content.Context;
import android.view.View;

import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.comm.addsCountryEntity;

import java.util.List;

public class addsChooseCountryAdapter extends RecyclerViewBaseAdapter<addsCountryEntity.CountryInfo> {
    private static int defaultViewType = 1;
    public addsChooseCountryAdapter(Context context, List<addsCountryEntity.CountryInfo> list) {
        super(context,  R.layout.addsitem_choose_country, list);
    }


    @Override
    public void bindData(ViewHolder viewHolder, final addsCountryEntity.CountryInfo countryInfo) {
        viewHolder.setText(R.id.choose_country_name, countryInfo.getCity());
        // The region id is shown after a plus sign, e.g. id 44 displays as "+44".
        viewHolder.setText(R.id.choose_country_code, "+" + countryInfo.getRegionid());
        viewHolder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if(itemClickListener != null){
                    itemClickListener.onItemClick(countryInfo);
                }
            }
        });
    }


    /**
     * Null until setItemClickListener is called, and it can be replaced at any time.
     */
    ItemClickListener itemClickListener;


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
         void onItemClick(addsCountryEntity.CountryInfo countryInfo);
    }

}
