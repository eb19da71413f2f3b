package com.valbelia.bluetooth.pkt.FunDo

import org.junit.Assert.assertEquals
import org.junit.Test

/** What a type 12 packet keeps as the watch's setting: an explicit value, else its first payload byte. */
class FunDoPacket12Test {

    private fun packet(cached: Boolean?) = FunDoBasePacket.PacketBuilder().setType(FunDoPacket12.TYPE)
        .setCommand(FunDoPacket12.CMD_C0).setPayload(byteArrayOf(1)).setCached(cached).build()

    @Test
    fun cachedStateIsTheExplicitValueOrThePayloadFlag() {
        assertEquals(listOf(false, false), packet(false).let { listOf(it.cached, it.cachedValue) })
        assertEquals(listOf(true, true), packet(true).let { listOf(it.cached, it.cachedValue) })
        assertEquals(listOf(true, true), packet(null).let { listOf(it.cached, it.cachedValue) })
    }
}
