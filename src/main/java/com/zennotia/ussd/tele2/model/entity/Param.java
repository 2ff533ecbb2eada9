/*
 * Maps one parameter of a Command: a code, a type, and the command_id foreign key to the owning
 * Command, which ORMLite loads fully when the Param is read. Command gathers its Params through
 * the foreign collection on that same key and turns each one into a placeholder in buildUssdCode.
 */
package com.zennotia.ussd.tele2.model.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zennotia.ussd.tele2.model.db.DAOParam;

@DatabaseTable(tableName = "param", daoClass = DAOParam.class)
public class Param {
    public static final String PARAM_ID_FIELD = "id";
    public static final String PARAM_COMMAND_ID_FIELD = "command_id";
    public static final String PARAM_CODE_FIELD = "code";
    public static final String PARAM_TYPE_FIELD = "type";

    @DatabaseField(columnName = PARAM_ID_FIELD, generatedId = true)
    private long id;

    /**
     * Not read when building the USSD string, which follows the collection's order instead.
     */
    @DatabaseField(columnName = Param.PARAM_CODE_FIELD, dataType = DataType.INTEGER, canBeNull = false)
    private int code;

    /**
     * buildUssdCode maps 0 to the phone-number placeholder, 1 to the amount and 2 to the
     * confirmation code; any other value yields an empty segment.
     */
    @DatabaseField(columnName = Param.PARAM_TYPE_FIELD, dataType = DataType.INTEGER, canBeNull = false)
    private int type;

    @DatabaseField(columnName = PARAM_COMMAND_ID_FIELD, foreign = true, foreignAutoRefresh = true)
    private Command command;

    public Param() {
    }

    public Param(int code, int type, Command command) {
        this.code = code;
        this.type = type;
        // The command_id column is written from this Command's id, so the Command needs an id from
        // an insert before this Param is saved.
        this.command = command;
    }

    public String toString() {
        String nEol = "\n ";
        StringBuilder builder = new StringBuilder("");
        builder.append(nEol); builder.append("id="); builder.append(this.id);
        builder.append(", code="); builder.append(this.code);
        builder.append(", type="); builder.append(this.type);
        return builder.toString();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Command getCommand() {
        return command;
    }

    public void setCommand(Command command) {
        this.command = command;
    }
}
