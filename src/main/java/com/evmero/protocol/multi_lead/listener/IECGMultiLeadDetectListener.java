package com.evmero.protocol.multi_lead.listener;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.multi_lead.data.EcgMultiLeadDetectResult;
import com.evmero.protocol.multi_lead.data.EcgMultiLeadDetectState;
import com.evmero.protocol.multi_lead.data.EcgMultiLeadPreInfo;

/**
 * Follows one multi-lead ECG measurement (EcgMultiLeadDetector): the pre-info the watch sends
 * first, each live state, the end (failed or succeeded) and the rebuilt diagnosis.
 */
public interface IECGMultiLeadDetectListener extends IListener {
    void onEcgDetectPreInfoChange(EcgMultiLeadPreInfo preInfo);

    void onEcgDetectStateChange(EcgMultiLeadDetectState state);

    void onEcgDetectFail();

    void onEcgDetectSuccess();

    void onDiseaseDiagnosisResults(EcgMultiLeadDetectResult result);
}
