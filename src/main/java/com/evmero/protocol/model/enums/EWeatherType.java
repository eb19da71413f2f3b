package com.evmero.protocol.model.enums;

/** Temperature unit of the watch's weather: Celsius 0, Fahrenheit 1 (byte 6 of the status frame). */
public enum EWeatherType {
    C(0),
    F(1);

    private final int value;

    EWeatherType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The unit for a status byte value; any value other than 1 reads as Celsius. */
    public static EWeatherType getWeatherTypeByValue(int value) {
        return value == 1 ? F : C;
    }
}
