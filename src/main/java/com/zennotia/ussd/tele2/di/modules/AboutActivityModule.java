/*
 * Dagger module for the about screen: it returns the activity passed to its constructor as the
 * view interface, then builds the presenter around that view.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.about.AboutActivityPresenterImpl;
import com.zennotia.ussd.tele2.view.about.AboutActivity;
import com.zennotia.ussd.tele2.view.about.IAboutActivityView;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutActivityModule {

    private AboutActivity activity;

    public AboutActivityModule(AboutActivity aboutActivity) {
        activity = aboutActivity;
    }

    @Provides
    public IAboutActivityView provideAboutActivityView() {
        return activity;
    }

    @Provides
    public AboutActivityPresenterImpl provideAboutActivityPresenterImpl(IAboutActivityView activityView) {
        return new AboutActivityPresenterImpl(activityView);
    }

}
