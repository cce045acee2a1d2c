/*
 * Wraps one private SharedPreferences file, named by a fixed constant, to read and write strings
 * and booleans and to remove keys. The file is opened through the application context, so every
 * instance made from any activity reads and writes the same stored data.
 */
package sd.dispatch.application.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

    private static final String PREFERENCES_NAME = "sd.dispatch.preferences";

    private final SharedPreferences preferences;

    public PreferenceUtil(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background, but later reads see the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String... keys) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        // All the removals are committed together in one apply; an empty key list changes nothing.
        editor.apply();
    }
}
