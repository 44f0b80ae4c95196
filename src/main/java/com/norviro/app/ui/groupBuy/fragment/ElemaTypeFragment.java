/*
 * Builds a tabbed pager from a list of type entries. Each entry becomes one ElemaTypeListFragment
 * keyed by its material_id, and its name becomes that tab's title. The list arrives through the
 * two-argument constructor. initData turns it into child fragments, a pager adapter and tab
 * bindings, so tabLayout and viewPager must already be bound when it runs.
 */
package com.norviro.app.ui.groupBuy.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.ElemaTypeEntity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ElemaTypeFragment extends addsBasePageFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private String material_id;

    private List<ElemaTypeEntity.TypeListBean.TypeBean> list;


    /**
     * With this constructor list stays null, so initData returns early and no tabs are built.
     */
    public ElemaTypeFragment() {
    }

    public ElemaTypeFragment(String material_id, List<ElemaTypeEntity.TypeListBean.TypeBean> list) {
        this.material_id = material_id;
        this.list = list;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_elema_list;
    }

    @Override
    protected void initData() {
        if (list == null) return;
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The titles array is sized to the list so strings[i] pairs with fragments.get(i); with
        // three entries, tab 0 shows the first name and pages to the fragment for the first
        // entry's material_id.
        String[] strings = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ElemaTypeEntity.TypeListBean.TypeBean typeBean = list.get(i);
            ElemaTypeListFragment instance = ElemaTypeListFragment.newInstance(typeBean.getMaterial_id());
            fragments.add(instance);
            strings[i] = typeBean.getName();
        }

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        addsBaseFragmentPagerAdapter adapter = new addsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, strings);
        viewPager.setAdapter(adapter);
        // The adapter is set before setViewPager, so the tab layout finds the pages already
        // present; both get the same titles array.
        tabLayout.setViewPager(viewPager, strings);
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void lazyInitData() {
    }


}
