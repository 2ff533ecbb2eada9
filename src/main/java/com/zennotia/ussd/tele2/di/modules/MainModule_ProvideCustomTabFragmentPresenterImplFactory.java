/*
 * Supplies CustomTabFragmentPresenterImpl from MainModule. Every get() makes a fresh request to
 * the module and replaces a null answer with a NullPointerException.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.main.tabs.custom.CustomTabFragmentPresenterImpl;

import dagger.internal.Factory;

/**
 * Each get() has the module build a new custom tab presenter.
 */
public final class MainModule_ProvideCustomTabFragmentPresenterImplFactory
    implements Factory<CustomTabFragmentPresenterImpl> {
  private final MainModule module;

  public MainModule_ProvideCustomTabFragmentPresenterImplFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomTabFragmentPresenterImpl get() {
    // The module is called with no arguments, so nothing from the main view reaches the presenter
    // through this factory.
    CustomTabFragmentPresenterImpl provided = module.provideCustomTabFragmentPresenterImpl();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CustomTabFragmentPresenterImpl> create(MainModule module) {
    return new MainModule_ProvideCustomTabFragmentPresenterImplFactory(module);
  }
}
