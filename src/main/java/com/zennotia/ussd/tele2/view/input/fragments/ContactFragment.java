/*
 * Shows a list of contacts on the input screen, each row a map holding a name and a phone. A tap
 * hands that phone and name to ContactFragmentPresenterImpl.onItemClick. This fragment's own
 * onItemClick, part of IContactFragmentView, posts them as a PhoneSelectEvent on the Otto bus. The
 * presenter gets this view and the activity on every resume, and the list arrives through
 * setListAdapter.
 */
package com.zennotia.ussd.tele2.view.input.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.squareup.otto.Bus;
import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.common.events.PhoneSelectEvent;
import com.zennotia.ussd.tele2.di.components.InputActivityComponent;
import com.zennotia.ussd.tele2.presenter.input.ContactFragmentPresenterImpl;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The contacts page of the input screen: a tap posts the contact's phone and name on the bus.
 */
public class ContactFragment extends BaseFragment implements IContactFragmentView {

    @Inject
    ContactFragmentPresenterImpl presenter;

    @Inject
    Bus bus;

    private ListView contactListView;

    private Activity activity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection happens after onCreateView has set the click listener. The presenter is only
        // read on a click or in onResume, and both come later in the lifecycle.
        getComponent(InputActivityComponent.class).inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept as the Context for the SimpleAdapter and as the argument to the presenter's
        // onResume.
        this.activity = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // init runs on every resume, before onResume, so the presenter holds this view when it
        // works with it.
        presenter.init(this);
        presenter.onResume(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);

        contactListView = (ListView) view.findViewById(R.id.contactListView);
        contactListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Each row is one of the maps given to the SimpleAdapter. Map.get returns null for
                // a key the map lacks, and that null is passed on to the presenter.
                Map<String, String> contact = (Map<String, String>) parent.getItemAtPosition(position);
                presenter.onItemClick(contact.get(ContactFragmentPresenterImpl.MAP_PHONE),
                        contact.get(ContactFragmentPresenterImpl.MAP_NAME));
            }
        });

        return view;
    }

    @Override
    public void setListAdapter(List<Map<String, String>> listContacts) {
        // Key i of the from-array fills view i of the to-array: MAP_NAME goes into text1 and
        // MAP_PHONE into text2. The new adapter replaces any earlier one.
        contactListView.setAdapter(new SimpleAdapter(activity, listContacts, R.layout.list_item_two_lines,
                new String[]{ContactFragmentPresenterImpl.MAP_NAME, ContactFragmentPresenterImpl.MAP_PHONE},
                new int[]{android.R.id.text1, android.R.id.text2}));
    }

    @Override
    public void onItemClick(String phone, String name) {
        bus.post(new PhoneSelectEvent(phone, name));
    }
}
