/*
 * Saves a History record through the shared database helper after stamping it with the current
 * time.
 */
package com.zennotia.ussd.tele2.common.base;

import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.model.entity.History;

import java.sql.SQLException;
import java.util.Date;

public class HasSaveHistoryPresenterImpl{

    public void saveHistory(History history){

        Date date = new Date(System.currentTimeMillis());
        history.setTimedate(date);

        // An SQLException is caught and printed here, so saveHistory returns normally even when
        // the insert fails.
        try {
            DatabaseHelperFactory.getHelper().getDaoHistory().create(history);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
