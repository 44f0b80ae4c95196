package com.norviro.app.ui.mine.activity;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norviro.app.entity.mine.fans.addsFansItem;
import com.norviro.app.ui.mine.adapter.addsNewDetailFansListAdapter;

import java.util.List;

/**
 * 粉丝详情 opened from the new fans list: the same fan (the "FansItem" extra), team list and income
 * as {@link addsFansDetailActivity}, whose layout and view binding it uses; the team rows are the
 * new fans rows (addsNewDetailFansListAdapter).
 */
public class addsNewFansDetailActivity extends addsFansDetailActivity {

    /**
     * This is the only difference from the parent page: same fan, data and layout, with the new
     * fans rows for the team list.
     */
    @Override
    protected BaseQuickAdapter getTeamAdapter(Context context, List<addsFansItem> data, int userType) {
        return new addsNewDetailFansListAdapter(context, data, userType);
    }
}
