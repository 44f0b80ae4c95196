package com.commonlib.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages a fixed list of fragments, each with its tab title. */
public class addsBaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public addsBaseFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        this(fm, fragments, toList(titles));
    }

    public addsBaseFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.titles = titles == null ? new ArrayList<String>() : titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** Each fragment is its own page, so a new list set on the same pager shows its own fragments. */
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : "";
    }

    private static List<String> toList(String[] titles) {
        List<String> list = new ArrayList<>();
        if (titles != null) {
            for (String t : titles) list.add(t);
        }
        return list;
    }
}
