package com.ralmetro.ble.libble.v2.impl.procedure

import android.bluetooth.BluetoothGattCharacteristic
import ble.BleManager
import device.DeviceCommandQueue
import listener.DataCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

/**
 * The YC watch's notification frames (group, key, length of the whole frame, payload, checksum):
 * a frame longer than one MTU comes in pieces that the YC handler joins before it reads the frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GattCallbackDispatcherTest {

    @Test
    fun framesInSeveralPiecesAreJoinedBeforeTheyAreRead() {
        val queue = DeviceCommandQueue().apply { queue = ArrayList<Any>() }
        val answers = ArrayList<Any?>()
        queue.callback = DataCallback { _, result -> answers.add(result?.get("data")) }
        val dispatcher = GattCallbackDispatcher(BleManager().apply { commandQueue = queue }, 13)
        val characteristic = BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0)
        // A group 14 answer: the status, then the data byte the callback gets.
        fun send(size: Int, data: Byte) = ByteArray(size).also { it[0] = 14; it[2] = size.toByte(); it[5] = data }
            .toList().chunked(BleManager.mtuSize - 3).forEach {
                characteristic.setValue(it.toByteArray())
                dispatcher.onCharacteristicChanged(null, characteristic)
            }
        send(50, 7) // three pieces
        send(30, 8) // two pieces
        assertEquals(listOf<Any?>(7.toByte(), 8.toByte()), answers)
    }
}
