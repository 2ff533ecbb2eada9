/*
 * Main screen: a toolbar with a drawer toggle, and a NavigationView whose entries either start the
 * history or about screen or show one category in the main fragment container. Drawer taps go to
 * MainActivityPresenterImpl, which reaches back through IMainActivityView to open the drawer,
 * select an entry or place a call. selectDrawerItem hands a category entry's id to the presenter
 * to save, and onPostResume passes that saved id back on each resume. The activity also builds the
 * MainActivityComponent that its fragments fetch through IHasComponent.
 */
package com.zennotia.ussd.tele2.view.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.base.BaseActivity;
import com.zennotia.ussd.tele2.di.IHasComponent;
import com.zennotia.ussd.tele2.di.components.DaggerMainActivityComponent;
import com.zennotia.ussd.tele2.di.components.MainActivityComponent;
import com.zennotia.ussd.tele2.di.components.UssdAppComponent;
import com.zennotia.ussd.tele2.di.modules.MainModule;
import com.zennotia.ussd.tele2.presenter.main.MainActivityPresenterImpl;
import com.zennotia.ussd.tele2.view.about.AboutActivity;
import com.zennotia.ussd.tele2.view.history.HistoryActivity;
import com.zennotia.ussd.tele2.view.main.contaner.ContanerFragment;

import javax.inject.Inject;

/**
 * The drawer of categories, history and about. A category entry's orderInCategory is the position
 * of its category.
 */
public class MainActivity extends BaseActivity implements IMainActivityView, IHasComponent<MainActivityComponent> {

    @Inject
    MainActivityPresenterImpl presenter;

    private MainActivityComponent component;

    private DrawerLayout drawerLayout;

    private NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState makes the toggle icon match the drawer's current open or closed state.
        drawerToggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // The drawer closes before the presenter acts. Returning true marks the entry as
                // handled.
                drawerLayout.closeDrawers();
                presenter.onClickDrawerItem(menuItem.getItemId());
                return true;
            }
        });

        // May open the drawer, so it comes after the drawer is set up.
        presenter.onCreate();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Hands the presenter the id it saved last, so a category can be shown again after a
        // resume.
        presenter.onPostResume(presenter.getSavedMenuItemId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the call action is handled here. Any other item, such as the home button, goes to
        // the superclass.
        if (menuItem.getItemId() == R.id.action_call) {
            presenter.onActionCall();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void setupComponent(UssdAppComponent ussdAppComponent) {
        // The component is built from the app component plus a MainModule holding this activity.
        // It is kept in a field so fragments can reach it through getComponent.
        component = DaggerMainActivityComponent.builder()
                .ussdAppComponent(ussdAppComponent)
                .mainModule(new MainModule(this))
                .build();

        // Fills the @Inject presenter field that the listeners and lifecycle methods above read.
        component.inject(this);
    }

    @Override
    public MainActivityComponent getComponent() {
        return component;
    }

    @Override
    public void openNavigationDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void selectDrawerItem(int menuItemId) {
        // History and about only start their own screens and leave the checked entry, the title
        // and the saved id as they were. Every other id is treated as a category.
        switch (menuItemId) {
            case R.id.navigation_item_history:
                startActivity(new Intent(this, HistoryActivity.class));
                return;
            case R.id.navigation_item_about:
                startActivity(new Intent(this, AboutActivity.class));
                return;
        }
        // findItem returns null for an id not in the drawer menu, and setChecked would then throw
        // a NullPointerException.
        MenuItem menuItem = navigationView.getMenu().findItem(menuItemId);
        presenter.saveMenuItemId(menuItemId);
        menuItem.setChecked(true);
        getSupportActionBar().setTitle(menuItem.getTitle());

        // The entry's order becomes the ContanerFragment's categoryId. replace removes the
        // previous category's fragment from the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_main, ContanerFragment.newInstance(menuItem.getOrder()))
                .commit();
    }

    @Override
    public void call(String number) {
        try {
            // ACTION_CALL dials at once. Any exception, such as the one thrown for a missing call
            // permission, is only printed, so the user sees nothing.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
