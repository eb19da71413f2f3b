/*
 * Holds a table from EUIFromType ordinal to a case number: DEFAULT 1, SERVER 2, CUSTOM 3, and 0
 * for any other constant.
 */
package app.ble.command;

import com.evmero.protocol.model.enums.EUIFromType;

/**
 * EUIFromType 的 switch 序号映射
 */
public abstract class UiFromTypeMapping {
    public static final int[] $SwitchMap$com$evmero$protocol$model$enums$EUIFromType = new int[EUIFromType.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // and leaves only that entry at 0.
        try {
            $SwitchMap$com$evmero$protocol$model$enums$EUIFromType[EUIFromType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evmero$protocol$model$enums$EUIFromType[EUIFromType.SERVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evmero$protocol$model$enums$EUIFromType[EUIFromType.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
