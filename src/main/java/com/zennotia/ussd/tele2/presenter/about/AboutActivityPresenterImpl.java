/*
 * Presenter for the about screen: on creation it asks the injected view to load a bundled HTML
 * page from the app assets, and it passes the back action unchanged to that same view.
 */
package com.zennotia.ussd.tele2.presenter.about;

import com.zennotia.ussd.tele2.view.about.IAboutActivityView;

import javax.inject.Inject;

/**
 * Presenter for activity
 */
public class AboutActivityPresenterImpl implements IAboutActivityPresenter {

    private static final String LOCAL_URL = "file:///android_asset/about/index.html";
    private IAboutActivityView view;

    @Inject
    public AboutActivityPresenterImpl(IAboutActivityView view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        //View load Local URL
        view.loadURL(LOCAL_URL);
    }

    @Override
    public void onActionBackButton() {
        view.onActionBackButton();
    }
}
