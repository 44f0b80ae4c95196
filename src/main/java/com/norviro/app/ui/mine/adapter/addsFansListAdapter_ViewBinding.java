/*
 * Fills the five contact-section view fields of a fans list adapter from a given source view, and
 * nulls them again on unbind. Binding and unbinding pair one-to-one: after unbind the target is
 * gone, so a second call throws.
 */
package com.norviro.app.ui.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;

public class addsFansListAdapter_ViewBinding implements Unbinder {
   private addsFansListAdapter target;

   /**
    * Each lookup searches below source and fails if an id is missing or its view has another type.
    * The source must therefore contain the whole contact section.
    */
   @UiThread
   public addsFansListAdapter_ViewBinding(addsFansListAdapter target, View source) {
      this.target = target;
      target.ll_wx_user_info = Utils.findRequiredViewAsType(source, R.id.ll_wx_user_info, "field 'll_wx_user_info'", LinearLayout.class);
      target.tv_wx_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_phone, "field 'tv_wx_user_phone'", TextView.class);
      target.tv_wx_user_wx = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_wx, "field 'tv_wx_user_wx'", TextView.class);
      target.tv_wx_user_phone_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_phone_default, "field 'tv_wx_user_phone_default'", TextView.class);
      target.tv_wx_user_wx_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_wx_default, "field 'tv_wx_user_wx_default'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      addsFansListAdapter target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing target before the fields is what makes a repeated unbind throw.
         this.target = null;
         target.ll_wx_user_info = null;
         target.tv_wx_user_phone = null;
         target.tv_wx_user_wx = null;
         target.tv_wx_user_phone_default = null;
         target.tv_wx_user_wx_default = null;
      }
   }
}
