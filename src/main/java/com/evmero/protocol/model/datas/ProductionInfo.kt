/*
 * Mutable holder for production information; its single field is a version string.
 */
package com.evmero.protocol.model.datas

class ProductionInfo {
    var tpVersion = ""

}
