/*
 * Dagger module for the history screen: it returns the activity given to its constructor as the
 * view interface and builds the activity presenter around it. The fragment presenter is built
 * separately with no arguments.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.history.HistoryActivityPresenterImpl;
import com.zennotia.ussd.tele2.presenter.history.HistoryFragmentPresenterImpl;
import com.zennotia.ussd.tele2.view.history.HistoryActivity;
import com.zennotia.ussd.tele2.view.history.IHistoryActivityView;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryActivityModule {

    private HistoryActivity activity;

    public HistoryActivityModule(HistoryActivity activity) {
        this.activity = activity;
    }

    @Provides
    public IHistoryActivityView provideHistoryActivityView() {
        return activity;
    }

    /**
     * Dagger passes in the view from the binding above, so the presenter wraps this module's
     * activity.
     */
    @Provides
    public HistoryActivityPresenterImpl provideHistoryActivityPresenterImpl(IHistoryActivityView view) {
        return new HistoryActivityPresenterImpl(view);
    }

    /**
     * Takes no view; the method has no scope, so each injection point receives its own instance.
     */
    @Provides
    public HistoryFragmentPresenterImpl provideHistoryFragmentPresenterImpl() {
        return new HistoryFragmentPresenterImpl();
    }

}
