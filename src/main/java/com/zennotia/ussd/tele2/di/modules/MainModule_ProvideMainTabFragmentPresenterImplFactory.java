/*
 * Supplies MainTabFragmentPresenterImpl from MainModule. get() calls the module on each request,
 * stores nothing, and throws NullPointerException instead of returning null.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.main.tabs.main.MainTabFragmentPresenterImpl;

import dagger.internal.Factory;

/**
 * Each get() has the module build a new main tab presenter.
 */
public final class MainModule_ProvideMainTabFragmentPresenterImplFactory
    implements Factory<MainTabFragmentPresenterImpl> {
  private final MainModule module;

  public MainModule_ProvideMainTabFragmentPresenterImplFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainTabFragmentPresenterImpl get() {
    MainTabFragmentPresenterImpl provided = module.provideMainTabFragmentPresenterImpl();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor; the static form lets a component build the factory from its
   * module alone.
   */
  public static Factory<MainTabFragmentPresenterImpl> create(MainModule module) {
    return new MainModule_ProvideMainTabFragmentPresenterImplFactory(module);
  }
}
