package com.evmero.protocol.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The text alarms last read from or written to each watch, kept in shared preferences as one
 * JSON list per Bluetooth address.
 */
public final class TextAlarmSp {
    private static final String PREFS_NAME = "text_alarm_sp";
    private static final String KEY_PREFIX = "text_alarm_";
    private static final Type LIST_TYPE = new TypeToken<ArrayList<TextAlarm2Setting>>() { }.getType();
    private static volatile TextAlarmSp instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private TextAlarmSp(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static TextAlarmSp getInstance(Context context) {
        if (instance == null) {
            synchronized (TextAlarmSp.class) {
                if (instance == null) {
                    instance = new TextAlarmSp(context);
                }
            }
        }
        return instance;
    }

    /** The stored alarms of the watch at address; an empty list when none are stored. */
    public synchronized List<TextAlarm2Setting> getTextAlarmSetting(String address) {
        String json = prefs.getString(KEY_PREFIX + address, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<TextAlarm2Setting> list = gson.fromJson(json, LIST_TYPE);
        return list != null ? list : new ArrayList<TextAlarm2Setting>();
    }

    /**
     * Stores the given alarms: for each watch address in the list, its stored alarms are replaced
     * by the ones given for it.
     */
    public synchronized void saveTextAlarmList(List<TextAlarm2Setting> settings) {
        if (settings == null) {
            return;
        }
        List<String> addresses = new ArrayList<>();
        for (TextAlarm2Setting setting : settings) {
            if (setting != null && !addresses.contains(setting.bluetoothAddress)) {
                addresses.add(setting.bluetoothAddress);
            }
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String address : addresses) {
            List<TextAlarm2Setting> forAddress = new ArrayList<>();
            for (TextAlarm2Setting setting : settings) {
                if (setting != null && (address == null ? setting.bluetoothAddress == null : address.equals(setting.bluetoothAddress))) {
                    forAddress.add(setting);
                }
            }
            editor.putString(KEY_PREFIX + address, gson.toJson(forAddress, LIST_TYPE));
        }
        editor.apply();
    }

    /** Removes the alarm with the given id from the watch's stored alarms. */
    public synchronized void deleteAlarmId(String address, int alarmId) {
        List<TextAlarm2Setting> list = getTextAlarmSetting(address);
        Iterator<TextAlarm2Setting> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().getAlarmId() == alarmId) {
                it.remove();
            }
        }
        prefs.edit().putString(KEY_PREFIX + address, gson.toJson(list, LIST_TYPE)).apply();
    }

    /** Forgets every stored alarm of the watch at address. */
    public synchronized void deleteAllAlarmMac(String address) {
        prefs.edit().remove(KEY_PREFIX + address).apply();
    }

    /** Stores one alarm, replacing the stored alarm of the same watch and id. */
    public synchronized void saveTextAlarmOne(TextAlarm2Setting setting) {
        if (setting == null) {
            return;
        }
        String address = setting.bluetoothAddress;
        List<TextAlarm2Setting> list = getTextAlarmSetting(address);
        Iterator<TextAlarm2Setting> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().getAlarmId() == setting.getAlarmId()) {
                it.remove();
            }
        }
        list.add(setting);
        prefs.edit().putString(KEY_PREFIX + address, gson.toJson(list, LIST_TYPE)).apply();
    }

    /** Records the on/off state the watch reported for one of its alarms. */
    public synchronized void changeTextAlarmSwitchState(String address, int alarmId, boolean isOpen) {
        List<TextAlarm2Setting> list = getTextAlarmSetting(address);
        for (TextAlarm2Setting setting : list) {
            if (setting.getAlarmId() == alarmId) {
                setting.setOpen(isOpen);
            }
        }
        prefs.edit().putString(KEY_PREFIX + address, gson.toJson(list, LIST_TYPE)).apply();
    }
}
