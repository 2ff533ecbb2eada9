package com.zennotia.ussd.tele2.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the bundled pages in the WebView and opens every other link outside the app.
 */
public class UssdWebViewClient extends WebViewClient {

    private static final String LOCAL_URL_PREFIX = "file:///android_asset/";

    private Activity activity;

    public UssdWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(LOCAL_URL_PREFIX)) {
            return false;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
