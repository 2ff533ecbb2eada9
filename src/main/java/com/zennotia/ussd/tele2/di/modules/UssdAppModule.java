/*
 * Holds the UssdApp it was built with and uses it as the Context for preference lookups.
 * provideBus constructs a Bus, and provideSharedPreferences asks PreferenceManager for the app's
 * default preferences.
 */
package com.zennotia.ussd.tele2.di.modules;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.squareup.otto.Bus;
import com.zennotia.ussd.tele2.app.UssdApp;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide bindings: the one event Bus and the default SharedPreferences.
 */
@Module
public class UssdAppModule {

    private UssdApp app;

    public UssdAppModule(UssdApp app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public Bus provideBus() {
        return new Bus();
    }

    @Provides
    public SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }
}
