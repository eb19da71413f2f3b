/*
 * Collects a finished multi-lead measurement: per-lead waveform data, start time, sample
 * frequency, duration, averaged heart figures and the suspected abnormalities found.
 */
package com.evmero.protocol.multi_lead.data

import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.enums.EECGResultType

import java.util.Arrays

class EcgMultiLeadDetectResult {
    //0 I导联，1 II导联，2 III导联，3 aVR，4 aVL，5 aVF
    var waveformsInfoList : List<EcgWaveformsInfo>?=null
    var type: EECGResultType ?=null
    var timeBean: TimeData ?=null//测量开始时间
    var frequency=0//频率
    var duration=0//时长
    var avgHeart=0//平均心率
    var avgQT=0//平均QT
    var avgHRV=0//平均RR间期
    /**
     * Has 27 slots, as many as EDisease has entries, all 0 by default.
     */
    var diseaseType=IntArray(27)//疾病从1-27
    var diseaseInfoList: List<EcgDiseaseInfo>? = null//疑似异常信息

    override fun toString(): String {
        return "EcgMultiLeadDetectResult{" +
                ", type=" + type +"" +
                ", timeBean=" + timeBean +
                ", frequency=" + frequency +
                ", duration=" + duration +
                ", avgHeart=" + avgHeart +
                ", avgQT=" + avgQT +
                ", avgHRV=" + avgHRV +
                ", diseaseType=" + Arrays.toString(diseaseType) +
                ", diseaseInfoList=" + diseaseInfoList +
                '}'
    }


}
