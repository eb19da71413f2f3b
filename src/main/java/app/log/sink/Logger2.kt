package app.log.sink

import logging.DfuLogger

/**
 * The FC SDK's log tree: callers name the tag (setTag) and then write through DfuLogger.
 */
object Logger2 {
    @JvmField
    val tree: DfuLogger = DfuLogger
}
