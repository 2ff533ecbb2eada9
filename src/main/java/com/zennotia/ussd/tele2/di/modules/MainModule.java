/*
 * Dagger module for the main screen: it returns the activity given to its constructor as the view
 * interface and builds the activity presenter from that view. The container, main-tab and
 * custom-tab fragment presenters are built with no arguments. Since no method is scoped, Dagger
 * creates a new object on each injection.
 */
package com.zennotia.ussd.tele2.di.modules;

import com.zennotia.ussd.tele2.presenter.main.IMainActivityPresenter;
import com.zennotia.ussd.tele2.presenter.main.MainActivityPresenterImpl;
import com.zennotia.ussd.tele2.presenter.main.contaner.ContanerFragmentPresenterImpl;
import com.zennotia.ussd.tele2.presenter.main.tabs.custom.CustomTabFragmentPresenterImpl;
import com.zennotia.ussd.tele2.presenter.main.tabs.main.MainTabFragmentPresenterImpl;
import com.zennotia.ussd.tele2.view.main.IMainActivityView;
import com.zennotia.ussd.tele2.view.main.MainActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    /**
     * Kept from the constructor; the view binding hands this exact activity to the presenter.
     */
    private MainActivity activity;

    public MainModule(MainActivity activity) {
        this.activity = activity;
    }

    @Provides
    public IMainActivityView provideMainView() {
        return activity;
    }

    /**
     * Dagger fills the view argument from the binding above, and injection points request the
     * presenter by its interface type.
     */
    @Provides
    public IMainActivityPresenter provideMainActivityPresenter(IMainActivityView view) {
        return new MainActivityPresenterImpl(view);
    }

    /**
     * This and the two tab presenters below take no view, so none of them shares the activity's
     * view through this module.
     */
    @Provides
    public ContanerFragmentPresenterImpl provideContanerFragmentPresenterImpl() {
        return new ContanerFragmentPresenterImpl();
    }

    @Provides
    public MainTabFragmentPresenterImpl provideMainTabFragmentPresenterImpl() {
        return new MainTabFragmentPresenterImpl();
    }

    @Provides
    public CustomTabFragmentPresenterImpl provideCustomTabFragmentPresenterImpl() {
        return new CustomTabFragmentPresenterImpl();
    }

}
