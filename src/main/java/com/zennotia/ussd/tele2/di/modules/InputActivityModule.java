/*
 * Dagger module for the input screen: it returns the activity given to its constructor as the view
 * interface and builds the activity presenter around that view. Three fragment presenters
 * (container, input, contact) are built with no arguments. None of the methods is scoped, so each
 * injection creates a new object.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.input.ContactFragmentPresenterImpl;
import com.zennotia.ussd.tele2.presenter.input.IInputActivityPresenter;
import com.zennotia.ussd.tele2.presenter.input.InputActivityPresenterImpl;
import com.zennotia.ussd.tele2.presenter.input.InputContanerFragmentPresenterImpl;
import com.zennotia.ussd.tele2.presenter.input.InputFragmentPresenterImpl;
import com.zennotia.ussd.tele2.view.input.IInputActivityView;
import com.zennotia.ussd.tele2.view.input.InputActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class InputActivityModule {

    /**
     * Kept from the constructor and returned unchanged by the view binding.
     */
    private InputActivity activity;

    public InputActivityModule(InputActivity activity) {
        this.activity = activity;
    }

    @Provides
    public IInputActivityView provideInputActivityView() {
        return activity;
    }

    /**
     * The view parameter is resolved from the binding above, and the result is bound to the
     * presenter interface rather than its class.
     */
    @Provides
    public IInputActivityPresenter provideInputActivityPresenter(IInputActivityView view) {
        return new InputActivityPresenterImpl(view);
    }

    /**
     * This and the next two fragment presenters get no view here, so each fragment has to hand its
     * view to its presenter some other way.
     */
    @Provides
    public InputContanerFragmentPresenterImpl provideInputContanerFragmentPresenterImpl() {
        return new InputContanerFragmentPresenterImpl();
    }

    @Provides
    public InputFragmentPresenterImpl provideInputFragmentPresenterImpl() {
        return new InputFragmentPresenterImpl();
    }

    @Provides
    public ContactFragmentPresenterImpl provideContactFragmentPresenterImpl() {
        return new ContactFragmentPresenterImpl();
    }
}
