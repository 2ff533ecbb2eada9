/*
 * Exposes MainModule's provideMainView as a Factory of IMainActivityView. get() asks the module on
 * each call and turns null into a NullPointerException.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.view.main.IMainActivityView;

import dagger.internal.Factory;

/**
 * Returns the module's activity as the main view.
 */
public final class MainModule_ProvideMainViewFactory implements Factory<IMainActivityView> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IMainActivityView get() {
    // Each call asks the module again, so later injections see whatever the module returns at that
    // time.
    IMainActivityView provided = module.provideMainView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IMainActivityView> create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }
}
