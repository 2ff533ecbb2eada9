/*
 * Supplies AboutActivityPresenterImpl objects for injection. get() first takes the current about
 * view from activityViewProvider, then passes it to the module's provide method and turns a null
 * result into a NullPointerException. The constructor and create() only store the module and the
 * provider, so nothing is built until get() runs. The view is asked for again on every call.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.about.AboutActivityPresenterImpl;
import com.zennotia.ussd.tele2.view.about.IAboutActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() has the module build a new presenter on the current view.
 */
public final class AboutActivityModule_ProvideAboutActivityPresenterImplFactory
    implements Factory<AboutActivityPresenterImpl> {
  private final AboutActivityModule module;
  private final Provider<IAboutActivityView> activityViewProvider;

  public AboutActivityModule_ProvideAboutActivityPresenterImplFactory(
      AboutActivityModule module,
      Provider<IAboutActivityView> activityViewProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored as it is.
    assert module != null;
    this.module = module;
    assert activityViewProvider != null;
    this.activityViewProvider = activityViewProvider;
  }

  @Override
  public AboutActivityPresenterImpl get() {
    AboutActivityPresenterImpl provided =
        module.provideAboutActivityPresenterImpl(activityViewProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AboutActivityPresenterImpl> create(
      AboutActivityModule module,
      Provider<IAboutActivityView> activityViewProvider) {
    return new AboutActivityModule_ProvideAboutActivityPresenterImplFactory(
        module, activityViewProvider);
  }
}
