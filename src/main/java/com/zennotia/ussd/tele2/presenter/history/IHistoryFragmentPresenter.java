/*
 * Contract for the history list presenter, adding click, send-confirmation and resume callbacks to
 * the base fragment presenter.
 */
package com.zennotia.ussd.tele2.presenter.history;

import com.zennotia.ussd.tele2.common.base.BaseFragmentPresenter;
import com.zennotia.ussd.tele2.view.history.IHistoryFragmentView;

/**
 * Presenter interface for History fragment
 */
public interface IHistoryFragmentPresenter extends BaseFragmentPresenter<IHistoryFragmentView> {

    void onListItemClick(int position);

    void onConfirmDialogSendClicked(int position);

    void onResume();

}
