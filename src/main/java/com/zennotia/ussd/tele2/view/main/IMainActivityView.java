package com.zennotia.ussd.tele2.view.main;

/**
 * What MainActivityPresenterImpl drives: the drawer, its entries and the operator's call.
 */
public interface IMainActivityView {

    void openNavigationDrawer();

    void selectDrawerItem(int menuItemId);

    void call(String number);
}
