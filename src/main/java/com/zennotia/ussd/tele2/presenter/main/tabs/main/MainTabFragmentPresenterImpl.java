/*
 * Presenter for the main tab, which is the first tab of a category. On resume it loads that tab's
 * commands from the database, sorts them, and passes them to the view stored by init. Clicks and
 * confirmed USSD codes go straight to the view, and a long click opens the command's info. Call
 * init first, since every method uses the stored view.
 */
package com.zennotia.ussd.tele2.presenter.main.tabs.main;

import com.zennotia.ussd.tele2.common.base.HasSaveHistoryPresenterImpl;
import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.model.entity.Category;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.Tab;
import com.zennotia.ussd.tele2.view.main.tabs.main.IMainTabFragmentView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MainTabFragmentPresenterImpl extends HasSaveHistoryPresenterImpl implements IMainTabFragmentPresenter {

    private IMainTabFragmentView view;

    @Inject
    public MainTabFragmentPresenterImpl() {
    }

    @Override
    public void init(IMainTabFragmentView view) {
        this.view = view;
    }

    @Override
    public void onResume(int categoryId) {
        List<Command> commandList = getCommandList(categoryId);
        view.setTabListAdapter(commandList);
    }

    @Override
    public void onListItemLongClick(Command item) {
        // A long click on an item opens that command's details.
        view.commandInfo(item);
    }

    @Override
    public void onListItemClick(Command item) {
        view.onListItemClick(item);
    }

    @Override
    public void onConfirmDialogSendClicked(String ussdCode) {
        view.call(ussdCode);
    }

    private List<Command> getCommandList(int categoryId) {
        // Stays empty if the query throws, and the view then shows no commands.
        List<Command> commands = new ArrayList<>();
        try {
            Category category = DatabaseHelperFactory.getHelper().getDAOCategory().getCategoryById(categoryId);
            Tab mainTab = category.getTabs().get(0); //first tab of the category
            commands = mainTab.getCommands();
            // The list is sorted in place by Command's own Comparable ordering before the view
            // receives it.
            Collections.sort(commands);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return commands;
    }
}
