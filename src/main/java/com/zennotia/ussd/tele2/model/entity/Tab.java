/*
 * Maps a row of the tab table, the middle level between Category and Command. It points to its
 * Category through the category_id foreign key and eagerly holds the Commands whose tab_id points
 * back to it. Loading a Command therefore brings in its Tab and that Tab's Category, which
 * Command.buildUssdCode needs. Loading a Tab brings in its Commands, each with its own eagerly
 * read Params.
 */
package com.zennotia.ussd.tele2.model.entity;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.zennotia.ussd.tele2.model.db.DAOTab;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "tab", daoClass = DAOTab.class)
public class Tab {
    public static final String TAB_ID_FIELD = "id";
    public static final String TAB_CATEGORY_ID_FIELD = "category_id";
    public static final String TAB_CODE_FIELD = "code";
    public static final String TAB_TYPE_FIELD = "type";
    public static final String TAB_DESC_FIELD = "desc";

    @DatabaseField(columnName = TAB_ID_FIELD, generatedId = true)
    private int id;

    @DatabaseField(columnName = TAB_CODE_FIELD, dataType = DataType.INTEGER, canBeNull = false)
    private int code;

    @DatabaseField(columnName = TAB_TYPE_FIELD, dataType = DataType.INTEGER, canBeNull = false)
    private int type;

    @DatabaseField(columnName = TAB_DESC_FIELD, dataType = DataType.STRING)
    private String desc;

    @DatabaseField(columnName = TAB_CATEGORY_ID_FIELD, foreign = true, foreignAutoRefresh = true)
    // foreignAutoRefresh = подтягиваем внешние поля Category
    private Category category;

    /**
     * Null on a Tab made with either constructor until ORMLite reads the row or setCommands is
     * called. Both toString and getCommands need it set.
     */
    @ForeignCollectionField(eager = true)
    private ForeignCollection<Command> commands;
    /**
     * ForeignCollection = Внешняя таблица.
     * Позволяет иметь любое, геренируемое число элементов в внешней таблице, которые ссылаются
     * на элемент в основной таблице.
     * Это не настоящее поле классу, а Коллекция объектов, которая автоматически генерируется
     * когда все внешние объекты сконфигурированы в обоих классах.
     * eager = true или false - obtain object list or not
     */

    public Tab() {
    }

    /**
     * The category_id column is written from the given Category's id, so that Category needs an id
     * from an insert before this Tab is saved.
     */
    public Tab(int code, int type, String desc, Category category) {
        this.code = code;
        this.type = type;
        this.desc = desc;
        this.category = category;
    }

    public String toString() {
        String nEol = "\n ";
        StringBuilder builder = new StringBuilder("");
        builder.append(nEol); builder.append("id="); builder.append(this.id);
        builder.append(", code="); builder.append(this.code);
        builder.append(", type="); builder.append(this.type);
        builder.append(", desc="); builder.append(this.desc);
        // Prints the collection's hash rather than its commands, and leaves out the category.
        builder.append(", commandsHash="); builder.append(this.commands.hashCode());
        return builder.toString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setCommands(ForeignCollection<Command> commands) {
        this.commands = commands;
    }

    /**
     * Returns a new list in the collection's iteration order, so changes to the list do not touch
     * the stored collection. Command compares by code, so sorting the result orders it by code.
     */
    public List<Command> getCommands() {
        List<Command> commandList = new ArrayList<Command>();
        for (Command item : commands) commandList.add(item);
        return commandList;
    }
}
