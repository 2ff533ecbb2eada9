/*
 * Single-instance enum factory for the no-argument presenter. create returns the shared INSTANCE,
 * while each get() call builds a new presenter.
 */
package com.zennotia.ussd.tele2.presenter.edit;

import dagger.internal.Factory;

public enum EditCommandFragmentPresenterImpl_Factory implements Factory<EditCommandFragmentPresenterImpl>{
  INSTANCE;

  @Override
  public EditCommandFragmentPresenterImpl get() {
    return new EditCommandFragmentPresenterImpl();
  }

  public static Factory<EditCommandFragmentPresenterImpl> create() {
    return INSTANCE;
  }
}
