package com.zennotia.ussd.tele2.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zennotia.ussd.tele2.model.entity.Category;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.History;
import com.zennotia.ussd.tele2.model.entity.Param;
import com.zennotia.ussd.tele2.model.entity.Tab;

import java.sql.SQLException;

/**
 * DatabaseHelper class constructed using ormlite DAO
 * http://ormlite.com/sqlite_java_android_orm.shtml
 * Guide to ormlite queries:
 * http://ormlite.com/javadoc/ormlite-core/doc-files/ormlite_3.html#Raw-Queries
 *
 * Helper class for managing database creation and version management.
 */

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Log tag used when creation or upgrade fails.
     */
    private static final String TAG = DatabaseHelper.class.getSimpleName();
    // name of the database file for your application
    public static final String DATABASE_NAME = "ussdbeeline.db";
    // any time you make changes to SQL database tables, you must increase the database version
    private static final int DATABASE_VERSION = 1;

    // created in sqlite database ussdbeeline.db
    private DAOParam daoParam;
    private DAOCommand daoCommand;
    private DAOTab daoTab;
    private DAOCategory daoCategory;
    private DAOHistory daoHistory;

    /**
     * constructor
     */
    public DatabaseHelper(Context context) {
        // The version passed here is compared with the stored one. Raising DATABASE_VERSION above
        // the installed value is what makes onUpgrade run. The null selects the default cursor
        // factory.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called when the database will be created
     * NOTE: TableUtils.createTable - "If you are creating tables that depend on another one,
     * it is important that you create them in the correct order else your code may fail."
     * (http://ormlite.com/sqlite_java_android_create_database.shtml)
     * @param sqLiteDatabase
     * @param connectionSource
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // Tables are created in this order. Any failure is rethrown unchecked, which aborts
            // opening the database.
            TableUtils.createTable(connectionSource, Param.class);
            TableUtils.createTable(connectionSource, Command.class);
            TableUtils.createTable(connectionSource, Tab.class);
            TableUtils.createTable(connectionSource, Category.class);
            TableUtils.createTable(connectionSource, History.class);

        } catch (SQLException e) {
            Log.e(TAG, "error creating DB " + DATABASE_NAME);
            throw new RuntimeException(e);
        }
    }

    /**
     * This is called when your application is upgraded and it has a higher version number. This allows you to adjust
     * the various data to match the new version.
     *
     * WARNING: This method will RE-BUILD your database after delete all tables
     * @param sqLiteDatabase
     * @param connectionSource
     * @param oldVer
     * @param newVer
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVer, int newVer) {
        try {
            // Every table is dropped with errors ignored, so an absent table does not stop the
            // upgrade. All stored rows, including history, are lost before onCreate rebuilds the
            // tables empty.
            TableUtils.dropTable(connectionSource, Param.class, true);
            TableUtils.dropTable(connectionSource, Command.class, true);
            TableUtils.dropTable(connectionSource, Tab.class, true);
            TableUtils.dropTable(connectionSource, Category.class, true);
            TableUtils.dropTable(connectionSource, History.class, true);
            // after we drop the old databases, we create the new ones

            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            Log.e(TAG, "error upgrading db " + DATABASE_NAME + " from ver " + oldVer);
            throw new RuntimeException(e);
        }
    }

    /**
     * Drop History table and recreate it.
     */
    public void deleteHistory() {
        try {
            // Only History is dropped and recreated, and the other tables keep their rows. Errors
            // are printed and swallowed, so callers cannot tell whether the table was rebuilt.
            TableUtils.dropTable(connectionSource, History.class, true);
            TableUtils.createTable(connectionSource, History.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the Database Access Object (DAO) for the Param class. It will create it or just give the cached
     * value.
     */
    public DAOParam getDAOParam() throws SQLException {
        // Created on first request and reused until close() clears it.
        if (daoParam == null) {
            daoParam = DaoManager.createDao(connectionSource, Param.class);
        }
        return daoParam;
    }

    /**
     * The remaining getters follow the same lazy pattern as getDAOParam.
     */
    public DAOCommand getDAOCommand() throws SQLException {
        if (daoCommand == null) {
            daoCommand = DaoManager.createDao(connectionSource, Command.class);
        }
        return daoCommand;
    }

    public DAOTab getDAOTab() throws SQLException {
        if (daoTab == null) {
            daoTab = DaoManager.createDao(connectionSource, Tab.class);
        }
        return daoTab;
    }

    public DAOCategory getDAOCategory() throws SQLException {
        if (daoCategory == null) {
            daoCategory = DaoManager.createDao(connectionSource, Category.class);
        }
        return daoCategory;
    }

    public DAOHistory getDaoHistory() throws SQLException {
        if (daoHistory == null) {
            daoHistory = DaoManager.createDao(connectionSource, History.class);
        }
        return daoHistory;
    }

    /**
     * Close the database connections and clear any cached DAOs.
     */
    @Override
    public void close() {
        super.close();
        // Cached DAOs are dropped after closing, so later getters build new ones on the current
        // connection source.
        daoParam = null;
        daoCommand = null;
        daoTab = null;
        daoCategory = null;
        daoHistory = null;
    }

}
