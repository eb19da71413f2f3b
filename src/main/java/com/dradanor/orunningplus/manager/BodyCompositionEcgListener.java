/*
 * Turns body-composition and ECG callbacks from the evmero protocol into EventBus MessageEvents
 * keyed by string names, and reports ECG device status to the EvmeroManager it holds. For body
 * composition, progress posts a pressure update, success posts the BodyComponent, failure passes
 * an error end name to a_2.s, and a new-report notice starts a data read through the manager's
 * write response. For ECG, the state and result callbacks post heart rate, HRV, QT and progress
 * when those values are positive, and raw ADC samples are handed to a ManualDetectionTask on the
 * main thread.
 */
package com.dradanor.orunningplus.manager;

import android.os.Handler;
import android.os.Looper;

import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionTask;
import com.dradanor.orunningplus.realmUpdate.MainEventHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.data.IBodyComponentDetectListener;
import com.evmero.protocol.listener.data.IECGDetectListener;
import com.evmero.protocol.listener.data.INewBodyComponentReportListener;
import com.evmero.protocol.model.datas.BodyComponent;
import com.evmero.protocol.model.datas.EcgDetectInfo;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDetectState;
import com.evmero.protocol.model.datas.EcgDiagnosis;
import com.evmero.protocol.model.enums.DetectState;
import com.evmero.protocol.model.enums.EDeviceStatus;

import androidx.viewpager.widget.a_2;
import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

import java.util.Arrays;

public final class BodyCompositionEcgListener implements INewBodyComponentReportListener, IBodyComponentDetectListener, IECGDetectListener {
    /**
     * This manager is shared with the listener registered at progress 100. It receives ECG device
     * status through setIdleState and supplies the write response used when body-composition data
     * is read.
     */
    public final EvmeroManager managerRef;

    public BodyCompositionEcgListener(EvmeroManager evmeroManager) {
        this.managerRef = evmeroManager;
    }

