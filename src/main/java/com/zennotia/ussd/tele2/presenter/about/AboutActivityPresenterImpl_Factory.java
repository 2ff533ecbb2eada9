/*
 * Supplies AboutActivityPresenterImpl instances to the dependency graph. Each get() call takes a
 * view from the stored provider and builds a new presenter around it, so no presenter instance is
 * shared between calls.
 */
package com.zennotia.ussd.tele2.presenter.about;

import com.zennotia.ussd.tele2.view.about.IAboutActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutActivityPresenterImpl_Factory implements Factory<AboutActivityPresenterImpl> {
  private final Provider<IAboutActivityView> viewProvider;

  public AboutActivityPresenterImpl_Factory(Provider<IAboutActivityView> viewProvider) {  
    // This check runs only when Java assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public AboutActivityPresenterImpl get() {  
    return new AboutActivityPresenterImpl(viewProvider.get());
  }

  public static Factory<AboutActivityPresenterImpl> create(Provider<IAboutActivityView> viewProvider) {   
    return new AboutActivityPresenterImpl_Factory(viewProvider);
  }
}
