/*
 * Application subclass that builds the app-wide injection component once at startup and opens the
 * shared database helper, releasing it again in onTerminate. Screens reach the component through
 * get(context) and getAppComponent(), so it must be built in onCreate before any activity asks for
 * it.
 */
package com.zennotia.ussd.tele2.app;

import android.app.Application;
import android.content.Context;

import com.zennotia.ussd.tele2.di.components.DaggerUssdAppComponent;
import com.zennotia.ussd.tele2.di.components.UssdAppComponent;
import com.zennotia.ussd.tele2.di.modules.UssdAppModule;
import com.zennotia.ussd.tele2.model.db.DatabaseHelperFactory;

public class UssdApp extends Application{

    private UssdAppComponent ussdAppComponent;

    public UssdApp() {
    }

    /**
     * Works from any Context because it goes through the application context, which is this
     * class's instance.
     */
    public static UssdApp get(Context context){
        return (UssdApp) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        buildObjectGraphAndInject();

        DatabaseHelperFactory.setHelper(getApplicationContext());
    }

    @Override
    public void onTerminate() {
        DatabaseHelperFactory.releaseHelper();

        super.onTerminate();
    }

    public void buildObjectGraphAndInject() {
        ussdAppComponent = DaggerUssdAppComponent.builder()
                .ussdAppModule(new UssdAppModule(this))
                .build();

        ussdAppComponent.inject(this);
    }

    public UssdAppComponent getAppComponent() {
        return ussdAppComponent;
    }

}
