package com.dradanor.orunningplus.function.details.sleepDetails.day

import com.dradanor.db.model.SporadicNapsModel
import io.realm.kotlin.MutableRealm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the naps stored for the fragment's device between [startTime] and [endTime] (epoch
 * seconds, both inclusive) and appends one [SleepTimeState] per nap to [naps], oldest first: its
 * length in hours and minutes and its "HH:mm-HH:mm" span.
 */
class SporadicNapsLoader(
    private val startTime: Long,
    private val endTime: Long,
    private val fragment: SleepDetailDayFragment,
    private val naps: ArrayList<Any?>
) : (MutableRealm) -> Unit {

    override fun invoke(realm: MutableRealm) {
        val models = realm.query(
            SporadicNapsModel::class,
            "time >= $0 AND time <= $1 AND mac == $2",
            startTime, endTime, fragment.sleepDeviceId
        ).find().sortedBy { it.time }
        val format = SimpleDateFormat("HH:mm", Locale.getDefault())
        for (nap in models) {
            val begin = Date(nap.time * 1000)
            val end = Date((nap.time + nap.duration * 60L) * 1000)
            naps.add(SleepTimeState(nap.duration / 60, nap.duration % 60, format.format(begin) + "-" + format.format(end)))
        }
    }
}
