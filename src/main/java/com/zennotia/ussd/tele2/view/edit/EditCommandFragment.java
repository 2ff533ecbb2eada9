/*
 * Provides an edit form for one command: a pay checkbox with a matching status icon, a description
 * field and a body field, with OK and Cancel buttons. Category and command ids come from the
 * arguments set by newInstance. The presenter is injected from the host's EditActivityComponent in
 * onActivityCreated, then bound to this view and given the command id in onResume. The presenter
 * fills the form through setDataToView, OK sends the pay flag, the raw texts and both ids back to
 * it, and onFinish closes the host activity.
 */
package com.zennotia.ussd.tele2.view.edit;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.di.components.EditActivityComponent;
import com.zennotia.ussd.tele2.presenter.edit.EditCommandFragmentPresenterImpl;

import javax.inject.Inject;

public class EditCommandFragment extends BaseFragment implements IEditCommandFragmentView {
    public static final String BUNDLE_CATEGORY_ID = "categoryId";
    /**
     * Read with getLong, so an absent command id comes out as 0.
     */
    public static final String BUNDLE_COMMAND_ID = "commandID";

    @Inject
    EditCommandFragmentPresenterImpl presenter;

    private ImageView addPayImageView;
    private CheckBox payCheckBox;
    private EditText editDescText;
    private EditText editBodyText;

    private  int categoryId;
    private  long commandId;

    /**
     * Kept from onAttach and used for drawables and for finishing; it is null before attach.
     */
    private Activity activity;

    public static EditCommandFragment newInstance(int categoryId, long commandID) {
        EditCommandFragment fragment = new EditCommandFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_CATEGORY_ID, categoryId);
        args.putLong(BUNDLE_COMMAND_ID, commandID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the category id is checked; a missing command id silently becomes 0.
        if (getArguments() == null || !getArguments().containsKey(BUNDLE_CATEGORY_ID)) {
            throw new IllegalArgumentException("Must be created through newInstance(String categoryId)");
        }

        Bundle bundle = getArguments();
        this.categoryId = bundle.getInt(BUNDLE_CATEGORY_ID);
        this.commandId = bundle.getLong(BUNDLE_COMMAND_ID);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(EditActivityComponent.class).inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be bound before onResume, since the presenter may call back into it while
        // loading the command.
        presenter.init(this);
        presenter.onResume(commandId);

        // Registered after presenter.onResume, so checkbox changes made during that call on the
        // first resume do not reach the presenter.
        payCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                presenter.onPayCheckedChanged(b);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_command, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addPayImageView = (ImageView) view.findViewById(R.id.addPayImageView);
        payCheckBox = (CheckBox) view.findViewById(R.id.addPayCheckBox);
        editDescText = (EditText) view.findViewById(R.id.editAddDescText);
        editBodyText = (EditText) view.findViewById(R.id.editAddBodyText);
        TextView okButton = (TextView) view.findViewById(R.id.buttonAddOk);
        TextView cancelButton = (TextView) view.findViewById(R.id.buttonAddCancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onClickCancelButton();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pay state is sent as an int: 1 when checked, 0 otherwise. The texts are
                // passed untrimmed.
                int payValue = 0;
                if (payCheckBox.isChecked()) payValue = 1;
                String descValue = editDescText.getText().toString();
                String bodyValue = editBodyText.getText().toString();
                presenter.onClickOkButton(payValue, descValue, bodyValue, categoryId, commandId);
            }
        });
    }

    @Override
    public void onFinish() {
        activity.finish();
    }

    @Override
    public void onPayCheckedChanged(boolean isChecked) {
        // Also reachable through IEditCommandFragmentView. It keeps the icon and the checkbox in
        // the same state.
        Drawable payImage;
        if (isChecked) {
            payImage = ContextCompat.getDrawable(activity, R.mipmap.ic_status_pay);
            // setChecked fires the change listener only when the state actually changes.
            payCheckBox.setChecked(true);
        } else {
            payImage = ContextCompat.getDrawable(activity, R.mipmap.ic_status_free);
            payCheckBox.setChecked(false);
        }
        addPayImageView.setImageDrawable(payImage);
    }

    @Override
    public void setDataToView(int isPay, String desc, String body) {
        // For example, isPay 2 counts as paid just like 1, while 0 or a negative value shows the
        // free state.
        if (isPay > 0) {
            onPayCheckedChanged(true);
        } else {
            onPayCheckedChanged(false);
        }

        editDescText.setText(desc);
        // Uri.encode turns "#" into "%23", so a stored body "*100%23" is shown as "*100#". body
        // must not be null, because replace is called on it.
        String hash = "#";
        String encodedHash = Uri.encode(hash);
        String newBody = body.replace(encodedHash,hash);
        editBodyText.setText(newBody);
    }
}
