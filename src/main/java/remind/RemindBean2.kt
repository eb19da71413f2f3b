package remind

/**
 * A health reminder setting as the watch reports it (RemindFromBeanBlock): its raw payload, whose
 * first byte is the on switch; null when the watch reported none.
 */
class RemindBean2(@JvmField val payloadRaw: ByteArray?)
