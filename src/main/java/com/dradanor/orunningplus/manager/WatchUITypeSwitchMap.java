/*
 * Builds a table, once when the class loads, from each EWatchUIType ordinal to a case number from
 * 1 to 19, for switch statements over watch UI types. Keying by ordinal at runtime keeps each
 * switch on the right case even if the enum's constant order changes.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.model.enums.EWatchUIType;

public abstract class WatchUITypeSwitchMap {
    public static final int[] $SwitchMap$com$evmero$protocol$model$enums$EWatchUIType;

    static {
        // The table is sized to the enum's current constant count, so every ordinal indexes
        // safely. Constants not listed keep 0, which matches no case and goes to a switch's
        // default.
        int[] is = new int[EWatchUIType.values().length];
        // Each entry has its own try, so a constant missing from the enum at runtime raises
        // NoSuchFieldError, leaves only its slot at 0 and does not stop the rest. For example, a
        // lookup for RECT_240_280 reads the slot at that constant's ordinal and gets 4.
        try {
            is[EWatchUIType.ROUND_240_240.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.ROUND_240_240_QFN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_240_240.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_240_280.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_JL_240_284.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_240_280_QFN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.ROUND_360_360_QFN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_172_320_QFN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_80_160.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_135_240_QFN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_167_240_QFN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_200_320_QFN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_240_280_BLACK_QFN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_240_284_QFN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_240_286_QFN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_240_295_QFN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_240_295.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.RECT_320_380_QFN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[EWatchUIType.ROUND_360_360.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evmero$protocol$model$enums$EWatchUIType = is;
    }
}
