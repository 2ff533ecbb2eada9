/*
 * Contact list view: shows contacts as string maps and reports a picked phone and name.
 */
package com.zennotia.ussd.tele2.view.input.fragments;

import java.util.List;
import java.util.Map;

public interface IContactFragmentView {

    void setListAdapter(List<Map<String, String>> listContacts);

    void onItemClick(String phone, String name);

}
