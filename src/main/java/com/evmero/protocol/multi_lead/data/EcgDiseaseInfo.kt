/*
 * Holds one suspected abnormality: its EDisease type, prod, len, risk level and an array of
 * positions.
 */
package com.evmero.protocol.multi_lead.data

import com.evmero.protocol.multi_lead.enums.EDisease

class EcgDiseaseInfo() {
    var type = EDisease.AtrialPrematureBeat
    var prod = 0
    var len = 0
    var riskLevel = 0
    /**
     * Starts empty; toString prints the elements instead of the array reference.
     */
    var position = IntArray(0)
    override fun toString(): String {
        return "EcgDiseaseInfo(type=$type, prod=$prod, len=$len, riskLevel=$riskLevel, position=${
            position.contentToString()
        })"
    }


}
