/*
 * Binds the form views of addsEditAddressActivity into its fields and routes clicks on the area
 * row and the save button to onViewClicked. It keeps both clicked views so that unbind can detach
 * their listeners.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.widget.addsItemButtonLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 描述：编辑新建地址
 */
public class addsEditAddressActivity_ViewBinding implements Unbinder {
    private addsEditAddressActivity target;
    /**
     * These views are held only for unbind; save_address has no activity field, so saveAddressView
     * is the only handle to that button.
     */
    private View areaView;
    private View saveAddressView;

    @UiThread
    public addsEditAddressActivity_ViewBinding(addsEditAddressActivity target) {
        // Delegates with the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsEditAddressActivity_ViewBinding(final addsEditAddressActivity target, View source) {
        this.target = target;
        
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.et_address_name = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'et_address_name'", addsItemButtonLayout.class);
        target.et_address_phone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'et_address_phone'", addsItemButtonLayout.class);
        // et_address_area is both a field and a click target, so one lookup feeds both the cast
        // and the listener.
        view = Utils.findRequiredView(source, R.id.et_address_area, "field 'et_address_area' and method 'onViewClicked'");
        target.et_address_area = Utils.castView(view, R.id.et_address_area, "field 'et_address_area'", addsItemButtonLayout.class);
        areaView = view;
        // The debouncing listener keeps quick repeated taps from reaching onViewClicked, which
        // limits duplicate calls to saveAddress or the area picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_address_info = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'et_address_info'", EditText.class);
        target.set_address_default = Utils.findRequiredViewAsType(source, R.id.set_address_default, "field 'set_address_default'", Switch.class);
        // The field name flowLayout differs from the layout id flowLayout_address_tag; the lookup
        // uses the id.
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_address_tag, "field 'flowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.save_address, "method 'onViewClicked'");
        saveAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsEditAddressActivity target = this.target;
        // A second unbind throws here instead of touching views that are already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.titleBar = null;
        target.et_address_name = null;
        target.et_address_phone = null;
        target.et_address_area = null;
        target.et_address_info = null;
        target.set_address_default = null;
        target.flowLayout = null;
        
        // Listeners are removed before the fields are nulled, because these fields are this
        // class's only references to the clicked views.
        areaView.setOnClickListener(null);
        areaView = null;
        saveAddressView.setOnClickListener(null);
        saveAddressView = null;
    }
}
