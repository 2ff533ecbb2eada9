/*
 * Assembles the object graph for the input screen. A builder takes an InputActivityModule and a
 * parent UssdAppComponent. The initialize method wires providers from them, and each inject method
 * pushes presenters and a Bus into an activity or fragment. The fragment presenters come from
 * module methods, while the activity presenter is constructor-injected with the module's view. The
 * Bus is fetched from the parent component. The private constructor only runs from build, so
 * initialize always finishes before any inject call.
 */
package com.zennotia.ussd.tele2.di.components;

import com.zennotia.ussd.tele2.di.modules.InputActivityModule;
import com.zennotia.ussd.tele2.di.modules.InputActivityModule_ProvideContactFragmentPresenterImplFactory;
import com.zennotia.ussd.tele2.di.modules.InputActivityModule_ProvideInputActivityViewFactory;
import com.zennotia.ussd.tele2.di.modules.InputActivityModule_ProvideInputContanerFragmentPresenterImplFactory;
import com.zennotia.ussd.tele2.di.modules.InputActivityModule_ProvideInputFragmentPresenterImplFactory;
import com.zennotia.ussd.tele2.presenter.input.ContactFragmentPresenterImpl;
import com.zennotia.ussd.tele2.presenter.input.InputActivityPresenterImpl;
import com.zennotia.ussd.tele2.presenter.input.InputActivityPresenterImpl_Factory;
import com.zennotia.ussd.tele2.presenter.input.InputContanerFragmentPresenterImpl;
import com.zennotia.ussd.tele2.presenter.input.InputFragmentPresenterImpl;
import com.zennotia.ussd.tele2.view.input.IInputActivityView;
import com.zennotia.ussd.tele2.view.input.InputActivity;
import com.zennotia.ussd.tele2.view.input.InputActivity_MembersInjector;
import com.zennotia.ussd.tele2.view.input.fragments.ContactFragment;
import com.zennotia.ussd.tele2.view.input.fragments.ContactFragment_MembersInjector;
import com.zennotia.ussd.tele2.view.input.fragments.InputContanerFragment;
import com.zennotia.ussd.tele2.view.input.fragments.InputContanerFragment_MembersInjector;
import com.zennotia.ussd.tele2.view.input.fragments.InputFragment;
import com.zennotia.ussd.tele2.view.input.fragments.InputFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerInputActivityComponent implements InputActivityComponent {
  private Provider<IInputActivityView> provideInputActivityViewProvider;

  private Provider<InputActivityPresenterImpl> inputActivityPresenterImplProvider;

  private MembersInjector<InputActivity> inputActivityMembersInjector;

  private Provider<InputContanerFragmentPresenterImpl>
      provideInputContanerFragmentPresenterImplProvider;

  /**
   * Nothing is cached here: each get asks the parent, so whether fragments share one Bus depends
   * on that component. DaggerUssdAppComponent wraps its Bus in a ScopedProvider, so with it every
   * fragment gets the same instance.
   */
  private Provider<Bus> busProvider;

  private MembersInjector<InputContanerFragment> inputContanerFragmentMembersInjector;

  private Provider<InputFragmentPresenterImpl> provideInputFragmentPresenterImplProvider;

  private MembersInjector<InputFragment> inputFragmentMembersInjector;

  private Provider<ContactFragmentPresenterImpl> provideContactFragmentPresenterImplProvider;

  private MembersInjector<ContactFragment> contactFragmentMembersInjector;

  /**
   * Only reached through Builder.build, which has already checked both dependencies, so initialize
   * never sees a null module or parent.
   */
  private DaggerInputActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the injectors that take them because each create call receives
   * the field's current value. Moving an injector above its provider would hand it null.
   */
  private void initialize(final Builder builder) {

    this.provideInputActivityViewProvider =
        InputActivityModule_ProvideInputActivityViewFactory.create(builder.inputActivityModule);

    // The generated factory builds a new presenter on each get and pulls the view from the module
    // provider each time; nothing here caches either.
    this.inputActivityPresenterImplProvider =
        InputActivityPresenterImpl_Factory.create(provideInputActivityViewProvider);

    // Dagger's no-op injector is passed for the supertype's members, and the presenter provider
    // fills the activity's own field.
    this.inputActivityMembersInjector =
        InputActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), inputActivityPresenterImplProvider);

    this.provideInputContanerFragmentPresenterImplProvider =
        InputActivityModule_ProvideInputContanerFragmentPresenterImplFactory.create(
            builder.inputActivityModule);

    // Adapts the parent's bus() accessor to a Provider, capturing the parent once when initialize
    // runs.
    this.busProvider = new Factory<Bus>() {
      private final UssdAppComponent ussdAppComponent = builder.ussdAppComponent;

      @Override
      public Bus get() {
        Bus provided = ussdAppComponent.bus();
        // A null from the parent fails here with a clear message, so injected fragments never
        // receive a null Bus.
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The container, input and contact fragments each take their own module-provided presenter
    // plus this same busProvider.
    this.inputContanerFragmentMembersInjector =
        InputContanerFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideInputContanerFragmentPresenterImplProvider,
            busProvider);

    this.provideInputFragmentPresenterImplProvider =
        InputActivityModule_ProvideInputFragmentPresenterImplFactory.create(
            builder.inputActivityModule);

    this.inputFragmentMembersInjector =
        InputFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideInputFragmentPresenterImplProvider,
            busProvider);

    this.provideContactFragmentPresenterImplProvider =
        InputActivityModule_ProvideContactFragmentPresenterImplFactory.create(
            builder.inputActivityModule);

    this.contactFragmentMembersInjector =
        ContactFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            provideContactFragmentPresenterImplProvider,
            busProvider);
  }

  /**
   * Each call runs the providers again rather than reusing earlier results, so injecting a
   * recreated activity builds a fresh presenter.
   */
  @Override
  public void inject(InputActivity inputActivity) {
    inputActivityMembersInjector.injectMembers(inputActivity);
  }

  @Override
  public void inject(InputContanerFragment inputContanerFragment) {
    inputContanerFragmentMembersInjector.injectMembers(inputContanerFragment);
  }

  @Override
  public void inject(InputFragment inputFragment) {
    inputFragmentMembersInjector.injectMembers(inputFragment);
  }

  @Override
  public void inject(ContactFragment contactFragment) {
    contactFragmentMembersInjector.injectMembers(contactFragment);
  }

  public static final class Builder {
    private InputActivityModule inputActivityModule;

    private UssdAppComponent ussdAppComponent;

    private Builder() {}

    /**
     * Both dependencies are required: a missing one fails here with IllegalStateException instead
     * of later during injection.
     */
    public InputActivityComponent build() {
      if (inputActivityModule == null) {
        throw new IllegalStateException("inputActivityModule must be set");
      }
      if (ussdAppComponent == null) {
        throw new IllegalStateException("ussdAppComponent must be set");
      }
      return new DaggerInputActivityComponent(this);
    }

    /**
     * Null is rejected at once, and calling the setter again replaces the earlier module.
     */
    public Builder inputActivityModule(InputActivityModule inputActivityModule) {
      if (inputActivityModule == null) {
        throw new NullPointerException("inputActivityModule");
      }
      this.inputActivityModule = inputActivityModule;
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
