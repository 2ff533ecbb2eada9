/*
 * Loads a stored command by id and passes its parameter list, together with the id, to the
 * activity view so the view can set up the container fragment.
 */
package com.zennotia.ussd.tele2.presenter.input;

import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.Param;
import com.zennotia.ussd.tele2.view.input.IInputActivityView;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class InputActivityPresenterImpl implements IInputActivityPresenter {

    private IInputActivityView view;

    @Inject
    public InputActivityPresenterImpl(final IInputActivityView view) {
        this.view = view;
    }


    @Override
    public void onCreate(long commandId) {
        try {
            // The database helper is fetched statically on each call. A SQLException is only
            // printed, so the view then gets no setup call.
            Command command = DatabaseHelperFactory.getHelper().getDAOCommand().getCommandById(commandId);
            List<Param> paramList = command.getParams();
            view.setupContanerFragment(commandId, paramList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
