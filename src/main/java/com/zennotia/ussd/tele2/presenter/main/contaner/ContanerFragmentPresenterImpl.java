/*
 * Presenter for the container fragment: it passes page-adapter refreshes for a category id to the
 * view stored by init, and it keeps the last selected page index in the caller's SharedPreferences
 * under one key. Call init first, because refreshPageAdapter uses the view, which is null until
 * then.
 */
package com.zennotia.ussd.tele2.presenter.main.contaner;

import android.content.SharedPreferences;

import com.zennotia.ussd.tele2.view.main.contaner.IContanerFragmentView;

import javax.inject.Inject;

public class ContanerFragmentPresenterImpl implements IContanerFragmentPresenter {

    private static final String PREF_SAVED_PAGE = "savedPage";

    private IContanerFragmentView view;

    @Inject
    public ContanerFragmentPresenterImpl() {
    }

    @Override
    public void init(IContanerFragmentView view) {
        this.view = view;
    }

    @Override
    public void refreshPageAdapter(int categoryId) {
        view.refreshPageAdapter(categoryId);
    }

    @Override
    public int getSavedPage(SharedPreferences sharedPreferences) {
        // Returns page 0 when no page has been saved yet.
        return sharedPreferences.getInt(PREF_SAVED_PAGE, 0);
    }

    @Override
    public void savePage(int page, SharedPreferences sharedPreferences) {
        SharedPreferences.Editor pref = sharedPreferences.edit();
        pref.putInt(PREF_SAVED_PAGE, page);
        pref.apply();
    }
}
