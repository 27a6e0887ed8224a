/*
 * Supplies ViewPager pages from a list of fragments given by the caller. Page i is list entry i.
 */
package com.example.pwx.demo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CommonPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;


    public CommonPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // Only the list reference is stored, so later changes to the caller's list change the
        // pages. The pager learns of such changes only through notifyDataSetChanged.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The ViewPager asks only for positions from 0 to getCount() - 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
