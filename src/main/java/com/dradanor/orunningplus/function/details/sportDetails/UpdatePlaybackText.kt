/*
 * Refreshes the playback screen's distance, elapsed-time and speed-or-pace labels for one replay
 * point. Elapsed seconds are time times points reached, so time 2.5 at index 3 gives 10. The Ref
 * holders are read at call time.
 */
package com.dradanor.orunningplus.function.details.sportDetails

import com.dradanor.orunningplus.databinding.ActivitySportPlayBackBinding
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.jvm.internal.Ref

class UpdatePlaybackText(
    private val activity: SportPlayBackActivity,
    private val indexPostion: Ref.IntRef,
    private val totalDistance: Ref.FloatRef,
    private val time: Float,
    private val index: kotlin.Int,
    private val speed: Float,
    private val pace: Ref.IntRef
) {
    operator fun invoke() {
        // Distance adds the Int in indexPostion to the Float running total; unit setting 0 shows
        // it unconverted, any other value converts it.
        val runningDistance: Float =
            indexPostion.element + totalDistance.element

        // 0.6213712 converts kilometres to miles
        (activity.mBind as ActivitySportPlayBackBinding).g.text =
            if (PrefsStore.getInt(
                "CURR_UNIT", 0
            ) == 0
        ) ZenmefenUtils.formatFloatValue(runningDistance, "0.00") else ZenmefenUtils.formatFloatValue(
            runningDistance * 0.6213712f, "0.00"
        )

        (activity.mBind as ActivitySportPlayBackBinding).m.text = MainEventHandler
            .formatSecondsShort((time * (index + 1)).toInt())
        if (activity.showSpeed) {
            (activity.mBind as ActivitySportPlayBackBinding).j.text =
                ZenmefenUtils.formatFloatValue(speed, "00.00")
        } else {
            val mins = pace.element
            // The value splits into whole sixties and a two-digit remainder, so 330 shows 5'30";
            // 11999 or more leaves the old text unchanged.
            if (mins < 11999) {
                (activity.mBind as ActivitySportPlayBackBinding).j.text =
                    "${(mins / 60)}'${"%02d".format(mins % 60)}\""
            }
        }
    }
}
