/*
 * Supplies HistoryActivityPresenterImpl objects. get() first resolves IHistoryActivityView through
 * viewProvider, then lets HistoryActivityModule build the presenter around that view, and refuses
 * a null result with a NullPointerException. Nothing is cached here, so two get() calls ask the
 * module twice.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.history.HistoryActivityPresenterImpl;
import com.zennotia.ussd.tele2.view.history.IHistoryActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() has the module build a new presenter on the current view.
 */
public final class HistoryActivityModule_ProvideHistoryActivityPresenterImplFactory
    implements Factory<HistoryActivityPresenterImpl> {
  private final HistoryActivityModule module;
  private final Provider<IHistoryActivityView> viewProvider;

  public HistoryActivityModule_ProvideHistoryActivityPresenterImplFactory(
      HistoryActivityModule module,
      Provider<IHistoryActivityView> viewProvider) {
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HistoryActivityPresenterImpl get() {
    // The view is fetched on each call rather than once in the constructor, so the presenter gets
    // whatever viewProvider returns at injection time.
    HistoryActivityPresenterImpl provided =
        module.provideHistoryActivityPresenterImpl(viewProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HistoryActivityPresenterImpl> create(
      HistoryActivityModule module,
      Provider<IHistoryActivityView> viewProvider) {
    return new HistoryActivityModule_ProvideHistoryActivityPresenterImplFactory(
        module, viewProvider);
  }
}
