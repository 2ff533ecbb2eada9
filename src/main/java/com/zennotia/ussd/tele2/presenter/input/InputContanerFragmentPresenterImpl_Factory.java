/*
 * Supplies Dagger with InputContanerFragmentPresenterImpl objects from one enum constant; create
 * always returns that constant, and each get makes a new presenter with no view bound.
 */
package com.zennotia.ussd.tele2.presenter.input;

import dagger.internal.Factory;

public enum InputContanerFragmentPresenterImpl_Factory implements Factory<InputContanerFragmentPresenterImpl> {
  INSTANCE;

  @Override
  public InputContanerFragmentPresenterImpl get() {
    return new InputContanerFragmentPresenterImpl();
  }

  public static Factory<InputContanerFragmentPresenterImpl> create() {
    return INSTANCE;
  }
}
