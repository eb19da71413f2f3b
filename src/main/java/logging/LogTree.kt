package logging

/**
 * The watch SDKs' tree logger: tag(...) names the tag of the next line, and the static calls write
 * it through DfuLogger.
 */
class LogTree private constructor() {
    fun tag(tag: String?): LogTree {
        DfuLogger.tag(tag)
        return this
    }

    companion object {
        private val TREE = LogTree()

        @JvmStatic val forest: LogTree get() = TREE

        @JvmStatic fun i(vararg args: Any?) = DfuLogger.i(*args)
        @JvmStatic fun debug(vararg args: Any?) = DfuLogger.debug(*args)
        @JvmStatic fun warn(vararg args: Any?) = DfuLogger.logWarn(*args)
        @JvmStatic fun error(vararg args: Any?) = DfuLogger.error(*args)
        @JvmStatic fun reportError(vararg args: Any?) = DfuLogger.logError(*args)
    }
}
