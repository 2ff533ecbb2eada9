/*
 * Injects SharedPreferences into a MainActivityPresenterImpl by writing its preferences field from
 * the provider. injectMembers rejects a null target with a NullPointerException and asks the
 * provider again on every call.
 */
package com.zennotia.ussd.tele2.presenter.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter's preferences; MainActivityPresenterImpl_Factory runs it after construction.
 */
public final class MainActivityPresenterImpl_MembersInjector
    implements MembersInjector<MainActivityPresenterImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public MainActivityPresenterImpl_MembersInjector(
      Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(MainActivityPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must be visible from this package; it stays null until
    // this line runs.
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<MainActivityPresenterImpl> create(
      Provider<SharedPreferences> preferencesProvider) {
    return new MainActivityPresenterImpl_MembersInjector(preferencesProvider);
  }
}
