package com.share.binayat.Utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language kept in PreferenceClass ("ar" is right-to-left, anything else left-to-right).
 */
public class LocaleManager {

    private final PreferenceClass preferenceClass;

    public LocaleManager(Context context) {
        preferenceClass = new PreferenceClass(context);
    }

    public Context setLocale(Context context) {
        // A cleared store is refilled from the system locale before it is read.
        preferenceClass.checkLang();
        return updateResources(context, preferenceClass.getLang());
    }

    public Context setNewLocale(Context context, String lang) {
        preferenceClass.setLang(lang);
        return updateResources(context, lang);
    }

    /**
     * Updates the given context's resources in place and also returns a context built on the new
     * configuration.
     */
    public static Context updateResources(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
