/*
 * Turns MainModule's provideContanerFragmentPresenterImpl into a Factory. get() asks the module
 * each time, keeps nothing, and throws NullPointerException if the module hands back null.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.main.contaner.ContanerFragmentPresenterImpl;

import dagger.internal.Factory;

/**
 * Each get() has the module build a new container fragment presenter.
 */
public final class MainModule_ProvideContanerFragmentPresenterImplFactory
    implements Factory<ContanerFragmentPresenterImpl> {
  private final MainModule module;

  public MainModule_ProvideContanerFragmentPresenterImplFactory(MainModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module is stored and
    // surfaces as a NullPointerException on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ContanerFragmentPresenterImpl get() {
    ContanerFragmentPresenterImpl provided = module.provideContanerFragmentPresenterImpl();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContanerFragmentPresenterImpl> create(MainModule module) {
    return new MainModule_ProvideContanerFragmentPresenterImplFactory(module);
  }
}
