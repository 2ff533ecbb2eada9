package com.zennotia.ussd.tele2.model.db;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.Tab;

import java.sql.SQLException;
import java.util.List;

/**
 * DAO object for access to the database.
 *
 * Based on Tab.java.
 */

public class DAOTab extends BaseDaoImpl<Tab, Integer> {
    /**
     * Empty constructor is not exist, so you first need to create a constructor for
     * the creation of DAO item inside this class
     *
     * You also need to add a class AND this DAO to the DatabaseHelper
     * @throws java.sql.SQLException
     */
    public DAOTab(ConnectionSource connectionSource, Class<Tab> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Deletes the tab's commands before the tab row. An empty command list skips the child delete.
     */
    @Override
    public int delete(Tab data) throws SQLException {
        List<Command> commands = data.getCommands();
        if(commands.size() > 0) {
            DatabaseHelper dbHelper = DatabaseHelperFactory.getHelper();
            dbHelper.getDAOCommand().delete(commands);
        }
        return super.delete(data);
    }

    public List<Tab> getAllTabs() throws SQLException {
        return queryForAll();
    }

    /**
     * Expected that every CustomTab is unique into one Category for request tab by CATEGORY POSITION
     */
    public Tab getCustomTabByCategoryPosition(int position) throws SQLException {
        QueryBuilder<Tab, Integer> queryForTab = queryBuilder();
        // The argument is a zero-based position turned into a category_id by adding one: position
        // 0 matches category_id 1, and position 2 matches 3. Only rows whose type equals 1 are
        // considered.
        queryForTab.where().eq(Tab.TAB_CATEGORY_ID_FIELD, position + 1).and().eq(Tab.TAB_TYPE_FIELD, 1);
        PreparedQuery<Tab> preparedQueryForTab = queryForTab.prepare();
        List<Tab> tabs = query(preparedQueryForTab);

        // Two matches throw, and none returns null.
        if(tabs.size() > 1) throw new RuntimeException("Double CustomTab in one Category detected!");

        return tabs.size() > 0 ? tabs.get(0) : null;
    }

    /**
     * Expected that every Tab is unique for request tab by CODE
     */
    public Tab getTabByCode(int code) throws SQLException {
        QueryBuilder<Tab,Integer> queryForTab = queryBuilder();
        // Lookup by the code column. Duplicates throw, and no match returns null.
        queryForTab.where().eq(Tab.TAB_CODE_FIELD, code);
        PreparedQuery<Tab> preparedQueryForTab = queryForTab.prepare();
        List<Tab> tabs = query(preparedQueryForTab);

        if(tabs.size() > 1) throw new RuntimeException("Double Tab with one code detected!");

        return tabs.size() > 0 ? tabs.get(0) : null;
    }

}
