/*
 * Fills a HistoryActivity's injected fields. It first runs the BaseActivity injector on the
 * instance, then sets presenter and bus from their providers. Both fields are assigned directly,
 * so they must stay visible in this package.
 */
package com.zennotia.ussd.tele2.view.history;

import com.zennotia.ussd.tele2.common.base.BaseActivity;
import com.zennotia.ussd.tele2.presenter.history.HistoryActivityPresenterImpl;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<HistoryActivityPresenterImpl> presenterProvider;
  private final Provider<Bus> busProvider;

  public HistoryActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<HistoryActivityPresenterImpl> presenterProvider,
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
  public void injectMembers(HistoryActivity instance) {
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
  public static MembersInjector<HistoryActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<HistoryActivityPresenterImpl> presenterProvider, Provider<Bus> busProvider) {
    return new HistoryActivity_MembersInjector(supertypeInjector, presenterProvider, busProvider);
  }
}
