/*
 * Dagger component for the input screen, scoped to ActivityScope, using InputActivityModule and
 * the parent UssdAppComponent. Dagger generates DaggerInputActivityComponent from this interface,
 * whose inject methods fill the activity and its three fragments.
 */
package com.zennotia.ussd.tele2.di.components;

import com.zennotia.ussd.tele2.di.ActivityScope;
import com.zennotia.ussd.tele2.di.modules.InputActivityModule;
import com.zennotia.ussd.tele2.view.input.InputActivity;
import com.zennotia.ussd.tele2.view.input.fragments.ContactFragment;
import com.zennotia.ussd.tele2.view.input.fragments.InputContanerFragment;
import com.zennotia.ussd.tele2.view.input.fragments.InputFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = UssdAppComponent.class,
        modules = {InputActivityModule.class})
public interface InputActivityComponent {
    // Each method is one injection target, and its generated version uses a matching members
    // injector.
    void inject(InputActivity inputActivity);
    void inject(InputContanerFragment fragment);
    void inject(InputFragment fragment);
    void inject(ContactFragment fragment);
}
