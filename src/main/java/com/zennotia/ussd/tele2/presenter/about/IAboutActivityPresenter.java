package com.zennotia.ussd.tele2.presenter.about;

/**
 * Presenter interface for activity
 */
public interface IAboutActivityPresenter {

    /**
     * Called when the activity is created; the implementation loads the page.
     */
    void onCreate();

    void onActionBackButton();
}
