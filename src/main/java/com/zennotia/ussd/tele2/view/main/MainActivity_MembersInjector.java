/*
 * Injects MainActivity. injectMembers runs the BaseActivity injector on the instance for its
 * inherited fields. It then assigns presenterProvider.get() to the package-visible presenter field
 * that MainActivity reads in its listeners and lifecycle methods. create wraps the constructor.
 */
package com.zennotia.ussd.tele2.view.main;

import com.zennotia.ussd.tele2.common.base.BaseActivity;
import com.zennotia.ussd.tele2.presenter.main.MainActivityPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainActivity's presenter after BaseActivity's own members.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MainActivityPresenterImpl> presenterProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainActivityPresenterImpl> presenterProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails at once with a NullPointerException, before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MainActivityPresenterImpl> presenterProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
