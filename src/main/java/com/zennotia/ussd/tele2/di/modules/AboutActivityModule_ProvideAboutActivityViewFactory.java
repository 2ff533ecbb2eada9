/*
 * Adapts the module's provideAboutActivityView to a Factory. Each get() calls the module again and
 * throws NullPointerException on a null result, so an injection site never receives a null view.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.view.about.IAboutActivityView;

import dagger.internal.Factory;

/**
 * Returns the module's activity as the about view.
 */
public final class AboutActivityModule_ProvideAboutActivityViewFactory
    implements Factory<IAboutActivityView> {
  private final AboutActivityModule module;

  public AboutActivityModule_ProvideAboutActivityViewFactory(AboutActivityModule module) {
    // This check runs only with Java assertions enabled; otherwise a null module is kept and only
    // fails when get() is called.
    assert module != null;
    this.module = module;
  }

  @Override
  public IAboutActivityView get() {
    IAboutActivityView provided = module.provideAboutActivityView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IAboutActivityView> create(AboutActivityModule module) {
    return new AboutActivityModule_ProvideAboutActivityViewFactory(module);
  }
}
