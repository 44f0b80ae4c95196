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
import com.commonlib.widget.JoinRommCustomView;
import com.commonlib.widget.TimeCountDownButton2;
import com.galderel.module.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the activity's view fields and click handlers by id and clears them on unbind.
 */
public class LiveRoomAnchorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private LiveRoomAnchorActivity target;

  /**
   * Each clickable view is kept here as well, so unbind can remove its listener. Close, message
   * input, empty-goods button and explain close have no activity field, so these fields are the
   * only handle on them.
   */
  private View im_msg_open_moreView;

  private View live_camera_toggleView;

  private View live_room_commodity_layoutView;

  private View live_record_playbackView;

  private View live_room_open_commodityView;

  private View room_goods_editView;

  private View room_goods_addView;

  private View live_room_shareView;

  private View live_room_closeView;

  private View btn_message_inputView;

  private View live_room_commodity_empty_goto_btView;

  private View live_commodity_explain_closeView;

  @UiThread
  public LiveRoomAnchorActivity_ViewBinding(LiveRoomAnchorActivity target) {
    // Searches from the window's decor view, so the content view must already be set; otherwise
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomAnchorActivity_ViewBinding(final LiveRoomAnchorActivity target, View source) {
    this.target = target;

    View view;
    target.anchor_head_photo = Utils.findRequiredViewAsType(source, R.id.anchor_head_photo, "field 'anchor_head_photo'", ImageView.class);
    target.anchor_head_name = Utils.findRequiredViewAsType(source, R.id.anchor_head_name, "field 'anchor_head_name'", TextView.class);
    target.anchor_spectator_number = Utils.findRequiredViewAsType(source, R.id.anchor_spectator_number, "field 'anchor_spectator_number'", TextView.class);
    target.anchor_attention_layout = Utils.findRequiredViewAsType(source, R.id.anchor_attention_layout, "field 'anchor_attention_layout'", View.class);
    target.anchor_attention_layout_tv = Utils.findRequiredViewAsType(source, R.id.anchor_attention_layout_tv, "field 'anchor_attention_layout_tv'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // instance gets the listener and the field.
    view = Utils.findRequiredView(source, R.id.im_msg_open_more, "field 'im_msg_open_more' and method 'onViewClicked'");
    target.im_msg_open_more = Utils.castView(view, R.id.im_msg_open_more, "field 'im_msg_open_more'", TextView.class);
    im_msg_open_moreView = view;
    // All clickable views route to the single onViewClicked, which has to tell them apart by view
    // id. Butterknife's debouncing listener ignores further clicks on any bound view until the
    // main thread runs the task it posts after a click, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.im_msg_recyclerView = Utils.findRequiredViewAsType(source, R.id.im_msg_recyclerView, "field 'im_msg_recyclerView'", RecyclerView.class);
    target.im_os_notice = Utils.findRequiredViewAsType(source, R.id.im_os_notice, "field 'im_os_notice'", JoinRommCustomView.class);
    view = Utils.findRequiredView(source, R.id.live_camera_toggle, "field 'live_camera_toggle' and method 'onViewClicked'");
    target.live_camera_toggle = Utils.castView(view, R.id.live_camera_toggle, "field 'live_camera_toggle'", View.class);
    live_camera_toggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The camera preview surface for pushing the stream; it has to be the live SDK's video view
    // class or the cast fails.
    target.mPusherView = Utils.findRequiredViewAsType(source, R.id.mPusherView, "field 'mPusherView'", TXCloudVideoView.class);
    target.live_room_loading = Utils.findRequiredViewAsType(source, R.id.live_room_loading, "field 'live_room_loading'", View.class);
    target.live_room_commodity_num = Utils.findRequiredViewAsType(source, R.id.live_room_commodity_num, "field 'live_room_commodity_num'", TextView.class);
    target.live_room_commodity_empty_layout = Utils.findRequiredViewAsType(source, R.id.live_room_commodity_empty_layout, "field 'live_room_commodity_empty_layout'", View.class);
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
    // Here the explain panel's id matches its field name, unlike the viewer screen, which fills
    // commodityExplainLayout from live_room_explain_goods_layout.
    target.commodityExplainLayout = Utils.findRequiredViewAsType(source, R.id.commodityExplainLayout, "field 'commodityExplainLayout'", View.class);
    target.live_room_explain_goods_pic = Utils.findRequiredViewAsType(source, R.id.live_room_explain_goods_pic, "field 'live_room_explain_goods_pic'", ImageView.class);
    target.live_room_explain_goods_price = Utils.findRequiredViewAsType(source, R.id.live_room_explain_goods_price, "field 'live_room_explain_goods_price'", TextView.class);
    target.layout_live_record_playback = Utils.findRequiredViewAsType(source, R.id.layout_live_record_playback, "field 'layout_live_record_playback'", View.class);
    // Must be the common library's countdown button class, not a plain TextView.
    target.anchor_record_time = Utils.findRequiredViewAsType(source, R.id.anchor_record_time, "field 'anchor_record_time'", TimeCountDownButton2.class);
    view = Utils.findRequiredView(source, R.id.live_record_playback, "field 'live_record_playback' and method 'onViewClicked'");
    target.live_record_playback = Utils.castView(view, R.id.live_record_playback, "field 'live_record_playback'", ImageView.class);
    live_record_playbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_room_open_commodity, "field 'live_room_open_commodity' and method 'onViewClicked'");
    target.live_room_open_commodity = Utils.castView(view, R.id.live_room_open_commodity, "field 'live_room_open_commodity'", ImageView.class);
    live_room_open_commodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_goods_edit, "field 'room_goods_edit' and method 'onViewClicked'");
    target.room_goods_edit = Utils.castView(view, R.id.room_goods_edit, "field 'room_goods_edit'", TextView.class);
    room_goods_editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_goods_add, "field 'room_goods_add' and method 'onViewClicked'");
    target.room_goods_add = Utils.castView(view, R.id.room_goods_add, "field 'room_goods_add'", TextView.class);
    room_goods_addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.room_goods_title_num = Utils.findRequiredViewAsType(source, R.id.room_goods_title_num, "field 'room_goods_title_num'", TextView.class);
    // Bound as a field only; clicks on it are not routed to onViewClicked on this screen.
    target.live_more_bt = Utils.findRequiredViewAsType(source, R.id.live_more_bt, "field 'live_more_bt'", View.class);
    view = Utils.findRequiredView(source, R.id.live_room_share, "field 'live_room_share' and method 'onViewClicked'");
    target.live_room_share = Utils.castView(view, R.id.live_room_share, "field 'live_room_share'", View.class);
    live_room_shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from its id anchor_record_ball.
    target.mRecordBall = Utils.findRequiredViewAsType(source, R.id.anchor_record_ball, "field 'mRecordBall'", View.class);
    // Bound only for its click; only the kept view below can clear this listener.
    view = Utils.findRequiredView(source, R.id.live_room_close, "method 'onViewClicked'");
    live_room_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message_input, "method 'onViewClicked'");
    btn_message_inputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_room_commodity_empty_goto_bt, "method 'onViewClicked'");
    live_room_commodity_empty_goto_btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_commodity_explain_close, "method 'onViewClicked'");
    live_commodity_explain_closeView = view;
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
    LiveRoomAnchorActivity target = this.target;
    // this.target is cleared before anything else, so calling unbind twice throws instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; code that runs after unbind and touches them
    // fails.
    target.anchor_head_photo = null;
    target.anchor_head_name = null;
    target.anchor_spectator_number = null;
    target.anchor_attention_layout = null;
    target.anchor_attention_layout_tv = null;
    target.im_msg_open_more = null;
    target.im_msg_recyclerView = null;
    target.im_os_notice = null;
    target.live_camera_toggle = null;
    target.mPusherView = null;
    target.live_room_loading = null;
    target.live_room_commodity_num = null;
    target.live_room_commodity_empty_layout = null;
    target.commodityRecyclerView = null;
    target.commodityLayout = null;
    target.commodityExplainLayout = null;
    target.live_room_explain_goods_pic = null;
    target.live_room_explain_goods_price = null;
    target.layout_live_record_playback = null;
    target.anchor_record_time = null;
    target.live_record_playback = null;
    target.live_room_open_commodity = null;
    target.room_goods_edit = null;
    target.room_goods_add = null;
    target.room_goods_title_num = null;
    target.live_more_bt = null;
    target.live_room_share = null;
    target.mRecordBall = null;

    // Each listener captures the activity, so a view that outlives it would keep it reachable
    // until the listener is removed.
    im_msg_open_moreView.setOnClickListener(null);
    im_msg_open_moreView = null;
    live_camera_toggleView.setOnClickListener(null);
    live_camera_toggleView = null;
    live_room_commodity_layoutView.setOnClickListener(null);
    live_room_commodity_layoutView = null;
    live_record_playbackView.setOnClickListener(null);
    live_record_playbackView = null;
    live_room_open_commodityView.setOnClickListener(null);
    live_room_open_commodityView = null;
    room_goods_editView.setOnClickListener(null);
    room_goods_editView = null;
    room_goods_addView.setOnClickListener(null);
    room_goods_addView = null;
    live_room_shareView.setOnClickListener(null);
    live_room_shareView = null;
    live_room_closeView.setOnClickListener(null);
    live_room_closeView = null;
    btn_message_inputView.setOnClickListener(null);
    btn_message_inputView = null;
    live_room_commodity_empty_goto_btView.setOnClickListener(null);
    live_room_commodity_empty_goto_btView = null;
    live_commodity_explain_closeView.setOnClickListener(null);
    live_commodity_explain_closeView = null;
  }
}
