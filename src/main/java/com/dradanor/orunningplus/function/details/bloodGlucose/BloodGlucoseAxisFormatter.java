/*
 * Turns chart axis values into label text, using the `type` fixed at construction to pick the
 * conversion. Some types read the value as tens of seconds, some as a length shown by the unit
 * preference, some scale by 60 or 100, and the rest truncate to int and pass it to the shared
 * seconds formatter. The unit preference is read again on every label call, so a change takes
 * effect on the next redraw.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.PrefsStore;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class BloodGlucoseAxisFormatter extends ValueFormatter {
    public final int type;
    public BloodGlucoseAxisFormatter(int type) {
        super();
        this.type = type;
    }
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        switch (type) {
            // Types 0 to 2 read the value as tens of seconds and show minutes:seconds with seconds
            // padded to two digits. For example, 13.5 becomes 135, giving "2:15", and 0.5 becomes
            // 5, giving "0:05".
            case 0:
                value *= 10;
                int min = (int) Math.floor(value / 60);
                String sec = String.valueOf((int) (value % 60));
                if (sec.length() < 2) {
                    sec = "0".concat(sec);
                }
                return min + ":" + sec;
            case 1:
                value *= 10;
                min = (int) Math.floor(value / 60);
                sec = String.valueOf((int) (value % 60));
                if (sec.length() < 2) {
                    sec = "0".concat(sec);
                }
                return min + ":" + sec;
            case 2:
                value *= 10;
                min = (int) Math.floor(value / 60);
                sec = String.valueOf((int) (value % 60));
                if (sec.length() < 2) {
                    sec = "0".concat(sec);
                }
                return min + ":" + sec;
            case 3:
                return MainEventHandler.formatSecondsShort((int) value);
            case 4:
                // unit 0 shows centimetres, otherwise feet'inches"
                boolean b = PrefsStore.getInt("CURR_UNIT", 0) == 0;
                return b ? String.valueOf((int) value) : (int) (value / 30.48f) + "'" + (int) ((value % 30.48f) / 2.54f) + "\"";
            case 5:
                return MainEventHandler.formatSecondsShort((int) value);
            case 6:
                // The value is scaled by 60 and then truncated. For example, 1.5 becomes "90".
                return String.valueOf((int) (value * 60));
            case 7:
                return MainEventHandler.formatSecondsShort((int) value);
            case 8:
                return MainEventHandler.formatSecondsShort((int) value);
            case 9:
                return MainEventHandler.formatSecondsShort((int) value);
            case 10:
                // The value is scaled by 100 before the same unit choice as type 4. For example,
                // 1.8 becomes 180, shown as 180 or as 5'10".
                b = PrefsStore.getInt("CURR_UNIT", 0) == 0;
                return b ? String.valueOf((int) (value * 100)) : (int) (value * 100 / 30.48f) + "'" + (int) ((value * 100 % 30.48f) / 2.54f) + "\"";
            case 11:
                return MainEventHandler.formatSecondsShort((int) value);
            case 12:
                b = PrefsStore.getInt("CURR_UNIT", 0) == 0;
                return b ? String.valueOf((int) value) : (int) (value / 30.48f) + "'" + (int) ((value % 30.48f) / 2.54f) + "\"";
            case 13:
                return MainEventHandler.formatSecondsShort((int) value);
            case 14:
                return String.valueOf((int) (value * 60));
            case 15:
                return MainEventHandler.formatSecondsShort((int) value);
            case 16:
                return MainEventHandler.formatSecondsShort((int) value);
            case 17:
                return MainEventHandler.formatSecondsShort((int) value);
            case 18:
                b = PrefsStore.getInt("CURR_UNIT", 0) == 0;
                return b ? String.valueOf((int) (value * 100)) : (int) (value * 100 / 30.48f) + "'" + (int) ((value * 100 % 30.48f) / 2.54f) + "\"";
            case 19:
                return MainEventHandler.formatSecondsShort((int) value);
            case 20:
                return String.valueOf((int) value);
            case 21:
                return MainEventHandler.formatSecondsShort((int) value);
            case 22:
                return String.valueOf((int) (value * 60));
            case 23:
                return MainEventHandler.formatSecondsShort((int) value);
            case 24:
                return MainEventHandler.formatSecondsShort((int) value);
            case 25:
                return MainEventHandler.formatSecondsShort((int) value);
            case 26:
                // The value is scaled by 100 and truncated, with no unit conversion. For example,
                // 0.456 becomes "45".
                return String.valueOf((int) (value * 100));
            case 27:
                return MainEventHandler.formatSecondsShort((int) value);
            case 28:
                return String.valueOf((int) value);
            default:
                // Any type without its own case, including negative ones, uses the seconds
                // formatter.
                return MainEventHandler.formatSecondsShort((int) value);
        }
    }
}
