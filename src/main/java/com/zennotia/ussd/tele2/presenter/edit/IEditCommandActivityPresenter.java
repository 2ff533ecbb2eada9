/*
 * Presenter contract for the command-editing screen, exposing only a creation callback.
 */
package com.zennotia.ussd.tele2.presenter.edit;

public interface IEditCommandActivityPresenter {
    void onCreate();
}
