/*
 * Hosts the input screen for one command. onCreate reads the command id from the intent extras and
 * hands it to the presenter. setupContanerFragment turns the command's parameter list into field
 * flags for an InputContanerFragment placed in the container. The Dagger component built in
 * setupComponent injects this activity and is returned by getComponent, from which its fragments
 * inject themselves.
 */
package com.zennotia.ussd.tele2.view.input;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Window;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.base.BaseActivity;
import com.zennotia.ussd.tele2.di.IHasComponent;
import com.zennotia.ussd.tele2.di.components.DaggerInputActivityComponent;
import com.zennotia.ussd.tele2.di.components.InputActivityComponent;
import com.zennotia.ussd.tele2.di.components.UssdAppComponent;
import com.zennotia.ussd.tele2.di.modules.InputActivityModule;
import com.zennotia.ussd.tele2.model.entity.Param;
import com.zennotia.ussd.tele2.presenter.input.InputActivityPresenterImpl;
import com.zennotia.ussd.tele2.view.input.fragments.InputContanerFragment;

import java.util.List;

import javax.inject.Inject;

public class InputActivity extends BaseActivity implements IInputActivityView, IHasComponent<InputActivityComponent> {

    @Inject
    InputActivityPresenterImpl presenter;

    /**
     * Extras key that the launching intent must fill; a missing value reads as 0.
     */
    public static final String BUNDLE_COMMAND_ID = "commandId";

    private InputActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

            // Stops a touch outside a dialog-styled window from finishing the activity; the method
            // exists only from API level 11, hence the version check.
            setFinishOnTouchOutside(false);
        }

        setContentView(R.layout.activity_input);

        Bundle extras = getIntent().getExtras();
        long commandId = extras.getLong(BUNDLE_COMMAND_ID);

        // Needs the presenter to be injected by setupComponent before this line runs.
        presenter.onCreate(commandId);
    }

    @Override
    protected void setupComponent(UssdAppComponent ussdAppComponent) {
        component = DaggerInputActivityComponent.builder()
                .ussdAppComponent(ussdAppComponent)
                .inputActivityModule(new InputActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public InputActivityComponent getComponent() {
        return component;
    }

    @Override
    public void setupContanerFragment(long commandId, List<Param> paramList) {

        InputContanerFragment.Builder builder = new InputContanerFragment.Builder();

        for(Param param : paramList){

            int typeParam = param.getType();
            // Example: types 0 and 1 set the phone and sum flags, and the code flag, never
            // written, reads as false in the fragment; any other type adds nothing, and a repeated
            // type sets the same flag again.
            switch (typeParam){
                case 0: // phone field
                    builder.setPhoneField(true);
                    break;
                case 1: // sum field
                    builder.setSumField(true);
                    break;
                case 2: // code field
                    builder.setCodeField(true);
                    break;
            }
        }
        InputContanerFragment inputContanerFragment = builder.build(commandId);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // replace removes any fragment already in the container, so a repeated call swaps the
        // fragment rather than stacking a second one.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container_input, inputContanerFragment)
                .commit();

    }
}
