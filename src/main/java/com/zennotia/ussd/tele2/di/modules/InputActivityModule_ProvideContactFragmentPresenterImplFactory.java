/*
 * Supplies ContactFragmentPresenterImpl through InputActivityModule. get() calls the module each
 * time and throws NullPointerException on null, so callers get a presenter object or an exception.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.input.ContactFragmentPresenterImpl;

import dagger.internal.Factory;

/**
 * Each get() has the module build a new contact fragment presenter.
 */
public final class InputActivityModule_ProvideContactFragmentPresenterImplFactory
    implements Factory<ContactFragmentPresenterImpl> {
  private final InputActivityModule module;

  public InputActivityModule_ProvideContactFragmentPresenterImplFactory(
      InputActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContactFragmentPresenterImpl get() {
    // No view is passed here. ContactFragmentPresenterImpl gets its view later through init(), and
    // both its onItemClick and onResume call that view.
    ContactFragmentPresenterImpl provided = module.provideContactFragmentPresenterImpl();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContactFragmentPresenterImpl> create(InputActivityModule module) {
    return new InputActivityModule_ProvideContactFragmentPresenterImplFactory(module);
  }
}
