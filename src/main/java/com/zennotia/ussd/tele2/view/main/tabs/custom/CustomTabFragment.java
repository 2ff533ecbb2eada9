/*
 * Lists the user's own commands for one category in a RecyclerView, with a floating button to add
 * one, a context menu on long press and a confirm dialog before sending. Taps from
 * CommandListAdapter and the button go to CustomTabFragmentPresenterImpl, which can call back
 * through ICustomTabFragmentView. Through it, setTabListAdapter stores the list that later
 * positions index into, commandEdit and the add button open EditCommandActivity, commandInfo shows
 * an InfoDialog, and call dials a command. The categoryId from the arguments goes along to the
 * presenter on resume, to context-menu choices and to the edit screen.
 */
package com.zennotia.ussd.tele2.view.main.tabs.custom;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.adapter.CommandListAdapter;
import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.di.components.MainActivityComponent;
import com.zennotia.ussd.tele2.model.entity.Command;
import com.zennotia.ussd.tele2.model.entity.History;
import com.zennotia.ussd.tele2.presenter.main.tabs.custom.CustomTabFragmentPresenterImpl;
import com.zennotia.ussd.tele2.view.dialogs.InfoDialog;
import com.zennotia.ussd.tele2.view.edit.EditCommandActivity;
import com.zennotia.ussd.tele2.view.edit.EditCommandFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * The category's second page: the user's own commands, sent as they were typed.
 */
public class CustomTabFragment extends BaseFragment implements ICustomTabFragmentView {

    private static final String BUNDLE_CATEGORY_ID = "categoryId";
    private Activity activity;
    private RecyclerView tabRecyclerView;
    private int categoryId;
    /**
     * The list last given to setTabListAdapter. Positions from click callbacks index into it, so
     * it has to be the same list the adapter shows.
     */
    private List<Command> commandList;

    /**
     * The command whose context menu is open; only the page that opened it handles the choice.
     */
    private Command contextMenuCommand;

    @Inject
    CustomTabFragmentPresenterImpl presenter;

    public static CustomTabFragment newInstance(int categoryId) {
        CustomTabFragment customTabFragment = new CustomTabFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_CATEGORY_ID, categoryId);
        customTabFragment.setArguments(args);
        return customTabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = getArguments().getInt(BUNDLE_CATEGORY_ID);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(MainActivityComponent.class).inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.init(this);
        // On every resume the presenter is given this view and then the category id, in that
        // order.
        presenter.onResume(categoryId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_tab, container, false);

        tabRecyclerView = (RecyclerView) view.findViewById(R.id.customTabRecyclerView);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Registering the RecyclerView lets showContextMenu in onListItemLongClick open the menu
        // inflated in onCreateContextMenu.
        registerForContextMenu(tabRecyclerView);

        view.findViewById(R.id.fabAddCommand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onFabButtonPressed();
            }
        });

        return view;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        activity.getMenuInflater().inflate(R.menu.menu_context, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (contextMenuCommand == null) {
            // Other fragments on the screen also receive onContextItemSelected. Returning false
            // when this page set no command lets the choice pass on to them.
            return false;
        }
        Command command = contextMenuCommand;
        // Cleared before use, so a later selection without a new long press is ignored here.
        contextMenuCommand = null;
        return presenter.onContextMenuItemClick(item.getItemId(), command, categoryId);
    }

    @Override
    public void onFabButtonPressed() {
        // Adding and editing share one screen. Only the command id differs: -1 from the add
        // button, the command's own id from commandEdit.
        startEditCommandActivity(-1);
    }

    @Override
    public void commandEdit(Command command) {
        startEditCommandActivity(command.getId());
    }

    private void startEditCommandActivity(long commandId) {
        Intent intent = new Intent(activity, EditCommandActivity.class);
        // Both extras use the key constants declared on EditCommandFragment: categoryId goes as an
        // int and the command id as a long.
        intent.putExtra(EditCommandFragment.BUNDLE_CATEGORY_ID, categoryId);
        intent.putExtra(EditCommandFragment.BUNDLE_COMMAND_ID, commandId);
        activity.startActivity(intent);
    }

    @Override
    public void setTabListAdapter(List<Command> commands) {
        // Kept so positions from the adapter's callbacks can be mapped back to commands.
        commandList = commands;
        tabRecyclerView.setAdapter(new CommandListAdapter(commands, new CommandListAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                presenter.onListItemClick(position);
            }

            @Override
            public boolean onListItemLongClick(int position) {
                return presenter.onListItemLongClick(position);
            }
        }));
    }

    @Override
    public void commandInfo(Command command) {
        // Turns each percent-encoded '#' in the body back into '#' for the dialog only. The
        // command's stored body is left as it is.
        String body = command.getBody().replace(Uri.encode("#"), "#");
        InfoDialog.newInstance(command.getDesc(), body, command.getPay())
                .show(getActivity().getSupportFragmentManager(), InfoDialog.class.getName());
    }

    @Override
    public boolean onListItemLongClick(int position) {
        // Remembers the command before the menu opens, because the choice arrives later in
        // onContextItemSelected. get throws if the position is outside the list.
        contextMenuCommand = commandList.get(position);
        return tabRecyclerView.showContextMenu();
    }

    @Override
    public void onListItemClick(int position) {
        // Final so the dialog's Send listener can still use it after this method has returned.
        final Command command = commandList.get(position);
        // The body is sent as the user typed it: its '#' is already stored as %23.
        new AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                .setMessage(R.string.dialog_confirm_message)
                .setPositiveButton(R.string.send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The command is sent first, and then a History row is saved with the
                        // command's id and the same body string that was sent.
                        presenter.onConfirmDialogSendClicked(command.getBody());
                        History history = new History();
                        history.setCommandId(command.getId());
                        history.setSavedBody(command.getBody());
                        presenter.saveHistory(history);
                    }
                })
                .setNegativeButton(R.string.no, null)
                .setCancelable(false)
                .show();
    }

    @Override
    public void call(String ussdCommand) {
        try {
            // Any exception while starting the call, such as the one for a missing call
            // permission, is printed and not shown to the user.
            startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussdCommand)), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
