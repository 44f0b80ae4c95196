/*
 * Shows one page of the user's messages, personal messages or notices depending on an int
 * argument, through a list helper that handles paging, the empty state and item taps. The helper
 * asks for each page, which is requested from the matching endpoint and returned to the helper on
 * success or failure. Tapping a message opens the route stored in its extension data unless that
 * route points to the message page itself. Three seconds after data setup it reports the "look at
 * messages" points task, and it records page create, start, end and destroy events for statistics.
 */
package com.norviro.app.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.R;
import com.norviro.app.entity.mine.addsMyMsgListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.adapter.addsMyMsgAdapter;
import com.norviro.app.util.addsIntegralTaskUtils;

/**
 * 我的消息
 */
public class addsMsgMineFragment extends addsBasePageFragment {


    /**
     * Created in initView, so getHttpData must not run before the view has been set up.
     */
    private addsRecyclerViewHelper<addsMyMsgListEntity.MyMsgEntiry> helper;

    private static final String ARG_PARAM1 = "param1";

    private static final String PAGE_TAG = "MsgMineFragment";
    /**
     * Read from the arguments in onCreate; it stays 0, personal messages, when no arguments were
     * given.
     */
    private int type;//0 个人消息  1 通知

    public addsMsgMineFragment() {
    }

    /**
     * The int given here is the message type that onCreate reads back from the arguments.
     */
    public static addsMsgMineFragment newInstance(int param1) {
        addsMsgMineFragment fragment = new addsMsgMineFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsinclude_base_list;
    }

    @Override
    protected void initView(View view) {
        // The helper reads the empty-state style, the adapter and the data loader from these
        // overrides.
        helper = new addsRecyclerViewHelper<addsMyMsgListEntity.MyMsgEntiry>(view) {

            @Override
            protected addsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                return new addsRecyclerViewHelper.EmptyDataBean(5002, "没有消息");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // type is passed on so the message adapter can render the same type this page
                // loads.
                return new addsMyMsgAdapter(dataList, type);
            }

            @Override
            protected void getData() {
                // Page number comes from the helper, so paging and refresh state stay inside it.
                getHttpData(getPageIndex());
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                addsMyMsgListEntity.MyMsgEntiry myEntity = (addsMyMsgListEntity.MyMsgEntiry)
                        adapter.getItem(position);
                // Taps do nothing when the item, its extension, its route or the route's page is
                // missing.
                if (myEntity == null) {
                    return;
                }
                addsMyMsgListEntity.MyMsgEntiry.ExtendsBean extendsX = myEntity.getExtendsX();
                if (extendsX == null) {
                    return;
                }

                addsRouteInfoBean nativeX = extendsX.getNativeX();
                if (nativeX == null) {
                    return;
                }

                if (TextUtils.isEmpty(nativeX.getPage())) {
                    return;
                }
                String routePath = "/android/" + nativeX.getPage();

                // A route to the message page itself is ignored, so a message cannot reopen this
                // list.
                if ("/android/MsgPage".equals(routePath)) {
                    return;
                }
                addsPageManager.openRoute(mContext, nativeX);
            }
        };

        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);


    }

    @Override
    protected void initData() {
        // The task is reported 3000 ms after data setup; the Handler posts to the looper of the
        // thread that calls initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                submitTaskResult();
            }
        }, 3000);
    }

    private void getHttpData(int pageNum) {
        // Both endpoints get the current page number and the same second argument of 1, and both
        // report to the same helper.
        if (type == 0) {
            addsRequestManager.personalNews(pageNum, 1, new SimpleHttpCallback<addsMyMsgListEntity>(mContext) {
                @Override
                public void success(addsMyMsgListEntity myMsgListEntity) {
                    // The list from the response is passed straight to the helper, which decides
                    // between filling the list and showing the empty state.
                    helper.onDataLoaded(myMsgListEntity.getData());
                }

                @Override
                public void error(int code, String msg) {
                    helper.onDataLoadFailed(code, msg);
                }
            });
        } else {
            addsRequestManager.notice(pageNum, 1, new SimpleHttpCallback<addsMyMsgListEntity>(mContext) {
                @Override
                public void success(addsMyMsgListEntity myMsgListEntity) {
                    helper.onDataLoaded(myMsgListEntity.getData());
                }

                @Override
                public void error(int code, String msg) {
                    helper.onDataLoadFailed(code, msg);
                }
            });
        }
    }


    /**
     * 懒加载
     */
    @Override
    protected void lazyInitData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the onPageCreate call in initView.
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end events pair up through onResume and onPause, so each visible period is
        // recorded once.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    /**
     * 积分任务：查看消息
     */
    private void submitTaskResult() {
        // Both result callbacks are empty, so the page does not react to whether the task
        // succeeds.
        addsIntegralTaskUtils.doTask(mContext, addsIntegralTaskUtils.TaskEvent.lookMsg, new addsIntegralTaskUtils.OnTaskResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {

            }
        });
    }


}
