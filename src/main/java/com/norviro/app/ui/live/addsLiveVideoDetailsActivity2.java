package com.norviro.app.ui.live;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.BaseActivity;
import com.commonlib.VideoPlayer.SampleCoverVideo3;
import com.commonlib.entity.live.addsVideoListEntity;
import com.norviro.app.R;
import com.norviro.app.ui.live.adapter.addsLiveVideoDetailsAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;

/**
 * Full-screen video list (live_video_list), one video a page, swiped up and down, opened at
 * live_video_index: the video that settles on screen plays, and the others stop.
 */
public class addsLiveVideoDetailsActivity2 extends BaseActivity {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private addsLiveVideoDetailsAdapter adapter;
    /**
     * -1 matches no adapter position, so the first settled page always starts playing.
     */
    private int playingPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_live_video_details2;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);
        @SuppressWarnings("unchecked")
        ArrayList<addsVideoListEntity.VideoInfoBean> videoList =
                (ArrayList<addsVideoListEntity.VideoInfoBean>) getIntent().getSerializableExtra("live_video_list");
        // With no list extra the page is empty, and playVisible finds no position to play.
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        int index = getIntent().getIntExtra("live_video_index", 0);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The snap helper settles every swipe on a single page, so when scrolling stops one video
        // fills the screen.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new addsLiveVideoDetailsAdapter(mContext, videoList);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // Only once scrolling stops, so pages passed mid-swipe never start.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisible();
                }
            }
        });
        // Index 0 is already the first page. An index outside the list is ignored and the list
        // opens at the top.
        if (index > 0 && index < videoList.size()) {
            layoutManager.scrollToPosition(index);
        }
        // Posted so it runs after the first layout; before that no item is laid out and there is
        // no visible position.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                playVisible();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /** Starts the video of the page on screen, unless it is already the one playing. */
    private void playVisible() {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Nothing happens while no page is wholly on screen, or when the settled page is the one
        // already playing.
        if (position == RecyclerView.NO_POSITION || position == playingPosition) {
            return;
        }
        View item = layoutManager.findViewByPosition(position);
        // The page's view may not be laid out yet.
        if (item == null) {
            return;
        }
        // Recorded first, and the adapter learns the position before the player starts.
        playingPosition = position;
        adapter.playVideoAt(position);
        ((SampleCoverVideo3) item.findViewById(R.id.video_player)).startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All GSY players pause and resume with the activity.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every player is released when the activity ends.
        GSYVideoManager.releaseAllVideos();
    }
}
