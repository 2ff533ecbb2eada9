/*
 * Completes injection of an AboutActivity. injectMembers first hands the instance to the
 * BaseActivity injector, then sets presenter from the provider. A null instance stops it with a
 * NullPointerException before either step, and the provider is asked again on every injection.
 */
package com.zennotia.ussd.tele2.view.about;

import com.zennotia.ussd.tele2.common.base.BaseActivity;
import com.zennotia.ussd.tele2.presenter.about.AboutActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AboutActivity's presenter after BaseActivity's own members.
 */
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AboutActivityPresenterImpl> presenterProvider;

  public AboutActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AboutActivityPresenterImpl> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass field, following the base-to-subclass order
    // of construction.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AboutActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AboutActivityPresenterImpl> presenterProvider) {
    return new AboutActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
