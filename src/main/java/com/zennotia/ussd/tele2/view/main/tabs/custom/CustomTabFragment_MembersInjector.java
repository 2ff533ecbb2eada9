/*
 * Injects CustomTabFragment. injectMembers fills the BaseFragment part through the supertype
 * injector, then stores what presenterProvider returns in the fragment's presenter field. The
 * fragment uses that field in onResume and in its click callbacks. create builds an instance from
 * the same two providers.
 */
package com.zennotia.ussd.tele2.view.main.tabs.custom;

import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.presenter.main.tabs.custom.CustomTabFragmentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CustomTabFragment's presenter after BaseFragment's own members.
 */
public final class CustomTabFragment_MembersInjector implements MembersInjector<CustomTabFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CustomTabFragmentPresenterImpl> presenterProvider;

  public CustomTabFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CustomTabFragmentPresenterImpl> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CustomTabFragment instance) {
    // A null fragment is refused before either injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the subclass field, so the inherited members are in place first.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CustomTabFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CustomTabFragmentPresenterImpl> presenterProvider) {
    return new CustomTabFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
