/*
 * Contract for the main-tab presenter: it reloads a category's commands on resume, handles clicks
 * and long clicks on a command item, and sends a confirmed USSD code.
 */
package com.zennotia.ussd.tele2.presenter.main.tabs.main;

import com.zennotia.ussd.tele2.common.base.BaseFragmentPresenter;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.view.main.tabs.main.IMainTabFragmentView;

public interface IMainTabFragmentPresenter extends BaseFragmentPresenter<IMainTabFragmentView> {

    void onResume(int categoryId);

    void onListItemLongClick(Command item);

    void onListItemClick(Command item);

    void onConfirmDialogSendClicked(String ussdCode);
}
