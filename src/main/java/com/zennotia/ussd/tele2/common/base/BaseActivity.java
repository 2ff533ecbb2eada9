/*
 * Base for activities that get their dependencies from the application-wide component: onCreate
 * hands that component to setupComponent, which each subclass implements to build and inject its
 * own component.
 */
package com.zennotia.ussd.tele2.common.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zennotia.ussd.tele2.app.UssdApp;
import com.zennotia.ussd.tele2.di.components.UssdAppComponent;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setupComponent(UssdApp.get(this).getAppComponent());
    }

    protected abstract void setupComponent(UssdAppComponent appComponent);
}
