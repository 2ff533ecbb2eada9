/*
 * Dagger factory for the main-tab presenter. Each get call builds a new presenter with the
 * no-argument constructor, then runs the supplied members injector on it before returning it.
 */
package com.zennotia.ussd.tele2.presenter.main.tabs.main;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MainTabFragmentPresenterImpl_Factory implements Factory<MainTabFragmentPresenterImpl> {
  private final MembersInjector<MainTabFragmentPresenterImpl> membersInjector;

  public MainTabFragmentPresenterImpl_Factory(MembersInjector<MainTabFragmentPresenterImpl> membersInjector) {  
    // This null check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MainTabFragmentPresenterImpl get() {  
    MainTabFragmentPresenterImpl instance = new MainTabFragmentPresenterImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainTabFragmentPresenterImpl> create(MembersInjector<MainTabFragmentPresenterImpl> membersInjector) {  
    return new MainTabFragmentPresenterImpl_Factory(membersInjector);
  }
}
