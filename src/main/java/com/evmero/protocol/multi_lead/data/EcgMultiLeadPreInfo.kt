/*
 * Holds the measurement setup: sample frequency and supported lead count, defaulting to 250 and 6
 * when built without arguments.
 */
package com.evmero.protocol.multi_lead.data

class EcgMultiLeadPreInfo {
    constructor() {
        frequency = 250
        signalNum = 6
    }
    constructor(frequency: Int, signalNum: Int) {
        this.frequency = frequency
        this.signalNum = signalNum
    }
    var frequency = 0//频率
    var signalNum = 0//支持导联数

    override fun toString(): String {
        return "EcgMultiLeadPreInfo(frequency=$frequency, signalNum=$signalNum)"
    }


}
