/*
 * Handles the add/edit command form. onResume fills the view from a stored command.
 * onClickOkButton either inserts a new command under a category's custom tab or updates the
 * existing one, and both buttons end by telling the view to finish. All storage goes through the
 * helper from DatabaseHelperFactory, and init must supply the view before any other call.
 */
package com.zennotia.ussd.tele2.presenter.edit;

import android.net.Uri;

import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.Tab;
import com.zennotia.ussd.tele2.view.edit.IEditCommandFragmentView;

import java.sql.SQLException;

import javax.inject.Inject;

public class EditCommandFragmentPresenterImpl implements IEditCommandFragmentPresenter {

    private IEditCommandFragmentView view;

    @Inject
    public EditCommandFragmentPresenterImpl() {
    }

    @Override
    public void init(IEditCommandFragmentView view) {
        this.view = view;
    }

    @Override
    public void onClickOkButton(int pay, String desc, String body, int categoryId, long commandId) {
        // Every '#' in the body is percent-encoded (Uri.encode gives "%23"), so "*100#" is stored
        // as "*100%23". This happens on both insert and update.
        String codingHash = Uri.encode("#");
        body = body.replace("#", codingHash);
        if (commandId < 0) {
            //new command
            Command command = new Command();
            // A new command starts with these fixed code and status values; only pay, body and
            // desc come from the form.
            command.setCode(0);
            command.setStatus(1);
            command.setPay(pay);
            command.setBody(body);
            command.setDesc(desc);

            try {
                //get custom command tab
                Tab tab = DatabaseHelperFactory.getHelper().getDAOTab().getCustomTabByCategoryPosition(categoryId);
                command.setTab(tab);
                //query on insert command into DB
                DatabaseHelperFactory.getHelper().getDAOCommand().create(command);
            } catch (SQLException e) {
                // Failures are only printed, and execution still reaches view.onFinish below.
                e.printStackTrace();
            }

        } else {
            // A commandId of zero or more takes this branch, so zero is treated as the id of an
            // existing command.
            try {
                //get Command to update from DB
                Command commandFromBD = DatabaseHelperFactory.getHelper().getDAOCommand().getCommandById(commandId);
                commandFromBD.setPay(pay);
                commandFromBD.setDesc(desc);
                commandFromBD.setBody(body);

                //query on update command into DB
                DatabaseHelperFactory.getHelper().getDAOCommand().update(commandFromBD);

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        view.onFinish();
    }

    @Override
    public void onClickCancelButton() {
        view.onFinish();
    }

    @Override
    public void onPayCheckedChanged(boolean isChecked) {
        view.onPayCheckedChanged(isChecked);
    }

    @Override
    public void onResume(long commandId) {
        // Only positive ids load data. For a negative id or zero, the view is left untouched.
        if (commandId > 0) {

            try {
                //get Command form DB to view
                Command command = DatabaseHelperFactory.getHelper().getDAOCommand().getCommandById(commandId);
                int pay = command.getPay();
                String desc = command.getDesc();
                String body = command.getBody();

                view.setDataToView(pay, desc, body);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

}
