/*
 * Injects MainTabFragment: it first runs the BaseFragment injector on the fragment, then sets its
 * presenter field to what presenterProvider returns. The field is package-visible, and this class
 * sits in the same package, so it can assign the field directly. create is a static way to build
 * the injector from its two providers.
 */
package com.zennotia.ussd.tele2.view.main.tabs.main;

import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.presenter.main.tabs.main.MainTabFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainTabFragment's presenter after BaseFragment's own members.
 */
public final class MainTabFragment_MembersInjector implements MembersInjector<MainTabFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MainTabFragmentPresenterImpl> presenterProvider;

  public MainTabFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MainTabFragmentPresenterImpl> presenterProvider) {
    // Providers are checked for null only when assertions are on.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MainTabFragment instance) {
    // A null fragment fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MainTabFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MainTabFragmentPresenterImpl> presenterProvider) {
    return new MainTabFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
