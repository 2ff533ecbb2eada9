/*
 * Drives the user's own-commands page of the first category: adding a command with the floating
 * button, cancelling, dialling it, and the long-press menu's info, edit and delete entries. Every
 * scenario starts from openOwnCommands, which keeps the activity controller in main so that
 * comeBack can replay a return from the edit screen on the same activity. Results are checked both
 * on screen and in the database through ownCommands, which reads the custom tab of category
 * position 0. A typed "#" is stored as "%23", while the info dialog and the edit form show it as
 * "#" again.
 */
package com.zennotia.ussd.tele2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.view.dialogs.InfoDialog;
import com.zennotia.ussd.tele2.view.edit.EditCommandActivity;
import com.zennotia.ussd.tele2.view.edit.EditCommandFragment;
import com.zennotia.ussd.tele2.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CustomTabTest extends AppTest {

    /**
     * Set by openOwnCommands and reused by comeBack, so a test must open the own-commands page
     * before it can come back to it.
     */
    private ActivityController<MainActivity> main;

    /** Starts the app on the second page of the first category. */
    private MainActivity openOwnCommands() {
        // setup() runs create, start and resume, so the tab layout exists before tab 1 is
        // selected.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        ((TabLayout) main.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        return main.get();
    }

    /** Fills the edit screen that this intent opens, and presses OK or Cancel. */
    private static EditCommandActivity edit(Intent intent, String body, boolean paid, int button) {
        // Every command saved here gets the description "Мой баланс"; only the body, the paid flag
        // and the button vary, and button is either R.id.buttonAddOk or R.id.buttonAddCancel.
        EditCommandActivity edit = startFrom(intent, EditCommandActivity.class);
        ((EditText) edit.findViewById(R.id.editAddDescText)).setText("Мой баланс");
        ((EditText) edit.findViewById(R.id.editAddBodyText)).setText(body);
        ((CheckBox) edit.findViewById(R.id.addPayCheckBox)).setChecked(paid);
        edit.findViewById(button).performClick();
        idle();
        return edit;
    }

    /** Back on the main screen from another one. */
    private MainActivity comeBack() {
        // Replays the callbacks an activity gets when a screen above it closes, on the same
        // instance rather than a new one; the add test expects the page to list the saved command
        // afterwards.
        main.pause().stop().restart().start().resume().postResume();
        idle();
        return main.get();
    }

    private static List<Command> ownCommands() throws Exception {
        // Category position 0 is the first category, whose own-commands tab openOwnCommands shows.
        return DatabaseHelperFactory.getHelper().getDAOTab().getCustomTabByCategoryPosition(0).getCommands();
    }

    private static void chooseFromContextMenu(MainActivity activity, int position, String choice) {
        ((RecyclerView) activity.findViewById(R.id.customTabRecyclerView)).getChildAt(position).performLongClick();
        idle();
        // The long press opens an AlertDialog whose list holds the menu entries, and an entry is
        // matched by its text, e.g. "Удалить"; if no entry matches, nothing is clicked and the
        // test's later asserts fail.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (choice.equals(items.getItemAtPosition(i).toString())) {
                // getChildAt(i) takes the i-th laid-out row, which is row i while the short menu
                // is shown from its top.
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
        idle();
    }

    private MainActivity addOne() {
        MainActivity activity = openOwnCommands();
        activity.findViewById(R.id.fabAddCommand).performClick();
        idle();
        // Saves "*100#" as a paid command, so the tests below work on that one command at position
        // 0.
        edit(nextStarted(), "*100#", true, R.id.buttonAddOk);
        return comeBack();
    }

    @Test
    public void theAddButtonSavesANewCommandInThisCategory() throws Exception {
        MainActivity activity = openOwnCommands();
        activity.findViewById(R.id.fabAddCommand).performClick();
        idle();
        Intent intent = nextStarted();
        // A new command carries category 0 and command id -1; the defaults -5 and 0 differ from
        // the expected values, so a missing extra fails the test.
        assertEquals(0, intent.getIntExtra(EditCommandFragment.BUNDLE_CATEGORY_ID, -5));
        assertEquals(-1, intent.getLongExtra(EditCommandFragment.BUNDLE_COMMAND_ID, 0));

        assertTrue(edit(intent, "*100#", true, R.id.buttonAddOk).isFinishing());

        Command saved = ownCommands().get(0);
        // The typed "*100#" is stored with its hash as "%23", and the checked pay box as 1.
        assertEquals("*100%23", saved.getBody());
        assertEquals(1, saved.getPay());
        assertEquals(Collections.singletonList("Мой баланс"), shownCommands(comeBack(), R.id.customTabRecyclerView));
    }

    @Test
    public void cancelSavesNothing() throws Exception {
        openOwnCommands().findViewById(R.id.fabAddCommand).performClick();
        idle();

        assertTrue(edit(nextStarted(), "*100#", false, R.id.buttonAddCancel).isFinishing());
        // Cancel finishes the screen without writing, so the table stays empty.
        assertEquals(0, ownCommands().size());
    }

    @Test
    public void aTapSendsTheSavedBodyAsItIs() throws Exception {
        MainActivity activity = addOne();

        tapCommand(activity, R.id.customTabRecyclerView, 0);
        confirmSend();

        // The stored "%23" form is dialled and logged unchanged, with no second encoding.
        assertEquals("tel:*100%23", nextStarted().getDataString());
        assertEquals("*100%23", historyRows().get(0).getSavedBody());
    }

    @Test
    public void infoShowsTheCodeWithHash() {
        MainActivity activity = addOne();

        chooseFromContextMenu(activity, 0, "Информация");

        InfoDialog info = (InfoDialog) activity.getSupportFragmentManager().findFragmentByTag(InfoDialog.class.getName());
        // The info dialog turns "%23" back into "#", and its icon reflects the pay flag that
        // addOne set.
        assertEquals("*100#", ((TextView) info.getDialog().findViewById(R.id.infoBodyTextView)).getText().toString());
        ImageView pay = (ImageView) info.getDialog().findViewById(R.id.infoImageView);
        assertEquals(R.mipmap.ic_status_pay, shadowOf(pay.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void editLoadsTheCommandAndOkSavesTheChange() throws Exception {
        MainActivity activity = addOne();

        chooseFromContextMenu(activity, 0, "Изменить");
        Intent intent = nextStarted();
        // The edit intent names the stored command's id instead of -1, so the screen loads that
        // command: the body shown with "#" and the pay box checked.
        assertEquals(ownCommands().get(0).getId(), intent.getLongExtra(EditCommandFragment.BUNDLE_COMMAND_ID, 0));
        EditCommandActivity edit = startFrom(intent, EditCommandActivity.class);
        EditText body = (EditText) edit.findViewById(R.id.editAddBodyText);
        assertEquals("*100#", body.getText().toString());
        assertTrue(((CheckBox) edit.findViewById(R.id.addPayCheckBox)).isChecked());

        body.setText("*101#");
        edit.findViewById(R.id.buttonAddOk).performClick();
        idle();

        // Still one row: OK on a loaded command updates it rather than inserting a second one.
        assertEquals(1, ownCommands().size());
        assertEquals("*101%23", ownCommands().get(0).getBody());
    }

    @Test
    public void deleteRemovesTheCommand() throws Exception {
        MainActivity activity = addOne();

        chooseFromContextMenu(activity, 0, "Удалить");

        assertEquals(0, ownCommands().size());
        // Deleting through the menu empties both the table and the list on the same activity,
        // without calling comeBack.
        assertEquals(Arrays.asList(), shownCommands(activity, R.id.customTabRecyclerView));
    }
}
