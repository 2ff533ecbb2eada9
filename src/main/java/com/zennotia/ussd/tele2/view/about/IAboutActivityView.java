/*
 * Callbacks through which the about-screen presenter loads a page into the view and closes the
 * screen.
 */
package com.zennotia.ussd.tele2.view.about;

public interface IAboutActivityView {

    void loadURL(String url);

    void onActionBackButton();
}
