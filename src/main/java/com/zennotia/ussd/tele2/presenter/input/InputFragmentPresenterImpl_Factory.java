/*
 * Lets Dagger build InputFragmentPresenterImpl. Each get creates a presenter with the no-argument
 * constructor and then runs field injection on it through the members injector, so injected fields
 * are set only after construction has finished.
 */
package com.zennotia.ussd.tele2.presenter.input;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class InputFragmentPresenterImpl_Factory implements Factory<InputFragmentPresenterImpl> {
  private final MembersInjector<InputFragmentPresenterImpl> membersInjector;

  public InputFragmentPresenterImpl_Factory(MembersInjector<InputFragmentPresenterImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public InputFragmentPresenterImpl get() {
    InputFragmentPresenterImpl instance = new InputFragmentPresenterImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InputFragmentPresenterImpl> create(MembersInjector<InputFragmentPresenterImpl> membersInjector) {
    return new InputFragmentPresenterImpl_Factory(membersInjector);
  }
}
