/*
 * Wraps InputActivityModule's provideInputContanerFragmentPresenterImpl as an uncached Factory.
 * Each get() asks the module for a presenter and converts a null result into a
 * NullPointerException.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.input.InputContanerFragmentPresenterImpl;

import dagger.internal.Factory;

/**
 * Each get() has the module build a new container fragment presenter.
 */
public final class InputActivityModule_ProvideInputContanerFragmentPresenterImplFactory
    implements Factory<InputContanerFragmentPresenterImpl> {
  private final InputActivityModule module;

  public InputActivityModule_ProvideInputContanerFragmentPresenterImplFactory(
      InputActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InputContanerFragmentPresenterImpl get() {
    // No view or other dependency is passed to the module from here, so the presenter is built
    // from whatever the module holds.
    InputContanerFragmentPresenterImpl provided =
        module.provideInputContanerFragmentPresenterImpl();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InputContanerFragmentPresenterImpl> create(InputActivityModule module) {
    return new InputActivityModule_ProvideInputContanerFragmentPresenterImplFactory(module);
  }
}
