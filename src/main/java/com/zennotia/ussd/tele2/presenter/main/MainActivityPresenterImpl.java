/*
 * Runs main-screen startup, remembers the selected navigation drawer item in shared preferences
 * and dials a fixed number. At startup it compares the installed version code with the one saved
 * at the last import. When the installed app is newer, it reads the bundled model.json asset and
 * writes its categories, tabs, commands and params into the database. The view must be a Context,
 * because onCreate casts it. preferences arrives by field injection, so it is unset inside the
 * constructor and can be used only after injection has run.
 */
package com.zennotia.ussd.tele2.presenter.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.model.db.DatabaseHelper;
import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.model.entity.Category;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.Param;
import com.zennotia.ussd.tele2.model.entity.Tab;
import com.zennotia.ussd.tele2.view.main.IMainActivityView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityPresenterImpl implements IMainActivityPresenter {

    /**
     * These are preference keys for the drawer item chosen last and for the version code seen at
     * the last import.
     */
    private static final String PREF_SAVED_MENU_ITEM_ID = "savedMenuItemId";
    private static final String PREF_LAST_RUN_VERSION_CODE = "lastRunVersionCode";

    /**
     * This is the number dialed by onActionCall.
     */
    private static final String MTS_PHONE = "0611";

    // JSON Node names
    private static final String TAG_CATEGORIES = "categories";
    private static final String TAG_POSITION = "position";
    private static final String TAG_NAME = "name";
    private static final String TAG_DESC = "desc";
    private static final String TAG_TABS = "tabs";
    private static final String TAG_TYPE = "type";
    /**
     * The code field identifies tabs, commands and params when they are matched to stored rows;
     * categories are matched by position instead.
     */
    private static final String TAG_CODE = "code";
    private static final String TAG_COMMANDS = "commands";
    /**
     * A status above zero keeps or creates a command; a status of zero or below deletes a stored
     * one.
     */
    private static final String TAG_STATUS = "status";
    private static final String TAG_PAY = "pay";
    private static final String TAG_BODY = "body";
    private static final String TAG_PARAMS = "params";


    private IMainActivityView view;

    /**
     * This field is set by field injection after construction.
     */
    @Inject SharedPreferences preferences;

    @Inject
    public MainActivityPresenterImpl(final IMainActivityView view) {
        this.view = view;
    }


    @Override
    public void onCreate() {
        // The view must be a Context; a view of any other type throws ClassCastException here.
        Context context = (Context) view;

        try {
            // A database file named historyList.db is removed on every start where it exists,
            // before the version check runs.
            if(doesDatabaseExist(context, "historyList.db")){
                context.deleteDatabase("historyList.db");
            }

            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            // The import runs only when the installed version code is greater than the saved one,
            // and the default of 0 makes a first run import. For example, saved 3 with installed 4
            // imports, while saved 4 with installed 4 skips.
            if(preferences.getLong(PREF_LAST_RUN_VERSION_CODE, 0) < pInfo.versionCode){
                boolean isUpdate = false;
                // An existing database file switches on update mode. Otherwise the drawer is
                // opened and every category is created rather than looked up.
                if(doesDatabaseExist(context, DatabaseHelper.DATABASE_NAME)){
                    isUpdate = true;
                } else {
                    view.openNavigationDrawer();
                }
                putJSONToDatabase(context, isUpdate);

                SharedPreferences.Editor editor = preferences.edit();
                // The version is saved after the import, so later starts of the same version skip
                // it.
                editor.putLong(PREF_LAST_RUN_VERSION_CODE, pInfo.versionCode);
                editor.apply();
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getSavedMenuItemId() {
        // Falls back to the info item when nothing has been saved.
        return preferences.getInt(PREF_SAVED_MENU_ITEM_ID, R.id.navigation_item_info);
    }

    @Override
    public void saveMenuItemId(int menuItemId) {
        // apply writes to disk asynchronously, but a read right after it through the same
        // SharedPreferences object already sees the new value.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREF_SAVED_MENU_ITEM_ID, menuItemId);
        editor.apply();
    }

    @Override
    public void onPostResume(int menuItemId) {
        // Resume and drawer clicks both only ask the view to select the item; storing it is done
        // separately through saveMenuItemId.
        view.selectDrawerItem(menuItemId);
    }

    @Override
    public void onClickDrawerItem(int menuItemId) {
        view.selectDrawerItem(menuItemId);
    }

    @Override
    public void onActionCall() {
        view.call(MTS_PHONE);
    }


    /**
     * Reads the whole model.json asset as UTF-8 text and returns null if opening or reading fails;
     * the stream is closed in every case.
     */
    private @Nullable String loadJSONFromAsset(Context context) {
        String json = null;
        InputStream is = null;
        try {
            is = context.getAssets().open("model.json");
            StringWriter writer = new StringWriter();
            IOUtils.copy(is, writer, "UTF-8");
            json = writer.toString();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            IOUtils.closeQuietly(is);
        }
        return json;

    }

    /**
     * Checks the file at the path the Context gives for that database name, without opening the
     * database.
     */
    private boolean doesDatabaseExist(Context context, String dbName) {
        File dbFile = context.getDatabasePath(dbName);
        return dbFile.exists();
    }

    /**
     * Walks the categories, then their tabs, then their commands and params, writing each level to
     * the database. Tabs and commands are matched to stored rows by code, so a repeated import
     * reuses them, and categories are matched by position only in update mode. A JSONException or
     * SQLException is printed and ends the walk at that point, and rows already written stay in
     * place.
     */
    private void putJSONToDatabase(Context context, boolean isUpdate) {
        String json = loadJSONFromAsset(context);
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray categories = jsonObject.getJSONArray(TAG_CATEGORIES);
            try {
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.getJSONObject(i);
                    int position = category.getInt(TAG_POSITION);
                    String name = category.getString(TAG_NAME);
                    String desc = category.getString(TAG_DESC);

                    Category categoryItem = new Category(position, name, desc);

                    // In update mode a category already stored at this position is kept unchanged
                    // and becomes the parent of newly created tabs. A new one is written.
                    Category storedCategory = isUpdate ? DatabaseHelperFactory.getHelper().getDAOCategory().getCategoryById(position) : null;
                    if(storedCategory != null) categoryItem = storedCategory;
                    else DatabaseHelperFactory.getHelper().getDAOCategory().create(categoryItem);

                    JSONArray tabs = category.getJSONArray(TAG_TABS);
                    for (int j = 0; j < tabs.length(); j++) {
                        JSONObject tab = tabs.getJSONObject(j);
                        int tab_type = tab.getInt(TAG_TYPE);
                        int tab_code = tab.getInt(TAG_CODE);
                        String tab_desc = tab.getString(TAG_DESC);

                        // A stored tab with this code is reused as it is, so its type, description
                        // and category are not taken from the JSON. A new tab is linked to the
                        // current category.
                        Tab tabItem = DatabaseHelperFactory.getHelper().getDAOTab().getTabByCode(tab_code);
                        if(tabItem == null) {
                            tabItem = new Tab(tab_code, tab_type, tab_desc, categoryItem);
                            DatabaseHelperFactory.getHelper().getDAOTab().create(tabItem);
                        }
                        // The commands key is optional; a tab without it gets only its tab row.
                        if (tab.has(TAG_COMMANDS)) {

                            JSONArray commands = tab.getJSONArray(TAG_COMMANDS);
                            for (int k = 0; k < commands.length(); k++) {
                                JSONObject command = commands.getJSONObject(k);

                                int command_code = command.getInt(TAG_CODE);
                                int command_status = command.getInt(TAG_STATUS);
                                int command_pay = command.getInt(TAG_PAY);
                                String command_body = command.getString(TAG_BODY);
                                String command_desc = command.getString(TAG_DESC);

                                // There are four cases. A stored, active command gets new pay,
                                // body and desc and loses its old params. A stored, inactive
                                // command is deleted. A new, active command is created under this
                                // tab. A new, inactive command is skipped. The stored status
                                // itself is never changed.
                                Command commandItem = DatabaseHelperFactory.getHelper().getDAOCommand().getCommandByCode(command_code);
                                if (commandItem != null) {
                                    if (command_status > 0) {
                                        commandItem.setPay(command_pay);
                                        commandItem.setBody(command_body);
                                        commandItem.setDesc(command_desc);
                                        List<Param> paramList = commandItem.getParams();
                                        // Old params are deleted before the new ones below are
                                        // added, so an update replaces the param list instead of
                                        // appending to it.
                                        DatabaseHelperFactory.getHelper().getDAOParam().delete(paramList);
                                        DatabaseHelperFactory.getHelper().getDAOCommand().update(commandItem);
                                    } else {
                                        DatabaseHelperFactory.getHelper().getDAOCommand().delete(commandItem);
                                    }
                                } else if(command_status > 0) {
                                    commandItem = new Command(command_code, command_status, command_pay, command_body, command_desc, tabItem);
                                    DatabaseHelperFactory.getHelper().getDAOCommand().create(commandItem);
                                }

                                // Param type later selects the phone, sum or code segment when the
                                // dial string is built. A deleted command gets no params.
                                if (command_status > 0 && command.has(TAG_PARAMS)) {
                                    // The params key is optional; an active command without it
                                    // ends up with no params, even in update mode.
                                    JSONArray params = command.getJSONArray(TAG_PARAMS);
                                    for (int m = 0; m < params.length(); m++) {
                                        JSONObject param = params.getJSONObject(m);
                                        int param_code = param.getInt(TAG_CODE);
                                        int param_type = param.getInt(TAG_TYPE);

                                        // Each param is stored with its code and type and linked
                                        // to the command that was just updated or created.
                                        Param paramItem = new Param(param_code, param_type, commandItem);
                                        DatabaseHelperFactory.getHelper().getDAOParam().create(paramItem);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
