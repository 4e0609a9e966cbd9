/*
 * Serves a list owned by the caller as pages. Only the current page is resumed; the others stay at
 * most started.
 */
package com.nornelin.kuaipaizhengjianzhao.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one per fragment of the list, in list order.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The list is stored, not copied, so changes to it need notifyDataSetChanged.
     */
    private final List<Fragment> fragmentList;

    public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    /** FragmentPagerAdapter finds a page added before by this id: each sheet's new fragment gets its own. */
    @Override
    public long getItemId(int position) {
        // For example, putting another fragment at position 0 changes the id returned for that
        // position.
        return System.identityHashCode(fragmentList.get(position));
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
