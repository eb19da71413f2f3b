package com.dravelio.g0

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The firmware archive that the OTA update unzips beside itself. */
class ZipUtilsTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun unzippingLeavesNoHandleOnTheArchive() {
        val zip = folder.newFile("firmware.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("app.bin"))
            it.write(byteArrayOf(1, 2, 3))
            it.closeEntry()
        }

        val root = ZipUtils.unzip(zip)

        assertArrayEquals(byteArrayOf(1, 2, 3), File(root, "app.bin").readBytes())
        // The process's open files (Linux): none is the archive any more.
        val open = File("/proc/self/fd").listFiles()!!.mapNotNull { runCatching { Files.readSymbolicLink(it.toPath()).toString() }.getOrNull() }
        assertFalse("${zip.canonicalPath} is still open", zip.canonicalPath in open)
    }
}
