/*
 * Drives the history list. onResume reads every saved history row and looks up each row's command
 * for its description, adding contact and sum lines when present. It formats the timestamp and
 * hands the resulting name/date maps to the view. Confirming an entry sends its saved body to the
 * view's call and passes the row to the inherited saveHistory. init must set the view first.
 */
package com.zennotia.ussd.tele2.presenter.history;

import com.zennotia.ussd.tele2.common.base.HasSaveHistoryPresenterImpl;
import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.History;
import com.zennotia.ussd.tele2.view.history.IHistoryFragmentView;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for History fragment
 */
public class HistoryFragmentPresenterImpl extends HasSaveHistoryPresenterImpl implements IHistoryFragmentPresenter {

    /**
     * These are the keys under which each row map stores the display name and the formatted date.
     */
    public static final String MAP_NAME = "name";
    public static final String MAP_DATE = "date";

    private IHistoryFragmentView view;

    @Inject
    public HistoryFragmentPresenterImpl() {
    }

    @Override
    public void init(IHistoryFragmentView view) {
        this.view = view;
    }

    @Override
    public void onListItemClick(int position) {
        view.onListItemClick(position);
    }

    @Override
    public void onConfirmDialogSendClicked(int position) {
        //Get command from DB and call it to Dial app, set history to view
        try {
            // Cause select from BD not from 0 position, so position from Adapter += 1;
            History history = DatabaseHelperFactory.getHelper().getDaoHistory().getHistoryById(++position);
            // No row with that id: nothing is sent.
            if (history == null) return;
            String ussdCommand = history.getSavedBody();
            view.call(ussdCommand);

            saveHistory(history);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            List<History> historyList = DatabaseHelperFactory.getHelper().getDaoHistory().getAllHistory();
            List<Map<String, String>> historyMapList = new ArrayList<>(historyList.size());

            for (History history : historyList) {
                Map<String, String> map = new HashMap<>();

                //Set name
                Command command = DatabaseHelperFactory.getHelper().getDAOCommand().getCommandById(history.getCommandId());
                String name = command.getDesc();
                // Contact and sum are each appended on their own line only when non-null. With
                // neither, the name is just the command description.
                if (history.getContact() != null)
                    name += "\n" + history.getContact();
                if (history.getSum() != null)
                    name += "\n на сумму " + history.getSum();
                map.put(MAP_NAME, name);


                //Set date
                Date date = history.getTimedate();
                // The pattern gives day.month.year, then the quoted literal ' в ' with its spaces,
                // then hours in 24-hour form and minutes.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy ' в ' HH:mm");
                String stringDate = simpleDateFormat.format(date);

                map.put(MAP_DATE, stringDate);
                historyMapList.add(map);

                //Set data to view
                view.setListAdapter(historyMapList);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
