package com.dradanor.orunningplus;

/**
 * Ids of the bindable properties. The bindings use only _all (a whole included binding changed) and
 * pass their own variables by number.
 */
public class BR {
    public static final int _all = 0;
}
