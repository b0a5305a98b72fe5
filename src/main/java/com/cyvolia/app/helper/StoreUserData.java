/*
 * Typed getters and setters over one SharedPreferences file. Each method reopens the file by
 * APP_KEY instead of keeping a handle, and each setter writes one key. Doubles and objects are
 * stored as strings, objects as Gson JSON.
 */
package com.cyvolia.app.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Wraps one private preferences file named after the package, with dots turned into underscores
 * and lowercased, e.g. "com.cyvolia.app" becomes "com_cyvolia_app". Writes use apply(), so later
 * reads in the same process already see them.
 */
public class StoreUserData {

    private Context parentActivity;
    private SharedPreferences pref = null;

    /**
     * Static, and reset by every constructor from that context's package name, so all instances
     * share one value.
     */
    public static String APP_KEY;

    public StoreUserData(Context activity) {
        this.parentActivity = activity;
        APP_KEY = parentActivity.getPackageName().replaceAll("\\.", "_").toLowerCase();

    }


    public void setString(String key, String value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editPrefs = pref.edit();
        editPrefs.putString(key, value);
        editPrefs.apply();
    }

    public String getString(String key) {

        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);

        // A missing key reads as the empty string.
        return pref.getString(key, "");
    }

    /**
     * Stored as text by concatenation, e.g. 2.5 becomes "2.5", so that getDouble can parse it
     * back.
     */
    public void setDouble(String key, double value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editPrefs = pref.edit();
        editPrefs.putString(key, value + "");
        editPrefs.apply();
    }

    /**
     * Returns null when the key is missing or its text is empty; text that is not a number makes
     * parseDouble throw NumberFormatException.
     */
    public Double getDouble(String key) {

        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);

        Double b = null;
        if (pref.getString(key, "").length() > 0) {
            b = Double.parseDouble(pref.getString(key, ""));
        }

        return b;
    }


    public void setBoolean(String key, boolean value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editPrefs = pref.edit();
        editPrefs.putBoolean(key, value);
        editPrefs.apply();
    }

    public boolean getBoolean(String key) {

        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);

        // A missing key reads as false.
        return pref.getBoolean(key, false);
    }

    public void setInt(String key, int value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editPrefs = pref.edit();
        editPrefs.putInt(key, value);
        editPrefs.apply();
    }

    /**
     * A missing key reads as 0, which upgradeFbCounter treats as a fresh counter.
     */
    public int getInt(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }


    /**
     * Lets callers tell a stored default such as 0 or "" apart from a key that was never written.
     */
    public boolean is_exist(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);

        return pref.contains(key);
    }

    /**
     * Uses the passed context but the shared APP_KEY, and removes every key in the file.
     */
    public void clearData(Context c){
        c.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public void setObject(String key, Object object){

        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editPrefs = pref.edit();
        Gson gson = new Gson();
        String json = gson.toJson(object);
        editPrefs.putString(key, json);
        editPrefs.apply();

    }


    /**
     * Returns the raw JSON written by setObject, or "" if the key is absent; callers parse it
     * themselves, as WalletFragment does with Gson.
     */
    public String getObject(String key){

        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);

        return pref.getString(key, "");
    }

}
