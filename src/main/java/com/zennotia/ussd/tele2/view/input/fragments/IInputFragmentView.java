/*
 * Input screen actions: call a USSD command string, or close on cancel.
 */
package com.zennotia.ussd.tele2.view.input.fragments;

public interface IInputFragmentView {

    void call(String ussdCommand);

    void onCancelButtonClick();

}
