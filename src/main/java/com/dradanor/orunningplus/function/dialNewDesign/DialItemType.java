/*
 * Lists the kinds of element a custom dial can hold, each paired with a fixed number returned by
 * getValue.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

public enum DialItemType {
    ITEM_TYPE_NONE(0),
    ITEM_TYPE_BAR(1),
    ITEM_TYPE_BT(2),
    ITEM_TYPE_WEEK(3),
    ITEM_TYPE_DATE(4),
    ITEM_TYPE_DATE_DAY(5),
    ITEM_TYPE_TEMP(6),
    ITEM_TYPE_KCAL_VALUE(7),
    ITEM_TYPE_KCAL_ICON(8),
    ITEM_TYPE_KM_VALUE(9),
    ITEM_TYPE_KM_ICON(10),
    ITEM_TYPE_TEMP_UNIT(11),
    ITEM_TYPE_HRS_ICON(12),
    ITEM_TYPE_HRS_VALUE(13),
    ITEM_TYPE_SPO2_ICON(14),
    ITEM_TYPE_SPO2_VALUE(15),
    ITEM_TYPE_STEP_ICON(16),
    ITEM_TYPE_STEP_VALUE(17),
    ITEM_TYPE_TIME(18),
    ITEM_TYPE_HOUR_H(19),
    ITEM_TYPE_HOUR_L(20),
    ITEM_TYPE_MIN_H(21),
    ITEM_TYPE_MIN_L(22),
    ITEM_TYPE_HOUR(23),
    ITEM_TYPE_MIN(24),
    ITEM_TYPE_ROT_HOUR(25),
    ITEM_TYPE_ROT_MIN(26),
    ITEM_TYPE_ROT_SEC(27),
    ITEM_TYPE_AAAAAA(28),
    ITEM_TYPE_BBBBBB(29),
    ITEM_TYPE_CCCCC(30),
    ITEM_TYPE_TTS(31),
    ITEM_TYPE_PMORAM_ICON(32),
    ITEM_TYPE_WEATHER_ICON(33),
    ITEM_TYPE_SPORT_TIME_VALUE(34),
    /**
     * Values 0 to 35 follow declaration order, so for these constants getValue equals ordinal().
     */
    ITEM_TYPE_MAX(35),
    /**
     * The last two break that pattern: TEMP_VALUE has ordinal 36 but value 42, and BAR_VALUE has
     * ordinal 37 but value 48. Code that needs the number must call getValue, never ordinal(), and
     * a lookup by number must scan values().
     */
    ITEM_TYPE_TEMP_VALUE(42),
    ITEM_TYPE_BAR_VALUE(48);
    
    private final int value;

    DialItemType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
