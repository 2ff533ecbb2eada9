/*
 * Provides InputFragmentPresenterImpl by calling InputActivityModule on each get(). The factory
 * keeps no instance and answers a null from the module with a NullPointerException.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.input.InputFragmentPresenterImpl;

import dagger.internal.Factory;

/**
 * Each get() has the module build a new input fragment presenter.
 */
public final class InputActivityModule_ProvideInputFragmentPresenterImplFactory
    implements Factory<InputFragmentPresenterImpl> {
  private final InputActivityModule module;

  public InputActivityModule_ProvideInputFragmentPresenterImplFactory(InputActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InputFragmentPresenterImpl get() {
    // The constructor and create() only store the module, so this line is where the module is
    // first asked for a presenter.
    InputFragmentPresenterImpl provided = module.provideInputFragmentPresenterImpl();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InputFragmentPresenterImpl> create(InputActivityModule module) {
    return new InputActivityModule_ProvideInputFragmentPresenterImplFactory(module);
  }
}
