package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The YC watch SDK's preferences ("ycblespinfo", the file the TelveMex bridge reads): the chip
 * scheme of the bound watch (3 = JieLi), its classic-Bluetooth address, and the capability flags
 * the SDK clears when a new watch binds.
 */
public final class YcPreferences {
    public static final String NAME = "ycblespinfo";

    private YcPreferences() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /** Stores value under key (the SDK passes the value first). */
    public static void putString(String value, String key) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void setChipScheme(int chipScheme) {
        prefs().edit().putInt("chipScheme", chipScheme).apply();
    }

    public static int getChipScheme() {
        return prefs().getInt("chipScheme", 0);
    }

    /** The watch's classic-Bluetooth address (a JieLi watch's LE address with the last byte less one). */
    public static void setMacAddress(String mac) {
        prefs().edit().putString("macAddress", mac).apply();
    }

    public static String getMacAddress() {
        return prefs().getString("macAddress", "");
    }
}
