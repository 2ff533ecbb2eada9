/*
 * Declares the main activity presenter, which covers startup, saving and restoring the selected
 * drawer item, and placing a call.
 */
package com.zennotia.ussd.tele2.presenter.main;

public interface IMainActivityPresenter {
    void onCreate();

    int getSavedMenuItemId();

    void saveMenuItemId(int menuItemId);

    void onPostResume(int menuItemId);

    void onClickDrawerItem(int menuItemId);

    void onActionCall();
}
