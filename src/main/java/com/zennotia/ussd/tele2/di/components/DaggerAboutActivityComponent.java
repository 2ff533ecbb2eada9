/*
 * Builds and injects the about screen's dependencies. The Builder collects an AboutActivityModule
 * and the application component, and build refuses to go on until both are set. initialize then
 * chains providers so the module supplies the view, the view feeds the presenter provider, and the
 * members injector puts that presenter into an AboutActivity when inject is called.
 */
package com.zennotia.ussd.tele2.di.components;

import com.zennotia.ussd.tele2.di.modules.AboutActivityModule;
import com.zennotia.ussd.tele2.di.modules.AboutActivityModule_ProvideAboutActivityPresenterImplFactory;
import com.zennotia.ussd.tele2.di.modules.AboutActivityModule_ProvideAboutActivityViewFactory;
import com.zennotia.ussd.tele2.presenter.about.AboutActivityPresenterImpl;
import com.zennotia.ussd.tele2.view.about.AboutActivity;
import com.zennotia.ussd.tele2.view.about.AboutActivity_MembersInjector;
import com.zennotia.ussd.tele2.view.about.IAboutActivityView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAboutActivityComponent implements AboutActivityComponent {
  private Provider<IAboutActivityView> provideAboutActivityViewProvider;

  private Provider<AboutActivityPresenterImpl> provideAboutActivityPresenterImplProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private DaggerAboutActivityComponent(Builder builder) {
    // Only build calls this constructor, passing itself, so the builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the view provider is made before the presenter provider that takes it as input,
   * and both before the injector that uses the presenter provider.
   */
  private void initialize(final Builder builder) {

    this.provideAboutActivityViewProvider =
        AboutActivityModule_ProvideAboutActivityViewFactory.create(builder.aboutActivityModule);

    this.provideAboutActivityPresenterImplProvider =
        AboutActivityModule_ProvideAboutActivityPresenterImplFactory.create(
            builder.aboutActivityModule, provideAboutActivityViewProvider);

    // The no-op injector covers superclass members, so only fields declared on AboutActivity are
    // filled.
    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(
            MembersInjectors.noOp(), provideAboutActivityPresenterImplProvider);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  public static final class Builder {
    private AboutActivityModule aboutActivityModule;

    private UssdAppComponent ussdAppComponent;

    private Builder() {}

    /**
     * Both fields must be set through their setters first; a missing one fails here with
     * IllegalStateException, while passing null to a setter fails earlier with
     * NullPointerException.
     */
    public AboutActivityComponent build() {
      if (aboutActivityModule == null) {
        throw new IllegalStateException("aboutActivityModule must be set");
      }
      if (ussdAppComponent == null) {
        throw new IllegalStateException("ussdAppComponent must be set");
      }
      return new DaggerAboutActivityComponent(this);
    }

    public Builder aboutActivityModule(AboutActivityModule aboutActivityModule) {
      if (aboutActivityModule == null) {
        throw new NullPointerException("aboutActivityModule");
      }
      this.aboutActivityModule = aboutActivityModule;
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
