/*
 * Shared Robolectric helpers for the app's UI tests. Subclasses use them to start MainActivity,
 * tap drawer entries and list rows, press dialog buttons, follow started intents and read the
 * history table. Each helper that starts a screen or taps something then idles the main looper.
 * Queued work, such as fragment commits, has therefore run before the test reads the screen.
 */
package com.zennotia.ussd.tele2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.model.entity.History;
import com.zennotia.ussd.tele2.view.main.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user would: starts screens, taps and reads what they show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static void idle() {
        // Runs everything queued on the main looper, including fragment transactions, which commit
        // does not run at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity startMain() {
        // setup takes the activity through create, start, resume and visible, so onPostResume has
        // run and the drawer is ready.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Starts the screen that the last started intent names, with that intent. */
    static <T extends Activity> T startFrom(Intent intent, Class<T> type) {
        // The intent goes to buildActivity so the new activity can read its extras through
        // getIntent.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void clickDrawer(Activity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /**
     * Reads the description of each row currently attached to the RecyclerView. Rows that are not
     * laid out as children are missing from the result.
     */
    static List<String> shownCommands(Activity activity, int listId) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewCommandDesc)).getText().toString());
        }
        return shown;
    }

    static void tapCommand(Activity activity, int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).getChildAt(position).performClick();
        idle();
    }

    /** Presses a button of the dialog on top: BUTTON_POSITIVE is Send, BUTTON_NEGATIVE is No. */
    static void pressDialogButton(int which) {
        // The latest dialog is cast to AlertDialog, so the cast fails for any other kind of
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(which).performClick();
        idle();
    }

    static void confirmSend() {
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    static List<History> historyRows() throws Exception {
        // Reads straight from the database helper, so it sees the rows saved when Send is pressed
        // in the confirm dialog.
        return DatabaseHelperFactory.getHelper().getDaoHistory().getAllHistory();
    }
}
