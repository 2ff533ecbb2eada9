/*
 * Lets Dagger build InputActivityPresenterImpl. Each get asks the view provider for a view and
 * passes it to the constructor, so every call returns a new presenter.
 */
package com.zennotia.ussd.tele2.presenter.input;

import com.zennotia.ussd.tele2.view.input.IInputActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputActivityPresenterImpl_Factory implements Factory<InputActivityPresenterImpl> {
  private final Provider<IInputActivityView> viewProvider;

  public InputActivityPresenterImpl_Factory(Provider<IInputActivityView> viewProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public InputActivityPresenterImpl get() {
    return new InputActivityPresenterImpl(viewProvider.get());
  }

  public static Factory<InputActivityPresenterImpl> create(Provider<IInputActivityView> viewProvider) {
    return new InputActivityPresenterImpl_Factory(viewProvider);
  }
}
