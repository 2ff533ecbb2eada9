/*
 * Single callback that asks the input container to build its tab pages.
 */
package com.zennotia.ussd.tele2.view.input.fragments;

public interface IInputContanerFragmentView {

    void SetTabLayout();

}
