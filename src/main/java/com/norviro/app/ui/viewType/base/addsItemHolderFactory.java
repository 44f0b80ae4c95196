/*
 * Maps integer view types to row holders for a mixed list. create inflates the matching layout
 * without attaching it and wraps it in its holder. getSpanSize tells a two-column grid how many
 * columns each type uses. getViewType picks the type for a position: position 0 gets the ads row
 * and every other position gets the menu group.
 */
package com.norviro.app.ui.viewType.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norviro.app.R;
import com.norviro.app.ui.viewType.addsItemHolderAds;
import com.norviro.app.ui.viewType.addsItemHolderBoutique;
import com.norviro.app.ui.viewType.addsItemHolderChoiceness;
import com.norviro.app.ui.viewType.addsItemHolderHorizontalList;
import com.norviro.app.ui.viewType.addsItemHolderMarquee;
import com.norviro.app.ui.viewType.addsItemHolderMenuGroup;
import com.norviro.app.ui.viewType.addsItemHolderTittle;

public class addsItemHolderFactory {
    /**
     * Values must stay distinct because create switches on them; getSpanSize treats only
     * TYPE_BOUTIQUE as half-width.
     */
    public static final int TYPE_BOUTIQUE = 0;
    public static final int TYPE_CHOICENESS = 1;
    public static final int TYPE_TITTLE = 2;
    public static final int TYPE_ADS = 3;


    public static final int TYPE_MARQUEE = 4;
    public static final int TYPE_HORIZONTAL_LIST = 5;
    public static final int TYPE_MENU_GROUP = 6;


    /**
     * Layouts are inflated with the parent's context while the holder gets the passed context.
     * attachToRoot is false because RecyclerView adds each holder's view to the parent itself.
     */
    public static addsItemHolder create(Context context, ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_CHOICENESS:
                return new addsItemHolderChoiceness(context,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.addsitem_choiceness, parent, false));
            case TYPE_BOUTIQUE:
                return new addsItemHolderBoutique(context,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.addsitem_boutique, parent, false));
            case TYPE_TITTLE:
                return new addsItemHolderTittle(context,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.addsitem_tittle, parent, false));
            case TYPE_ADS:
                return new addsItemHolderAds(context,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.addsitem_ads, parent, false));

            case TYPE_MARQUEE:
                return new addsItemHolderMarquee(context,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.addsitem_marquee, parent, false));

            case TYPE_HORIZONTAL_LIST:
                return new addsItemHolderHorizontalList(context,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.addsitem_horizontal_list, parent, false));



            case TYPE_MENU_GROUP:
                return new addsItemHolderMenuGroup(context,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.addsitem_menu_group, parent, false));

            // Unknown view types fall back to a boutique row, e.g. viewType 7 yields the same
            // holder as TYPE_BOUTIQUE.
            default:
                return new addsItemHolderBoutique(context,
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.addsitem_boutique, parent, false));

        }

    }

    /**
     * Columns a row of the type takes in a two-column grid: boutique goods sit two a row, every
     * other type fills the width.
     */
    public static int getSpanSize(int viewType) {
        return viewType == TYPE_BOUTIQUE ? 1 : 2;
    }

    /**
     * For example, position 0 returns TYPE_ADS (3) and position 5 returns TYPE_MENU_GROUP (6). So
     * this method never picks boutique, choiceness, title, marquee or horizontal-list rows.
     */
    public static int getViewType(int position) {
        switch (position){
            case 0:
                return TYPE_ADS;
        }
        return TYPE_MENU_GROUP;
    }
}
