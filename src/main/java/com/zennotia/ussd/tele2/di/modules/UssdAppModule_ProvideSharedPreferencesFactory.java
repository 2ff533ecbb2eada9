/*
 * Adapts UssdAppModule's provideSharedPreferences into a Factory. get() has the module look up the
 * app's default SharedPreferences and throws NullPointerException if null comes back.
 */
package com.zennotia.ussd.tele2.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;

/**
 * Unscoped: each get() asks the module again.
 */
public final class UssdAppModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final UssdAppModule module;

  public UssdAppModule_ProvideSharedPreferencesFactory(UssdAppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // MainActivityPresenterImpl_MembersInjector pulls its preferences through a
    // Provider<SharedPreferences> of this type on each injectMembers call.
    SharedPreferences provided = module.provideSharedPreferences();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(UssdAppModule module) {
    return new UssdAppModule_ProvideSharedPreferencesFactory(module);
  }
}
