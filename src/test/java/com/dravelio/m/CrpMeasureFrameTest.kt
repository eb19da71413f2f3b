package com.dravelio.m

import org.junit.Assert.assertArrayEquals
import org.junit.Test

/**
 * The ring's start and stop of a heart-rate or HRV measurement: written on the real-time feature the
 * ring reports the value on (0x09, 0x0A), with a one-byte flag (1 = start, 0 = stop).
 */
class CrpMeasureFrameTest {

    @Test
    fun measureSwitchFramesCarryTheFlag() {
        assertArrayEquals(byteArrayOf(0xFD.toByte(), 0xDA.toByte(), 0, 7, 0x01, 0x09, 1), AlarmCommands.buildAlarmEnable(true))
        assertArrayEquals(byteArrayOf(0xFD.toByte(), 0xDA.toByte(), 0, 7, 0x01, 0x09, 0), AlarmCommands.buildAlarmEnable(false))
        assertArrayEquals(byteArrayOf(0xFD.toByte(), 0xDA.toByte(), 0, 7, 0x01, 0x0A, 1), NotificationCommands.buildNotificationEnable(true))
        assertArrayEquals(byteArrayOf(0xFD.toByte(), 0xDA.toByte(), 0, 7, 0x01, 0x0A, 0), NotificationCommands.buildNotificationEnable(false))
    }
}
