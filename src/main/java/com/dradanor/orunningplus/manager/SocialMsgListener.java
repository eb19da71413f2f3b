/*
 * Receives social-message support settings from the Evmero protocol in two callbacks and reports
 * them according to a mode fixed at construction. Mode 0 sends a labelled text to
 * MainEventHandler.logDebugObject. Mode 1 only null-checks the data and formats it without keeping
 * the string. Any other mode passes a tag and a text to a_2.q. The second callback mirrors the
 * first, with labels ending in 2 so the two sources can be told apart.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.ISocialMsgDataListener;
import com.evmero.protocol.model.datas.FunctionSocailMsgData;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SocialMsgListener implements ISocialMsgDataListener {
    /**
     * Values other than 0 and 1 all take the default branch.
     */
    public final int mode;

    public SocialMsgListener(int mode) {
        this.mode = mode;
    }

    @Override // com.evmero.protocol.listener.data.ISocialMsgDataListener
    public final void onSocialMsgSupportDataChange(FunctionSocailMsgData socailMsgData) {
        switch (this.mode) {
            case 0:
                // In every branch a null argument is rejected with an exception before anything is
                // formatted.
                Intrinsics.checkNotNullParameter(socailMsgData, "socailMsgData");
                String str = " 社交信息提醒-设置:\n" + socailMsgData;
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject(str);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(socailMsgData, "socailMsgData");
                socailMsgData.toString();
                return;
            default:
                Intrinsics.checkNotNullParameter(socailMsgData, "socailMsgData");
                // The text is a fixed header line followed by the data's toString.
                StringBuilder sb = new StringBuilder("FunctionSocailMsgData:\n");
                sb.append(socailMsgData);
                String str3 = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.q("HBand设备FunctionSocailMsgData", sb.toString());
                return;
        }
    }

    @Override // com.evmero.protocol.listener.data.ISocialMsgDataListener
    public final void onSocialMsgSupportDataChange2(FunctionSocailMsgData socailMsgData) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(socailMsgData, "socailMsgData");
                String str = " 社交信息提醒-设置2:\n" + socailMsgData;
                String str2 = LogConfig.LINE_SEPARATOR;
                MainEventHandler.logDebugObject(str);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(socailMsgData, "socailMsgData");
                socailMsgData.toString();
                return;
            default:
                Intrinsics.checkNotNullParameter(socailMsgData, "socailMsgData");
                StringBuilder sb = new StringBuilder("FunctionSocailMsgData2:\n");
                sb.append(socailMsgData);
                String str3 = LogConfig.LINE_SEPARATOR;
                androidx.viewpager.widget.a_2.q("HBand设备FunctionSocailMsgData2", sb.toString());
                return;
        }
    }
}
