/*
 * Declares the presenter of the input container fragment, which is bound to its view by the base
 * presenter and told when the fragment resumes.
 */
package com.zennotia.ussd.tele2.presenter.input;

import com.zennotia.ussd.tele2.common.base.BaseFragmentPresenter;
import com.zennotia.ussd.tele2.view.input.fragments.IInputContanerFragmentView;

public interface IInputContanerFragmentPresenter extends BaseFragmentPresenter<IInputContanerFragmentView> {

    void onResume();
}
