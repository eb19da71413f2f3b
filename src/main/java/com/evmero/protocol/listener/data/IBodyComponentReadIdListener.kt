/*
 * Receives the list of ids once a body component id read finishes.
 */
package com.evmero.protocol.listener.data

import java.util.ArrayList

interface IBodyComponentReadIdListener {
    fun readIdFinish(ids: ArrayList<Int>)
}
