/*
 * Provides HistoryActivityPresenterImpl to the dependency graph. It holds a view provider and
 * creates a new presenter with a freshly obtained view on every get() call.
 */
package com.zennotia.ussd.tele2.presenter.history;

import com.zennotia.ussd.tele2.view.history.IHistoryActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryActivityPresenterImpl_Factory implements Factory<HistoryActivityPresenterImpl> {
  private final Provider<IHistoryActivityView> viewProvider;

  public HistoryActivityPresenterImpl_Factory(Provider<IHistoryActivityView> viewProvider) {  
    // This is only evaluated when assertions are enabled at runtime.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HistoryActivityPresenterImpl get() {  
    return new HistoryActivityPresenterImpl(viewProvider.get());
  }

  public static Factory<HistoryActivityPresenterImpl> create(Provider<IHistoryActivityView> viewProvider) {   
    return new HistoryActivityPresenterImpl_Factory(viewProvider);
  }
}
