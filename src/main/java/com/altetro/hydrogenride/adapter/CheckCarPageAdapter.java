/*
 * Serves a fixed list of ready-made fragments to a ViewPager and names each page from a parallel
 * title array.
 */
package com.altetro.hydrogenride.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 分页适配器，标题取 titles 的同位项（context 不用）。只有当前页的 Fragment 会 resume，相邻页只建不显示。
 */
public class CheckCarPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public CheckCarPageAdapter(FragmentManager fm, Context context, List<Fragment> fragments, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the instance built by the caller; the adapter makes no fragments of its own.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have an entry for every fragment, or this index runs past its end.
        return titles[position];
    }
}
