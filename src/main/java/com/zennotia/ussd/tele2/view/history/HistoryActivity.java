/*
 * Shows the history screen: a toolbar with an up arrow and a delete menu action, with a
 * HistoryFragment placed in its container. Menu taps are passed to the presenter. The
 * IHistoryActivityView methods either finish the activity or post a DeleteHistoryEvent on the Bus;
 * HistoryFragment subscribes to that event and answers by clearing its list. setupComponent builds
 * the HistoryActivityComponent that fills presenter and bus, and HistoryFragment asks for the same
 * component in onActivityCreated to inject itself.
 */
package com.zennotia.ussd.tele2.view.history;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.squareup.otto.Bus;
import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.base.BaseActivity;
import com.zennotia.ussd.tele2.common.events.DeleteHistoryEvent;
import com.zennotia.ussd.tele2.di.IHasComponent;
import com.zennotia.ussd.tele2.di.components.DaggerHistoryActivityComponent;
import com.zennotia.ussd.tele2.di.components.HistoryActivityComponent;
import com.zennotia.ussd.tele2.di.components.UssdAppComponent;
import com.zennotia.ussd.tele2.di.modules.HistoryActivityModule;
import com.zennotia.ussd.tele2.presenter.history.HistoryActivityPresenterImpl;

import javax.inject.Inject;

/**
 * Hosts HistoryFragment under a toolbar with a back arrow and a delete action.
 */
public class HistoryActivity extends BaseActivity implements IHistoryActivityView, IHasComponent<HistoryActivityComponent> {

    @Inject
    HistoryActivityPresenterImpl presenter;

    @Inject
    Bus bus;

    private HistoryActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here because setSupportActionBar just installed the
        // layout's toolbar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.drawer_menu_history);
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_arrow_back_black_24dp);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Runs only on a fresh start. After a recreation, the fragment manager restores the
        // earlier HistoryFragment itself, and replacing it would throw away the restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_history, new HistoryFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        // Returning true lets the inflated menu, with its delete action, be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The up arrow reports as android.R.id.home. Both handled items return true so the
            // superclass does not also act on them.
            case android.R.id.home:
                presenter.onActionBackButton();
                return true;
            case R.id.action_delete_history:
                presenter.onActionDeleteHistory();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void setupComponent(UssdAppComponent ussdAppComponent) {
        // The activity component depends on the app component and gets a module built with this
        // activity, which is how this activity can be offered as IHistoryActivityView.
        component = DaggerHistoryActivityComponent.builder()
                .ussdAppComponent(ussdAppComponent)
                .historyActivityModule(new HistoryActivityModule(this))
                .build();

        // This fills the @Inject fields presenter and bus; until it runs, both are null.
        component.inject(this);
    }

    @Override
    public HistoryActivityComponent getComponent() {
        // Null until setupComponent has run. HistoryFragment asks for this component in
        // onActivityCreated to inject itself.
        return component;
    }

    @Override
    public void onActionDeleteHistory() {
        // The event carries no data. Any subscriber registered on the same Bus instance receives
        // it, including HistoryFragment's onDeleteHistoryEvent when both hold the same Bus.
        bus.post(new DeleteHistoryEvent());
    }

    @Override
    public void onActionBackButton() {
        finish();
    }
}
