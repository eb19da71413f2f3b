package sleep

/**
 * A time-window setting the watch reports for the night (RemindWindowWriter stores it as a type 3
 * reminder): its raw payload, whose first byte is the on switch; null when there is none.
 */
class SleepSession(@JvmField val bytes: ByteArray?)
