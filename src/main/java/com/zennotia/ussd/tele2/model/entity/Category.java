package com.zennotia.ussd.tele2.model.entity;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.zennotia.ussd.tele2.model.db.DAOCategory;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "category", daoClass = DAOCategory.class)
public class Category {
    public static final String CATEGORY_ID_FIELD = "id";
    public static final String CATEGORY_POSITION_FIELD = "position";
    public static final String CATEGORY_NAME_FIELD = "name";
    public static final String CATEGORY_DESC_FIELD = "desc";

    /**
     * Both constructors leave this at 0; ORMLite fills it from the database on insert because
     * generatedId is set.
     */
    @DatabaseField(columnName = CATEGORY_ID_FIELD, generatedId = true)
    private int id;

    @DatabaseField(columnName = CATEGORY_POSITION_FIELD, dataType = DataType.INTEGER, canBeNull = false)
    private int position;

    @DatabaseField(columnName = CATEGORY_NAME_FIELD, dataType = DataType.STRING, canBeNull = false)
    private String name;

    @DatabaseField(columnName = CATEGORY_DESC_FIELD, dataType = DataType.STRING)
    private String desc;

    /**
     * Filled by ORMLite when the row is read. A Category built with either constructor has null
     * here until setTabs is called.
     */
    @ForeignCollectionField(eager = true)
    private ForeignCollection<Tab> tabs;

    public Category() {
    }

    /**
     * Sets only the in-memory values; the object has no id until it is inserted, and no tabs until
     * it is read back or setTabs is called.
     */
    public Category(int position, String name, String desc) {
        this.position = position;
        this.name = name;
        this.desc = desc;
    }

    public String toString() {
        String nEol = "\n ";
        StringBuilder builder = new StringBuilder("");
        builder.append(nEol);
        builder.append("id="); builder.append(this.id);
        builder.append(", position="); builder.append(this.position);
        builder.append(", name="); builder.append(this.name);
        builder.append(", desc="); builder.append(this.desc);
        return builder.toString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Copies the eager collection into a new ArrayList on each call, so adding to or removing from
     * the result leaves the stored tabs as they are. The loop needs tabs to be set and throws a
     * NullPointerException while it is null.
     */
    public List<Tab> getTabs() {
        List<Tab> tabList = new ArrayList<Tab>();
        for (Tab item : tabs) tabList.add(item);
        return tabList;
    }

    public void setTabs(ForeignCollection<Tab> tabs) {
        this.tabs = tabs;
    }
}
