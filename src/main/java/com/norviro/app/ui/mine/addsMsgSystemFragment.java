/*
 * A list page fragment that inflates the shared base list layout and binds a RecyclerView and a
 * refresh layout to it with ButterKnife. Nothing else happens yet: initView runs a chain of six
 * step methods, which are all empty, and both data hooks are empty. The binding is created in
 * onCreateView, after the base class has inflated the view, and released in onDestroyView.
 */
package com.norviro.app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;

public class addsMsgSystemFragment extends addsBasePageFragment {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    Unbinder unbinder;

    @Override
    protected void initView(View rootView) {
        initSteps();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsinclude_base_list;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void lazyInitData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView, because it finds both views by id inside the
        // root view that call returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on onCreateView having set unbinder; unbinding nulls both view fields, and a
        // second unbind throws.
        unbinder.unbind();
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
