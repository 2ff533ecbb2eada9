/*
 * Application-wide singleton component built from UssdAppModule, exposing a Bus and
 * SharedPreferences to dependent activity components.
 */
package com.zennotia.ussd.tele2.di.components;

import android.content.SharedPreferences;

import com.zennotia.ussd.tele2.app.UssdApp;
import com.zennotia.ussd.tele2.di.modules.UssdAppModule;
import com.squareup.otto.Bus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {UssdAppModule.class})
public interface UssdAppComponent {
    void inject(UssdApp app);
    // Dependent components can reach these accessors only through this interface.
    Bus bus();
    SharedPreferences preferences();
}
