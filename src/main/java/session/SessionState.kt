package session

/**
 * The state of one FC watch feature session: the log tag it writes under and the items waiting to
 * be sent, which are dropped when the feature is switched off (SwitchedConsumer kind 18).
 */
class SessionState(@JvmField val tag: String) {
    @JvmField
    val pending: MutableList<Any?> = ArrayList()
}
