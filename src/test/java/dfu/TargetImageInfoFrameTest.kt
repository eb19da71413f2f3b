package dfu

import app.bluetooth3.PacketBuffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The DFU reply 0x0607 arrives in pieces, is joined by PacketBuffer and parsed by the tree's own parser. */
class TargetImageInfoFrameTest {
    private fun frame(status: Int, version: Int, offset: Int, check: Int): ByteArray =
        ByteBuffer.allocate(11).order(ByteOrder.LITTLE_ENDIAN)
            .put(status.toByte()).putInt(version).putInt(offset).putShort(check.toShort()).array()

    @Test
    fun frameSentInTwoChunksParsesBack() {
        val whole = frame(1, 0x01020304, 4096, 0x7FFF)
        val buffer = PacketBuffer()
        buffer.append(whole.copyOfRange(0, 6))
        buffer.append(whole.copyOfRange(6, 11))
        val rsp = GetTargetImageInfoRsp.parse(buffer.buffer)
        assertEquals(1.toByte(), rsp.status)
        assertEquals(0x01020304, rsp.imageVersion)
        assertEquals(4096, rsp.updateOffset)
        assertEquals(0x7FFF, rsp.bufferCheckOffset)
    }

    @Test
    fun shortFramesLeaveMissingFieldsZeroAndEmptyGivesNull() {
        val rsp = GetTargetImageInfoRsp.parse(frame(2, 7, 99, 5).copyOf(5))
        assertEquals(7, rsp.imageVersion)
        assertEquals(0, rsp.updateOffset)
        assertEquals(0, rsp.bufferCheckOffset)
        assertNull(GetTargetImageInfoRsp.parse(ByteArray(0)))
    }
}
