package files

import java.io.File
import java.io.InputStream
import java.security.MessageDigest

/** File helpers: existence, folders, writing a stream, reading bytes, MD5. */
object FileUtils {
    @JvmStatic fun isFileExists(path: String?): Boolean = path != null && File(path).exists()

    /** Whether the folder exists afterwards. */
    @JvmStatic fun createOrExistsDir(path: String?): Boolean {
        if (path == null) return false
        val dir = File(path)
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    /** Creates the empty file in the folder unless it exists; whether it exists afterwards. */
    @JvmStatic fun createFileIfAbsent(dirPath: String, fileName: String): Boolean {
        if (!createOrExistsDir(dirPath)) return false
        val file = File(dirPath, fileName)
        return file.exists() || file.createNewFile()
    }

    /** Writes the stream to the file, replacing it; false for no stream or a failed write. */
    @JvmStatic fun saveStream(input: InputStream?, path: String): Boolean {
        if (input == null) return false
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            input.use { src -> file.outputStream().use { src.copyTo(it) } }
            true
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic fun readBytes(path: String): ByteArray = File(path).readBytes()

    /** The file's MD5 as lower-case hex. */
    @JvmStatic fun md5(path: String): String {
        val digest = MessageDigest.getInstance("MD5")
        File(path).inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
