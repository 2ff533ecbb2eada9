package com.zennotia.ussd.tele2.model.db;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.zennotia.ussd.tele2.model.entity.Category;
import com.zennotia.ussd.tele2.model.entity.Tab;

import java.sql.SQLException;
import java.util.List;

/**
 * DAO object for access to the database.
 *
 * Based on Category.java.
 */

public class DAOCategory extends BaseDaoImpl<Category, Integer> {

    /**
     * Empty constructor is not exist, so you first need to create a constructor for
     * the creation of DAO item inside this class
     *
     * You also need to add a class AND this DAO to the DatabaseHelper
     * @throws java.sql.SQLException
     */
    public DAOCategory(ConnectionSource connectionSource, Class<Category> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Deletes the category's tabs before the category row itself, so no tab rows are left pointing
     * at a removed category. An empty tab list skips the child delete.
     */
    @Override
    public int delete(Category data) throws SQLException {
        List<Tab> tabs = data.getTabs();
        if(tabs.size() > 0) {
             DatabaseHelper dbHelper = DatabaseHelperFactory.getHelper();
                 dbHelper.getDAOTab().delete(tabs);
        }
        return super.delete(data);
    }

    /**
     * Expected that every category is unique for request get category by begin POSITION
     */
    public Category getCategoryById(int id) throws SQLException {
        QueryBuilder<Category, Integer> selectCategory = queryBuilder();
        // The argument is matched against the position column, not the id column.
        selectCategory.where().eq(Category.CATEGORY_POSITION_FIELD, id);
        PreparedQuery<Category> prepFindCategory = selectCategory.prepare();
        List<Category> categories = query(prepFindCategory);

        // More than one match throws, and no match returns null, so callers must check for null.
        if(categories.size() > 1) throw new RuntimeException("Double category detected!");

        return categories.size() > 0 ? categories.get(0) : null;
    }
}
