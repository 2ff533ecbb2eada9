/*
 * Root graph that builds from an UssdAppModule and exposes a Bus and SharedPreferences for the
 * activity components to pull through their parent adapters. The Bus is held once per component
 * instance, while preferences go straight to the module on every request.
 */
package com.zennotia.ussd.tele2.di.components;

import android.content.SharedPreferences;

import com.zennotia.ussd.tele2.app.UssdApp;
import com.zennotia.ussd.tele2.di.modules.UssdAppModule;
import com.zennotia.ussd.tele2.di.modules.UssdAppModule_ProvideBusFactory;
import com.zennotia.ussd.tele2.di.modules.UssdAppModule_ProvideSharedPreferencesFactory;
import com.squareup.otto.Bus;

import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerUssdAppComponent implements UssdAppComponent {
  private Provider<Bus> provideBusProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private DaggerUssdAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ScopedProvider calls the module once on first get and returns that same Bus afterwards, so
    // every dependent component using this instance shares it.
    this.provideBusProvider =
        ScopedProvider.create(UssdAppModule_ProvideBusFactory.create(builder.ussdAppModule));

    // This provider is not scoped, so each preferences() call runs the module method again.
    this.provideSharedPreferencesProvider =
        UssdAppModule_ProvideSharedPreferencesFactory.create(builder.ussdAppModule);
  }

  @Override
  public void inject(UssdApp ussdApp) {
    // Nothing is injected into UssdApp, because the no-op injector leaves it untouched.
    MembersInjectors.<UssdApp>noOp().injectMembers(ussdApp);
  }

  @Override
  public Bus bus() {
    return provideBusProvider.get();
  }

  @Override
  public SharedPreferences preferences() {
    return provideSharedPreferencesProvider.get();
  }

  public static final class Builder {
    private UssdAppModule ussdAppModule;

    private Builder() {}

    public UssdAppComponent build() {
      if (ussdAppModule == null) {
        throw new IllegalStateException("ussdAppModule must be set");
      }
      return new DaggerUssdAppComponent(this);
    }

    public Builder ussdAppModule(UssdAppModule ussdAppModule) {
      if (ussdAppModule == null) {
        throw new NullPointerException("ussdAppModule");
      }
      this.ussdAppModule = ussdAppModule;
      return this;
    }
  }
}
