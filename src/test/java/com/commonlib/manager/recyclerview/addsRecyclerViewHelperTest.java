package com.commonlib.manager.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Paging: the first page fills the list, the next page (pulled up) appends, an empty page ends paging. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class addsRecyclerViewHelperTest {

    private final List<Integer> requestedPages = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private addsRecyclerViewHelper<String> helper;
    /** The refresh layout's listener, as the user's pull down or pull up calls it. */
    private OnRefreshLoadMoreListener pulls;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(context) {
            @Override
            public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
                pulls = listener;
                return super.setOnRefreshLoadMoreListener(listener);
            }
        };
        refreshLayout.addView(new RecyclerView(context));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, new ArrayList<String>()) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
            }
        };
        helper = new addsRecyclerViewHelper<String>(refreshLayout) {
            @Override
            protected BaseQuickAdapter getAdapter() {
                return adapter;
            }

            @Override
            protected void getData() {
                requestedPages.add(getPageIndex());
            }
        };
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstPageIsRequestedAndFillsTheList() {
        assertEquals(Collections.singletonList(1), requestedPages);

        helper.onDataLoaded(Arrays.asList("a", "b"));

        assertEquals(Arrays.asList("a", "b"), adapter.getData());
        assertEquals(2, helper.getPageIndex());
    }

    @Test
    public void nextPageIsAppended() {
        helper.onDataLoaded(Arrays.asList("a", "b"));
        pulls.onLoadMore(null);
        assertEquals(Arrays.asList(1, 2), requestedPages);
        helper.onDataLoaded(Collections.singletonList("c"));

        assertEquals(Arrays.asList("a", "b", "c"), adapter.getData());
        assertEquals(Arrays.asList("a", "b", "c"), helper.dataList);
        assertEquals(3, helper.getPageIndex());
    }

    @Test
    public void emptyPageEndsPagingAndEmptyFirstPageShowsTheEmptyView() {
        helper.onDataLoaded(Collections.<String>emptyList());

        assertEquals(0, adapter.getData().size());
        assertEquals(1, helper.getPageIndex());
        assertEquals(1, adapter.getItemCount());

        pulls.onRefresh(null);
        helper.onDataLoaded(Collections.singletonList("a"));
        pulls.onLoadMore(null);
        helper.onDataLoaded(Collections.<String>emptyList());

        assertEquals(Collections.singletonList("a"), adapter.getData());
        assertEquals(2, helper.getPageIndex());
        assertEquals(1, adapter.getFooterLayoutCount());
    }
}
