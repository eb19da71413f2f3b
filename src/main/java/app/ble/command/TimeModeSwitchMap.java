/*
 * Maps ETimeMode ordinals to switch case numbers, MODE_12 to 1 and MODE_24 to 2.
 */
package app.ble.command;

import com.evmero.protocol.model.enums.ETimeMode;

// Ordinal lookup table for switch statements over ETimeMode.
public abstract class TimeModeSwitchMap {
    public static final int[] $SwitchMap$com$evmero$protocol$model$enums$ETimeMode = new int[ETimeMode.values().length];

    static {
        // Each entry has its own try, so a missing constant leaves only that slot at 0.
        try {
            $SwitchMap$com$evmero$protocol$model$enums$ETimeMode[ETimeMode.MODE_12.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evmero$protocol$model$enums$ETimeMode[ETimeMode.MODE_24.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
