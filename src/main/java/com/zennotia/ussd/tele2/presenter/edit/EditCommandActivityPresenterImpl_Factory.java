/*
 * Builds EditCommandActivityPresenterImpl on demand. The static create wraps a view provider, and
 * every get() call obtains a view from that provider and passes it to a new presenter.
 */
package com.zennotia.ussd.tele2.presenter.edit;

import com.zennotia.ussd.tele2.view.edit.IEditCommandActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCommandActivityPresenterImpl_Factory implements Factory<EditCommandActivityPresenterImpl> {
  private final Provider<IEditCommandActivityView> viewProvider;

  public EditCommandActivityPresenterImpl_Factory(Provider<IEditCommandActivityView> viewProvider) {  
    // This runs only with assertions enabled; otherwise a null provider fails later, inside get().
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditCommandActivityPresenterImpl get() {  
    return new EditCommandActivityPresenterImpl(viewProvider.get());
  }

  public static Factory<EditCommandActivityPresenterImpl> create(Provider<IEditCommandActivityView> viewProvider) {   
    return new EditCommandActivityPresenterImpl_Factory(viewProvider);
  }
}
