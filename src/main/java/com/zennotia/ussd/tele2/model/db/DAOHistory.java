package com.zennotia.ussd.tele2.model.db;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.zennotia.ussd.tele2.model.entity.History;

import java.sql.SQLException;
import java.util.List;

/**
 * DAO object for access to the database.
 *
 * Based on History.java.
 */

public class DAOHistory extends BaseDaoImpl<History, Integer> {
    /**
     * Empty constructor is not exist, so you first need to create a constructor for
     * the creation of DAO item inside this class
     *
     * You also need to add a class AND this DAO to the DatabaseHelper
     * @throws java.sql.SQLException
     */
    public DAOHistory(ConnectionSource connectionSource, Class<History> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Returns every history row in the order the database yields, since no ordering is applied.
     */
    public List<History> getAllHistory() throws SQLException {
        return queryForAll();
    }

    public History getHistoryById(int id) throws SQLException {
        QueryBuilder<History, Integer> queryForHistory = queryBuilder();
        queryForHistory.where().eq(History.HISTORY_ID_FIELD, id);
        PreparedQuery<History> preparedQueryForHistory = queryForHistory.prepare();
        List<History> historyList = query(preparedQueryForHistory);

        // Duplicate ids throw, and no match returns null. Otherwise the first row is returned.
        if(historyList.size() > 1) throw new RuntimeException("Double command by one ID detected!");

        return historyList.size() > 0 ? historyList.get(0) : null;
    }
}
