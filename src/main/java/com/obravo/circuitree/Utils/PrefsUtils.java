/*
 * Reads, writes and removes string, int and boolean entries in one private preferences file named
 * by the sharedPrefs_key resource, so every caller shares the same store. Loads return the given
 * default when a key is absent.
 */
package com.obravo.circuitree.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.obravo.circuitree.R;

public class PrefsUtils {
    public static void save(Context c, String tag, String data) {
        // apply updates the in-memory values at once and writes to disk in the background.
        SharedPreferences.Editor editor = c.getSharedPreferences(c.getString(R.string.sharedPrefs_key), Context.MODE_PRIVATE).edit();
        editor.putString(tag, data);
        editor.apply();
    }
    public static void save(Context c, String tag, int data) {
        SharedPreferences.Editor editor = c.getSharedPreferences(c.getString(R.string.sharedPrefs_key), Context.MODE_PRIVATE).edit();
        editor.putInt(tag, data);
        editor.apply();
    }
    public static void save(Context c, String tag, boolean data) {
        SharedPreferences.Editor editor = c.getSharedPreferences(c.getString(R.string.sharedPrefs_key), Context.MODE_PRIVATE).edit();
        editor.putBoolean(tag, data);
        editor.apply();
    }

    public static String load(Context c, String tag, String defValue)
    {
        SharedPreferences prefs = c.getSharedPreferences(c.getString(R.string.sharedPrefs_key), Context.MODE_PRIVATE);
        // Reading a key stored under a different type throws ClassCastException, so each key must
        // keep one type across save and load.
        return prefs.getString(tag, defValue);
    }
    public static int load(Context c, String tag, int defValue)
    {
        SharedPreferences prefs = c.getSharedPreferences(c.getString(R.string.sharedPrefs_key), Context.MODE_PRIVATE);
        return prefs.getInt(tag, defValue);
    }
    public static boolean load(Context c, String tag, boolean defValue)
    {
        SharedPreferences prefs = c.getSharedPreferences(c.getString(R.string.sharedPrefs_key), Context.MODE_PRIVATE);
        return prefs.getBoolean(tag, defValue);
    }

    public static void delete(Context c, String tag){
        // commit writes synchronously, unlike the save methods, so the removal is on disk when
        // this returns.
        c.getSharedPreferences(c.getString(R.string.sharedPrefs_key), Context.MODE_PRIVATE).edit().remove(tag).commit();
    }
}
