package com.zennotia.ussd.tele2.model.db;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.zennotia.ussd.tele2.model.entity.Param;

import java.sql.SQLException;

/**
 * DAO object for access to the database.
 *
 * Based on Param.java.
 */

public class DAOParam extends BaseDaoImpl<Param, Integer> {
    /**
     * Empty constructor is not exist, so you first need to create a constructor for
     * the creation of DAO item inside this class
     *
     * You also need to add a class AND this DAO to the DatabaseHelper
     * @throws java.sql.SQLException
     */
    public DAOParam(ConnectionSource connectionSource, Class<Param> dataClass) throws SQLException {
        // This DAO adds no queries of its own. All access goes through the BaseDaoImpl methods for
        // Param with an Integer key.
        super(connectionSource, dataClass);
    }
}
