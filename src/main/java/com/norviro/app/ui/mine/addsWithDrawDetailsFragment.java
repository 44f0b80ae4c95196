package com.norviro.app.ui.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.R;
import com.norviro.app.entity.addsWithDrawListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.adapter.addsWithDrawDetailsListAdapter;

import java.util.ArrayList;

/**
 * 提现记录: the user's withdrawals, page by page, in the list the balance details tab uses.
 */
public class addsWithDrawDetailsFragment extends addsBasePageFragment {

    private addsRecyclerViewHelper<addsWithDrawListEntity.WithDrawEntity> helper;

    @Override
    protected int getLayoutRes() {
        return R.layout.addsinclude_base_list;
    }

    @Override
    protected void initView(View view) {
        // The helper owns the list, paging and empty state. This fragment only supplies the
        // adapter and the request.
        helper = new addsRecyclerViewHelper<addsWithDrawListEntity.WithDrawEntity>(view) {
            @Override
            protected EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5005, "没有提现记录");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsWithDrawDetailsListAdapter(mContext, new ArrayList<addsWithDrawListEntity.WithDrawEntity>());
            }

            @Override
            protected void getData() {
                // The page number comes from the helper, so refresh and load-more ask for the page
                // it expects.
                getHttpData(getPageIndex());
            }
        };
    }

    private void getHttpData(int page) {
        addsRequestManager.withdrawList(page, new SimpleHttpCallback<addsWithDrawListEntity>(mContext) {
            @Override
            public void success(addsWithDrawListEntity entity) {
                super.success(entity);
                // Every response is handed to the helper, which appends it or replaces the list by
                // the page it asked for.
                helper.onDataLoaded(entity.getData());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Failures are also reported to the helper, so it can end its loading state for
                // that page.
                helper.onDataLoadFailed(code, msg);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyInitData() {
    }
}
