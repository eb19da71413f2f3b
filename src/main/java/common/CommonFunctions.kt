package common

import language.LanguageHelper
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Locale

/** The app's language (the one chosen in the language screen, else the device's). */
fun getAppLanguage(): Locale = LanguageHelper.getAppLanguage()

/** The MD5 of the file's bytes as 32 lower-case hex digits, or "" when it can't be read. */
fun getFileMd5(path: String?): String {
    if (path.isNullOrEmpty()) return ""
    val file = File(path)
    if (!file.isFile) return ""
    return try {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it.toInt() and 0xFF) }
    } catch (e: Exception) {
        ""
    }
}
