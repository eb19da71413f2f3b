package com.evmero.protocol.shareprence;

import android.content.Context;
import android.content.SharedPreferences;

/** Writes what VpSpGetUtil reads: the running measurements and switches of the connected watch. */
public class VpSpSaveUtil {

    private static VpSpSaveUtil instance;

    private final SharedPreferences sp;

    private VpSpSaveUtil(Context context) {
        sp = context.getSharedPreferences(VpSpGetUtil.FILE, Context.MODE_PRIVATE);
    }

    public static synchronized VpSpSaveUtil getVpSpVariInstance(Context context) {
        if (instance == null) {
            instance = new VpSpSaveUtil(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Whether a blood pressure measurement is running. */
    public void saveDetectBp(boolean detecting) {
        sp.edit().putBoolean("DetectingBp", detecting).apply();
    }

    /** Whether the low-SpO2 breathing reminder is on. */
    public void saveSPOH2LowRemain(boolean on) {
        sp.edit().putBoolean("SPOH2LowRemain", on).apply();
    }

    /** Whether blood glucose calibration is on. */
    public void saveBloodGlucoseAdjustingSwitch(boolean on) {
        sp.edit().putBoolean("BloodGlucoseAdjustingSwitch", on).apply();
    }
}
