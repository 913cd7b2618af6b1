/*
 * Applies the saved app language and a fixed light theme to every activity. attachBaseContext
 * wraps the base context with MyApplication's locale before any layout inflates; onCreate then
 * forces light mode, initializes Firebase, and reapplies the language from PreferenceClass to the
 * resources.
 */
package com.share.binayat.Activities.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;
import com.share.binayat.Utilities.LocaleManager;
import com.share.binayat.Utilities.MyApplication;
import com.share.binayat.Utilities.PreferenceClass;

public class LangBaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";
    private PreferenceClass preferenceClass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");

        preferenceClass = new PreferenceClass(this);

        // setDefaultNightMode is process-wide, so each activity creation overrides any system dark
        // setting for the whole app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        FirebaseApp.initializeApp(this);
        LocaleManager.updateResources(this, preferenceClass.getLang());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(MyApplication.localeManager.setLocale(base));
        Log.d(TAG, "attachBaseContext");
    }


}
