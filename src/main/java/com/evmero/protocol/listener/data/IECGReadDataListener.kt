package com.evmero.protocol.listener.data

import com.evmero.protocol.listener.base.IListener

/**
 * Told when reading the watch's stored ECG records is done: the records read, or, on watches that
 * keep several diagnoses per record, the diagnosis list. Both lists are empty when nothing was read.
 */
interface IECGReadDataListener : IListener {
    fun readDataFinish(resultList: MutableList<Any?>)

    fun readDiagnosisDataFinish(resultList: MutableList<Any?>)
}
