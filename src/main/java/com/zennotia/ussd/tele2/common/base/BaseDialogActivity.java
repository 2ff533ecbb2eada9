/*
 * Base for FragmentActivity screens that need injection: onCreate fetches the application-wide
 * component and hands it to setupComponent, so a subclass that calls super.onCreate first has its
 * dependencies in place for the rest of its onCreate.
 */
package com.zennotia.ussd.tele2.common.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.zennotia.ussd.tele2.app.UssdApp;
import com.zennotia.ussd.tele2.di.components.UssdAppComponent;

public abstract class BaseDialogActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setupComponent(UssdApp.get(this).getAppComponent());
    }

    protected abstract void setupComponent(UssdAppComponent appComponent);

}
