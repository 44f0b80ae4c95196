/*
 * Binds keyword strings into suggestion rows. A non-empty string is rendered as HTML and shows the
 * row's divider, while an empty one hides the divider and sets no text. A tap strips the markup
 * and hands the plain keyword to the listener given at construction.
 */
package com.norviro.app.ui.homePage.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;

import java.util.List;

public class addsKeywordsAdapter extends RecyclerViewBaseAdapter<String> {

    /**
     * Called directly from every row click with no null check, so the constructor must receive a
     * non-null listener.
     */
    SearchPopOnclickListener clickListener;

    public addsKeywordsAdapter(Context context, List<String> list, SearchPopOnclickListener searchPopOnclickListener) {
        super(context, R.layout.addsitem_popw_search_keyword, list);
        this.clickListener = searchPopOnclickListener;
    }

    @Override
    public void bindData(ViewHolder viewHolder, final String str) {
        TextView textView2 = (TextView) viewHolder.getView(R.id.popw_item_key);
        // The values 8 and 0 are View.GONE and View.VISIBLE; only the divider visibility changes
        // here, and the text view is written in the non-empty branch alone.
        if (TextUtils.isEmpty(str)) {
            viewHolder.setViewVisibility(R.id.popw_item_line, 8);
        } else {
            viewHolder.setViewVisibility(R.id.popw_item_line, 0);
            textView2.setText(Html.fromHtml(str));
        }
        viewHolder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the markup-free text, so HTML highlighting shown in the row
                // never reaches the search code.
                String keyword = StringUtils.stripHtml(str);
                clickListener.onKeywordSelected(keyword);
            }
        });
    }

    public interface SearchPopOnclickListener{
        void onKeywordSelected(String keyword);
    }
}
