/*
 * Turns the values entered on the input screen into a dial string for a stored command, saves a
 * history record of it and hands the string to the view to call. The command's body and the type
 * of each of its params decide which entered values appear and in what order. init must bind the
 * view before send or cancel is used.
 */
package com.zennotia.ussd.tele2.presenter.input;

import android.net.Uri;

import com.zennotia.ussd.tele2.common.base.HasSaveHistoryPresenterImpl;
import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.History;
import com.zennotia.ussd.tele2.model.entity.Param;
import com.zennotia.ussd.tele2.view.input.fragments.IInputFragmentView;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class InputFragmentPresenterImpl extends HasSaveHistoryPresenterImpl implements IInputFragmentPresenter {

    private IInputFragmentView view;

    @Inject
    public InputFragmentPresenterImpl() {
    }

    @Override
    public void init(IInputFragmentView view){
        this.view = view;
    }

    @Override
    public void onSendButtonClick(long commandId, String phone, String name, String sum, String code) {
        try {
            History history = new History();
            history.setCommandId(commandId);

            Command command = DatabaseHelperFactory.getHelper().getDAOCommand().getCommandById(commandId);
            List<Param> paramList = command.getParams();

            // The string is the body, then one segment per param, each followed by a star. For
            // example, body *100 with params of type 0 and 1, phone 123 and sum 50 gives
            // *100*123*50* before trimming.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(command.getBody());
            stringBuilder.append("*");
            for (Param param: paramList) {
                int typeParam = param.getType();

                // A type other than 0, 1 or 2 adds no value, which leaves an empty segment between
                // two stars.
                switch (typeParam) {
                    case 0: {
                        stringBuilder.append(phone);
                        // The contact is stored as name and phone on two lines, or as the phone
                        // alone when the name is null.
                        if (name != null) history.setContact(name + "\n" + phone);
                        else history.setContact(phone);
                        break;
                    }
                    case 1: {
                        stringBuilder.append(sum);
                        history.setSum(sum);
                        break;
                    }
                    case 2: {
                        stringBuilder.append(code);
                        break;
                    }
                }
                stringBuilder.append("*");
            }
            // Drops the final star, so the example becomes *100*123*50. A command without params
            // yields the body alone.
            stringBuilder.setLength(Math.max(stringBuilder.length() - 1, 0));
            // The hash is appended percent-encoded as %23, so the example ends as *100*123*50%23.
            String encodedHash = Uri.encode("#");
            stringBuilder.append(encodedHash);



            String ussdCommand = stringBuilder.toString();
            history.setSavedBody(ussdCommand);

            // The history record is saved before the view places the call.
            saveHistory(history);

            view.call(ussdCommand);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelButtonClick() {
        view.onCancelButtonClick();
    }
}
