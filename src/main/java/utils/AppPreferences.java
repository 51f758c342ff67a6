/*
 * Reads and writes boolean flags in the private preferences file "app_preferences", which every
 * instance opens by that same name.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Boolean settings of the app, kept in SharedPreferences. */
public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // later getBoolean already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
