/*
 * Tests the main screen on the commands imported at first launch: the drawer, category titles and
 * lists, dialling through the confirm dialog, the info dialog, the call menu action, the restored
 * position after a restart, and re-import on an app update. Each test starts the activity with
 * startMain. The last test changes the database, lowers the stored version in the default shared
 * preferences and starts again, then checks that the imported model has overwritten the changes.
 */
package com.zennotia.ussd.tele2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennotia.ussd.tele2.model.db.DAOCategory;
import com.zennotia.ussd.tele2.model.db.DAOCommand;
import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;
import com.zennotia.ussd.tele2.model.entity.Category;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.History;
import com.zennotia.ussd.tele2.model.entity.Param;
import com.zennotia.ussd.tele2.view.dialogs.InfoDialog;
import com.zennotia.ussd.tele2.view.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends AppTest {

    private static String title(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void firstLaunchImportsTheModelAndShowsCategoryZeroSortedByCode() throws Exception {
        MainActivity activity = startMain();

        // The first start fills the database with 4 categories and opens the drawer so that a
        // category can be picked.
        assertEquals(4, DatabaseHelperFactory.getHelper().getDAOCategory().countOf());
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        assertEquals("Баланс и информация", title(activity));
        // Category zero's commands appear in this order, which the test name ties to their codes.
        assertEquals(Arrays.asList("Проверить баланс", "Узнать свой номер", "Остатки минут, SMS и интернета"),
                shownCommands(activity, R.id.mainTabRecyclerView));
    }

    @Test
    public void aDrawerEntryShowsItsCategoryInTwoPages() {
        MainActivity activity = startMain();

        clickDrawer(activity, R.id.navigation_item_internet);

        assertEquals("Интернет", title(activity));
        assertEquals(Arrays.asList("Подключенные услуги", "Пакет интернета на сутки"),
                shownCommands(activity, R.id.mainTabRecyclerView));
        // The category is split over two pages in the pager.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void sendWithoutParamsDialsTheCodeAndWritesHistory() throws Exception {
        MainActivity activity = startMain();

        tapCommand(activity, R.id.mainTabRecyclerView, 0);
        confirmSend();

        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The hash in the code goes out as "%23", and the same form is written to the history row.
        assertEquals("tel:*105%23", call.getDataString());
        List<History> rows = historyRows();
        assertEquals(1, rows.size());
        assertEquals("*105%23", rows.get(0).getSavedBody());
    }

    @Test
    public void numbersOfTheLastCategoryAreDialledWithoutHash() {
        MainActivity activity = startMain();
        clickDrawer(activity, R.id.navigation_item_numbers);

        tapCommand(activity, R.id.mainTabRecyclerView, 0);
        confirmSend();

        // Commands of this category are plain numbers, so the dialled data has no "%23".
        assertEquals("tel:611", nextStarted().getDataString());
    }

    @Test
    public void noInTheConfirmDialogDialsNothing() throws Exception {
        MainActivity activity = startMain();

        tapCommand(activity, R.id.mainTabRecyclerView, 0);
        pressDialogButton(android.content.DialogInterface.BUTTON_NEGATIVE);

        // Choosing No starts nothing and writes no history row.
        assertEquals(null, nextStarted());
        assertEquals(0, historyRows().size());
    }

    @Test
    public void longTapShowsInfoWithHashAndPlaceholders() {
        MainActivity activity = startMain();
        clickDrawer(activity, R.id.navigation_item_payments);

        ((RecyclerView) activity.findViewById(R.id.mainTabRecyclerView)).getChildAt(0).performLongClick();
        idle();

        InfoDialog info = (InfoDialog) activity.getSupportFragmentManager().findFragmentByTag(InfoDialog.class.getName());
        TextView body = (TextView) info.getDialog().findViewById(R.id.infoBodyTextView);
        TextView desc = (TextView) info.getDialog().findViewById(R.id.infoDescTextView);
        // Placeholders appear in braces and the hash as "#"; the free icon marks this command as
        // unpaid.
        assertEquals("*145*{номер телефона}*{сумма}#", body.getText().toString());
        assertEquals("Перевести деньги на другой номер", desc.getText().toString());
        ImageView pay = (ImageView) info.getDialog().findViewById(R.id.infoImageView);
        assertEquals(R.mipmap.ic_status_free, shadowOf(pay.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void callActionDialsTheOperator() {
        MainActivity activity = startMain();

        shadowOf(activity).clickMenuItem(R.id.action_call);

        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call action dials the number at once, with no confirm dialog before the intent.
        assertEquals("tel:0611", call.getDataString());
    }

    @Test
    public void theChosenEntryAndPageComeBackAfterARestart() {
        MainActivity activity = startMain();
        clickDrawer(activity, R.id.navigation_item_internet);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();

        // A second start builds a new activity, which must restore the internet entry and page 1
        // from what the first one stored.
        MainActivity restarted = startMain();

        assertEquals("Интернет", title(restarted));
        assertEquals(1, ((ViewPager) restarted.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void anUpdateReReadsTheModelOverTheDatabase() throws Exception {
        startMain();
        DAOCommand commands = DatabaseHelperFactory.getHelper().getDAOCommand();
        // Changes the body of code 101, deletes code 102 and deletes category 3, so that the
        // re-import can be seen to bring all three back.
        Command balance = commands.getCommandByCode(101);
        balance.setBody("*999");
        commands.update(balance);
        commands.delete(commands.getCommandByCode(102));
        DAOCategory categories = DatabaseHelperFactory.getHelper().getDAOCategory();
        categories.delete(categories.getCategoryById(3));
        // An update: the database is there and the stored version is older than the app's.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putLong("lastRunVersionCode", 0).commit();

        // This start sees the lowered stored version and re-reads the model over the existing
        // database.
        startMain();

        // The changed body is back to "*105", the deleted command returns with its description,
        // and code 301 keeps its two params.
        assertEquals("*105", commands.getCommandByCode(101).getBody());
        assertEquals("Узнать свой номер", commands.getCommandByCode(102).getDesc());
        List<Param> params = commands.getCommandByCode(301).getParams();
        assertEquals(2, params.size());
        // After the re-read the table holds 10 commands.
        assertEquals(10, commands.countOf());
        // A category missing from the database is written again and owns its new tabs.
        Category numbers = categories.getCategoryById(3);
        // Tab code 8 points by id to the category that was written again with id 3.
        assertEquals(numbers.getId(), DatabaseHelperFactory.getHelper().getDAOTab().getTabByCode(8).getCategory().getId());
    }
}
