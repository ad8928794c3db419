// Stand-in for MMKV (com.tencent:mmkv), whose native store has no build for this host. Each MMKV
// id is one SharedPreferences file. Written from the app's calls in StorageExt.kt, plus
// initialize(Context) and defaultMMKV() for the startup tasks.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Returns the folder MMKV would keep its files in. */
    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(context.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }
}
