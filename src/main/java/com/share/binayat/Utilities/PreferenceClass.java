/*
 * Wraps the private "myPref" SharedPreferences file, storing the user and address as Gson JSON
 * strings and the language, skip, first-run and notification settings as plain values.
 * Constructing it runs checkLang, so a language is stored from then on. Every write uses apply,
 * which updates the in-memory values at once and writes to disk asynchronously.
 */
package com.share.binayat.Utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.share.binayat.Models.MyAddress;
import com.share.binayat.Models.User;

public class PreferenceClass {
    private final SharedPreferences sharedpreferences;

    public PreferenceClass(Context context) {
        sharedpreferences = context.getSharedPreferences(Constants.MY_PREFERENCES, Context.MODE_PRIVATE);
        checkLang();
    }

    public MyAddress getMyAddress() {
        // Deserializes whatever JSON setMyAddress last saved; fields missing from that JSON keep
        // MyAddress's defaults.
        return new Gson().fromJson(sharedpreferences.getString(Constants.PREF_LOCATION, ""), MyAddress.class);

    }

    public void setMyAddress(MyAddress myAddress) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(Constants.PREF_LOCATION, new Gson().toJson(myAddress));
        editor.apply();
    }

    public User getUser() {
        return new Gson().fromJson(sharedpreferences.getString(Constants.PREF_USER, ""), User.class);

    }

    public void setUser(User user) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(Constants.PREF_USER, new Gson().toJson(user));
        editor.apply();
    }

    /**
     * Removes every key, including language and first-run; clearAll keeps those.
     */
    public void clear() {
        sharedpreferences.edit()
                .clear()
                .apply();
    }

    public void setLang(String lang) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(Constants.PREF_LANG, lang);
        editor.apply();
    }

    /**
     * Returns an empty string when unset; checkLang treats empty as unset.
     */
    public String getLang() {
        return sharedpreferences.getString(Constants.PREF_LANG, "");
    }

    public boolean getSkip() {
        return sharedpreferences.getBoolean(Constants.PREF_SKIP, false);
    }

    public void setSkip(boolean set) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(Constants.PREF_SKIP, set);
        editor.apply();
    }

    public boolean getFirstRun() {
        // Defaults to true, so a fresh install reports a first run until setFirstRun(false) is
        // called.
        return sharedpreferences.getBoolean(Constants.FIRST_RUN, true);
    }

    public void setFirstRun(boolean set) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(Constants.FIRST_RUN, set);
        editor.apply();
    }

    public void setNotificationAllType(boolean set) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(Constants.PREF_NOTIFICATIONS, set);
        editor.apply();
    }

    /**
     * True until notifications are switched off, the same as the server's default for a new user.
     */
    public boolean getNotificationAllType() {
        return sharedpreferences.getBoolean(Constants.PREF_NOTIFICATIONS, true);
    }

    public void clearAll() {
        // The language is read before clearing so it can be written back; because apply updates
        // memory immediately, getLang on the next lines already sees the restored value.
        String lang = getLang();
        Log.v(Constants.LANG, lang);
        sharedpreferences.edit()
                .clear()
                .apply();
        setLang(lang);
        Log.v(Constants.LANG, getLang());
        // After clearAll the first-run flag reads false rather than its true default.
        setFirstRun(false);
    }

    public void checkLang() {
        // Only fills an empty language; e.g. a device set to French stores "fr", while an already
        // chosen language is never overwritten.
        if (getLang() == null || getLang().isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setLang(Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage());
            } else {
                // below API 24 only the single configured locale is available
                setLang(Resources.getSystem().getConfiguration().locale.getLanguage());
            }
        }
    }
}
