/*
 * Kinds of element a watch face can hold, from wallpaper and dial through data fields to single
 * hour and minute digits.
 */
package watch.display;

public enum ElementType {
    WALLPAPER,
    DIAL,
    POINTER,
    NUMBER,

    DATE,
    STEP,
    HEART_RATE,
    DISTANCE,

    CALORIES,
    WEATHER,
    ELECTRICITY,
    WEEK,

    CUSTOM_TEXT,

    HOUR_H,
    HOUR_L,
    MINUTE_H,
    MINUTE_L,

    ELECTRICITY_PERCENT,
    WEATHER_VALUE,
}
