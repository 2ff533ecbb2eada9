/*
 * Injects an InputFragment. It delegates inherited members to the BaseFragment injector, then
 * assigns a presenter and a bus from their providers. The constructor and create take the same
 * three dependencies, and create simply calls the constructor.
 */
package com.zennotia.ussd.tele2.view.input.fragments;

import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.presenter.input.InputFragmentPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputFragment_MembersInjector implements MembersInjector<InputFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<InputFragmentPresenterImpl> presenterProvider;
  private final Provider<Bus> busProvider;

  public InputFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<InputFragmentPresenterImpl> presenterProvider,
      Provider<Bus> busProvider) {
    // These null checks apply only when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(InputFragment instance) {
    // Null input is rejected with an exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members come first, then this class's presenter and bus fields; each provider's
    // get runs once per call.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<InputFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<InputFragmentPresenterImpl> presenterProvider,
      Provider<Bus> busProvider) {
    return new InputFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
