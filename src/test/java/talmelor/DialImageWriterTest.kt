package talmelor

import android.graphics.Bitmap
import android.graphics.Color
import dial.Alignment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.RandomAccessFile

/** Pictures written into a watch-face file. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DialImageWriterTest {

    /**
     * A 6x2 background (red, green, blue thirds) into a 6x6 slot is scaled by 3 and cropped evenly
     * on both sides: the slot's centre shows the green third.
     */
    @Test
    fun scaledBackgroundIsCentredInItsSlot() {
        val base = 0x600
        val bytes = ByteArray(base + 0x400)
        fun put(at: Int, vararg values: Int) = values.forEachIndexed { i, v -> bytes[base + at + i] = v.toByte() }
        put(0x10, 0x40) // the header block at 0x40
        put(0x40, 0x00, 0x01, 0, 0, 1, 0, 32, 0, 0x00, 0x02) // one 32-byte element at 0x100, resources at 0x200
        // The element at 0x100 is all zeros: type 0 (background), background flag 0, resource 0.
        put(0x202, 0x0C, 0, 6, 0, 6, 0, 0x00, 0x03) // whole-image RGB565, 6x6, pixels at 0x300
        val thirds = intArrayOf(Color.RED, Color.GREEN, Color.BLUE)
        val background = Bitmap.createBitmap(IntArray(12) { thirds[it % 6 / 2] }, 6, 2, Bitmap.Config.ARGB_8888)
        val file = File.createTempFile("dial", ".bin")
        try {
            RandomAccessFile(file, "rw").use { raf ->
                raf.write(bytes)
                DialImageWriter.writeDial(raf, background, null, Alignment.TOP, true, false)
                val row = ByteArray(12)
                raf.seek((base + 0x300 + 3 * 12).toLong())
                raf.readFully(row)
                // Pixels 2 and 3 of row 3, low byte first: green is 0x07E0.
                assertEquals(listOf(0xE0, 0x07, 0xE0, 0x07), row.slice(4..7).map { it.toInt() and 0xFF })
            }
        } finally {
            file.delete()
        }
    }
}
