package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import kotlin.jvm.internal.Ref
import listener.DataListener
import java.io.ByteArrayOutputStream
import java.util.HashMap

/**
 * Collects a multi-packet transfer that the YC watch pushes after a sync request (the sport
 * session sets one as the command queue's data listener and one as its done listener, sharing
 * the same holders): each report may carry the packet number ("packageNum"), the packets
 * received ("count"), the packet total ("total") and the packet bytes ("data"). The bytes are
 * appended to [packetData] in arrival order; other live data (steps, heart rate ...) only logs.
 */
class DataReceiveCallback(
    val packetIndex: Ref.IntRef,
    val packetData: Ref.ObjectRef<ByteArray>,
    val packetCount: Ref.IntRef,
    val packetTotal: Ref.IntRef
) : DataListener {

    override fun onData(map: HashMap<*, *>?, type: Int) {
        if (map == null) return
        (map["packageNum"] as? Int)?.let { packetIndex.element = it }
        (map["count"] as? Int)?.let { packetCount.element = it }
        (map["total"] as? Int)?.let { packetTotal.element = it }
        val bytes = map["data"] as? ByteArray
        if (bytes != null) {
            val out = ByteArrayOutputStream()
            packetData.element?.let { out.write(it) }
            out.write(bytes)
            packetData.element = out.toByteArray()
        }
        MainEventHandler.log(
            "data $type packet ${packetIndex.element} count ${packetCount.element} of ${packetTotal.element}"
        )
    }
}
