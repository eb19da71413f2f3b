package com.evmero.protocol.shareprence;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.model.enums.EFunctionStatus;

/**
 * The function switches of the connected watch as last stored (VpSpSaveUtil.saveDeviceFunctionB8),
 * read back to tell whether a new report changed one (CustomSettingHandler).
 */
public final class FunctionSPUtil {

    public static final FunctionSPUtil INSTANCE = new FunctionSPUtil();

    private FunctionSPUtil() {
    }

    /** The stored automatic heart-rate detection switch; UNSUPPORT when none was stored. */
    public EFunctionStatus getHeartRateFunctionStatus() {
        return read("Custom_autoHeartDetect");
    }

    /** The stored automatic blood-pressure detection switch; UNSUPPORT when none was stored. */
    public EFunctionStatus getBloodPressureFunctionStatus() {
        return read("Custom_autoBpDetect");
    }

    private static EFunctionStatus read(String key) {
        Context context = VPOperateManager.mContext;
        if (context == null) {
            return EFunctionStatus.UNSUPPORT;
        }
        SharedPreferences sp = context.getSharedPreferences(VpSpGetUtil.FILE, Context.MODE_PRIVATE);
        String name = sp.getString(key, null);
        if (name == null) {
            return EFunctionStatus.UNSUPPORT;
        }
        try {
            return EFunctionStatus.valueOf(name);
        } catch (IllegalArgumentException e) {
            return EFunctionStatus.UNSUPPORT;
        }
    }
}
