/*
 * Injects ContanerFragment. After the BaseFragment injector has filled the inherited members,
 * injectMembers sets the presenter and then the SharedPreferences field, taking one get from each
 * provider per injection. The fragment uses both in onActivityCreated, refreshPageAdapter and its
 * page listener, so injection has to finish before those run. create builds an instance from the
 * same three providers.
 */
package com.zennotia.ussd.tele2.view.main.contaner;

import android.content.SharedPreferences;

import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.presenter.main.contaner.ContanerFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ContanerFragment's presenter and preferences after BaseFragment's own members.
 */
public final class ContanerFragment_MembersInjector implements MembersInjector<ContanerFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ContanerFragmentPresenterImpl> presenterProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public ContanerFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ContanerFragmentPresenterImpl> presenterProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // The three asserts take effect only with assertions enabled. Beyond them, the constructor
    // stores whatever it is given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(ContanerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first, then the presenter and then the preferences. Nothing in this
    // class depends on the order of the last two.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<ContanerFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ContanerFragmentPresenterImpl> presenterProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ContanerFragment_MembersInjector(
        supertypeInjector, presenterProvider, preferencesProvider);
  }
}
