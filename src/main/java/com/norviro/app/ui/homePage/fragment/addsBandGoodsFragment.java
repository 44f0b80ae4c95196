package com.norviro.app.ui.homePage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsBandGoodsEntity;
import com.norviro.app.manager.addsRequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌商品: one tab per brand category (after a first "精选" tab of all brands), each an
 * addsBandGoodsSubFragment. The categories come with the first page of superLargeBrand.
 * A source of 0 is the home tab, which has no back button.
 */
public class addsBandGoodsFragment extends addsBasePageFragment {

    private static final String ARG_PARAM_SOURCE = "SOURCE";

    private int mSource;
    private SlidingTabLayout tabLayout;
    private ShipViewPager viewPager;

    public static addsBandGoodsFragment newInstance(int source) {
        addsBandGoodsFragment fragment = new addsBandGoodsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSource = getArguments().getInt(ARG_PARAM_SOURCE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_band_goods;
    }

    @Override
    protected void initView(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        View back = view.findViewById(R.id.iv_back);
        // INVISIBLE rather than GONE, so the button still takes its space in the layout.
        if (mSource == 0) {
            back.setVisibility(View.INVISIBLE);
        } else {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity() is null once the fragment is detached; the tap then does
                    // nothing.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Page 1 with an empty second argument; only the category list of the answer is used here.
        addsRequestManager.superLargeBrand(1, "", new SimpleHttpCallback<addsBandGoodsEntity>(mContext) {
            @Override
            public void success(addsBandGoodsEntity entity) {
                super.success(entity);
                showTabs(entity.getCate_list());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // On error the page still gets its "精选" tab, with an empty category list behind
                // it.
                showTabs(null);
            }
        });
    }

    private void showTabs(List<addsBandGoodsEntity.CateListBean> cateList) {
        // The answer can come after the fragment is detached, and getChildFragmentManager() throws
        // then.
        if (!isAdded()) {
            return;
        }
        // One copy is shared by every sub-fragment. It is empty when the request failed or had no
        // categories.
        ArrayList<addsBandGoodsEntity.CateListBean> tabList = cateList == null
                ? new ArrayList<addsBandGoodsEntity.CateListBean>() : new ArrayList<>(cateList);
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The first tab takes the empty category id.
        fragments.add(addsBandGoodsSubFragment.newInstance(tabList, ""));
        titles.add("精选");
        for (addsBandGoodsEntity.CateListBean bean : tabList) {
            // A null id or name becomes an empty string.
            fragments.add(addsBandGoodsSubFragment.newInstance(tabList, StringUtils.nullToEmpty(bean.getId())));
            titles.add(StringUtils.nullToEmpty(bean.getName()));
        }
        // Title i names fragment i, for both the adapter and the tab strip.
        String[] titleArray = titles.toArray(new String[0]);
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titleArray));
        tabLayout.setViewPager(viewPager, titleArray);
    }

    @Override
    protected void lazyInitData() {
    }
}
