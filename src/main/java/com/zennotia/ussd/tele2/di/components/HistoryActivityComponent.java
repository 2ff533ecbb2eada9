/*
 * Dagger component for the history screen in the activity scope, using HistoryActivityModule and
 * depending on UssdAppComponent for the dependencies that parent exposes.
 */
package com.zennotia.ussd.tele2.di.components;

import com.zennotia.ussd.tele2.di.ActivityScope;
import com.zennotia.ussd.tele2.di.modules.HistoryActivityModule;
import com.zennotia.ussd.tele2.view.history.HistoryActivity;
import com.zennotia.ussd.tele2.view.history.HistoryFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = UssdAppComponent.class,
        modules = {HistoryActivityModule.class})
public interface HistoryActivityComponent {
    // The activity and its fragment are injected from the same graph.
    void inject(HistoryActivity activity);
    void inject(HistoryFragment fragment);
}
