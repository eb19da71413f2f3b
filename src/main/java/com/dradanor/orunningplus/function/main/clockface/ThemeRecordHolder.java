/*
 * Holds one shared default theme request record, created once when the class is first loaded.
 */
package com.dradanor.orunningplus.function.main.clockface;

import com.dradanor.orunningplus.bean.ThemeRequestRecord;

import java.util.HashMap;

public abstract class ThemeRecordHolder {
    public static final ThemeRequestRecord defaultRecord;

    static {
        new HashMap<>();
        new HashMap<>();
        defaultRecord = new ThemeRequestRecord();
    }
}
