/*
 * Connects the classify fragment's back image and directory view to their layout ids, and unbind
 * clears both fields and throws if the bindings were already cleared.
 */
package com.norviro.app.ui.customShop.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.directoryListView.DirectoryListView;
import com.norviro.app.R;

public class addsCustomShopClassifyFragment_ViewBinding implements Unbinder {
  private addsCustomShopClassifyFragment target;

  @UiThread
  public addsCustomShopClassifyFragment_ViewBinding(addsCustomShopClassifyFragment target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.home_classify_view = Utils.findRequiredViewAsType(source, R.id.home_classify_view, "field 'home_classify_view'", DirectoryListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsCustomShopClassifyFragment target = this.target;
    // A second unbind fails fast, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.home_classify_view = null;
  }
}
