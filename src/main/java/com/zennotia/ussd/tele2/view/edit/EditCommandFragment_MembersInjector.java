/*
 * Fills an EditCommandFragment. BaseFragment's injector handles inherited members first, then
 * presenter receives whatever the EditCommandFragmentPresenterImpl provider returns at that
 * moment.
 */
package com.zennotia.ussd.tele2.view.edit;

import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.presenter.edit.EditCommandFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills EditCommandFragment's presenter after BaseFragment's own members.
 */
public final class EditCommandFragment_MembersInjector
    implements MembersInjector<EditCommandFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<EditCommandFragmentPresenterImpl> presenterProvider;

  public EditCommandFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EditCommandFragmentPresenterImpl> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditCommandFragment instance) {
    // A null target stops injection here with a NullPointerException, before any provider or the
    // superclass injector is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // EditCommandModule_ProvideEditCommandFragmentPresenterImplFactory produces this type by
    // asking its module on every get(), so whether the presenter is new each time depends on that
    // module.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EditCommandFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<EditCommandFragmentPresenterImpl> presenterProvider) {
    return new EditCommandFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
