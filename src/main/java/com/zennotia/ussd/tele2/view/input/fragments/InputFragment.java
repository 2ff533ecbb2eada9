/*
 * Input form for one command. The Builder's argument flags decide which of the phone, sum and code
 * fields are made visible. The send button passes the command id, all three field texts and any
 * chosen contact name to the injected presenter. The view callbacks call and onCancelButtonClick
 * start a call to a USSD string or close the host activity. A PhoneSelectEvent on the bus fills
 * the phone field and records the contact's name, which is cleared again as soon as the phone text
 * changes.
 */
package com.zennotia.ussd.tele2.view.input.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.common.events.PhoneSelectEvent;
import com.zennotia.ussd.tele2.di.components.InputActivityComponent;
import com.zennotia.ussd.tele2.presenter.input.InputFragmentPresenterImpl;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class InputFragment extends BaseFragment implements IInputFragmentView {

    private static final String BUNDLE_IS_PHONE = "isPhone";
    private static final String BUNDLE_IS_SUM = "isSum";
    private static final String BUNDLE_IS_CODE = "isCode";
    private static final String BUNDLE_COMMAND_ID = "commandId";

    @Inject
    Bus bus;

    @Inject
    InputFragmentPresenterImpl presenter;

    private EditText phoneEditText;
    private EditText sumEdittext;
    private EditText codeEdittext;

    private boolean isPhone;
    private boolean isSum;
    private boolean isCode;

    private long commandId;

    /**
     * Keeps a single bus registration across repeated onResume calls.
     */
    private boolean isRegisteredOnBus = false;

    /**
     * Host activity saved in onAttach; call and onCancelButtonClick finish it.
     */
    private Activity activity;

    /**
     * Name of the contact whose number is in the phone field; null when the field was never filled
     * from a contact or has been edited since.
     */
    private String contactName;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter and bus are injected here, before onResume first uses them.
        getComponent(InputActivityComponent.class).inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are expected from the Builder; unset flags read as false and a missing command
        // id reads as 0.
        Bundle args = getArguments();
        this.isPhone = args.getBoolean(BUNDLE_IS_PHONE);
        this.isSum = args.getBoolean(BUNDLE_IS_SUM);
        this.isCode = args.getBoolean(BUNDLE_IS_CODE);
        this.commandId = args.getLong(BUNDLE_COMMAND_ID);

        // Each creation starts without a contact name.
        this.contactName = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.init(this);

        if(!isRegisteredOnBus){
            bus.register(this);

            isRegisteredOnBus = true;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The bus is app-wide, so it would otherwise keep this fragment and send it events.
        if(isRegisteredOnBus){
            bus.unregister(this);

            isRegisteredOnBus = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_input, container, false);

        TextView phoneTextView = (TextView) view.findViewById(R.id.phoneTextView);
        phoneEditText = (EditText) view.findViewById(R.id.phoneEditText);
        phoneEditText.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change, including setText, clears the name, so a stale contact name is never
                // sent with a hand-typed number.
                contactName = null;
            }
        });

        TextView sumTextView = (TextView) view.findViewById(R.id.sumTextView);
        sumEdittext = (EditText) view.findViewById(R.id.sumEditText);

        TextView codeTextView = (TextView) view.findViewById(R.id.codeTextView);
        codeEdittext = (EditText) view.findViewById(R.id.codeEditText);

        TextView sendButton = (TextView) view.findViewById(R.id.buttonInputSend);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three fields are read even when hidden, and the presenter gets whatever text
                // they hold.
                String phone = phoneEditText.getText().toString();
                String sum = sumEdittext.getText().toString();
                String code = codeEdittext.getText().toString();

                presenter.onSendButtonClick(commandId, phone, contactName, sum, code);

            }
        });

        TextView cancelButton = (TextView) view.findViewById(R.id.buttonInputCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                presenter.onCancelButtonClick();

            }
        });

        if(isPhone){
            phoneTextView.setVisibility(View.VISIBLE);
            phoneEditText.setVisibility(View.VISIBLE);
        }

        if(isSum){
            sumTextView.setVisibility(View.VISIBLE);
            sumEdittext.setVisibility(View.VISIBLE);
        }

        if(isCode){
            codeTextView.setVisibility(View.VISIBLE);
            codeEdittext.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Subscribe
    public void getPhoneSelectEvent(PhoneSelectEvent event) {

        // Must come before the name is stored: setText fires afterTextChanged, which clears
        // contactName, so swapping these two lines would always lose the name.
        phoneEditText.setText(event.getPhone());

        this.contactName = event.getName();

    }

    @Override
    public void call(String ussdCommand) {

        try {
            // The command follows the tel: scheme and is started as ACTION_CALL with request code
            // 1; any exception is printed and swallowed.
            startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussdCommand)), 1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The activity finishes whether or not the call could be started.
        activity.finish();

    }

    @Override
    public void onCancelButtonClick() {

        activity.finish();

    }

    public static class Builder {
        /**
         * Only the flags set here are stored; the rest read as false in onCreate, and build adds
         * the command id to this same bundle.
         */
        private final Bundle args = new Bundle();

        public Builder setPhoneField(boolean isPhone){
            this.args.putBoolean(BUNDLE_IS_PHONE, isPhone);
            return this;
        }

        public Builder setSumField(boolean isSum){
            this.args.putBoolean(BUNDLE_IS_SUM, isSum);
            return this;
        }

        public Builder setCodeField(boolean isCode){
            this.args.putBoolean(BUNDLE_IS_CODE, isCode);
            return this;
        }

        public InputFragment build(long commandId){

            this.args.putLong(BUNDLE_COMMAND_ID, commandId);

            InputFragment fragment = new InputFragment();
            fragment.setArguments(this.args);
            return fragment;
        }
    }

}
