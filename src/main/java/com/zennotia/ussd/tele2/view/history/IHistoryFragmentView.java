/*
 * History list view contract: call with a number, set rows as string maps, and handle a clicked
 * position.
 */
package com.zennotia.ussd.tele2.view.history;

import java.util.List;
import java.util.Map;

public interface IHistoryFragmentView {
    void call(String number);
    void setListAdapter(List<Map<String, String>> data);
    void onListItemClick(int position);
}
