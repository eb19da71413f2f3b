package locking

/** Something that can be held exclusively: lock before the guarded work, unlock after it. */
interface Lockable {
    fun lock()

    fun unlock()
}
