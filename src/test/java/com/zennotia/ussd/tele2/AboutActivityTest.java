/*
 * Checks the about screen reached from the main screen's drawer. The screen must load the bundled
 * page under the about title. Its WebViewClient must keep that page inside the WebView but hand a
 * market: link to the system as an ACTION_VIEW intent. The home arrow must finish the activity.
 */
package com.zennotia.ussd.tele2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennotia.ussd.tele2.view.about.AboutActivity;

import org.junit.Test;

public class AboutActivityTest extends AppTest {

    /**
     * Robolectric records started intents without launching them, so the about screen is built
     * here from the intent the drawer tap fired.
     */
    private static AboutActivity openAbout() {
        clickDrawer(startMain(), R.id.navigation_item_about);
        return startFrom(nextStarted(), AboutActivity.class);
    }

    @Test
    public void showsTheBundledPageUnderItsTitle() {
        AboutActivity about = openAbout();

        WebView webView = (WebView) about.findViewById(R.id.webViewAbout);
        assertEquals("file:///android_asset/about/index.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(about.getString(R.string.drawer_menu_about),
                ((Toolbar) about.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void aLinkThatLeavesThePageOpensOutsideTheApp() {
        WebView webView = (WebView) openAbout().findViewById(R.id.webViewAbout);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(webView, "file:///android_asset/about/index.html"));
        // Loading the bundled page must start no activity, and nextStarted returns null when
        // nothing was started.
        assertEquals(null, nextStarted());
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=com.zennotia.ussd.tele2"));
        // nextStarted also removes the intent it returns, so each check sees only the newest
        // start.
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.zennotia.ussd.tele2", view.getDataString());
    }

    @Test
    public void theBackArrowClosesTheScreen() {
        AboutActivity about = openAbout();

        // clickMenuItem delivers android.R.id.home as a selected option, as the toolbar's up arrow
        // would.
        shadowOf(about).clickMenuItem(android.R.id.home);

        assertTrue(about.isFinishing());
    }
}
