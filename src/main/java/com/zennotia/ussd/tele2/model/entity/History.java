/*
 * Maps one row of the history table: a command id, the text saved with it, when it was recorded,
 * and an optional contact and sum. Unlike Param and Tab, it keeps the command as a plain long
 * column rather than a foreign reference, so reading a History never loads the Command. Callers
 * must look the command up by commandId if they need it. Only the no-argument constructor exists,
 * so every field is filled through the setters.
 */
package com.zennotia.ussd.tele2.model.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zennotia.ussd.tele2.model.db.DAOHistory;

import java.util.Date;

@DatabaseTable(tableName = "history", daoClass = DAOHistory.class)
public class History {
    public static final String HISTORY_ID_FIELD = "id";
    public static final String HISTORY_COMMAND_ID_FIELD = "command_id";
    public static final String HISTORY_SAVED_BODY = "saved_body";
    public static final String HISTORY_TIMEDATE = "timedate";
    public static final String HISTORY_CONTACT = "contact";
    public static final String HISTORY_SUM = "sum";

    @DatabaseField(columnName = HISTORY_ID_FIELD, generatedId = true)
    private int id;

    @DatabaseField(columnName = HISTORY_COMMAND_ID_FIELD, dataType = DataType.LONG, canBeNull = false)
    private long commandId;

    /**
     * The column is created NOT NULL, so saving a History before setSavedBody has been called
     * fails in the database.
     */
    @DatabaseField(columnName = HISTORY_SAVED_BODY, dataType = DataType.STRING, canBeNull = false)
    private String savedBody;

    /**
     * Also NOT NULL, so setTimedate must be called before the row is saved.
     */
    @DatabaseField(columnName = HISTORY_TIMEDATE, dataType = DataType.DATE, canBeNull = false,
            format = "dd-MM-yyyy HH:mm")
    private Date timedate;

    @DatabaseField(columnName = HISTORY_CONTACT, dataType = DataType.STRING)
    private String contact;

    /**
     * Kept as text, not a number, so whatever string the caller sets is stored unchanged; null is
     * allowed here, as for contact.
     */
    @DatabaseField(columnName = HISTORY_SUM, dataType = DataType.STRING)
    private String sum;

    public History() {
    }

    /**
     * Calls toString on timedate, so it needs the date set. savedBody, contact and sum are not
     * printed.
     */
    public String toString() {
        String nEol = "\n ";
        StringBuilder builder = new StringBuilder("");
        builder.append(nEol); builder.append("id="); builder.append(this.id);
        builder.append(", commandId="); builder.append(String.valueOf(this.commandId));
        builder.append(", datetime="); builder.append(this.timedate.toString());
        return builder.toString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCommandId() {
        return commandId;
    }

    public void setCommandId(long commandId) {
        this.commandId = commandId;
    }

    public String getSavedBody() {
        return savedBody;
    }

    public void setSavedBody(String savedBody) {
        this.savedBody = savedBody;
    }

    public Date getTimedate() {
        return timedate;
    }

    public void setTimedate(Date timedate) {
        this.timedate = timedate;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }
}
