package com.zennotia.ussd.tele2.presenter.history;

/**
 * Presenter interface for History activity
 */
public interface IHistoryActivityPresenter {

    /**
     * Clears stored history, then lets the view update.
     */
    void onActionDeleteHistory();

    void onActionBackButton();
}
