/*
 * Temperature unit codes: NONE is 0, Celsius 1 and Fahrenheit 2, read through getValue.
 */
package com.evmero.protocol.model.enums;

public enum ETemperatureUnit {
    NONE(0),
    CELSIUS(1), //摄氏度
    FAHRENHEIT(2);   //华氏温度

    ETemperatureUnit(int value){
        this.value =  value;
    }
    private int value;

    public int getValue() {
        return value;
    }
}
