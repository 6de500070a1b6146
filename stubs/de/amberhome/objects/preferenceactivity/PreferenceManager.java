// Stand-in for a preferences library class written for this project: typed values kept in the
// app's default SharedPreferences; a missing string is "" and a missing boolean false.
package de.amberhome.objects.preferenceactivity;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class PreferenceManager {
    private static SharedPreferences prefs() {
        return BA.applicationContext.getSharedPreferences(BA.applicationContext.getPackageName() + "_preferences", 0);
    }

    public String GetString(String key) {
        return prefs().getString(key, "");
    }

    public boolean GetBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public void SetString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void SetBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
