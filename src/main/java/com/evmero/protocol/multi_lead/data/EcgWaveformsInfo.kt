/*
 * Holds one lead's detected waves as a type list and a position list; waveCount is set separately,
 * not derived from the list sizes.
 */
package com.evmero.protocol.multi_lead.data

class EcgWaveformsInfo() {
    var waveCount = 0
    var waveTypeArr = ArrayList<Int>()
    var wavePositionArr = ArrayList<Int>()
    override fun toString(): String {
        return "EcgWaveformsInfo(waveCount=$waveCount, waveTypeArr=$waveTypeArr, wavePositionArr=$wavePositionArr)"

    }


}
