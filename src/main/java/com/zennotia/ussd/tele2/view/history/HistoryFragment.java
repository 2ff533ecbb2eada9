/*
 * Shows the history list the presenter supplies, asks for confirmation when a row is tapped, and
 * dials through an ACTION_CALL intent in call(number). Injection happens in onActivityCreated.
 * onResume then attaches this fragment to the presenter, has it reload data, and registers on the
 * Bus once; onDestroy unregisters. A DeleteHistoryEvent posted on the Bus empties the list view.
 */
package com.zennotia.ussd.tele2.view.history;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.common.events.DeleteHistoryEvent;
import com.zennotia.ussd.tele2.di.components.HistoryActivityComponent;
import com.zennotia.ussd.tele2.presenter.history.HistoryFragmentPresenterImpl;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lists what was sent; a tap sends it again after a confirmation.
 */
public class HistoryFragment extends BaseFragment implements IHistoryFragmentView {

    @Inject
    HistoryFragmentPresenterImpl presenter;

    @Inject
    Bus bus;

    private ListView historyListView;

    /**
     * Stored in onAttach and used as the Context for the list adapter and the confirmation dialog.
     */
    private Activity activity;

    /**
     * onResume runs on every return to the screen; this flag keeps the fragment registered only
     * once until onDestroy.
     */
    private boolean isRegisteredOnBus = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection waits until the host activity is created, since the component comes from that
        // activity. presenter and bus are null before this.
        getComponent(HistoryActivityComponent.class).inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // init runs on every resume, so the presenter points at this fragment before its onResume
        // is called. By now, historyListView already exists from onCreateView.
        presenter.init(this);
        presenter.onResume();

        if (!isRegisteredOnBus) {
            bus.register(this);
            isRegisteredOnBus = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration spans resume to destroy, so events posted while the fragment is paused but
        // not destroyed still reach onDeleteHistoryEvent.
        if (isRegisteredOnBus) {
            bus.unregister(this);
            isRegisteredOnBus = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);

        historyListView = (ListView) view.findViewById(R.id.historyListView);
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Only the row position is passed on; the data behind that row stays with the
                // presenter.
                presenter.onListItemClick(position);
            }
        });

        return view;
    }

    @Override
    public void setListAdapter(List<Map<String, String>> data) {
        // Each map shows its MAP_NAME value in text1 and its MAP_DATE value in text2 of the
        // two-line row. A map missing a key leaves that line empty.
        historyListView.setAdapter(new SimpleAdapter(activity, data, R.layout.list_item_two_lines,
                new String[]{HistoryFragmentPresenterImpl.MAP_NAME, HistoryFragmentPresenterImpl.MAP_DATE},
                new int[]{android.R.id.text1, android.R.id.text2}));
    }

    @Override
    public void onListItemClick(final int position) {
        // position is final so the click listener can use it. Because of setCancelable(false),
        // back and outside taps don't dismiss the dialog; only Send or No closes it, and No just
        // closes it.
        new AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                .setMessage(R.string.dialog_confirm_message)
                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.onConfirmDialogSendClicked(position);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .setCancelable(false)
                .show();
    }

    @Subscribe
    public void onDeleteHistoryEvent(DeleteHistoryEvent event) {
        // This only drops the adapter, which leaves the view empty; no stored data is read or
        // changed here.
        historyListView.setAdapter(null);
    }

    @Override
    public void call(String number) {
        try {
            // ACTION_CALL dials at once rather than opening the dialer. Any exception, such as a
            // SecurityException without call permission or no activity for the intent, is printed
            // and swallowed, so the tap then has no visible effect.
            startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
