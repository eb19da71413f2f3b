package app.ble.command

import android.app.Application
import com.evmero.protocol.listener.data.IRRIntervalProgressListener
import com.evmero.protocol.model.DayState
import com.evmero.protocol.model.datas.RRIntervalData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Evmero SDK's RR-interval reader joins the watch's 20-byte answers into blocks: packet 0 holds
 * the day, time and length with the first four values, the later packets thirteen values each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class RRIntervalReaderTest {

    private fun packet(block: Int, total: Int, index: Int, last: Int, body: IntArray): ByteArray {
        val bytes = ByteArray(20)
        bytes[0] = 0xE4.toByte()
        bytes[1] = block.toByte(); bytes[2] = (block shr 8).toByte()
        bytes[3] = total.toByte(); bytes[4] = (total shr 8).toByte()
        bytes[5] = index.toByte(); bytes[6] = last.toByte()
        body.forEachIndexed { i, v -> bytes[7 + i] = v.toByte() }
        return bytes
    }

    @Test
    fun blocksFromSeveralPacketsReportProgressAndTheDay() {
        val values = IntArray(30) { 100 + it }
        val progress = mutableListOf<Float>()
        val blocks = mutableListOf<RRIntervalData>()
        var doneDay: DayState? = null
        var doneList: List<RRIntervalData>? = null
        val listener = object : IRRIntervalProgressListener {
            override fun onReadRRIntervalProgressChanged(p: Float, data: RRIntervalData) {
                progress.add(p)
                blocks.add(data)
            }
            override fun onReadRRIntervalComplete(dayState: DayState?, list: List<RRIntervalData>?) {
                doneDay = dayState; doneList = list
            }
        }
        val reader = RRIntervalReader()
        reader.startCount = 0
        for (block in 1..2) {
            // Packet 0: day state 1 (yesterday), 2024-05-06 07:08:09, 30 values, then values 0..3
            val head = intArrayOf(1, 24, 5, 6, 7, 8, block, 30, 0) + values.copyOfRange(0, 4)
            reader.a(packet(block, 2, 0, 2, head), listener)
            reader.a(packet(block, 2, 1, 2, values.copyOfRange(4, 17)), listener)
            reader.a(packet(block, 2, 2, 2, values.copyOfRange(17, 30)), listener)
        }

        assertEquals(listOf(0.5f, 1.0f), progress)
        val first = blocks[0]
        assertEquals(1, first.blockNumber)
        assertEquals(2, first.totalBlock)
        assertEquals(1, first.dayState)
        assertEquals(2024, first.date.year)
        assertEquals(5, first.date.month)
        assertEquals(6, first.date.day)
        assertEquals(1, first.date.second)
        assertEquals(2, blocks[1].date.second)
        assertArrayEquals(values, first.data)
        assertEquals(DayState.YESTERDAY, doneDay)
        assertEquals(listOf(1, 2), doneList!!.map { it.blockNumber })
    }

    @Test
    fun aBlockShorterThanItsFirstPacketsKeepsAllItsValues() {
        // Ten values: four in packet 0 (from byte 16), six in packet 1 (from byte 7).
        val values = IntArray(10) { 100 + it }
        var block: RRIntervalData? = null
        val listener = object : IRRIntervalProgressListener {
            override fun onReadRRIntervalProgressChanged(p: Float, data: RRIntervalData) { block = data }
            override fun onReadRRIntervalComplete(dayState: DayState?, list: List<RRIntervalData>?) {}
        }
        val reader = RRIntervalReader()
        val head = intArrayOf(1, 24, 5, 6, 7, 8, 9, 10, 0) + values.copyOfRange(0, 4)
        reader.a(packet(1, 1, 0, 1, head), listener)
        reader.a(packet(1, 1, 1, 1, values.copyOfRange(4, 10)), listener)

        assertArrayEquals(values, block!!.data)
    }
}
