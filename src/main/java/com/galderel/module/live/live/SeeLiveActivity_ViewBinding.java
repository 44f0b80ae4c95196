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
import com.galderel.module.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the activity's view fields and click handlers by id and clears them on unbind.
 */
public class SeeLiveActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which a second unbind detects and rejects.
   */
  private SeeLiveActivity target;

  /**
   * Thirteen clickable views are kept so unbind can clear their listeners; share, close, message
   * input, goto_anchor_page, explain close, toolbar_open_back and goto_look_more_live have no
   * activity field and are reachable only here.
   */
  private View live_more_btView;

  private View anchor_attention_layoutView;

  private View im_msg_open_moreView;

  private View live_room_explain_goods_layoutView;

  private View live_room_commodity_layoutView;

  private View live_room_open_commodityView;

  private View live_room_shareView;

  private View live_room_closeView;

  private View btn_message_inputView;

  private View goto_anchor_pageView;

  private View live_commodity_explain_closeView;

  private View toolbar_open_backView;

  private View goto_look_more_liveView;

  @UiThread
  public SeeLiveActivity_ViewBinding(SeeLiveActivity target) {
    // Searches from the decor view, so it must run after the content view is set; otherwise every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeLiveActivity_ViewBinding(final SeeLiveActivity target, View source) {
    // Each lookup is required: a missing id throws naming the quoted field or method, and a view
    // of another class fails the cast. A layout change for this screen must keep every id below.
    this.target = target;

    View view;
    target.live_room_loading = Utils.findRequiredViewAsType(source, R.id.live_room_loading, "field 'live_room_loading'", View.class);
    // A field only; this screen's quit layout takes no click here.
    target.layout_live_room_live_quit = Utils.findRequiredViewAsType(source, R.id.layout_live_room_live_quit, "field 'layout_live_room_live_quit'", View.class);
    view = Utils.findRequiredView(source, R.id.live_more_bt, "field 'live_more_bt' and method 'onViewClicked'");
    target.live_more_bt = Utils.castView(view, R.id.live_more_bt, "field 'live_more_bt'", View.class);
    live_more_btView = view;
    // All clicks share onViewClicked, which must branch on view id. Butterknife's debouncing
    // listener ignores clicks on any bound view until the main thread runs the task it posts after
    // a click, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The playback surface; it must be the live SDK's video view class or the cast fails.
    target.mView = Utils.findRequiredViewAsType(source, R.id.mView, "field 'mView'", TXCloudVideoView.class);
    target.anchor_head_photo = Utils.findRequiredViewAsType(source, R.id.anchor_head_photo, "field 'anchor_head_photo'", ImageView.class);
    target.anchor_head_name = Utils.findRequiredViewAsType(source, R.id.anchor_head_name, "field 'anchor_head_name'", TextView.class);
    target.anchor_spectator_number = Utils.findRequiredViewAsType(source, R.id.anchor_spectator_number, "field 'anchor_spectator_number'", TextView.class);
    // Both a field (to show follow state) and a click target, found once so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.anchor_attention_layout, "field 'anchor_attention_layout' and method 'onViewClicked'");
    target.anchor_attention_layout = Utils.castView(view, R.id.anchor_attention_layout, "field 'anchor_attention_layout'", View.class);
    anchor_attention_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.anchor_attention_layout_icon = Utils.findRequiredViewAsType(source, R.id.anchor_attention_layout_icon, "field 'anchor_attention_layout_icon'", ImageView.class);
    target.anchor_attention_layout_tv = Utils.findRequiredViewAsType(source, R.id.anchor_attention_layout_tv, "field 'anchor_attention_layout_tv'", TextView.class);
    target.im_os_notice = Utils.findRequiredViewAsType(source, R.id.im_os_notice, "field 'im_os_notice'", JoinRommCustomView.class);
    target.im_msg_recyclerView = Utils.findRequiredViewAsType(source, R.id.im_msg_recyclerView, "field 'im_msg_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_msg_open_more, "field 'im_msg_open_more' and method 'onViewClicked'");
    target.im_msg_open_more = Utils.castView(view, R.id.im_msg_open_more, "field 'im_msg_open_more'", TextView.class);
    im_msg_open_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commodityRecyclerView = Utils.findRequiredViewAsType(source, R.id.commodityRecyclerView, "field 'commodityRecyclerView'", RecyclerView.class);
    // The id live_room_explain_goods_layout fills commodityExplainLayout, and here the panel is
    // clickable; on the anchor screen that field comes from the id commodityExplainLayout and
    // takes no click.
    view = Utils.findRequiredView(source, R.id.live_room_explain_goods_layout, "field 'commodityExplainLayout' and method 'onViewClicked'");
    target.commodityExplainLayout = Utils.castView(view, R.id.live_room_explain_goods_layout, "field 'commodityExplainLayout'", View.class);
    live_room_explain_goods_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.room_goods_title_num = Utils.findRequiredViewAsType(source, R.id.room_goods_title_num, "field 'room_goods_title_num'", TextView.class);
    target.live_room_commodity_num = Utils.findRequiredViewAsType(source, R.id.live_room_commodity_num, "field 'live_room_commodity_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_room_open_commodity, "field 'live_room_open_commodity' and method 'onViewClicked'");
    target.live_room_open_commodity = Utils.castView(view, R.id.live_room_open_commodity, "field 'live_room_open_commodity'", ImageView.class);
    live_room_open_commodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.live_room_explain_goods_pic = Utils.findRequiredViewAsType(source, R.id.live_room_explain_goods_pic, "field 'live_room_explain_goods_pic'", ImageView.class);
    target.live_room_explain_goods_price = Utils.findRequiredViewAsType(source, R.id.live_room_explain_goods_price, "field 'live_room_explain_goods_price'", TextView.class);
    // From here on the views are bound only for their clicks; only the kept fields can clear them.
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
    view = Utils.findRequiredView(source, R.id.btn_message_input, "method 'onViewClicked'");
    btn_message_inputView = view;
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
    view = Utils.findRequiredView(source, R.id.live_commodity_explain_close, "method 'onViewClicked'");
    live_commodity_explain_closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
    toolbar_open_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_look_more_live, "method 'onViewClicked'");
    goto_look_more_liveView = view;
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
    SeeLiveActivity target = this.target;
    // Clearing this.target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are null after this, so code that runs later and uses them fails.
    target.live_room_loading = null;
    target.layout_live_room_live_quit = null;
    target.live_more_bt = null;
    target.mView = null;
    target.anchor_head_photo = null;
    target.anchor_head_name = null;
    target.anchor_spectator_number = null;
    target.anchor_attention_layout = null;
    target.anchor_attention_layout_icon = null;
    target.anchor_attention_layout_tv = null;
    target.im_os_notice = null;
    target.im_msg_recyclerView = null;
    target.im_msg_open_more = null;
    target.commodityRecyclerView = null;
    target.commodityExplainLayout = null;
    target.commodityLayout = null;
    target.room_goods_title_num = null;
    target.live_room_commodity_num = null;
    target.live_room_open_commodity = null;
    target.live_room_explain_goods_pic = null;
    target.live_room_explain_goods_price = null;

    // Each listener captures the activity; it is removed so a view outliving the screen stops
    // keeping the activity reachable.
    live_more_btView.setOnClickListener(null);
    live_more_btView = null;
    anchor_attention_layoutView.setOnClickListener(null);
    anchor_attention_layoutView = null;
    im_msg_open_moreView.setOnClickListener(null);
    im_msg_open_moreView = null;
    live_room_explain_goods_layoutView.setOnClickListener(null);
    live_room_explain_goods_layoutView = null;
    live_room_commodity_layoutView.setOnClickListener(null);
    live_room_commodity_layoutView = null;
    live_room_open_commodityView.setOnClickListener(null);
    live_room_open_commodityView = null;
    live_room_shareView.setOnClickListener(null);
    live_room_shareView = null;
    live_room_closeView.setOnClickListener(null);
    live_room_closeView = null;
    btn_message_inputView.setOnClickListener(null);
    btn_message_inputView = null;
    goto_anchor_pageView.setOnClickListener(null);
    goto_anchor_pageView = null;
    live_commodity_explain_closeView.setOnClickListener(null);
    live_commodity_explain_closeView = null;
    toolbar_open_backView.setOnClickListener(null);
    toolbar_open_backView = null;
    goto_look_more_liveView.setOnClickListener(null);
    goto_look_more_liveView = null;
  }
}
