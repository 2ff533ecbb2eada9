/*
 * Presenter for the command-editing screen. Its constructor accepts the view but keeps no
 * reference to it, and onCreate does nothing.
 */
package com.zennotia.ussd.tele2.presenter.edit;

import com.zennotia.ussd.tele2.view.edit.IEditCommandActivityView;

import javax.inject.Inject;

/**
 * Presenter for activity
 */
public class EditCommandActivityPresenterImpl implements IEditCommandActivityPresenter {

    @Inject
    public EditCommandActivityPresenterImpl(IEditCommandActivityView view) {

    }

    @Override
    public void onCreate() {

    }
}
