/*
 * Binds one movie into a list row: rounded poster, score with a prefix label, and name. For
 * released movies it shows a buy button; for upcoming ones it shows a release-date label. convert
 * hands each row to bindMovie.
 */
package com.norviro.app.ui.movie;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsMovieListEntity;

import java.util.List;

public class addsHomeMovieListAdapter extends BaseQuickAdapter<addsMovieListEntity.MovieInfoBean, BaseViewHolder> {
    public addsHomeMovieListAdapter(@Nullable List<addsMovieListEntity.MovieInfoBean> data) {
        super(R.layout.addsitem_list_home_movie_tickets, data);
    }

    @Override
    protected void convert(BaseViewHolder item, addsMovieListEntity.MovieInfoBean item1) {
        bindMovie(item, item1);
    }

    protected void bindMovie(BaseViewHolder holder, addsMovieListEntity.MovieInfoBean data) {
        // 5 is passed to ImageLoader as the corner value, with ic_pic_default as the placeholder.
        ImageLoader.loadRoundImage(mContext, (ImageView) holder.getView(R.id.movie_pic), data.getPic(), 5, R.drawable.ic_pic_default);
        holder.setText(R.id.movie_score, "评分" + StringUtils.nullToEmpty(data.getGrade()));
        holder.setText(R.id.movie_name, StringUtils.nullToEmpty(data.getName()));

        TextView movie_bt = holder.getView(R.id.movie_bt);// 购票按钮
        TextView movie_bt_2 = holder.getView(R.id.movie_bt_2);// 上映时间
        // Only is_publish == 1 counts as released; any other value takes the upcoming branch. Both
        // views get their visibility set in each branch because rows are recycled.
        if (data.getIs_publish() == 1) {// 已上映
            movie_bt.setText("购票");
            movie_bt.setVisibility(View.VISIBLE);
            movie_bt_2.setVisibility(View.GONE);
        } else {// 未上映
            // A null date is turned into an empty string before parsing. When the formatted
            // month-day comes back empty, the generic coming-soon text is shown instead of the
            // date-plus-suffix text.
            String publish_date = DateUtils.formatMonthDay(DateUtils.parseDate(StringUtils.nullToEmpty(data.getPublish_date())));
            if (!TextUtils.isEmpty(publish_date)) {
                movie_bt_2.setText(publish_date + "上映");
            } else {
                movie_bt_2.setText("即将上映");
            }
            movie_bt.setVisibility(View.GONE);
            movie_bt_2.setVisibility(View.VISIBLE);
        }
    }
}
