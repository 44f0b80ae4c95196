package com.galderel.module.live.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.commonlib.VideoPlayer.SampleCoverVideo2;
import com.galderel.module.live.R;

/**
 * Binds the activity's view fields and click handlers by id and clears them on unbind.
 */
public class LiveVideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  private LiveVideoDetailsActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; share, close and
   * goto_anchor_page have no activity field and are reachable only here.
   */
  private View anchor_attention_layoutView;

  private View live_room_commodity_layoutView;

  private View live_more_btView;

  private View video_goods_layoutView;

  private View live_room_shareView;

  private View live_room_closeView;

  private View goto_anchor_pageView;

  @UiThread
  public LiveVideoDetailsActivity_ViewBinding(LiveVideoDetailsActivity target) {
    // Searches from the decor view, so the content view must be set first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveVideoDetailsActivity_ViewBinding(final LiveVideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.anchor_attention_layout, "field 'anchor_attention_layout' and method 'onViewClicked'");
    target.anchor_attention_layout = Utils.castView(view, R.id.anchor_attention_layout, "field 'anchor_attention_layout'", View.class);
    anchor_attention_layoutView = view;
    // All clicks go to one onViewClicked, which must branch on the view id. The debouncing
    // listener drops further clicks on any bound view until the main thread runs the task posted
    // after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.anchor_attention_layout_icon = Utils.findRequiredViewAsType(source, R.id.anchor_attention_layout_icon, "field 'anchor_attention_layout_icon'", ImageView.class);
    target.anchor_attention_layout_tv = Utils.findRequiredViewAsType(source, R.id.anchor_attention_layout_tv, "field 'anchor_attention_layout_tv'", TextView.class);
    target.anchor_head_name = Utils.findRequiredViewAsType(source, R.id.anchor_head_name, "field 'anchor_head_name'", TextView.class);
    target.anchor_head_photo = Utils.findRequiredViewAsType(source, R.id.anchor_head_photo, "field 'anchor_head_photo'", ImageView.class);
    target.anchor_spectator_number = Utils.findRequiredViewAsType(source, R.id.anchor_spectator_number, "field 'anchor_spectator_number'", TextView.class);
    target.commodityRecyclerView = Utils.findRequiredViewAsType(source, R.id.commodityRecyclerView, "field 'commodityRecyclerView'", RecyclerView.class);
    // The layout id differs from the field name: live_room_commodity_layout fills commodityLayout.
    view = Utils.findRequiredView(source, R.id.live_room_commodity_layout, "field 'commodityLayout' and method 'onViewClicked'");
    target.commodityLayout = Utils.castView(view, R.id.live_room_commodity_layout, "field 'commodityLayout'", View.class);
    live_room_commodity_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the anchor and viewer screens, live_more_bt is a click target here as well as a
    // field.
    view = Utils.findRequiredView(source, R.id.live_more_bt, "field 'live_more_bt' and method 'onViewClicked'");
    target.live_more_bt = Utils.castView(view, R.id.live_more_bt, "field 'live_more_bt'", View.class);
    live_more_btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.live_room_commodity_num = Utils.findRequiredViewAsType(source, R.id.live_room_commodity_num, "field 'live_room_commodity_num'", TextView.class);
    target.live_video_title = Utils.findRequiredViewAsType(source, R.id.live_video_title, "field 'live_video_title'", TextView.class);
    target.room_goods_title_num = Utils.findRequiredViewAsType(source, R.id.room_goods_title_num, "field 'room_goods_title_num'", TextView.class);
    // The id video_player fills videoPlayer; it must be the common library's player class or the
    // cast fails.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleCoverVideo2.class);
    // Bound as a field only, with no click handler on this screen.
    target.video_open_commodity = Utils.findRequiredViewAsType(source, R.id.video_open_commodity, "field 'video_open_commodity'", View.class);
    view = Utils.findRequiredView(source, R.id.video_goods_layout, "field 'video_goods_layout' and method 'onViewClicked'");
    target.video_goods_layout = Utils.castView(view, R.id.video_goods_layout, "field 'video_goods_layout'", View.class);
    video_goods_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.video_goods_pic = Utils.findRequiredViewAsType(source, R.id.video_goods_pic, "field 'video_goods_pic'", ImageView.class);
    target.video_goods_price = Utils.findRequiredViewAsType(source, R.id.video_goods_price, "field 'video_goods_price'", TextView.class);
    target.video_goods_title = Utils.findRequiredViewAsType(source, R.id.video_goods_title, "field 'video_goods_title'", TextView.class);
    // Bound only for its click, with no activity field.
    view = Utils.findRequiredView(source, R.id.live_room_share, "method 'onViewClicked'");
    live_room_shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_room_close, "method 'onViewClicked'");
    live_room_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_anchor_page, "method 'onViewClicked'");
    goto_anchor_pageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVideoDetailsActivity target = this.target;
    // Clearing this.target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are null from here on; touching them after unbind fails.
    target.anchor_attention_layout = null;
    target.anchor_attention_layout_icon = null;
    target.anchor_attention_layout_tv = null;
    target.anchor_head_name = null;
    target.anchor_head_photo = null;
    target.anchor_spectator_number = null;
    target.commodityRecyclerView = null;
    target.commodityLayout = null;
    target.live_more_bt = null;
    target.live_room_commodity_num = null;
    target.live_video_title = null;
    target.room_goods_title_num = null;
    target.videoPlayer = null;
    target.video_open_commodity = null;
    target.video_goods_layout = null;
    target.video_goods_pic = null;
    target.video_goods_price = null;
    target.video_goods_title = null;

    // Each listener captures the activity; removing it lets a view that outlives the screen drop
    // its hold on it.
    anchor_attention_layoutView.setOnClickListener(null);
    anchor_attention_layoutView = null;
    live_room_commodity_layoutView.setOnClickListener(null);
    live_room_commodity_layoutView = null;
    live_more_btView.setOnClickListener(null);
    live_more_btView = null;
    video_goods_layoutView.setOnClickListener(null);
    video_goods_layoutView = null;
    live_room_shareView.setOnClickListener(null);
    live_room_shareView = null;
    live_room_closeView.setOnClickListener(null);
    live_room_closeView = null;
    goto_anchor_pageView.setOnClickListener(null);
    goto_anchor_pageView = null;
  }
}
