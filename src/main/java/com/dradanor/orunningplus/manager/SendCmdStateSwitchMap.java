/*
 * Lookup from SendCmdState ordinal to switch case: SUCCEED maps to 1 and every other state stays
 * 0. If SUCCEED is missing at run time, the whole table stays 0.
 */
package com.dradanor.orunningplus.manager;

import com.zhapp.ble.parsing.SendCmdState;

public abstract class SendCmdStateSwitchMap {
    // Maps SendCmdState ordinals to switch case indices
    public static final int[] $SwitchMap$com$zhapp$ble$parsing$SendCmdState;

    static {
        int[] states = new int[SendCmdState.values().length];
        try {
            states[SendCmdState.SUCCEED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zhapp$ble$parsing$SendCmdState = states;
    }
}
