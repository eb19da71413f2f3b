/*
 * Holds two tables indexed by enum ordinal. ESocailMsg maps SMS to 1 and PHONE to 2, and
 * EFunctionStatus maps SUPPORT, SUPPORT_OPEN and SUPPORT_CLOSE to 1, 2 and 3. Every other constant
 * stays 0, so a switch over these ints falls to its default.
 */
package app.ble.command;

import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ESocailMsg;

/**
 * 社交消息类型与功能状态的 switch 分支映射。
 */
public abstract class MessageStatusSwitchMap {
    public static final int[] $SwitchMap$com$evmero$protocol$model$enums$ESocailMsg = new int[ESocailMsg.values().length];
    /**
     * Left unset at its declaration; the static block creates it after the message table is
     * filled.
     */
    public static final int[] $SwitchMap$com$evmero$protocol$model$enums$EFunctionStatus;

    static {
        // A NoSuchFieldError for a constant absent at run time is swallowed, leaving that slot 0.
        try {
            $SwitchMap$com$evmero$protocol$model$enums$ESocailMsg[ESocailMsg.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evmero$protocol$model$enums$ESocailMsg[ESocailMsg.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evmero$protocol$model$enums$EFunctionStatus = new int[EFunctionStatus.values().length];
        try {
            $SwitchMap$com$evmero$protocol$model$enums$EFunctionStatus[EFunctionStatus.SUPPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evmero$protocol$model$enums$EFunctionStatus[EFunctionStatus.SUPPORT_OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evmero$protocol$model$enums$EFunctionStatus[EFunctionStatus.SUPPORT_CLOSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
