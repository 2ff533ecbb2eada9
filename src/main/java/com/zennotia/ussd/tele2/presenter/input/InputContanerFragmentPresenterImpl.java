/*
 * Keeps the container fragment's view from init and, on resume, asks that view to set up its tab
 * layout. init must run before onResume, because onResume calls the stored view.
 */
package com.zennotia.ussd.tele2.presenter.input;

import com.zennotia.ussd.tele2.view.input.fragments.IInputContanerFragmentView;

import javax.inject.Inject;

public class InputContanerFragmentPresenterImpl implements IInputContanerFragmentPresenter{

    private IInputContanerFragmentView view;

    @Inject
    public InputContanerFragmentPresenterImpl() {
    }

    @Override
    public void init(IInputContanerFragmentView view) {
        this.view = view;
    }

    @Override
    public void onResume() {
        view.SetTabLayout();
    }
}
