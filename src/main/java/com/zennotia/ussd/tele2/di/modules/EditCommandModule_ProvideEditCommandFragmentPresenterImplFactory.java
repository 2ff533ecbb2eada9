/*
 * Turns EditCommandModule's provideEditCommandFragmentPresenterImpl into a Factory that caches
 * nothing. Every get() asks the module again, and a null answer becomes a NullPointerException.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.edit.EditCommandFragmentPresenterImpl;

import dagger.internal.Factory;

/**
 * Each get() has the module build a new fragment presenter.
 */
public final class EditCommandModule_ProvideEditCommandFragmentPresenterImplFactory
    implements Factory<EditCommandFragmentPresenterImpl> {
  private final EditCommandModule module;

  public EditCommandModule_ProvideEditCommandFragmentPresenterImplFactory(
      EditCommandModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditCommandFragmentPresenterImpl get() {
    // The module method takes no arguments, so unlike the presenter factories that need a view,
    // this one has no Provider to resolve first.
    EditCommandFragmentPresenterImpl provided = module.provideEditCommandFragmentPresenterImpl();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EditCommandFragmentPresenterImpl> create(EditCommandModule module) {
    return new EditCommandModule_ProvideEditCommandFragmentPresenterImplFactory(module);
  }
}
