/*
 * Activity for the about screen. It loads a banner ad, sets up a toolbar with an up button, and
 * prepares a WebView; then the injected presenter drives the screen through loadURL and
 * onActionBackButton. setupComponent builds the Dagger component from the app component and a
 * module that holds this activity, injects the presenter field, and keeps the component for
 * getComponent. The up button is passed to the presenter instead of closing the activity directly.
 */
package com.zennotia.ussd.tele2.view.about;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.UssdWebViewClient;
import com.zennotia.ussd.tele2.common.base.BaseActivity;
import com.zennotia.ussd.tele2.di.IHasComponent;
import com.zennotia.ussd.tele2.di.components.AboutActivityComponent;
import com.zennotia.ussd.tele2.di.components.DaggerAboutActivityComponent;
import com.zennotia.ussd.tele2.di.components.UssdAppComponent;
import com.zennotia.ussd.tele2.di.modules.AboutActivityModule;
import com.zennotia.ussd.tele2.presenter.about.AboutActivityPresenterImpl;

import javax.inject.Inject;

public class AboutActivity extends BaseActivity implements IAboutActivityView, IHasComponent<AboutActivityComponent> {

    @Inject
    AboutActivityPresenterImpl presenter;

    private AboutActivityComponent component;

    private WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Google ads
        AdView mAdView = (AdView) findViewById(R.id.adViewAbout);
        AdRequest adRequest = new AdRequest.Builder().build(); //create request
        mAdView.loadAd(adRequest); //load ad

        // toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar only if the layout contains one; the null check on
        // the action bar below covers the case where none was set.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.drawer_menu_about);
            actionBar.setHomeAsUpIndicator(R.mipmap.ic_arrow_back_black_24dp); // set an icon for the up button
            actionBar.setDisplayHomeAsUpEnabled(true); // show the up button
        }

        webView = (WebView) findViewById(R.id.webViewAbout);
        // A transparent background lets the activity's own background show through the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new UssdWebViewClient(this)); // sets the app's web client
        WebSettings webSettings = webView.getSettings(); // получаем настройки движка
        webSettings.setBuiltInZoomControls(true); // включаем кнопки зумирования на экране
        // setLayerType and setDisplayZoomControls exist only from API 11 (Honeycomb), hence this
        // version check; on older devices the built-in zoom buttons stay visible.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
            webSettings.setDisplayZoomControls(false); // hide standard zoom buttons
        }


        // This call comes last so that webView is already assigned if the presenter calls loadURL.
        presenter.onCreate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        switch (id) {
            // The action bar's up arrow arrives as android.R.id.home; the presenter handles it,
            // and returning true marks the item as consumed.
            case android.R.id.home:
                presenter.onActionBackButton();
                return true;
        }
        // Other menu items fall through to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void setupComponent(UssdAppComponent ussdAppComponent) {
        component = DaggerAboutActivityComponent.builder()
                .ussdAppComponent(ussdAppComponent)
                .aboutActivityModule(new AboutActivityModule(this))
                .build();

        component.inject(this);
    }

    @Override
    public AboutActivityComponent getComponent() {
        return component;
    }

    @Override
    public void loadURL(String url) {
        // Works only after onCreate has run, because webView is null before then.
        webView.loadUrl(url);
    }

    @Override
    public void onActionBackButton() {
        // finish closes this activity, so the user goes back to the screen below it in the back
        // stack.
        finish();
    }
}
