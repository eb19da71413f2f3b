/*
 * Builds a table indexed by EBPDetectModel ordinal that gives DETECT_MODEL_PRIVATE case 1 and
 * DETECT_MODEL_PUBLIC case 2, so a switch on these ints can branch on the model.
 */
package app.ble.command;

import com.evmero.protocol.model.enums.EBPDetectModel;

/**
 * 血压检测模式的 switch 分支映射。
 */
public abstract class DetectModelSwitchMap {
    public static final int[] $SwitchMap$com$evmero$protocol$model$enums$EBPDetectModel = new int[EBPDetectModel.values().length];

    static {
        // A constant missing from the enum at run time throws NoSuchFieldError, which is caught so
        // that its slot stays 0.
        try {
            $SwitchMap$com$evmero$protocol$model$enums$EBPDetectModel[EBPDetectModel.DETECT_MODEL_PRIVATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$evmero$protocol$model$enums$EBPDetectModel[EBPDetectModel.DETECT_MODEL_PUBLIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
