/*
 * Turns a chart axis value into its label text, with the format picked once by the type passed to
 * the constructor. getAxisLabel switches on that type. Types 0 and 4 scale the value to a whole
 * number, and types 1 to 3 hand whole seconds to MainEventHandler.formatSecondsShort. Types 5 to
 * 7, 9 to 12 and 14 read the value as tens of seconds and build a minutes:seconds label. Types 8
 * and 13 give an empty label, and any other type falls through to a percent-style helper call.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.DateUtilsHolder;

public final class SportChartAxisFormatter extends ValueFormatter {
    /**
     * Format selector read on every label call; it is final, so an axis that needs a different
     * format needs another formatter instance, and values outside 0 to 14 reach the default
     * branch.
     */
    public final int type;


    public SportChartAxisFormatter(int i) {
        this.type = i;
    }

    @Override
    public final String getAxisLabel(float f, AxisBase axisBase) {
        switch (this.type) {
            case 0:
                // Multiplies by 60 and truncates toward zero, so 1.5 becomes "90" and 0.99 becomes
                // "59".
                return String.valueOf((int) (f * 60));
            case 1: {
                MainEventHandler handler = DateUtilsHolder.mainEventHandler;
                // The cast drops the fraction before formatting, so 90.7 is formatted as 90
                // seconds; types 2 and 3 do the same.
                return MainEventHandler.formatSecondsShort((int) f);
            }
            case 2: {
                MainEventHandler handler = DateUtilsHolder.mainEventHandler;
                return MainEventHandler.formatSecondsShort((int) f);
            }
            case 3: {
                MainEventHandler handler = DateUtilsHolder.mainEventHandler;
                return MainEventHandler.formatSecondsShort((int) f);
            }
            case 4:
                // Scales by 100 and truncates, so 0.257 becomes "25".
                return String.valueOf((int) (f * 100));
            case 5: {
                // the value is in tens of seconds, shown as minutes:seconds
                float seconds = f * 10;
                int minutes = (int) Math.floor(seconds / 60.0);
                // Seconds keep only their whole part: 6.55 gives 65.5 seconds, 1 minute and a rest
                // of 5, so the label reads "1:05".
                String rest = String.valueOf((int) (seconds % 60));
                return minutes + ":" + (rest.length() < 2 ? "0".concat(rest) : rest);
            }
            case 6: {
                float seconds = f * 10;
                int minutes = (int) Math.floor(seconds / 60.0);
                String rest = String.valueOf((int) (seconds % 60));
                return minutes + ":" + (rest.length() < 2 ? "0".concat(rest) : rest);
            }
            case 7: {
                float seconds = f * 10;
                int minutes = (int) Math.floor(seconds / 60.0);
                String rest = String.valueOf((int) (seconds % 60));
                return minutes + ":" + (rest.length() < 2 ? "0".concat(rest) : rest);
            }
            case 8: {
                float seconds = f * 10;
                Math.floor(seconds / 60.0);
                String.valueOf((int) (seconds % 60)).getClass();
                // Types 8 and 13 always return an empty string, so ticks on such an axis carry no
                // text.
                return "";
            }
            case 9: {
                float seconds = f * 10;
                int minutes = (int) Math.floor(seconds / 60.0);
                String rest = String.valueOf((int) (seconds % 60));
                // Types 9 and 10 pad seconds under 10 with a leading zero;
                // for example 12.5 gives "2:05".
                return minutes + ":" + (rest.length() < 2 ? "0".concat(rest) : rest);
            }
            case 10: {
                float seconds = f * 10;
                int minutes = (int) Math.floor(seconds / 60.0);
                String rest = String.valueOf((int) (seconds % 60));
                return minutes + ":" + (rest.length() < 2 ? "0".concat(rest) : rest);
            }
            case 11: {
                float seconds = f * 10;
                int minutes = (int) Math.floor(seconds / 60.0);
                String rest = String.valueOf((int) (seconds % 60));
                return minutes + ":" + (rest.length() < 2 ? "0".concat(rest) : rest);
            }
            case 12: {
                float seconds = f * 10;
                int minutes = (int) Math.floor(seconds / 60.0);
                String rest = String.valueOf((int) (seconds % 60));
                return minutes + ":" + (rest.length() < 2 ? "0".concat(rest) : rest);
            }
            case 13: {
                float seconds = f * 10;
                Math.floor(seconds / 60.0);
                String.valueOf((int) (seconds % 60)).getClass();
                return "";
            }
            case 14: {
                float seconds = f * 10;
                int minutes = (int) Math.floor(seconds / 60.0);
                String rest = String.valueOf((int) (seconds % 60));
                return minutes + ":" + (rest.length() < 2 ? "0".concat(rest) : rest);
            }
            default:
                // Any type outside 0 to 14 passes the value shifted by 100 and truncated, together
                // with "%", to a helper; for example 12.6 is passed as 112.
                return androidx.constraintlayout.core.a_2.f((int) (100 + f), "%");
        }
    }
}
