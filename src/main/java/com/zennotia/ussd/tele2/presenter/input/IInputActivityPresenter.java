/*
 * Declares the input activity presenter, which starts from the id of the command whose parameters
 * are entered.
 */
package com.zennotia.ussd.tele2.presenter.input;

public interface IInputActivityPresenter {
    void onCreate(long commandId);
}
