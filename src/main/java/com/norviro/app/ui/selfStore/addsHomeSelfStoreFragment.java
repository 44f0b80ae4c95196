/*
 * Shows a page whose only behaviour is a click handler: a tap on the two_test view opens a page
 * through addsPageManager.openDzHomeType, using the context held by the base fragment. The click
 * is connected by the matching ButterKnife binding class, and initView runs the numbered step
 * methods in a fixed order.
 */
package com.norviro.app.ui.selfStore;

import android.view.View;

import butterknife.OnClick;

import com.commonlib.base.addsBasePageFragment;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

public class addsHomeSelfStoreFragment extends addsBasePageFragment {


    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_self_store;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

        initSteps();

    }

    @Override
    protected void lazyInitData() {

    }

    @OnClick(R.id.two_test)
    public void onViewClicked(View view) {

        int id = view.getId();

        // The binding sends only this view's clicks here, but the id check makes any other view
        // return without opening a page.
        if (id != R.id.two_test) {
            return;
        }

        addsPageManager.openDzHomeType(mContext);

    }

    private void initSteps() {

        initStep0();

        initStep1();

        initStep2();

        initStep3();

        initStep4();

        initStep5();

    }

    private void initStep0() {

    }

    private void initStep1() {

    }

    private void initStep2() {

    }

    private void initStep3() {

    }

    private void initStep4() {

    }

    private void initStep5() {

    }

}
