/*
 * Carries a progress snapshot of a multi-lead measurement: per-lead status flags, progress, heart
 * rate, HRV and QT, with the first six flags mirrored into named lead fields.
 */
package com.evmero.protocol.multi_lead.data

class EcgMultiLeadDetectState {
    constructor() {
        // Property initializers run first, so this replaces the empty default with six zero flags.
        leadFlag = IntArray(6)
    }
    constructor(leadFlag: IntArray, progress: Int, heart: Int, rr: Int, qt: Int) {
        this.leadFlag = leadFlag
        this.progress = progress
        this.heart = heart
        // The rr argument is stored as hrv.
        this.hrv = rr
        this.qt = qt
        // With fewer than six flags, all lead fields stay 0; with [2,2,3,1,0,0], leadI=2 and
        // leadIII=3, and flags past the sixth are ignored.
        if (leadFlag.isEmpty() || leadFlag.size<=5) {
            return
        }
        leadI = leadFlag[0]//0 未开始，1 开始，2 正常，3 波动
        leadII = leadFlag[1]
        leadIII = leadFlag[2]
        leadAVR = leadFlag[3]
        leadAVL = leadFlag[4]
        leadAVF = leadFlag[5]
    }

    var leadFlag = IntArray(0)//通道位置flag:0 未开始，1 开始，2 正常，3 波动
    var progress = 0
    var heart = 0
    var hrv = 0
    var qt = 0
    var leadI = 0
    var leadII = 0
    var leadIII = 0
    var leadAVR = 0
    var leadAVL = 0
    var leadAVF = 0

    override fun toString(): String {
        return "EcgMultiLeadDetectState(leadFlag=${leadFlag.contentToString()}, leadI=$leadI, leadII=$leadII, leadIII=$leadIII, leadAVR=$leadAVR, leadAVL=$leadAVL, leadAVF=$leadAVF, progress=$progress, heart=$heart, hrv=$hrv, qt=$qt)"
    }
}
