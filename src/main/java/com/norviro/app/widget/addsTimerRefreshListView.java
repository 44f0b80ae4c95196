package com.norviro.app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.app.entity.commodity.addsCommodityBulletScreenEntity;
import com.norviro.app.ui.douyin.adapter.addsVideoCommitListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bullet-screen list: shows at most two entries at a time and, while started, replaces the oldest
 * with the next entry every two seconds, going round the data.
 */
public class addsTimerRefreshListView extends RecyclerView {

    private static final int MAX_SHOWN = 2;
    private static final long INTERVAL_MS = 2000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<addsCommodityBulletScreenEntity.BulletScreenInfo> data = new ArrayList<>();
    private addsVideoCommitListAdapter adapter;
    private int nextIndex;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showNext();
            if (running) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public addsTimerRefreshListView(Context context) {
        super(context);
        init(context);
    }

    public addsTimerRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new addsVideoCommitListAdapter(new ArrayList<>());
        setAdapter(adapter);
    }

    /**
     * Replaces the entries and clears what is shown; a null list counts as empty.
     */
    public void setData(List<addsCommodityBulletScreenEntity.BulletScreenInfo> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        nextIndex = 0;
        adapter.setNewData(new ArrayList<>());
    }

    public void start() {
        stop();
        running = true;
        handler.post(tick);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void showNext() {
        if (data.isEmpty()) {
            return;
        }
        if (nextIndex >= data.size()) {
            nextIndex = 0;
        }
        if (adapter.getData().size() >= MAX_SHOWN) {
            adapter.remove(0);
        }
        adapter.addData(data.get(nextIndex++));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
