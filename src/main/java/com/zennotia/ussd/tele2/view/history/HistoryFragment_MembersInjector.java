/*
 * Fills a HistoryFragment's injected fields. It first runs the BaseFragment injector on the
 * instance, then sets presenter and bus from their providers. Both fields are assigned directly,
 * so they must stay visible in this package.
 */
package com.zennotia.ussd.tele2.view.history;

import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.presenter.history.HistoryFragmentPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HistoryFragmentPresenterImpl> presenterProvider;
  private final Provider<Bus> busProvider;

  public HistoryFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HistoryFragmentPresenterImpl> presenterProvider,
      Provider<Bus> busProvider) {
    // assert runs only when assertions are enabled; otherwise a null argument is stored and fails
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype members come first, so the base class fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, and the provider decides whether the instance is new or
    // shared.
    instance.presenter = presenterProvider.get();
    instance.bus = busProvider.get();
  }

  /**
   * Same as calling the constructor with the three arguments.
   */
  public static MembersInjector<HistoryFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<HistoryFragmentPresenterImpl> presenterProvider, Provider<Bus> busProvider) {
    return new HistoryFragment_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
