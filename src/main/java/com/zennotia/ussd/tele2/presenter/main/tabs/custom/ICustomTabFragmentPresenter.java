/*
 * Contract for the custom-tab presenter: it reloads the commands for a category, handles the add
 * button and clicks or long clicks by list position, acts on context-menu choices for a command,
 * and sends a confirmed USSD command.
 */
package com.zennotia.ussd.tele2.presenter.main.tabs.custom;

import com.zennotia.ussd.tele2.common.base.BaseFragmentPresenter;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.view.main.tabs.custom.ICustomTabFragmentView;

public interface ICustomTabFragmentPresenter extends BaseFragmentPresenter<ICustomTabFragmentView> {
    void onFabButtonPressed();

    void onResume(int categoryId);

    boolean onContextMenuItemClick(int menuItemID, Command command, int categoryId);

    boolean onListItemLongClick(int position);

    void onListItemClick(int position);

    void onConfirmDialogSendClicked(String ussdCommand);
}
