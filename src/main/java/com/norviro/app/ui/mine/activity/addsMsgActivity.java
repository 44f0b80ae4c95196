/*
 * Message screen, reachable through the "/android/MsgPage" route, that shows two tabs of
 * addsMsgMineFragment. The base tab activity builds the pager from the titles and fragments given
 * here.
 */
package com.norviro.app.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.manager.addsStatisticsManager;
import com.norviro.app.ui.mine.addsMsgMineFragment;

import java.util.ArrayList;

/**
 * 消息
 */
@Route(path = "/android/MsgPage")
public class addsMsgActivity extends addsMineBaseTabActivity {

    private static final String TAG = "MsgActivity";

    @Override
    protected String[] getTabTitleArray() {
        String[] tabTitle = {"我的消息", "系统通知"};
        return tabTitle;
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        ArrayList<Fragment> list = new ArrayList<>();

        // Fragment type 0 backs the first tab and type 1 the second, matching the titles' order.
        list.add(addsMsgMineFragment.newInstance(0));
        list.add(addsMsgMineFragment.newInstance(1));

        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are reported under TAG, in step with the screen's resume and pause.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

}
