/*
 * View-side operations for one tab of commands: show a command's details, react to a pick, fill
 * the list, and dial a USSD code.
 */
package com.zennotia.ussd.tele2.view.main.tabs.main;

import com.zennotia.ussd.tele2.model.entity.Command;

import java.util.List;

public interface IMainTabFragmentView {

    void commandInfo(Command command);

    void onListItemClick(Command command);

    void setTabListAdapter(List<Command> commandList);

    void call(String ussdCommand);

}
