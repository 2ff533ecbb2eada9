/*
 * Maps a row of the command table and turns it into a dialable USSD string. Each command belongs
 * to one Tab through the tab_id foreign key and owns the Param rows that point back to it; both
 * links are loaded when the command is read. buildUssdCode walks from the body through the params
 * to the tab's category, so the command, its tab and that tab's category must all be loaded before
 * it is called. compareTo orders commands by code so lists of them can be sorted.
 */
package com.zennotia.ussd.tele2.model.entity;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.zennotia.ussd.tele2.model.db.DAOCommand;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "command", daoClass = DAOCommand.class)
public class Command implements Comparable {
    public static final String COMMAND_ID_FIELD = "id";
    public static final String COMMAND_TAB_ID_FIELD = "tab_id";
    public static final String COMMAND_CODE_FIELD = "code";
    public static final String COMMAND_STATUS_FIELD = "status";
    public static final String COMMAND_PAY_FIELD = "pay";
    public static final String COMMAND_BODY_FIELD = "body";
    public static final String COMMAND_DESC_FIELD = "desc";

    @DatabaseField(columnName = COMMAND_ID_FIELD, generatedId = true)
    private long id;

    @DatabaseField(columnName = COMMAND_CODE_FIELD, dataType = DataType.INTEGER, canBeNull = false)
    private int code;

    @DatabaseField(columnName = COMMAND_STATUS_FIELD, dataType = DataType.INTEGER, canBeNull = false)
    private int status;

    @DatabaseField(columnName = Command.COMMAND_PAY_FIELD, dataType = DataType.INTEGER, canBeNull = false)
    private int pay;

    @DatabaseField(columnName = Command.COMMAND_BODY_FIELD, dataType = DataType.STRING, canBeNull = false)
    private String body;

    @DatabaseField(columnName = COMMAND_DESC_FIELD, dataType = DataType.STRING, canBeNull = false)
    private String desc;

    /**
     * foreignAutoRefresh loads the whole Tab, and with it the Tab's own auto-refreshed Category,
     * which buildUssdCode reads.
     */
    @DatabaseField(columnName = COMMAND_TAB_ID_FIELD, foreign = true, foreignAutoRefresh = true)
    private Tab tab;

    /**
     * Null on a Command made with either constructor until ORMLite loads it or setParams is
     * called. toString hashes it and getParams iterates it, so both need it set.
     */
    @ForeignCollectionField(eager = true)
    private ForeignCollection<Param> params;

    public Command() {
    }

    public Command(int code, int status, int pay, String body, String desc, Tab tab) {
        this.code = code;
        this.status = status;
        this.pay = pay;
        this.body = body;
        this.desc = desc;
        this.tab = tab;
    }

    public String toString() {
        String nEol = "\n ";
        StringBuilder builder = new StringBuilder("");
        builder.append(nEol); builder.append("id="); builder.append(this.id);
        builder.append(", code ="); builder.append(this.code);
        builder.append(", pay="); builder.append(this.pay);
        builder.append(", body=" ); builder.append(this.body);
        builder.append(", desc" ); builder.append(this.desc);
        // Prints only the hash of the params collection, not its contents; status is not printed
        // at all.
        builder.append(", paramsHash="); builder.append(this.params.hashCode());
        return builder.toString();
    }

    /**
     * Orders by code ascending and returns 0 for equal codes; for example, this code 5 against
     * another's 7 gives -1. The argument is cast to Command, so any other type throws
     * ClassCastException.
     */
    @Override
    public int compareTo(@NonNull Object another) {
        int result = 0;
        Command compared = (Command) another;
        if (compared.code < this.code) result = 1;
        if (compared.code > this.code) result = -1;
        return result;
    }

    /**
     * Builds the body, then one placeholder per param joined by '*', then '#' encoded as %23.
     * Example: body *105 with params of type 0 and 1 gives *105*{номер телефона}*{сумма}%23. With
     * no params the lone trailing '*' is removed, giving *105%23. A type other than 0, 1 or 2 adds
     * an empty segment between separators.
     */
    public String buildUssdCode() {
        StringBuilder stringBuilder = new StringBuilder("");

        stringBuilder.append(body);
        // The separator is added even with no params, so the trimming step below always has a
        // character to remove.
        stringBuilder.append("*");

        List<Param> paramList = getParams();
        for (Param param : paramList) {
            String stringParam = "";
            int typeParam = param.getType();
            switch (typeParam) {
                case 0:
                    stringParam = "{номер телефона}";
                    break;
                case 1:
                    stringParam = "{сумма}";
                    break;
                case 2:
                    stringParam = "{код подтверждения}";
            }
            stringBuilder.append(stringParam);
            stringBuilder.append("*");
        }
        //стираем последний разделитель '*'
        stringBuilder.setLength(Math.max(stringBuilder.length() - 1, 0));

        //Append encoded "#" terminator unless the category position is 3
        if (getTab().getCategory().getPosition() != 3) {
            String encodedHash = Uri.encode("#");
            stringBuilder.append(encodedHash);
        }
        return stringBuilder.toString();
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns a new list in the foreign collection's iteration order; buildUssdCode uses that
     * order as is, without sorting by Param code.
     */
    public List<Param> getParams() {
        List<Param> paramList = new ArrayList<Param>();
        for (Param item: params) paramList.add(item);
        return paramList;
    }

    public void setParams(ForeignCollection<Param> params) {
        this.params = params;
    }

    public Tab getTab() {
        return tab;
    }

    public void setTab(Tab tab) {
        this.tab = tab;
    }
}
