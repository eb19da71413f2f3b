/*
 * Gives ALL, AUTO and MANUALLY the indexes 1, 2 and 3 in a table keyed by EEcgDataType ordinal.
 */
package app.ble.command;

import com.evmero.protocol.model.enums.EEcgDataType;

// Switch indexes for EEcgDataType constants; constants missing at runtime are skipped.
public abstract class EcgTypeMapping {
    /**
     * Sized to the number of constants, so any ordinal is a valid index; constants given no index
     * read as 0.
     */
    public static final int[] $SwitchMap$com$evmero$protocol$model$enums$EEcgDataType = new int[EEcgDataType.values().length];

    static {
        try {
            $SwitchMap$com$evmero$protocol$model$enums$EEcgDataType[EEcgDataType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evmero$protocol$model$enums$EEcgDataType[EEcgDataType.AUTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evmero$protocol$model$enums$EEcgDataType[EEcgDataType.MANUALLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
