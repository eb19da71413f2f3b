package model

/** The last notification text forwarded for a package and when it was posted (epoch milliseconds). */
class NotificationRecord(
    @JvmField val text: String,
    @JvmField val postTime: Long
)
