/*
 * Presenter for the custom tab, which is the second tab of a category. On resume it loads that
 * tab's commands from the database and hands them to the view. Presses of the add button, clicks,
 * long clicks and confirmed USSD commands go back to the view set by init, so init must run before
 * any other method. The delete action in the context menu removes the command from the database
 * and then reruns onResume with the same category id, so the list is rebuilt from fresh data.
 */
package com.zennotia.ussd.tele2.presenter.main.tabs.custom;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.base.HasSaveHistoryPresenterImpl;
import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.model.entity.Category;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.Tab;
import com.zennotia.ussd.tele2.view.main.tabs.custom.ICustomTabFragmentView;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomTabFragmentPresenterImpl extends HasSaveHistoryPresenterImpl implements ICustomTabFragmentPresenter {

    private ICustomTabFragmentView view;

    @Inject
    public CustomTabFragmentPresenterImpl() {
    }

    @Override
    public void init(ICustomTabFragmentView view) {
        this.view = view;
    }

    @Override
    public void onFabButtonPressed() {
        view.onFabButtonPressed();
    }

    @Override
    public void onResume(int categoryId) {
        List<Command> commandList = getCommandList(categoryId);
        view.setTabListAdapter(commandList);
    }

    @Override
    public boolean onContextMenuItemClick(int menuItemID, Command command, int categoryId) {
        switch (menuItemID) {
            case R.id.action_context_info:
                view.commandInfo(command);
                break;
            case R.id.action_context_edit:
                view.commandEdit(command);
                break;
            // The delete has to finish before the reload; if the order were swapped, the reloaded
            // list would still show the command.
            case R.id.action_context_delete:
                deleteCommand(command);
                onResume(categoryId);
                break;
            default:
                // Any other menu id returns false, so the click counts as not handled; the info,
                // edit and delete actions return true.
                return false;
        }
        return true;
    }

    @Override
    public boolean onListItemLongClick(int position) {
        return view.onListItemLongClick(position);
    }

    @Override
    public void onListItemClick(int position) {
        view.onListItemClick(position);
    }

    @Override
    public void onConfirmDialogSendClicked(String ussdCommand) {
        view.call(ussdCommand);
    }

    private void deleteCommand(Command command) {
        try {
            DatabaseHelperFactory.getHelper().getDAOCommand().delete(command);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private List<Command> getCommandList(int categoryId) {
        // Stays empty if the query throws, so the view shows no commands.
        List<Command> commands = new ArrayList<>();
        try {
            Category category = DatabaseHelperFactory.getHelper().getDAOCategory().getCategoryById(categoryId);
            Tab customTab = category.getTabs().get(1); // second tab of the category
            commands = customTab.getCommands();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return commands;
    }
}
