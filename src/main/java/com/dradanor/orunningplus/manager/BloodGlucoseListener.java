/*
 * Forwards blood glucose measurement callbacks from the evmero protocol to the app's EventBus,
 * logging each one through MainEventHandler. Progress reports post an update event carrying the
 * reading, plus an end event once progress reaches 100. The stop and error callbacks pass their
 * end-event names to a_2.s together with the default EventBus.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.AbsBloodGlucoseChangeListener;
import com.evmero.protocol.model.enums.EBloodGlucoseRiskLevel;
import com.evmero.protocol.model.enums.EBloodGlucoseStatus;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import androidx.viewpager.widget.a_2;
import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

public final class BloodGlucoseListener extends AbsBloodGlucoseChangeListener {
    @Override
    public final void onBloodGlucoseDetect(int i, float f, EBloodGlucoseRiskLevel eBloodGlucoseRiskLevel) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("[progress:" + i + " bloodGlucose: " + f + "]");
        EventBus.getDefault().post(new MessageEvent("update_type_blood_glucose_detect", Float.valueOf(f)));
        // At exactly 100 the update is posted before the end event, and both carry the same
        // reading. Progress 99, for example, posts only the update.
        if (i == 100) {
            EventBus.getDefault().post(new MessageEvent("end_type_blood_glucose_detect", Float.valueOf(f)));
        }
    }

    @Override
    public final void onBloodGlucoseStopDetect() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("Stop Blood Glucose Detect");
        a_2.s("end_type_blood_glucose_detect", EventBus.getDefault());
    }

    @Override
    public final void onDetectError(int i, EBloodGlucoseStatus eBloodGlucoseStatus) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("[onDetectError: opt = " + i + ", status=" + eBloodGlucoseStatus + "]");
        a_2.s("end_type_blood_glucose_wearing_error", EventBus.getDefault());
    }
}
