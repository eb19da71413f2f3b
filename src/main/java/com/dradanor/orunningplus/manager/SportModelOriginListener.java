/*
 * The SDK calls these hooks while it reads origin sport records. The listener keeps no state of
 * its own, so each callback acts only on its argument, and only the header hook reaches the
 * manager, through historyGPSSportDataReturn. The GPS-watch header hook and the float progress
 * hook are empty, so that data goes nowhere.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.listener.data.ISportModelOriginListener;
import com.evmero.protocol.model.datas.SportModelGPSWatchOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginItemData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the origin sport-mode data read from a Evmero device. Only the header is passed on to
 * the manager; items, progress and completion are just logged.
 */
public final class SportModelOriginListener implements ISportModelOriginListener {
    public final EvmeroManager manager;

    public SportModelOriginListener(EvmeroManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onGPSWatchSportModeHeadChange(SportModelGPSWatchOriginHeadData sportModelGPSWatchOriginHeadData) {
    }

    @Override
    public final void onHeadChangeListListener(SportModelOriginHeadData sportModelHeadData) {
        // A null header throws a NullPointerException before anything is logged or forwarded.
        Intrinsics.checkNotNullParameter(sportModelHeadData, "sportModelHeadData");
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        MainEventHandler.printLog("运动模式数据[头部]:" + sportModelHeadData);
        this.manager.historyGPSSportDataReturn(sportModelHeadData);
    }

    @Override
    public final void onItemChangeListListener(List sportModelItemData) {
        Intrinsics.checkNotNullParameter(sportModelItemData, "sportModelItemData");
        StringBuffer stringBuffer = new StringBuffer("运动模式数据[详细]:");
        // The raw list is cast per element, so an element of another type throws
        // ClassCastException. Each item is added on its own line after the prefix, and an empty
        // list logs only the prefix.
        for (SportModelOriginItemData sportModelOriginItemData : (List<SportModelOriginItemData>) sportModelItemData) {
            stringBuffer.append("\n");
            stringBuffer.append(sportModelOriginItemData.toString());
        }
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        String message = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(message, "message.toString()");
        MainEventHandler.printLog(message);
    }

    @Override
    public final void onReadOriginComplete() {
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        MainEventHandler.printLog("运动模式数据[读取结束]");
    }

    @Override
    public final void onReadOriginProgress(float f) {
    }

    @Override
    public final void onReadOriginProgressDetail(int i, String date, int i2, int i3) {
        Intrinsics.checkNotNullParameter(date, "date");
        // The date is checked for null but left out of the message. For example, (1, "d", 10, 3)
        // logs "…:1,allPackage=10,currentPackage=3".
        String message = "运动模式数据[读取详情]:" + i + ",allPackage=" + i2 + ",currentPackage=" + i3;
        String LINE_SEPARATOR = LogConfig.LINE_SEPARATOR;
        MainEventHandler.printLog(message);
    }
}
