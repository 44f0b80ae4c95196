/*
 * Butter Knife binding for the guide screen: it finds the view pager and the skip view in the
 * window's decor view and assigns them to the activity's fields. unbind nulls both fields and
 * throws if it is called again.
 */
package com.norviro.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;

public class addsGuidanceActivity_ViewBinding implements Unbinder
{
  private addsGuidanceActivity target;

  @UiThread
  public addsGuidanceActivity_ViewBinding(addsGuidanceActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public addsGuidanceActivity_ViewBinding(addsGuidanceActivity activity, View view)
  {
    this.target = activity;
    activity.vpIntroduce = Utils.findRequiredViewAsType(view, R.id.vp_guidance, "field 'vpIntroduce'", ViewPager.class);


    // Uses findRequiredView with no type cast, because the field is a plain View.
    activity.tv_skip = Utils.findRequiredView(view, R.id.tv_skip, "field 'tv_skip'");

  }

  @Override
  @CallSuper
  public void unbind()
  {
    addsGuidanceActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.vpIntroduce = null;
    target.tv_skip = null;

  }
}
