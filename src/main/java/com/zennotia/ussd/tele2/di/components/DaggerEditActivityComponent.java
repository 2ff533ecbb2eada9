/*
 * Builds and injects the edit screen's activity and fragment. After build, initialize wires two
 * separate chains from the EditCommandModule: the module's view provider feeds the activity
 * presenter's own factory, which is injected into EditCommandActivity, while the module directly
 * provides the fragment presenter injected into EditCommandFragment. Both the module and the
 * application component must be given to the Builder before build.
 */
package com.zennotia.ussd.tele2.di.components;

import com.zennotia.ussd.tele2.di.modules.EditCommandModule;
import com.zennotia.ussd.tele2.di.modules.EditCommandModule_ProvideEditCommandActivityViewFactory;
import com.zennotia.ussd.tele2.di.modules.EditCommandModule_ProvideEditCommandFragmentPresenterImplFactory;
import com.zennotia.ussd.tele2.presenter.edit.EditCommandActivityPresenterImpl;
import com.zennotia.ussd.tele2.presenter.edit.EditCommandActivityPresenterImpl_Factory;
import com.zennotia.ussd.tele2.presenter.edit.EditCommandFragmentPresenterImpl;
import com.zennotia.ussd.tele2.view.edit.EditCommandActivity;
import com.zennotia.ussd.tele2.view.edit.EditCommandActivity_MembersInjector;
import com.zennotia.ussd.tele2.view.edit.EditCommandFragment;
import com.zennotia.ussd.tele2.view.edit.EditCommandFragment_MembersInjector;
import com.zennotia.ussd.tele2.view.edit.IEditCommandActivityView;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerEditActivityComponent implements EditActivityComponent {
  private Provider<IEditCommandActivityView> provideEditCommandActivityViewProvider;

  private Provider<EditCommandActivityPresenterImpl> editCommandActivityPresenterImplProvider;

  private MembersInjector<EditCommandActivity> editCommandActivityMembersInjector;

  private Provider<EditCommandFragmentPresenterImpl> provideEditCommandFragmentPresenterImplProvider;

  private MembersInjector<EditCommandFragment> editCommandFragmentMembersInjector;

  private DaggerEditActivityComponent(Builder builder) {
    // Only build calls this constructor, passing its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The activity chain is wired first because the view provider must exist before the presenter
   * factory that reads it.
   */
  private void initialize(final Builder builder) {

    this.provideEditCommandActivityViewProvider =
        EditCommandModule_ProvideEditCommandActivityViewFactory.create(builder.editCommandModule);

    // Unlike the fragment presenter, the activity presenter comes from its own constructor factory
    // rather than a module method, with the view as its input.
    this.editCommandActivityPresenterImplProvider =
        EditCommandActivityPresenterImpl_Factory.create(provideEditCommandActivityViewProvider);

    // Superclass members get a no-op injector, so only fields declared on EditCommandActivity are
    // filled.
    this.editCommandActivityMembersInjector =
        EditCommandActivity_MembersInjector.create(
            MembersInjectors.noOp(), editCommandActivityPresenterImplProvider);

    // The fragment presenter needs only the module, so it takes no view provider.
    this.provideEditCommandFragmentPresenterImplProvider =
        EditCommandModule_ProvideEditCommandFragmentPresenterImplFactory.create(
            builder.editCommandModule);

    this.editCommandFragmentMembersInjector =
        EditCommandFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideEditCommandFragmentPresenterImplProvider);
  }

  @Override
  public void inject(EditCommandActivity editCommandActivity) {
    editCommandActivityMembersInjector.injectMembers(editCommandActivity);
  }

  /**
   * One component instance injects both the activity and its fragments, since both injectors are
   * built in initialize.
   */
  @Override
  public void inject(EditCommandFragment editCommandFragment) {
    editCommandFragmentMembersInjector.injectMembers(editCommandFragment);
  }

  public static final class Builder {
    private EditCommandModule editCommandModule;

    private UssdAppComponent ussdAppComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if the module or the application component is missing; a
     * null passed to a setter fails sooner with NullPointerException.
     */
    public EditActivityComponent build() {
      if (editCommandModule == null) {
        throw new IllegalStateException("editCommandModule must be set");
      }
      if (ussdAppComponent == null) {
        throw new IllegalStateException("ussdAppComponent must be set");
      }
      return new DaggerEditActivityComponent(this);
    }

    public Builder editCommandModule(EditCommandModule editCommandModule) {
      if (editCommandModule == null) {
        throw new NullPointerException("editCommandModule");
      }
      this.editCommandModule = editCommandModule;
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
