/*
 * Sets InputActivity's injected fields for a Dagger component. injectMembers first lets the
 * BaseActivity injector fill the inherited members. It then stores whatever presenterProvider
 * returns in the activity's package-visible presenter field. create is a static factory over the
 * same constructor.
 */
package com.zennotia.ussd.tele2.view.input;

import com.zennotia.ussd.tele2.common.base.BaseActivity;
import com.zennotia.ussd.tele2.presenter.input.InputActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills InputActivity's presenter after BaseActivity's own members.
 */
public final class InputActivity_MembersInjector implements MembersInjector<InputActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<InputActivityPresenterImpl> presenterProvider;

  public InputActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<InputActivityPresenterImpl> presenterProvider) {
    // The asserts reject a null provider only when the JVM runs with assertions enabled. Otherwise
    // a null provider is stored and shows up later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InputActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so the whole BaseActivity part is set before the subclass
    // field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<InputActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<InputActivityPresenterImpl> presenterProvider) {
    return new InputActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
