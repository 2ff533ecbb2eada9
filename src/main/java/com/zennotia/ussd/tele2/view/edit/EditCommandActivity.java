/*
 * Hosts the command edit screen. It reads a category id and a command id from the launching intent
 * and puts an EditCommandFragment built from them into its container. It also builds the component
 * that injects its own presenter, which the fragment later fetches through getComponent to inject
 * itself.
 */
package com.zennotia.ussd.tele2.view.edit;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.base.BaseDialogActivity;
import com.zennotia.ussd.tele2.di.IHasComponent;
import com.zennotia.ussd.tele2.di.components.DaggerEditActivityComponent;
import com.zennotia.ussd.tele2.di.components.EditActivityComponent;
import com.zennotia.ussd.tele2.di.components.UssdAppComponent;
import com.zennotia.ussd.tele2.di.modules.EditCommandModule;
import com.zennotia.ussd.tele2.presenter.edit.EditCommandActivityPresenterImpl;

import javax.inject.Inject;

public class EditCommandActivity extends BaseDialogActivity implements IEditCommandActivityView,
        IHasComponent<EditActivityComponent> {

    @Inject
    EditCommandActivityPresenterImpl presenter;

    /**
     * Stays null until setupComponent runs, and the fragment's injection depends on it being set
     * by then.
     */
    private EditActivityComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_command);

        // setFinishOnTouchOutside exists only from API 11, so a touch outside the window does not
        // close the screen there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            this.setFinishOnTouchOutside(false);

        // The intent must carry extras, or getExtras() is null; a missing key reads as 0.
        Bundle bundle = getIntent().getExtras();
        int categoryId = bundle.getInt(EditCommandFragment.BUNDLE_CATEGORY_ID);
        long commandId = bundle.getLong(EditCommandFragment.BUNDLE_COMMAND_ID);

        EditCommandFragment fragment;
        FragmentManager fm = getSupportFragmentManager();
        // A new fragment is created and put in the container only when none is found under the
        // class-name tag.
        fragment = (EditCommandFragment) fm.findFragmentByTag(EditCommandFragment.class.getName());

        if (fragment == null) {
            fragment = EditCommandFragment.newInstance(categoryId, commandId);
            fm.beginTransaction().replace(R.id.fragment_container_add, fragment).commit();
        }

        // Relies on presenter having already been injected through setupComponent.
        presenter.onCreate();
    }

    @Override
    protected void setupComponent(UssdAppComponent ussdAppComponent) {
        // The module receives this activity, and the component is kept so that the fragment can
        // reach it.
        component = DaggerEditActivityComponent.builder()
                .ussdAppComponent(ussdAppComponent)
                .editCommandModule(new EditCommandModule(this))
                .build();
        // Fills the @Inject presenter field of this activity.
        this.component.inject(this);
    }

    @Override
    public EditActivityComponent getComponent() {
        return component;
    }
}
