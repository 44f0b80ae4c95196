package com.norviro.app.ui.homePage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

/**
 * Binds the activity's view fields and click handlers by id and clears them on unbind.
 */
public class addsCommodityShareActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that to refuse a second call.
   */
  private addsCommodityShareActivity target;

  /**
   * Views given a click listener are kept here so unbind can detach it; some of them have no field
   * on the target.
   */
  private View pop_share_saveView;

  private View pop_all_selectView;

  private View tv_share_copywriting_copyView;

  private View pop_share_weixinView;

  private View pop_share_weixin_circleView;

  private View pop_share_QQView;

  private View pop_share_QQZoneView;

  private View pop_share_copy_textView;

  @UiThread
  public addsCommodityShareActivity_ViewBinding(addsCommodityShareActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must already be set or a
    // required view won't be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsCommodityShareActivity_ViewBinding(final addsCommodityShareActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from source or the view has another type;
    // the quoted text only names the binding in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_share_pic_recyclerView, "field 'pic_recyclerView'", RecyclerView.class);
    target.tv_pic_select_num = Utils.findRequiredViewAsType(source, R.id.tv_pic_select_num, "field 'tv_pic_select_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_share_save, "field 'pop_share_save' and method 'onViewClicked'");
    target.pop_share_save = Utils.castView(view, R.id.pop_share_save, "field 'pop_share_save'", RoundGradientTextView2.class);
    pop_share_saveView = view;
    // Debounced: after one click, further clicks are dropped until the main thread's next post, so
    // a double tap reaches onViewClicked once. Every handler calls that same method, which must
    // tell buttons apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_all_select, "field 'popAllSelect' and method 'onViewClicked'");
    target.popAllSelect = Utils.castView(view, R.id.pop_all_select, "field 'popAllSelect'", RoundGradientTextView2.class);
    pop_all_selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_share_copywriting = Utils.findRequiredViewAsType(source, R.id.tv_share_copywriting, "field 'tv_share_copywriting'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_share_copywriting_copy, "field 'tvShareCopywritingCopy' and method 'onViewClicked'");
    target.tvShareCopywritingCopy = Utils.castView(view, R.id.tv_share_copywriting_copy, "field 'tvShareCopywritingCopy'", RoundGradientTextView2.class);
    tv_share_copywriting_copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewBtn = Utils.findRequiredViewAsType(source, R.id.recycler_view_btn, "field 'recyclerViewBtn'", RecyclerView.class);
    target.tvGetCommission = Utils.findRequiredViewAsType(source, R.id.tv_get_commission, "field 'tvGetCommission'", TextView.class);
    target.share_mini_program = Utils.findRequiredViewAsType(source, R.id.share_mini_program, "field 'share_mini_program'", View.class);
    target.share_goods_award_hint_1 = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint_1, "field 'share_goods_award_hint_1'", TextView.class);
    target.share_goods_award_hint_2 = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint_2, "field 'share_goods_award_hint_2'", TextView.class);
    // From here on, views are bound for the click only; the target gets no field for them.
    view = Utils.findRequiredView(source, R.id.pop_share_weixin, "method 'onViewClicked'");
    pop_share_weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_weixin_circle, "method 'onViewClicked'");
    pop_share_weixin_circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_QQ, "method 'onViewClicked'");
    pop_share_QQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_QQZone, "method 'onViewClicked'");
    pop_share_QQZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_share_copy_text, "method 'onViewClicked'");
    pop_share_copy_textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call super so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    addsCommodityShareActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pic_recyclerView = null;
    target.tv_pic_select_num = null;
    target.pop_share_save = null;
    target.popAllSelect = null;
    target.tv_share_copywriting = null;
    target.tvShareCopywritingCopy = null;
    target.recyclerViewBtn = null;
    target.tvGetCommission = null;
    target.share_mini_program = null;
    target.share_goods_award_hint_1 = null;
    target.share_goods_award_hint_2 = null;

    // The anonymous listeners capture target, so they are removed; a view kept alive elsewhere
    // would otherwise also keep the activity.
    pop_share_saveView.setOnClickListener(null);
    pop_share_saveView = null;
    pop_all_selectView.setOnClickListener(null);
    pop_all_selectView = null;
    tv_share_copywriting_copyView.setOnClickListener(null);
    tv_share_copywriting_copyView = null;
    pop_share_weixinView.setOnClickListener(null);
    pop_share_weixinView = null;
    pop_share_weixin_circleView.setOnClickListener(null);
    pop_share_weixin_circleView = null;
    pop_share_QQView.setOnClickListener(null);
    pop_share_QQView = null;
    pop_share_QQZoneView.setOnClickListener(null);
    pop_share_QQZoneView = null;
    pop_share_copy_textView.setOnClickListener(null);
    pop_share_copy_textView = null;
  }
}
