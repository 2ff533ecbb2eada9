/*
 * Declares the input fragment presenter, which receives the command id with the entered phone,
 * name, sum and code on send, and also handles cancel.
 */
package com.zennotia.ussd.tele2.presenter.input;

import com.zennotia.ussd.tele2.common.base.BaseFragmentPresenter;
import com.zennotia.ussd.tele2.view.input.fragments.IInputFragmentView;

public interface IInputFragmentPresenter extends BaseFragmentPresenter<IInputFragmentView> {

    void onSendButtonClick(long commandId, String phone, String name, String sum, String code);

    void onCancelButtonClick();

}
