/*
 * Dagger module for the edit-command screen: it returns the activity given to its constructor as
 * the view interface, then builds the activity presenter around that view and a fragment presenter
 * that takes no view.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.edit.EditCommandActivityPresenterImpl;
import com.zennotia.ussd.tele2.presenter.edit.EditCommandFragmentPresenterImpl;
import com.zennotia.ussd.tele2.presenter.edit.IEditCommandActivityPresenter;
import com.zennotia.ussd.tele2.view.edit.EditCommandActivity;
import com.zennotia.ussd.tele2.view.edit.IEditCommandActivityView;

import dagger.Module;
import dagger.Provides;

@Module
public class EditCommandModule {

    /**
     * Set once in the constructor; the view binding returns it, so the activity must be the one
     * whose graph this module builds.
     */
    private EditCommandActivity activity;

    public EditCommandModule(EditCommandActivity activity) {
        this.activity = activity;
    }

    @Provides
    public IEditCommandActivityView provideEditCommandActivityView() {
        return activity;
    }

    /**
     * The parameter comes from the view binding above, and the presenter is bound to its
     * interface, so injection points ask for IEditCommandActivityPresenter.
     */
    @Provides
    public IEditCommandActivityPresenter provideEditCommandActivityPresenter(IEditCommandActivityView view) {
        return new EditCommandActivityPresenterImpl(view);
    }

    /**
     * Built with no view; with no scope on the method, each injection gets a new fragment
     * presenter.
     */
    @Provides
    public EditCommandFragmentPresenterImpl provideEditCommandFragmentPresenterImpl() {
        return new EditCommandFragmentPresenterImpl();
    }
}
