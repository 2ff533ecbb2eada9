/*
 * Contract for presenters that are bound to their fragment view through init.
 */
package com.zennotia.ussd.tele2.common.base;

public interface BaseFragmentPresenter<T> {

    void init(T fragmentView);
}
