package app.storage

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.dradanor.orunningplus.AppContextHolder
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

/** File and folder helpers for the app's downloads, exports and picked files. */
object StorageUtil {
    /** Read by callers only to load this class. */
    @JvmField
    val flagNone: Int = 0

    /** The app's own folder on external storage (its private files folder when there is none). */
    @JvmField
    val baseDir: File = AppContextHolder.getAppContext().let { it.getExternalFilesDir(null) ?: it.filesDir }

    /**
     * A bitmap in the pixel format of "101" dials: per pixel RGB565 (high byte first), followed by
     * the pixel's alpha byte when [withAlpha]. The bytes are also written to [fileName] in the
     * cache folder (for a later look at what was sent) and returned.
     */
    @JvmStatic
    fun convertBitmap(bitmap: android.graphics.Bitmap, fileName: String, withAlpha: Boolean): ByteArray {
        val width = bitmap.width
        val height = bitmap.height
        val out = java.io.ByteArrayOutputStream(width * height * (if (withAlpha) 3 else 2))
        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = bitmap.getPixel(x, y)
                val r = pixel shr 16 and 0xFF
                val g = pixel shr 8 and 0xFF
                val b = pixel and 0xFF
                out.write(r and 0xF8 or (g shr 5 and 0x07))
                out.write(g shl 3 and 0xE0 or (b shr 3 and 0x1F))
                if (withAlpha) out.write(pixel ushr 24)
            }
        }
        val bytes = out.toByteArray()
        try {
            File(AppContextHolder.getAppContext().cacheDir, fileName).writeBytes(bytes)
        } catch (e: Exception) {
            // The cache copy is optional; the bytes are returned either way.
        }
        return bytes
    }

    @JvmStatic
    fun isExistingFile(path: String): Boolean = File(path).isFile

    @JvmStatic
    fun isExistingDirectory(path: String): Boolean = File(path).isDirectory

    @JvmStatic
    fun is_existing_dir(path: String): Boolean = isExistingDirectory(path)

    @JvmStatic
    fun isFileExists(path: String): Boolean = File(path).exists()

    /** Makes the folder and any missing parents; true when it exists afterwards. */
    @JvmStatic
    fun createSdDirectory(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }

    @JvmStatic
    fun create_sd_dir(path: String): Boolean = createSdDirectory(path)

    @JvmStatic
    fun createDir(path: String): Boolean = createSdDirectory(path)

    /** Creates an empty file name in folder dir (made first when missing). */
    @JvmStatic
    fun createFile(dir: String, name: String): File {
        createSdDirectory(dir)
        val file = File(dir, name)
        if (!file.exists()) file.createNewFile()
        return file
    }

    @JvmStatic
    fun readFileBytes(path: String): ByteArray = File(path).readBytes()

    /** The file's bytes, or null when it can't be read. */
    @JvmStatic
    fun readBytesQuietly(path: String): ByteArray? = try {
        File(path).readBytes()
    } catch (e: Exception) {
        null
    }

    /** The size in bytes, 0 for a missing file. */
    @JvmStatic
    fun getFileSize(file: File): Int = if (file.isFile) file.length().toInt() else 0

    /** The paths of the files under dir, its subfolders included; null when dir is no folder. */
    @JvmStatic
    fun listFilePaths(dir: String): List<String>? {
        val root = File(dir)
        if (!root.isDirectory) return null
        return root.walkTopDown().filter { it.isFile }.map { it.absolutePath }.toList()
    }

    /** Unpacks the zip file into destDir; entries that would land outside destDir are skipped. */
    @JvmStatic
    fun unzipFile(zipPath: String, destDir: String) {
        val dest = File(destDir)
        dest.mkdirs()
        val destPath = dest.canonicalPath + File.separator
        ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(dest, entry.name)
                if (out.canonicalPath.startsWith(destPath)) {
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { zip.copyTo(it) }
                    }
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }

    /**
     * A file path for a picked uri: the path itself for a file uri, else a copy of the content in
     * the app's cache under the document's name. Null when the content can't be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        return try {
            var name = uri.lastPathSegment?.substringAfterLast('/') ?: "picked"
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
            }
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val copy = File(context.cacheDir, File(name).name)
            input.use { inp -> FileOutputStream(copy).use { inp.copyTo(it) } }
            copy.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
