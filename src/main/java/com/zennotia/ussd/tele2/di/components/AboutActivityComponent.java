/*
 * Dagger component for the about screen: it depends on the application component, takes its
 * bindings from AboutActivityModule, injects an AboutActivity and carries activity scope.
 */
package com.zennotia.ussd.tele2.di.components;

import com.zennotia.ussd.tele2.di.ActivityScope;
import com.zennotia.ussd.tele2.di.modules.AboutActivityModule;
import com.zennotia.ussd.tele2.view.about.AboutActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = UssdAppComponent.class,
        modules = AboutActivityModule.class)
public interface AboutActivityComponent {

    void inject(AboutActivity aboutActivity);

}
