/*
 * Dagger component for the main screen, scoped to ActivityScope, using MainModule and the parent
 * UssdAppComponent. Dagger generates DaggerMainActivityComponent, whose inject methods fill the
 * activity, container fragment and two tab fragments.
 */
package com.zennotia.ussd.tele2.di.components;

import com.zennotia.ussd.tele2.di.ActivityScope;
import com.zennotia.ussd.tele2.di.modules.MainModule;
import com.zennotia.ussd.tele2.view.main.MainActivity;
import com.zennotia.ussd.tele2.view.main.contaner.ContanerFragment;
import com.zennotia.ussd.tele2.view.main.tabs.custom.CustomTabFragment;
import com.zennotia.ussd.tele2.view.main.tabs.main.MainTabFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = UssdAppComponent.class,
        modules = {MainModule.class})
public interface MainActivityComponent {
    // Each method is one injection target, and its generated version uses a matching members
    // injector.
    void inject(MainActivity mainActivity);
    void inject(ContanerFragment contanerFragment);
    void inject(MainTabFragment mainTabFragment);
    void inject(CustomTabFragment customTabFragment);
}
