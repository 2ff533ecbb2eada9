/*
 * Checks the history screen after two sends: a balance check without parameters and a transfer
 * whose phone and sum come from the input form. sendTwoAndOpenHistory builds that state for every
 * test and drains the started intents, so each later nextStarted call sees only what the test
 * itself caused. The tests cover the row texts, re-sending a row, declining the confirmation,
 * clearing the history from the menu and closing with the back arrow.
 */
package com.zennotia.ussd.tele2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.view.history.HistoryActivity;
import com.zennotia.ussd.tele2.view.input.InputActivity;
import com.zennotia.ussd.tele2.view.main.MainActivity;

import org.junit.Test;

public class HistoryActivityTest extends AppTest {

    /** Sends the balance check, then a transfer with a sum, and opens the history from the drawer. */
    private static HistoryActivity sendTwoAndOpenHistory() {
        MainActivity main = startMain();
        tapCommand(main, R.id.mainTabRecyclerView, 0);
        confirmSend();
        clickDrawer(main, R.id.navigation_item_payments);
        tapCommand(main, R.id.mainTabRecyclerView, 0);
        // Tapping a command with parameters starts the input form; this nextStarted takes that
        // intent, leaving the two call intents queued.
        InputActivity form = startFrom(nextStarted(), InputActivity.class);
        ((EditText) form.findViewById(R.id.phoneEditText)).setText("79005556677");
        ((EditText) form.findViewById(R.id.sumEditText)).setText("150");
        form.findViewById(R.id.buttonInputSend).performClick();
        idle();
        // The two calls: the last started screen comes first.
        nextStarted();
        // Draining both calls lets the next check find the history screen's intent, and lets
        // noDialsNothing expect an empty queue.
        nextStarted();

        clickDrawer(main, R.id.navigation_item_history);
        Intent intent = nextStarted();
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
        return startFrom(intent, HistoryActivity.class);
    }

    private static String line(ListView list, int row, int id) {
        // Reads the row as laid out, so row 0 is the first visible one.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsWhatWasSentWithContactSumAndDate() {
        ListView list = (ListView) sendTwoAndOpenHistory().findViewById(R.id.historyListView);

        assertEquals(2, list.getCount());
        // Rows keep sending order: the balance check first, then the transfer, whose text1 adds
        // the contact and the sum on new lines.
        assertEquals("Проверить баланс", line(list, 0, android.R.id.text1));
        assertEquals("Перевести деньги на другой номер\n79005556677\n на сумму 150", line(list, 1, android.R.id.text1));
        // text2 holds the send time as two-digit, two-digit and four-digit groups split by dots,
        // then "  в  " with two spaces on each side, then hours and minutes.
        assertTrue(line(list, 1, android.R.id.text2).matches("\\d\\d\\.\\d\\d\\.\\d{4}  в  \\d\\d:\\d\\d"));
    }

    @Test
    public void aTapSendsTheSavedCodeAgainAndAddsARow() throws Exception {
        ListView list = (ListView) sendTwoAndOpenHistory().findViewById(R.id.historyListView);

        list.performItemClick(list.getChildAt(1), 1, 1);
        idle();
        confirmSend();

        // The re-sent row dials its stored code with the same number and sum, and the send is
        // logged as a third row at index 2.
        assertEquals("tel:*145*79005556677*150%23", nextStarted().getDataString());
        assertEquals(3, historyRows().size());
        assertEquals("150", historyRows().get(2).getSum());
    }

    @Test
    public void noDialsNothing() throws Exception {
        ListView list = (ListView) sendTwoAndOpenHistory().findViewById(R.id.historyListView);

        list.performItemClick(list.getChildAt(0), 0, 0);
        idle();
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE);

        // null means nothing was started after the drain in sendTwoAndOpenHistory.
        assertEquals(null, nextStarted());
        assertEquals(2, historyRows().size());
    }

    @Test
    public void theDeleteActionEmptiesTheListAndTheTable() throws Exception {
        HistoryActivity history = sendTwoAndOpenHistory();

        shadowOf(history).clickMenuItem(R.id.action_delete_history);
        idle();

        assertEquals(0, ((ListView) history.findViewById(R.id.historyListView)).getCount());
        assertEquals(0, historyRows().size());
        // Looking up id 1 also returns null, so the rows are removed from the table, not just from
        // the list.
        assertNull(DatabaseHelperFactory.getHelper().getDaoHistory().getHistoryById(1));
    }

    @Test
    public void theBackArrowClosesTheScreen() {
        HistoryActivity history = sendTwoAndOpenHistory();

        shadowOf(history).clickMenuItem(android.R.id.home);

        assertTrue(history.isFinishing());
    }
}
