/*
 * Dagger factory for the custom-tab presenter. Each get call builds a new presenter with the
 * no-argument constructor and runs the supplied members injector on it before returning it.
 */
package com.zennotia.ussd.tele2.presenter.main.tabs.custom;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CustomTabFragmentPresenterImpl_Factory implements Factory<CustomTabFragmentPresenterImpl> {
  private final MembersInjector<CustomTabFragmentPresenterImpl> membersInjector;

  public CustomTabFragmentPresenterImpl_Factory(MembersInjector<CustomTabFragmentPresenterImpl> membersInjector) {  
    // This null check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CustomTabFragmentPresenterImpl get() {  
    CustomTabFragmentPresenterImpl instance = new CustomTabFragmentPresenterImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomTabFragmentPresenterImpl> create(MembersInjector<CustomTabFragmentPresenterImpl> membersInjector) {  
    return new CustomTabFragmentPresenterImpl_Factory(membersInjector);
  }
}
