/*
 * Lets Dagger build MainActivityPresenterImpl in two steps. Each get constructs the presenter with
 * a view from the provider and then runs field injection, which sets the preferences field.
 * Because injection follows construction, preferences is not available inside the constructor.
 */
package com.zennotia.ussd.tele2.presenter.main;

import com.zennotia.ussd.tele2.view.main.IMainActivityView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenterImpl_Factory implements Factory<MainActivityPresenterImpl> {
  private final MembersInjector<MainActivityPresenterImpl> membersInjector;
  private final Provider<IMainActivityView> viewProvider;

  public MainActivityPresenterImpl_Factory(MembersInjector<MainActivityPresenterImpl> membersInjector,
      Provider<IMainActivityView> viewProvider) {
    // These asserts take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainActivityPresenterImpl get() {
    MainActivityPresenterImpl instance = new MainActivityPresenterImpl(viewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainActivityPresenterImpl> create(MembersInjector<MainActivityPresenterImpl> membersInjector, Provider<IMainActivityView> viewProvider) {
    return new MainActivityPresenterImpl_Factory(membersInjector, viewProvider);
  }
}
