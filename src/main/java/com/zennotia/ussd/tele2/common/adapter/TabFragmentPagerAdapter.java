/*
 * Supplies two tab pages for one category: page 0 is a MainTabFragment and page 1 a
 * CustomTabFragment, both created for the same categoryId. The count is fixed at two, so tabTitles
 * needs at least two entries or getPageTitle throws.
 */
package com.zennotia.ussd.tele2.common.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zennotia.ussd.tele2.view.main.tabs.custom.CustomTabFragment;
import com.zennotia.ussd.tele2.view.main.tabs.main.MainTabFragment;

public class TabFragmentPagerAdapter extends FragmentStatePagerAdapter {

    final int PAGE_COUNT = 2;

    private String tabTitles[];
    private int categoryId;

    public TabFragmentPagerAdapter(FragmentManager fm, int categoryId, String tabTitles[]) {
        super(fm);
        this.categoryId = categoryId;
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int pos) {
        // Positions other than 0 and 1 return null; the fixed count of two keeps the pager from
        // asking for them.
        Fragment fragment = null;
        switch (pos) {
            case 0:
                fragment = MainTabFragment.newInstance(categoryId);
                break;
            case 1:
                fragment = CustomTabFragment.newInstance(categoryId);
                break;
            default:
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    /**
     * Returning null leaves no page state in the pager's saved instance state.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

}
