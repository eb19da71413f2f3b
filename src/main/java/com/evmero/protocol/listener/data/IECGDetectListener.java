package com.evmero.protocol.listener.data;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.datas.EcgDetectInfo;
import com.evmero.protocol.model.datas.EcgDetectResult;
import com.evmero.protocol.model.datas.EcgDetectState;
import com.evmero.protocol.model.datas.EcgDiagnosis;

/** Receives an ECG measurement as it runs: the raw samples, its settings, its state, and its result. */
public interface IECGDetectListener extends IListener {
    /** Raw ECG samples and their flags (flags may be null). */
    void onEcgADCChange(int[] values, int[] flags);

    void onEcgDetectInfoChange(EcgDetectInfo info);

    void onEcgDetectStateChange(EcgDetectState state);

    void onEcgDetectResultChange(EcgDetectResult result);

    void onEcgDetectDiagnosisChange(EcgDiagnosis diagnosis);
}
