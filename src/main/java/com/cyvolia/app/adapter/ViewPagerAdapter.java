/*
 * Wraps a caller-owned fragment list and title array. A position indexes both, and the page count
 * comes from the list alone.
 */
package com.cyvolia.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Serves the given fragments by position, each with the title at the same position.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragmentList;
    private String[] mTitle;

    /**
     * Both are kept by reference, not copied. There must be at least as many titles as fragments,
     * or getPageTitle throws for the extra positions.
     */
    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList, String[] mTitle) {
        super(fm);
        this.fragmentList = fragmentList;
        this.mTitle = mTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle[position];
    }
}
