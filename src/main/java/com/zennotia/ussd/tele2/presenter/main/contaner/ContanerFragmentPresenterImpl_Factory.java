/*
 * Dagger factory for the container presenter, held as a single enum constant; each get call builds
 * a new presenter with the no-argument constructor, and no members are injected.
 */
package com.zennotia.ussd.tele2.presenter.main.contaner;

import dagger.internal.Factory;

public enum ContanerFragmentPresenterImpl_Factory implements Factory<ContanerFragmentPresenterImpl> {
  INSTANCE;

  @Override
  public ContanerFragmentPresenterImpl get() {
    return new ContanerFragmentPresenterImpl();
  }

  public static Factory<ContanerFragmentPresenterImpl> create() {
    return INSTANCE;
  }
}
