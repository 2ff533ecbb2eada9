/*
 * Actions a history activity view handles: deleting history and going back.
 */
package com.zennotia.ussd.tele2.view.history;

public interface IHistoryActivityView {
    void onActionDeleteHistory();
    void onActionBackButton();
}
