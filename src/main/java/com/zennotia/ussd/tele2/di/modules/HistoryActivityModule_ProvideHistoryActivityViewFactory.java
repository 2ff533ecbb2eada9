/*
 * Exposes HistoryActivityModule's provideHistoryActivityView as a Factory.
 * HistoryActivityModule_ProvideHistoryActivityPresenterImplFactory takes a Provider of this same
 * view type. get() turns a null view into a NullPointerException.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.view.history.IHistoryActivityView;

import dagger.internal.Factory;

/**
 * Returns the module's activity as the history view.
 */
public final class HistoryActivityModule_ProvideHistoryActivityViewFactory
    implements Factory<IHistoryActivityView> {
  private final HistoryActivityModule module;

  public HistoryActivityModule_ProvideHistoryActivityViewFactory(HistoryActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IHistoryActivityView get() {
    // Called afresh on every get(); this factory stores no value.
    IHistoryActivityView provided = module.provideHistoryActivityView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IHistoryActivityView> create(HistoryActivityModule module) {
    return new HistoryActivityModule_ProvideHistoryActivityViewFactory(module);
  }
}
