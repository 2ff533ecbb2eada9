/*
 * Builds and injects the history screen's activity and fragment. The Builder needs a
 * HistoryActivityModule and the application component; initialize turns the module into view,
 * activity presenter and fragment presenter providers, and wraps the application component in a
 * provider that hands out its event Bus. That bus provider is passed to both members injectors, so
 * HistoryActivity and HistoryFragment each receive a presenter plus the bus the application
 * component returns.
 */
package com.zennotia.ussd.tele2.di.components;

import com.zennotia.ussd.tele2.di.modules.HistoryActivityModule;
import com.zennotia.ussd.tele2.di.modules.HistoryActivityModule_ProvideHistoryActivityPresenterImplFactory;
import com.zennotia.ussd.tele2.di.modules.HistoryActivityModule_ProvideHistoryActivityViewFactory;
import com.zennotia.ussd.tele2.di.modules.HistoryActivityModule_ProvideHistoryFragmentPresenterImplFactory;
import com.zennotia.ussd.tele2.presenter.history.HistoryActivityPresenterImpl;
import com.zennotia.ussd.tele2.presenter.history.HistoryFragmentPresenterImpl;
import com.zennotia.ussd.tele2.view.history.HistoryActivity;
import com.zennotia.ussd.tele2.view.history.HistoryActivity_MembersInjector;
import com.zennotia.ussd.tele2.view.history.HistoryFragment;
import com.zennotia.ussd.tele2.view.history.HistoryFragment_MembersInjector;
import com.zennotia.ussd.tele2.view.history.IHistoryActivityView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerHistoryActivityComponent implements HistoryActivityComponent {
  private Provider<IHistoryActivityView> provideHistoryActivityViewProvider;

  private Provider<HistoryActivityPresenterImpl> provideHistoryActivityPresenterImplProvider;

  private Provider<Bus> busProvider;

  private MembersInjector<HistoryActivity> historyActivityMembersInjector;

  private Provider<HistoryFragmentPresenterImpl> provideHistoryFragmentPresenterImplProvider;

  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  private DaggerHistoryActivityComponent(Builder builder) {
    // Only build calls this constructor, passing its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideHistoryActivityViewProvider =
        HistoryActivityModule_ProvideHistoryActivityViewFactory.create(
            builder.historyActivityModule);

    // The activity presenter provider takes the view provider as input, so the view provider must
    // be created first.
    this.provideHistoryActivityPresenterImplProvider =
        HistoryActivityModule_ProvideHistoryActivityPresenterImplFactory.create(
            builder.historyActivityModule, provideHistoryActivityViewProvider);

    // Reads the application component from the builder once, when this factory is made; each get
    // then calls bus() on it, so whether every caller sees one Bus depends on that component.
    this.busProvider =
        new Factory<Bus>() {
          private final UssdAppComponent ussdAppComponent = builder.ussdAppComponent;

          @Override
          public Bus get() {
            Bus provided = ussdAppComponent.bus();
            // A null bus from the application component becomes an immediate NullPointerException,
            // because bus() is not marked nullable and injection must not place a null.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Superclass members get a no-op injector; the activity receives the presenter and the bus.
    this.historyActivityMembersInjector =
        HistoryActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideHistoryActivityPresenterImplProvider,
            busProvider);

    // The fragment presenter comes straight from the module with no view input.
    this.provideHistoryFragmentPresenterImplProvider =
        HistoryActivityModule_ProvideHistoryFragmentPresenterImplFactory.create(
            builder.historyActivityModule);

    // Sharing busProvider means the fragment gets its bus the same way as the activity.
    this.historyFragmentMembersInjector =
        HistoryFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideHistoryFragmentPresenterImplProvider,
            busProvider);
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    historyActivityMembersInjector.injectMembers(historyActivity);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  public static final class Builder {
    private HistoryActivityModule historyActivityModule;

    private UssdAppComponent ussdAppComponent;

    private Builder() {}

    /**
     * Both the module and the application component are required; a missing one throws
     * IllegalStateException here, and a null passed to a setter throws NullPointerException there.
     */
    public HistoryActivityComponent build() {
      if (historyActivityModule == null) {
        throw new IllegalStateException("historyActivityModule must be set");
      }
      if (ussdAppComponent == null) {
        throw new IllegalStateException("ussdAppComponent must be set");
      }
      return new DaggerHistoryActivityComponent(this);
    }

    public Builder historyActivityModule(HistoryActivityModule historyActivityModule) {
      if (historyActivityModule == null) {
        throw new NullPointerException("historyActivityModule");
      }
      this.historyActivityModule = historyActivityModule;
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
