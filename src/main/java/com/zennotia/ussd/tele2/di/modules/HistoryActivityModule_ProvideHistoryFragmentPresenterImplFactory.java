/*
 * Feeds HistoryFragmentPresenterImpl to injection through HistoryActivityModule. Each get()
 * returns whatever the module builds and throws NullPointerException instead of passing on null.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.history.HistoryFragmentPresenterImpl;

import dagger.internal.Factory;

/**
 * Each get() has the module build a new fragment presenter.
 */
public final class HistoryActivityModule_ProvideHistoryFragmentPresenterImplFactory
    implements Factory<HistoryFragmentPresenterImpl> {
  private final HistoryActivityModule module;

  public HistoryActivityModule_ProvideHistoryFragmentPresenterImplFactory(
      HistoryActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HistoryFragmentPresenterImpl get() {
    // The module method gets no view argument; HistoryFragment attaches itself later with
    // presenter.init(this) in onResume.
    HistoryFragmentPresenterImpl provided = module.provideHistoryFragmentPresenterImpl();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HistoryFragmentPresenterImpl> create(HistoryActivityModule module) {
    return new HistoryActivityModule_ProvideHistoryFragmentPresenterImplFactory(module);
  }
}
