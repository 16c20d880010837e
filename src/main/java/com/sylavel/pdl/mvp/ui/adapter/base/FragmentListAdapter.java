/*
 * Feeds a pager from a replaceable list of fragments: setFragments stores the list and asks the
 * pager to refresh, getCount reports its size and getItem returns the fragment at a position.
 */
package com.sylavel.pdl.mvp.ui.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list reads as zero pages, so the pager stays empty until setFragments is called.
        return fragments == null ? 0 : fragments.size();
    }
}
