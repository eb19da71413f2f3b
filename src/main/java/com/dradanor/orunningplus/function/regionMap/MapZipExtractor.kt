/*
 * Unpacks a zip archive into a target directory one entry at a time and rejects any entry whose
 * resolved path lands outside that directory. The directory is created first and its canonical
 * path is computed once. Each entry is checked against that path before any bytes are written.
 */
package com.dradanor.orunningplus.function.regionMap

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

class MapZipExtractor(private val outputDir: File, private val zipFile: File){

    fun extract() {
        if (!outputDir.exists()) outputDir.mkdirs()
        val basePath = outputDir.canonicalPath
        // The trailing separator keeps a sibling such as unzip_map2 from passing the prefix test
        // for unzip_map.
        val basePrefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator

        ZipInputStream(zipFile.inputStream()).use { zis ->
            var entry = zis.nextEntry
            while (entry != null) {
                val outFile = File(outputDir, entry.name)
                val outPath = outFile.canonicalPath
                // Canonical paths resolve '..' segments, so an entry named '../x' fails here and
                // stops the whole extraction, while files written earlier in the loop stay on
                // disk.
                if (outPath != basePath && !outPath.startsWith(basePrefix)) {
                    throw IOException("Zip entry is outside of the target dir: ${entry.name}")
                }
                // Directory entries create nothing; a file entry creates its parent directories
                // before it is opened.
                if (!entry.isDirectory) {
                    outFile.parentFile?.mkdirs()
                    outFile.outputStream().use { fos ->
                        zis.copyTo(fos)
                    }
                }
                zis.closeEntry()
                entry = zis.nextEntry
            }
        }
        println("解压完成: ${outputDir.absolutePath}")
    }
}
