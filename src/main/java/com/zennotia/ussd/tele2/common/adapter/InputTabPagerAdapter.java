/*
 * Supplies the pages of an input screen's tab strip: page 0 is an InputFragment set up with which
 * fields to show and the command id, page 1 is a ContactFragment. The page count and titles come
 * from the caller, so tabTitles needs at least pageCount entries, and any position past 1 gets
 * null from getItem.
 */
package com.zennotia.ussd.tele2.common.adapter;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zennotia.ussd.tele2.view.input.fragments.ContactFragment;
import com.zennotia.ussd.tele2.view.input.fragments.InputFragment;

public class InputTabPagerAdapter extends FragmentStatePagerAdapter {

    private String tabTitles[];
    private int pageCount;
    private long commandId;
    private boolean isPhone;
    private boolean isSum;
    private boolean isCode;

    public InputTabPagerAdapter(FragmentManager fm, String tabTitles[],
                                boolean isPhone,
                                boolean isSum,
                                boolean isCode,
                                int pageCount,
                                long commandId) {
        super(fm);

        this.tabTitles = tabTitles;
        this.pageCount = pageCount;
        this.isPhone = isPhone;
        this.isSum = isSum;
        this.isCode = isCode;
        this.commandId = commandId;
    }

    @Override
    public Fragment getItem(int pos) {
        Fragment fragment = null;
        switch (pos) {
            case 0:
                // A new fragment is built on each call; the three flags choose which input fields
                // it shows, and the command id is passed into build.
                fragment = new InputFragment.Builder()
                        .setPhoneField(isPhone)
                        .setSumField(isSum)
                        .setCodeField(isCode)
                        .build(commandId);
                break;
            case 1:
                fragment = new ContactFragment();
                break;
            default:
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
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
