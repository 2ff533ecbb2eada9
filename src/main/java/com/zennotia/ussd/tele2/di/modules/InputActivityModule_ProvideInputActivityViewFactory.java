/*
 * Adapts InputActivityModule's provideInputActivityView into a Factory. Its get() asks the module
 * on every call and throws NullPointerException rather than yield a null input view.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.view.input.IInputActivityView;

import dagger.internal.Factory;

/**
 * Returns the module's activity as the input view.
 */
public final class InputActivityModule_ProvideInputActivityViewFactory
    implements Factory<IInputActivityView> {
  private final InputActivityModule module;

  public InputActivityModule_ProvideInputActivityViewFactory(InputActivityModule module) {
    // Asserts run only when Java assertions are enabled; with them off, a null module is stored
    // and fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IInputActivityView get() {
    IInputActivityView provided = module.provideInputActivityView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IInputActivityView> create(InputActivityModule module) {
    return new InputActivityModule_ProvideInputActivityViewFactory(module);
  }
}
