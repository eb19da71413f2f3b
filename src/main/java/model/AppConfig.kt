package model

/**
 * How one app's notifications go to an FC watch: the source id the watch shows them under, and the
 * watch feature bit that must be supported for them to be sent.
 */
class AppConfig(
    @JvmField val sourceId: Int,
    @JvmField val bit: Int
)
