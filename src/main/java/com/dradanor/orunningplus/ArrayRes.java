package com.dradanor.orunningplus;

/**
 * Android array resource ids, read through these fields (as ColorRes holds the colour ids).
 */
public abstract class ArrayRes {

    /** The weather service's keys; res/values/arrays.xml holds one neutral entry, no key. */
    public static int api_key = R.array.api_key;
}
