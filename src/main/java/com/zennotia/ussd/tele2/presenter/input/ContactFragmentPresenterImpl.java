/*
 * Loads every phone number in the device contacts into a list of name/phone maps and passes that
 * list to the contact view; a tapped entry is forwarded to the same view. init() must run before
 * onItemClick or onResume, since both call the view it stores. onResume queries the contacts
 * provider again on each call, so the list reflects contacts as they are at that moment.
 */
package com.zennotia.ussd.tele2.presenter.input;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.zennotia.ussd.tele2.view.input.fragments.IContactFragmentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reads the phone's contacts, one map a phone number, and hands a picked one to the view.
 */
public class ContactFragmentPresenterImpl implements IContactFragmentPresenter {

    /**
     * These are the keys of each contact map. They are public so code building an adapter over
     * these maps can read the same keys.
     */
    public static final String MAP_NAME = "name";
    public static final String MAP_PHONE = "phone";

    private IContactFragmentView view;

    @Inject
    public ContactFragmentPresenterImpl() {
    }

    @Override
    public void init(IContactFragmentView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(String phone, String name) {
        view.onItemClick(phone, name);
    }

    @Override
    public void onResume(Context context) {
        List<Map<String, String>> contacts = new ArrayList<>();
        // Querying Phone.CONTENT_URI gives one row per number, so a contact with two numbers
        // appears twice under the same name. No selection or sort order is given, so row order is
        // left to the provider. Without contacts read permission, the query throws.
        Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
        // A null cursor leaves the list empty, and the view still receives that empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Map<String, String> contact = new HashMap<>();
                contact.put(MAP_NAME, cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME)));
                contact.put(MAP_PHONE, cursor.getString(cursor.getColumnIndex(Phone.NUMBER)));
                contacts.add(contact);
            }
            cursor.close();
        }
        view.setListAdapter(contacts);
    }
}
