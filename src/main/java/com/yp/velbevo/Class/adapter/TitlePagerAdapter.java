/*
 * Fragment state pager adapter that passes its fragment manager and behavior flag to the base
 * class and reports a page count of zero.
 */
package com.yp.velbevo.Class.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TitlePagerAdapter extends FragmentStatePagerAdapter {

    public TitlePagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return null;
    }
}
