package com.zennotia.ussd.tele2.model.db;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.Param;

import java.sql.SQLException;
import java.util.List;

/**
 * DAO object for access to the database.
 *
 * Based on Command.java.
 */

public class DAOCommand extends BaseDaoImpl<Command, Long> {
    /**
     * Empty constructor is not exist, so you first need to create a constructor for
     * the creation of DAO item inside this class
     *
     * You also need to add a class AND this DAO to the DatabaseHelper
     * @throws SQLException
     */
    public DAOCommand(ConnectionSource connectionSource, Class<Command> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Removes the command's params first, then the command row. When there are no params, the
     * child delete is skipped.
     */
    @Override
    public int delete(Command data) throws SQLException {
        List<Param> params = data.getParams();
        if (params.size() > 0) {

             // The helper comes from the factory because this DAO keeps no reference to it.
             DatabaseHelper dbHelper = DatabaseHelperFactory.getHelper();
                 dbHelper.getDAOParam().delete(params);
        }
        return super.delete(data);
    }

    /**
     * Expected that every command is unique for request get command by ID
     */
    public Command getCommandById(long id) throws SQLException {
        QueryBuilder<Command, Long> queryForCommands = queryBuilder();
        queryForCommands.where().eq(Command.COMMAND_ID_FIELD, id);
        PreparedQuery<Command> preparedQueryForCommands = queryForCommands.prepare();
        List<Command> commands = query(preparedQueryForCommands);

        // A duplicated id throws. No row yields null, so callers must handle a missing command.
        if(commands.size() > 1) throw new RuntimeException("Double command by one ID detected!");

        return commands.size() > 0 ? commands.get(0) : null;
    }

    /**
     * Expected that every command is unique for request get command by CODE
     */
    public Command getCommandByCode(int code) throws SQLException {
        QueryBuilder<Command, Long> queryForCommands = queryBuilder();
        // Matched against the code column. Duplicates throw, and no match returns null.
        queryForCommands.where().eq(Command.COMMAND_CODE_FIELD, code);
        PreparedQuery<Command> preparedQueryForCommands = queryForCommands.prepare();
        List<Command> commands = query(preparedQueryForCommands);

        if(commands.size() > 1) throw new RuntimeException("Double command by one CODE detected!");

        return commands.size() > 0 ? commands.get(0) : null;
    }
}
