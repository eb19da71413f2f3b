package meldeTix.support

import kotlin.jvm.internal.Ref

/**
 * Posted about a second after a share starts: clears the screen's "sharing" flag so the share
 * button works again. [source] tells which screen posted it (0 to 4 the health-indicator and
 * report screens, 5 the daily quote); every source resets the flag the same way.
 */
class ShareFlagResetTask(private val flag: Ref.BooleanRef, val source: Int) : Runnable {
    override fun run() {
        flag.element = false
    }
}
