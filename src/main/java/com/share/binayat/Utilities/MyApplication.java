/*
 * Wraps the base context with LocaleManager.setLocale before the Application attaches it, and
 * calls setLocale again on every configuration change. The LocaleManager sits in a public static
 * field.
 */
package com.share.binayat.Utilities;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class MyApplication extends Application {

    private static final String TAG = "App";
    public static LocaleManager localeManager;

    @Override
    protected void attachBaseContext(Context base) {
        // Must exist before super.attachBaseContext, which receives the context it returns.
        localeManager = new LocaleManager(base);
        super.attachBaseContext(localeManager.setLocale(base));
        Log.d(TAG, "attachBaseContext");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        localeManager.setLocale(this);
        Log.d(TAG, "onConfigurationChanged: " + newConfig.locale.getLanguage());
    }
}
