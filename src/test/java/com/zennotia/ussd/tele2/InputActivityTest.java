/*
 * Exercises the parameter form that the payments category opens: which fields it shows for a
 * command, how typed or picked values reach the dialled code and the history, and what cancel
 * does. Contacts is registered for the "com.android.contacts" authority in the tests that use the
 * contact page, so that list has exactly one entry. openForm goes through the main screen each
 * time and checks that the started intent targets InputActivity before starting it.
 */
package com.zennotia.ussd.tele2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zennotia.ussd.tele2.model.entity.History;
import com.zennotia.ussd.tele2.view.input.InputActivity;
import com.zennotia.ussd.tele2.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class InputActivityTest extends AppTest {

    /** The phone's contacts: the host has none, so the test brings one. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports that the provider started.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Answers every query with the same single row of name and number, ignoring the URI,
            // projection, selection and order; the write methods change nothing.
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            cursor.addRow(new Object[]{"Анна", "79001112233"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps the command at this position of the payments category and opens the form it asks for. */
    private static InputActivity openForm(int position) {
        MainActivity main = startMain();
        clickDrawer(main, R.id.navigation_item_payments);
        // position picks the command in the payments list: 0 asks for phone and sum, 2 asks for a
        // code alone, and 1 is used only for the cancel test.
        tapCommand(main, R.id.mainTabRecyclerView, position);
        Intent intent = nextStarted();
        assertEquals(InputActivity.class.getName(), intent.getComponent().getClassName());
        return startFrom(intent, InputActivity.class);
    }

    private static boolean shown(InputActivity form, int id) {
        return form.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void type(InputActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void phoneAndSumAreAskedForThenSentAndKeptInHistory() throws Exception {
        InputActivity form = openForm(0);
        assertTrue(shown(form, R.id.phoneEditText) && shown(form, R.id.sumEditText));
        assertEquals(View.GONE, form.findViewById(R.id.codeEditText).getVisibility());
        // Two pages: the form and the contact list that tab 1 opens.
        assertEquals(2, ((ViewPager) form.findViewById(R.id.input_viewpager)).getAdapter().getCount());

        type(form, R.id.phoneEditText, "79005556677");
        type(form, R.id.sumEditText, "150");
        form.findViewById(R.id.buttonInputSend).performClick();
        idle();

        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Phone and sum fill the command's two placeholders in order, and the hash is sent as
        // "%23".
        assertEquals("tel:*145*79005556677*150%23", call.getDataString());
        assertTrue(form.isFinishing());
        History row = historyRows().get(0);
        // A typed number is stored as the contact on its own, without a name.
        assertEquals("79005556677", row.getContact());
        assertEquals("150", row.getSum());
    }

    @Test
    public void aPickedContactFillsThePhoneAndGoesBackToTheForm() throws Exception {
        // Registered before the form opens, so its contact page finds the one row.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        InputActivity form = openForm(0);
        ViewPager pager = (ViewPager) form.findViewById(R.id.input_viewpager);
        ((TabLayout) form.findViewById(R.id.input_tab_layout)).getTabAt(1).select();
        idle();

        ListView contacts = (ListView) form.findViewById(R.id.contactListView);
        // Picks the only contact, "Анна" with number 79001112233.
        contacts.performItemClick(contacts.getChildAt(0), 0, 0);
        idle();

        // Picking a contact switches the pager back to the form page.
        assertEquals(0, pager.getCurrentItem());
        assertEquals("79001112233", ((EditText) form.findViewById(R.id.phoneEditText)).getText().toString());
        type(form, R.id.sumEditText, "10");
        form.findViewById(R.id.buttonInputSend).performClick();
        idle();
        // A picked contact is stored as the name and the number joined by a newline, unlike the
        // typed number in the first test.
        assertEquals("Анна\n79001112233", historyRows().get(0).getContact());
    }

    @Test
    public void aClosedFormNoLongerHearsAPickedContact() {
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        MainActivity main = startMain();
        clickDrawer(main, R.id.navigation_item_payments);
        tapCommand(main, R.id.mainTabRecyclerView, 0);
        Intent intent = nextStarted();
        // Built through a controller rather than startFrom, so the test can destroy this first
        // form after using it.
        ActivityController<InputActivity> closed = Robolectric.buildActivity(InputActivity.class, intent).setup();
        ((TabLayout) closed.get().findViewById(R.id.input_tab_layout)).getTabAt(1).select();
        idle();
        EditText closedPhone = (EditText) closed.get().findViewById(R.id.phoneEditText);
        ViewPager closedPager = (ViewPager) closed.get().findViewById(R.id.input_viewpager);
        // The first form's views are kept past destroy, so the asserts can show that the pick in
        // the second form did not reach them.
        closed.pause().stop().destroy();

        InputActivity form = startFrom(intent, InputActivity.class);
        ((TabLayout) form.findViewById(R.id.input_tab_layout)).getTabAt(1).select();
        idle();
        ListView contacts = (ListView) form.findViewById(R.id.contactListView);
        contacts.performItemClick(contacts.getChildAt(0), 0, 0);
        idle();

        assertEquals("79001112233", ((EditText) form.findViewById(R.id.phoneEditText)).getText().toString());
        // The destroyed form's phone field stays empty and its pager stays on the contacts page.
        assertEquals("", closedPhone.getText().toString());
        assertEquals(1, closedPager.getCurrentItem());
    }

    @Test
    public void aCodeOnlyCommandShowsOnlyTheCodeField() {
        InputActivity form = openForm(2);

        assertTrue(shown(form, R.id.codeEditText));
        assertEquals(View.GONE, form.findViewById(R.id.phoneEditText).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.sumEditText).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.input_tab_layout).getVisibility());
        // One pager page: with no phone field there is no contact list, and the tab layout is
        // hidden.
        assertEquals(1, ((ViewPager) form.findViewById(R.id.input_viewpager)).getAdapter().getCount());

        type(form, R.id.codeEditText, "4321");
        form.findViewById(R.id.buttonInputSend).performClick();
        idle();
        // The typed code replaces its placeholder in the command's code, and the hash is sent as
        // "%23".
        assertEquals("tel:*145*1*4321%23", nextStarted().getDataString());
    }

    @Test
    public void cancelClosesTheFormAndSendsNothing() throws Exception {
        InputActivity form = openForm(1);

        form.findViewById(R.id.buttonInputCancel).performClick();
        idle();

        assertTrue(form.isFinishing());
        // No intent is started and no history row is written: cancel only finishes the form.
        assertEquals(null, nextStarted());
        assertEquals(0, historyRows().size());
    }
}
