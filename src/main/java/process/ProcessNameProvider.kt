package process

import java.io.File

/**
 * The name of the process this code runs in, for API levels that have neither
 * Process.myProcessName() nor Application.getProcessName(): read from /proc/self/cmdline (the
 * command line up to its first NUL). Null when it can't be read.
 */
object ProcessNameProvider {
    @JvmStatic
    fun currentName(): String? =
        try {
            File("/proc/self/cmdline").readBytes()
                .takeWhile { it != 0.toByte() }
                .toByteArray()
                .toString(Charsets.UTF_8)
                .trim()
                .ifEmpty { null }
        } catch (e: Exception) {
            null
        }
}
