/*
 * Dagger component for the edit screen in the activity scope, using EditCommandModule and
 * depending on UssdAppComponent for the dependencies that parent exposes.
 */
package com.zennotia.ussd.tele2.di.components;

import com.zennotia.ussd.tele2.di.ActivityScope;
import com.zennotia.ussd.tele2.di.modules.EditCommandModule;
import com.zennotia.ussd.tele2.view.edit.EditCommandActivity;
import com.zennotia.ussd.tele2.view.edit.EditCommandFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = UssdAppComponent.class,
        modules = {EditCommandModule.class})
public interface EditActivityComponent {
    // The activity and its fragment are injected from the same graph.
    void inject(EditCommandActivity activity);
    void inject(EditCommandFragment fragment);
}
