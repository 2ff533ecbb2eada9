/*
 * Presenter for the history screen. Deleting history first clears stored history through the
 * shared database helper and then notifies the view, so the view reacts after the data is gone.
 * The back action goes straight to the view.
 */
package com.zennotia.ussd.tele2.presenter.history;

import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.view.history.IHistoryActivityView;

import javax.inject.Inject;

/**
 * Presenter for History activity
 */
public class HistoryActivityPresenterImpl implements IHistoryActivityPresenter {

    private IHistoryActivityView view;

    @Inject
    public HistoryActivityPresenterImpl(IHistoryActivityView view) {
        this.view = view;
    }

    @Override
    public void onActionDeleteHistory() {
        DatabaseHelperFactory.getHelper().deleteHistory();
        view.onActionDeleteHistory();
    }

    @Override
    public void onActionBackButton() {
        view.onActionBackButton();
    }
}
