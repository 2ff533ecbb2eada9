/*
 * Wraps EditCommandModule's provideEditCommandActivityView as a Factory. get() asks the module on
 * every call and converts a null result into a NullPointerException, so the edit view is never
 * injected as null.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.view.edit.IEditCommandActivityView;

import dagger.internal.Factory;

/**
 * Returns the module's activity as the edit view.
 */
public final class EditCommandModule_ProvideEditCommandActivityViewFactory
    implements Factory<IEditCommandActivityView> {
  private final EditCommandModule module;

  public EditCommandModule_ProvideEditCommandActivityViewFactory(EditCommandModule module) {
    // Asserts run only when Java assertions are enabled; with them off, a null module shows up as
    // a NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IEditCommandActivityView get() {
    IEditCommandActivityView provided = module.provideEditCommandActivityView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IEditCommandActivityView> create(EditCommandModule module) {
    return new EditCommandModule_ProvideEditCommandActivityViewFactory(module);
  }
}
