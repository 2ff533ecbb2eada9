/*
 * Receives a command id and its parameters so the input screen can be built.
 */
package com.zennotia.ussd.tele2.view.input;

import com.zennotia.ussd.tele2.model.entity.Param;

import java.util.List;

public interface IInputActivityView {

    void setupContanerFragment(long commandId, List<Param> paramList);

}
