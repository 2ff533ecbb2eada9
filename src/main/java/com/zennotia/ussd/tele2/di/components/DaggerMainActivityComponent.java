/*
 * Builds the object graph for the main screen from a MainModule and a parent UssdAppComponent. The
 * activity presenter is constructed with the module's view and then gets SharedPreferences by
 * field injection. The container fragment receives its presenter and the same preferences, while
 * the two tab fragments receive only their presenters. Both dependencies are checked in build
 * before initialize wires the providers, and inject methods then fill the targets.
 */
package com.zennotia.ussd.tele2.di.components;

import android.content.SharedPreferences;

import com.zennotia.ussd.tele2.di.modules.MainModule;
import com.zennotia.ussd.tele2.di.modules.MainModule_ProvideContanerFragmentPresenterImplFactory;
import com.zennotia.ussd.tele2.di.modules.MainModule_ProvideCustomTabFragmentPresenterImplFactory;
import com.zennotia.ussd.tele2.di.modules.MainModule_ProvideMainTabFragmentPresenterImplFactory;
import com.zennotia.ussd.tele2.di.modules.MainModule_ProvideMainViewFactory;
import com.zennotia.ussd.tele2.presenter.main.MainActivityPresenterImpl;
import com.zennotia.ussd.tele2.presenter.main.MainActivityPresenterImpl_Factory;
import com.zennotia.ussd.tele2.presenter.main.MainActivityPresenterImpl_MembersInjector;
import com.zennotia.ussd.tele2.presenter.main.contaner.ContanerFragmentPresenterImpl;
import com.zennotia.ussd.tele2.presenter.main.tabs.custom.CustomTabFragmentPresenterImpl;
import com.zennotia.ussd.tele2.presenter.main.tabs.main.MainTabFragmentPresenterImpl;
import com.zennotia.ussd.tele2.view.main.IMainActivityView;
import com.zennotia.ussd.tele2.view.main.MainActivity;
import com.zennotia.ussd.tele2.view.main.MainActivity_MembersInjector;
import com.zennotia.ussd.tele2.view.main.contaner.ContanerFragment;
import com.zennotia.ussd.tele2.view.main.contaner.ContanerFragment_MembersInjector;
import com.zennotia.ussd.tele2.view.main.tabs.custom.CustomTabFragment;
import com.zennotia.ussd.tele2.view.main.tabs.custom.CustomTabFragment_MembersInjector;
import com.zennotia.ussd.tele2.view.main.tabs.main.MainTabFragment;
import com.zennotia.ussd.tele2.view.main.tabs.main.MainTabFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<SharedPreferences> preferencesProvider;

  private MembersInjector<MainActivityPresenterImpl> mainActivityPresenterImplMembersInjector;

  private Provider<IMainActivityView> provideMainViewProvider;

  private Provider<MainActivityPresenterImpl> mainActivityPresenterImplProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<ContanerFragmentPresenterImpl> provideContanerFragmentPresenterImplProvider;

  private MembersInjector<ContanerFragment> contanerFragmentMembersInjector;

  private Provider<MainTabFragmentPresenterImpl> provideMainTabFragmentPresenterImplProvider;

  private MembersInjector<MainTabFragment> mainTabFragmentMembersInjector;

  private Provider<CustomTabFragmentPresenterImpl> provideCustomTabFragmentPresenterImplProvider;

  private MembersInjector<CustomTabFragment> customTabFragmentMembersInjector;

  private DaggerMainActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Adapts the parent's preferences() accessor to a Provider, capturing the parent when
    // initialize runs. It is shared by the presenter injector and the container fragment injector.
    this.preferencesProvider = new Factory<SharedPreferences>() {
      private final UssdAppComponent ussdAppComponent = builder.ussdAppComponent;

      @Override
      public SharedPreferences get() {
        SharedPreferences provided = ussdAppComponent.preferences();
        // A null from the parent fails here, so neither the presenter nor the container fragment
        // is ever given null preferences.
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // This must exist before the presenter factory below, which constructs the presenter from the
    // view provider and then runs this injector on it to set the preferences.
    this.mainActivityPresenterImplMembersInjector = MainActivityPresenterImpl_MembersInjector.create(preferencesProvider);
    this.provideMainViewProvider =
        MainModule_ProvideMainViewFactory.create(builder.mainModule);

    this.mainActivityPresenterImplProvider =
        MainActivityPresenterImpl_Factory.create(
            mainActivityPresenterImplMembersInjector, provideMainViewProvider);

    // Dagger's no-op injector stands for the supertype's members, and the presenter provider
    // builds a new presenter on each get.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), mainActivityPresenterImplProvider);

    this.provideContanerFragmentPresenterImplProvider =
        MainModule_ProvideContanerFragmentPresenterImplFactory.create(builder.mainModule);

    // The container fragment is the only fragment here that takes preferencesProvider alongside
    // its presenter.
    this.contanerFragmentMembersInjector =
        ContanerFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideContanerFragmentPresenterImplProvider,
            preferencesProvider);

    this.provideMainTabFragmentPresenterImplProvider =
        MainModule_ProvideMainTabFragmentPresenterImplFactory.create(builder.mainModule);

    // The tab fragment injectors take only their module-provided presenters, with no Bus or
    // preferences.
    this.mainTabFragmentMembersInjector =
        MainTabFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideMainTabFragmentPresenterImplProvider);

    this.provideCustomTabFragmentPresenterImplProvider =
        MainModule_ProvideCustomTabFragmentPresenterImplFactory.create(builder.mainModule);

    this.customTabFragmentMembersInjector =
        CustomTabFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideCustomTabFragmentPresenterImplProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Each call runs the providers again, so repeated injection gets newly built presenters.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(ContanerFragment contanerFragment) {
    contanerFragmentMembersInjector.injectMembers(contanerFragment);
  }

  @Override
  public void inject(MainTabFragment mainTabFragment) {
    mainTabFragmentMembersInjector.injectMembers(mainTabFragment);
  }

  @Override
  public void inject(CustomTabFragment customTabFragment) {
    customTabFragmentMembersInjector.injectMembers(customTabFragment);
  }

  public static final class Builder {
    private MainModule mainModule;

    private UssdAppComponent ussdAppComponent;

    private Builder() {}

    /**
     * Both the module and the parent are required, and a missing one fails here with
     * IllegalStateException.
     */
    public MainActivityComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException("mainModule must be set");
      }
      if (ussdAppComponent == null) {
        throw new IllegalStateException("ussdAppComponent must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    /**
     * Null is rejected at once, and setting again replaces the earlier module.
     */
    public Builder mainModule(MainModule mainModule) {
      if (mainModule == null) {
        throw new NullPointerException("mainModule");
      }
      this.mainModule = mainModule;
      return this;
    }

    public Builder ussdAppComponent(UssdAppComponent ussdAppComponent) {
      if (ussdAppComponent == null) {
        throw new NullPointerException("ussdAppComponent");
      }
      this.ussdAppComponent = ussdAppComponent;
      return this;
    }
  }
}
