/*
 * Injects an EditCommandActivity in two steps. The BaseDialogActivity injector fills inherited
 * members, then presenter is taken from the EditCommandActivityPresenterImpl provider and written
 * to the field.
 */
package com.zennotia.ussd.tele2.view.edit;

import com.zennotia.ussd.tele2.common.base.BaseDialogActivity;
import com.zennotia.ussd.tele2.presenter.edit.EditCommandActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills EditCommandActivity's presenter after BaseDialogActivity's own members.
 */
public final class EditCommandActivity_MembersInjector
    implements MembersInjector<EditCommandActivity> {
  private final MembersInjector<BaseDialogActivity> supertypeInjector;
  private final Provider<EditCommandActivityPresenterImpl> presenterProvider;

  public EditCommandActivity_MembersInjector(
      MembersInjector<BaseDialogActivity> supertypeInjector,
      Provider<EditCommandActivityPresenterImpl> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditCommandActivity instance) {
    // Checked before delegating, so a null instance never reaches the superclass injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injectMembers call. The field is assigned directly, so it
    // needs package or wider access and is null until this runs.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EditCommandActivity> create(
      MembersInjector<BaseDialogActivity> supertypeInjector,
      Provider<EditCommandActivityPresenterImpl> presenterProvider) {
    return new EditCommandActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
