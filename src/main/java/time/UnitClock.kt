package time

import java.util.concurrent.TimeUnit

/** A clock that reads the current time in the unit it was made with (ByteReader kind 22 uses seconds). */
class UnitClock(val unit: TimeUnit) {
    /** The wall-clock time converted from milliseconds to [unit]. */
    fun now(): Long = unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)

    override fun toString(): String = "UnitClock($unit)"
}
