/*
 * Stores strings in one private SharedPreferences file used by every caller. Writes use apply, so
 * they reach disk in the background while reads see them at once; clearPref removes every key.
 */
package com.ralvivel.bookmywingdriver.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Pref {
    private static final String PREF_NAME = "bookmywingdriver_pref";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringValue(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    public static void setStringValue(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static void clearPref(Context context) {
        get(context).edit().clear().apply();
    }
}
