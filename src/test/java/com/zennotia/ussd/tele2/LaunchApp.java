package com.zennotia.ussd.tele2;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.zennotia.ussd.tele2.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: Robolectric is the host. Starts MainActivity and prints its first screen.
 * Not a test of its own (a plain mvn test leaves it out); the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        System.out.println("== " + toolbar.getTitle() + " ==");

        Menu drawer = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        System.out.println("Drawer:");
        for (int i = 0; i < drawer.size(); i++) {
            MenuItem item = drawer.getItem(i);
            System.out.println((item.isChecked() ? "  * " : "    ") + item.getTitle());
        }

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.mainTabRecyclerView);
        System.out.println("Commands:");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView desc = (TextView) list.getChildAt(i).findViewById(R.id.textViewCommandDesc);
            System.out.println("    " + desc.getText());
        }
    }
}
