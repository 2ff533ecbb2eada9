package com.zennotia.ussd.tele2.view.main.tabs.custom;

import com.zennotia.ussd.tele2.model.entity.Command;

import java.util.List;

/**
 * Contract through which the presenter drives the page of the user's own commands.
 */
public interface ICustomTabFragmentView {

    void onFabButtonPressed();

    void setTabListAdapter(List<Command> commandList);

    void commandInfo(Command command);

    void commandEdit(Command command);

    boolean onListItemLongClick(int position);

    void onListItemClick(int position);

    void call(String ussdCommand);
}
