package logging

/** Where the watch SDKs take their logger from. */
object LoggerHolder {
    @JvmField val logger: DfuLogger = DfuLogger
    @JvmField val instance: DfuLogger = DfuLogger
    @JvmField val tree: DfuLogger = DfuLogger
}
