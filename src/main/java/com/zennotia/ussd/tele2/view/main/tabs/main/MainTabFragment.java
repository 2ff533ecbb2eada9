/*
 * Shows the USSD commands of one category in a list and turns taps into either an input screen or
 * a confirmed call. The category id arrives through the argument bundle set by newInstance and is
 * passed to the injected presenter on every resume, right after init binds this fragment as its
 * view. The view methods fill the RecyclerView, whose item clicks and long clicks are handed back
 * to the presenter, and open InputActivity, a confirmation dialog, an info dialog or a call. The
 * host activity captured in onAttach is used to build the layout manager, dialogs and intents.
 */
package com.zennotia.ussd.tele2.view.main.tabs.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.adapter.CommandListAdapter;
import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.di.components.MainActivityComponent;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.History;
import com.zennotia.ussd.tele2.model.entity.Param;
import com.zennotia.ussd.tele2.presenter.main.tabs.main.MainTabFragmentPresenterImpl;
import com.zennotia.ussd.tele2.view.dialogs.InfoDialog;
import com.zennotia.ussd.tele2.view.input.InputActivity;

import java.util.List;

import javax.inject.Inject;

public class MainTabFragment extends BaseFragment implements IMainTabFragmentView {

    /**
     * Key under which newInstance stores, and onCreate reads, the category id.
     */
    private static final String BUNDLE_CATEGORY_ID = "categoryId";
    /**
     * Set in onAttach; onCreateView, the dialogs and the intents all use it, so they depend on
     * attachment having happened first.
     */
    private Activity activity;
    private RecyclerView tabRecyclerView;
    private int categoryId;

    /**
     * Stays null until onActivityCreated injects it; onResume and the click handlers rely on that
     * injection.
     */
    @Inject
    MainTabFragmentPresenterImpl presenter;

    public static MainTabFragment newInstance(int categoryId) {
        MainTabFragment mainTabFragment = new MainTabFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_CATEGORY_ID, categoryId);
        mainTabFragment.setArguments(args);
        return mainTabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment built with the plain constructor has no arguments, so creation fails at once
        // rather than running without a category.
        if (getArguments() == null || !getArguments().containsKey(BUNDLE_CATEGORY_ID)) {
            throw new IllegalArgumentException("Must be created through newInstance(String categoryId)");
        } else {
            categoryId = getArguments().getInt(BUNDLE_CATEGORY_ID);
        }
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens here, before onResume, which is the first place the presenter is used.
        getComponent(MainActivityComponent.class).inject(this);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // init binds this view before the category is loaded, and both calls repeat each time the
        // fragment returns to the foreground.
        presenter.init(this);
        presenter.onResume(categoryId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_tab, container, false);

        // init Recycler View
        tabRecyclerView = (RecyclerView) view.findViewById(R.id.mainTabRecyclerView);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's items change.
        tabRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        tabRecyclerView.setLayoutManager(layoutManager);

        return view;
    }

    private void sendUssdCommandWithParameter(long commandId) {
        // Only the command id is passed; InputActivity receives nothing else about the command.
        Intent intent = new Intent(activity, InputActivity.class);
        Bundle args = new Bundle();
        args.putLong(InputActivity.BUNDLE_COMMAND_ID, commandId);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    @Override
    public void setTabListAdapter(final List<Command> commands) {
        // The listener indexes the same list given to the adapter, so a reported position picks
        // the command at that index.
        CommandListAdapter adapter = new CommandListAdapter(commands, new CommandListAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                presenter.onListItemClick(commands.get(position));
            }

            @Override
            public boolean onListItemLongClick(int position) {
                presenter.onListItemLongClick(commands.get(position));
                return false;
            }
        });
        tabRecyclerView.setAdapter(adapter);
    }

    @Override
    public void commandInfo(Command command) {
        String desc = command.getDesc();
        String body = command.buildUssdCode();
        int isPay = command.getPay();
        // Uri.encode("#") yields "%23"; replacing it turns a built code such as "*100%23" into
        // "*100#" so the dialog shows it readably.
        String encodedHash = Uri.encode("#");
        body = body.replace(encodedHash, "#");

        InfoDialog infoDialog = InfoDialog.newInstance(desc, body, isPay);
        infoDialog.show(getActivity().getSupportFragmentManager(), InfoDialog.class.getName());
    }

    @Override
    public void onListItemClick(Command command) {
        final List<Param> paramList = command.getParams();
        final long commandId = command.getId();
        // Any parameter sends the user to the input screen; a command with none is used exactly as
        // built, after confirmation.
        if (paramList.size() > 0) {
            sendUssdCommandWithParameter(commandId);
        } else {
            final String ussdCommand = command.buildUssdCode();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);
            dialogBuilder.setMessage(R.string.dialog_confirm_message);
            dialogBuilder.setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // On Send the code goes to the presenter, and a History entry pairing the
                    // command id with the exact code sent is saved.
                    presenter.onConfirmDialogSendClicked(ussdCommand);
                    History history = new History();
                    history.setCommandId(commandId);
                    history.setSavedBody(ussdCommand);
                    presenter.saveHistory(history);
                }
            });

            dialogBuilder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            // Not cancelable, so back or an outside tap leaves it open; only Send or No closes it.
            dialogBuilder.setCancelable(false);
            final AlertDialog dialog = dialogBuilder.create();
            dialog.show();
        }
    }

    @Override
    public void call(String ussdCommand) {
        try {
            // ACTION_CALL with a tel: URI places the call directly instead of opening the dialer;
            // request code 1 tags any result.
            startActivityForResult(new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + ussdCommand)), 1);
        } catch (Exception e) {
            // Any failure to start the call is printed and swallowed, so the fragment keeps
            // running.
            e.printStackTrace();
        }
    }
}
