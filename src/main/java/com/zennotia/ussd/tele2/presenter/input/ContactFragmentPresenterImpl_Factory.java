/*
 * Supplies Dagger with ContactFragmentPresenterImpl objects through one enum constant; create
 * returns that constant, and each get builds a new presenter that needs no dependencies.
 */
package com.zennotia.ussd.tele2.presenter.input;

import dagger.internal.Factory;

public enum ContactFragmentPresenterImpl_Factory implements Factory<ContactFragmentPresenterImpl> {
  INSTANCE;

  @Override
  public ContactFragmentPresenterImpl get() {
    return new ContactFragmentPresenterImpl();
  }

  public static Factory<ContactFragmentPresenterImpl> create() {
    return INSTANCE;
  }
}