    /**
     * The failure state is only logged here; the error end name goes to a_2.s with the default
     * EventBus.
     */
    @Override
    public void onDetectFailed(DetectState detectState) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("【身体成分测量】onDetectFailed：" + detectState);
        a_2.s("end_type_body_composition_error", EventBus.getDefault());
    }

    @Override
    public void onDetectStop() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("【身体成分测量】onDetectStop");
    }

    @Override
    public void onDetectSuccess(BodyComponent bodyComponent) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("【身体成分测量】onDetectSuccess：" + bodyComponent);
        EventBus.getDefault().post(new MessageEvent("end_type_body_composition", bodyComponent));
    }

    @Override
    public void onDetecting(int i, int i2) {
        String str = LogConfig.LINE_SEPARATOR;
        a_2.p("【身体成分测量】onDetecting：", i, ",", i2);
        // Progress 0 is not posted. Any positive value, such as 35, goes out as the pressure
        // update, and subscribers must use this exact event name.
        if (i > 0) {
            EventBus.getDefault().post(new MessageEvent("update_type_body__composition_pressure", Integer.valueOf(i)));
        }
        // At 100 the pressure update is posted first. Then a fresh instance sharing the same
        // manager is registered as the report listener, so a later new-report notice reaches
        // onNewBodyComponentReport and triggers the read.
        if (i == 100) {
            VPOperateManager.getInstance().setBodyComponentReportListener(new BodyCompositionEcgListener(this.managerRef));
        }
    }

    @Override
    public void onEcgADCChange(int[] iArr, int[] iArr2) {
        // Null or empty sample arrays are skipped. Otherwise the first array is wrapped in a
        // ManualDetectionTask with 5 and run on the main looper after 300 ms, so this callback
        // returns before the task runs.
        if (iArr != null && iArr.length != 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new ManualDetectionTask(iArr, 5), 300);
        }
        String str = LogConfig.LINE_SEPARATOR;
        a_2.q("startECG-4MesuredataecgDetectADC-0:", Arrays.toString(iArr));
    }

    @Override
    public void onEcgDetectDiagnosisChange(EcgDiagnosis ecgDiagnosis) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("startECG-3MesureEcgDiagnosis" + ecgDiagnosis);
    }

    @Override
    public void onEcgDetectInfoChange(EcgDetectInfo ecgDetectInfo) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("startECG-0MesureecgDetectInfo" + ecgDetectInfo);
    }

    @Override
    public void onEcgDetectResultChange(EcgDetectResult ecgDetectResult) {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("startECG-2MesureecgDetectResult" + ecgDetectResult);
        // The result packet carries the HRV, QT and progress the measuring screen waits for, posted
        // under the same rules as the state's values.
        if (ecgDetectResult == null) {
            return;
        }
        // HRV counts only when it is positive and not 255. An average of 48 is posted, while 0 or
        // 255 is dropped.
        if (ecgDetectResult.getAveHrv() > 0 && ecgDetectResult.getAveHrv() != 255) {
            EventBus.getDefault().post(new MessageEvent("ECG_INFO_HRV_DATA", Integer.valueOf(ecgDetectResult.getAveHrv())));
        }
        if (ecgDetectResult.getAveQT() > 0) {
            EventBus.getDefault().post(new MessageEvent("ECG_INFO_QT_DATA", Integer.valueOf(ecgDetectResult.getAveQT())));
        }
        if (ecgDetectResult.getProgress() > 0) {
            EventBus.getDefault().post(new MessageEvent("ECG_INFO_PROGRESS", Integer.valueOf(ecgDetectResult.getProgress())));
        }
    }

    /**
     * The device status goes to the manager before anything else, even when the state is null, and
     * only then are values logged and posted.
     */
    @Override
    public void onEcgDetectStateChange(EcgDetectState ecgDetectState) {
        EDeviceStatus eDeviceStatus;
        EvmeroManager evmeroManager = this.managerRef;
        if (ecgDetectState != null) {
            eDeviceStatus = ecgDetectState.getDeviceState();
        } else {
            eDeviceStatus = null;
        }
        // A null state or a null device status is reported as BUSY, so setIdleState never receives
        // null.
        if (eDeviceStatus == null) {
            eDeviceStatus = EDeviceStatus.BUSY;
        }
        evmeroManager.setIdleState(eDeviceStatus);
        String str = LogConfig.LINE_SEPARATOR;
        StringBuilder sb = new StringBuilder();
        sb.append("startECG-1MesurecgDetectStatee==");
        sb.append(ecgDetectState != null ? ecgDetectState.getDeviceState() : null);
        MainEventHandler.logDebugObject(sb.toString());
        Integer num = null;
        Integer valueOf = ecgDetectState != null ? Integer.valueOf(ecgDetectState.getDataType()) : null;
        Integer valueOf2 = ecgDetectState != null ? Integer.valueOf(ecgDetectState.getWear()) : null;
        Integer valueOf3 = ecgDetectState != null ? Integer.valueOf(ecgDetectState.getHr2()) : null;
        Integer valueOf4 = ecgDetectState != null ? Integer.valueOf(ecgDetectState.getRr1()) : null;
        if (ecgDetectState != null) {
            num = Integer.valueOf(ecgDetectState.getWear());
        }
        MainEventHandler.logDebugObject("startECG-1MesurecgDetectStatee=" + valueOf + "+++" + valueOf2 + "+" + valueOf3 + "+" + valueOf4 + "+" + num);
        // The log lines above tolerate a null state, but posting needs one, so a null state stops
        // here.
        if (ecgDetectState == null) {
            return;
        }
        // Each value is posted on its own test, and qtc shares the QT event name with the result
        // packet's average QT. For example, hr2 72, hrv 255, qtc 0 and progress 40 post only HR 72
        // and progress 40.
        if (ecgDetectState.getHr2() > 0) {
            EventBus.getDefault().post(new MessageEvent("ECG_INFO_HR_DATA", Integer.valueOf(ecgDetectState.getHr2())));
        }
        if (ecgDetectState.getHrv() > 0 && ecgDetectState.getHrv() != 255) {
            EventBus.getDefault().post(new MessageEvent("ECG_INFO_HRV_DATA", Integer.valueOf(ecgDetectState.getHrv())));
        }
        if (ecgDetectState.getQtc() > 0) {
            EventBus.getDefault().post(new MessageEvent("ECG_INFO_QT_DATA", Integer.valueOf(ecgDetectState.getQtc())));
        }
        if (ecgDetectState.getProgress() > 0) {
            EventBus.getDefault().post(new MessageEvent("ECG_INFO_PROGRESS", Integer.valueOf(ecgDetectState.getProgress())));
        }
    }

    @Override
    public void onNewBodyComponentReport() {
        String str = LogConfig.LINE_SEPARATOR;
        MainEventHandler.logDebugObject("新的身体成分数据上报-----");
        // A new report triggers a data read. OtaCallback(1) (the variant that publishes the new BMI) receives
        // the result.
        VPOperateManager.getInstance().readBodyComponentData(this.managerRef.getWriteResponse(), new OtaCallback(1));
    }
}
