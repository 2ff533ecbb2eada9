/*
 * Contract for the container fragment presenter: it refreshes the page adapter for a category id,
 * and it saves or restores the current page through a SharedPreferences instance that the caller
 * supplies.
 */
package com.zennotia.ussd.tele2.presenter.main.contaner;

import android.content.SharedPreferences;

import com.zennotia.ussd.tele2.common.base.BaseFragmentPresenter;
import com.zennotia.ussd.tele2.view.main.contaner.IContanerFragmentView;

public interface IContanerFragmentPresenter extends BaseFragmentPresenter<IContanerFragmentView> {
    void refreshPageAdapter(int categoryId);

    int getSavedPage(SharedPreferences sharedPreferences);

    void savePage(int page, SharedPreferences sharedPreferences);
}
